/*
 * Checks MyHttpRetrofit's static requests against the local server from TestSupport. Each request
 * reports through BaseObserver callbacks, and the call helper turns it into a blocking call that
 * returns the data or throws. The tests cover four areas: the config the server answers with, how
 * logins map open ids and guests to user ids, how the list endpoints filter and page, and how a
 * refused request reaches onFailure.
 */
package com.pridalix.pptysq.http;

import static com.pridalix.pptysq.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pay.wx.utils.WxUserInfo;
import com.pridalix.pptysq.TestSupport;
import com.pridalix.pptysq.bean.KnowledgePageBean;
import com.pridalix.pptysq.bean.ListenPage;
import com.pridalix.pptysq.bean.VideoPageBean;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class MyHttpRetrofitTest {
    /**
     * Base URL of the test server, read before each test; the URL assertions are built from it.
     */
    private String base;

    @Before
    public void startServer() {
        // Read before every test so that the expected agreement, privacy and media URLs match the
        // server's current address.
        base = TestSupport.server().getBase();
    }

    /** The data of a successful call; a failure throws "code:message". */
    private static <T> T call(Class<T> type, Consumer<BaseObserver<T>> request) {
        // Both are one-element arrays because the anonymous observer can only capture effectively
        // final locals, so each array serves as a mutable cell that the callback writes and the
        // waiting code reads.
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new BaseObserver<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // A failure is stored in the same slot as an AssertionError, so one cell carries
                // both outcomes; for example, code 400 with message "pageNum and pageSize start at
                // 1" becomes "400:pageNum and pageSize start at 1".
                result[0] = new AssertionError(code + ":" + e.getMessage());
            }

            @Override
            public void onComplete(boolean isSuccess) {
                // Set on success and on failure alike, so waitFor ends after either outcome; a
                // request that never completes keeps waitFor polling.
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        // Checked before the cast, because type.cast on a stored AssertionError would throw
        // ClassCastException and hide the server's message.
        if (result[0] instanceof AssertionError) {
            throw (AssertionError) result[0];
        }
        // With Object.class the cast accepts any data shape, which lets getConfigAlls hand back
        // its untyped result.
        return type.cast(result[0]);
    }

    @Test
    public void configCallsAnswerTheServersConfig() {
        BaseSetInfo config = call(BaseSetInfo.class, MyHttpRetrofit::getConfigAll);
        assertTrue(config.getInfo().getInfo().isPaySwitch());
        assertEquals(base + "page/agreement", config.getInfo().getUserAgreementUrl());
        assertEquals(base + "page/privacy", config.getInfo().getPrivacyPolicyUrl());
        // This variant returns untyped data, read here as nested maps keyed by the JSON field
        // names.
        Map<?, ?> untyped = (Map<?, ?>) call(Object.class, MyHttpRetrofit::getConfigAlls);
        assertEquals("pipa_helper", ((Map<?, ?>) untyped.get("info")).get("kfWx"));
    }

    @Test
    public void loginKeepsOneUserPerOpenIdAndMakesGuests() {
        LoginBean first = call(LoginBean.class, o -> MyHttpRetrofit.wxLogin(new WxUserInfo("img1", "小琴", "open-1"), o));
        LoginBean again = call(LoginBean.class, o -> MyHttpRetrofit.wxLogin(new WxUserInfo("img2", "改名", "open-1"), o));
        LoginBean other = call(LoginBean.class, o -> MyHttpRetrofit.wxLogin(new WxUserInfo("img3", "阿弦", "open-2"), o));
        // A second login with the same open id returns the same user id and keeps the first name,
        // "小琴", rather than the new one, "改名".
        assertEquals(first.getUserId(), again.getUserId());
        assertEquals("小琴", again.getUserName());
        assertNotEquals(first.getUserId(), other.getUserId());
        LoginBean guest = call(LoginBean.class, MyHttpRetrofit::userLogin);
        assertTrue(guest.isLogin());
        assertEquals("", guest.getUserName());
        // Each guest login creates a new user, so two calls yield different ids.
        assertNotEquals(guest.getUserId(), call(LoginBean.class, MyHttpRetrofit::userLogin).getUserId());
    }

    @Test
    public void listsAreFilteredByTypeAndParentAndPaged() {
        // Arguments are the parent id, the type, pageNum and pageSize; parent "0" with type 1
        // yields seven entries.
        ListenPage albums = call(ListenPage.class, o -> MyHttpRetrofit.getListenPage("0", 1, 1, 30, o));
        assertEquals(7, albums.getList().size());
        ListenPage tracks = call(ListenPage.class, o -> MyHttpRetrofit.getListenPage("a2", 2, 1, 30, o));
        assertEquals(3, tracks.getList().size());
        for (ListenPage.ListDTO track : tracks.getList()) {
            assertEquals("a2", track.getParentAudioId());
            assertTrue(track.getResourceOut().getAudio().get(0).startsWith(base + "media/"));
        }
        // Page 3 with a page size of 10 holds one entry. If pages are consecutive slices, that
        // means 21 entries match parent "0" and type 2.
        assertEquals(1, call(ListenPage.class, o -> MyHttpRetrofit.getListenPage("0", 2, 3, 10, o)).getList().size());
        // Page 2 with a page size of 30 holds five items, starting with item 31, so 35 videos
        // match in all, and page 3 comes back empty.
        VideoPageBean secondPage = call(VideoPageBean.class, o -> MyHttpRetrofit.getVideoPage("0", 3, 2, 30, o));
        assertEquals(5, secondPage.getList().size());
        assertEquals("资讯 31：琵琶的起源", secondPage.getList().get(0).getTitle());
        assertEquals(0, call(VideoPageBean.class, o -> MyHttpRetrofit.getVideoPage("0", 3, 3, 30, o)).getList().size());
        assertEquals(2, call(KnowledgePageBean.class, o -> MyHttpRetrofit.getKnowledgePage(1, 2, o)).getList().size());
    }

    @Test
    public void aRefusedRequestReachesOnFailureWithTheServersMessage() {
        try {
            // pageNum 0 is refused by the server with code 400, and call rethrows it as an
            // AssertionError.
            call(ListenPage.class, o -> MyHttpRetrofit.getListenPage("0", 1, 0, 30, o));
            // fail() also throws AssertionError; if it is reached, the catch compares its null
            // message and the test still fails.
            fail();
        } catch (AssertionError e) {
            assertEquals("400:pageNum and pageSize start at 1", e.getMessage());
        }
    }
}
