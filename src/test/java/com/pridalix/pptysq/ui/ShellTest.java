/*
 * Covers the main shell: the bottom tabs and the pager, the My tab's header and entries, the
 * feedback form with its retry dialogs, the about screen and the web page screen. Its static
 * helpers, page, selectTab and startedScreen, are also used by ContentTest. The feedback test
 * swaps the test server for a plain HttpServer on the same port to get a refusal at the app level.
 */
package com.pridalix.pptysq.ui;

import static com.pridalix.pptysq.TestSupport.next;
import static com.pridalix.pptysq.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pridalix.pptysq.R;
import com.pridalix.pptysq.TestSupport;
import com.pridalix.pptysq.ui.activity.function.YhxyFanKuiDetailActivity;
import com.pridalix.pptysq.ui.activity.function.YhxyWebShowActivity;
import com.pridalix.pptysq.ui.activity.home.AboutActivity;
import com.pridalix.pptysq.ui.activity.home.MainActivity;
import com.pridalix.pptysq.ui.fragment.MyFragment;
import com.sun.net.httpserver.HttpServer;
import com.xdlm.basemodule.http.HttpUtil;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.ExitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Returns the view of the first attached fragment of the given type, and throws AssertionError
     * if none is attached.
     */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /**
     * Tabs are the children of the pnv bar, in order; index 0 is home, 1 the library and 2 My.
     */
    static void selectTab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(index).performClick();
        waitFor(() -> true);
    }

    /**
     * Takes the next intent from the shadow's started-activity queue, so each call consumes one
     * start.
     */
    static String startedScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenTabsSwitchPagesAndTheLoginIsSaved() {
        MainActivity main = TestSupport.launch();
        ViewPager2 pager = main.findViewById(R.id.main_vp);
        selectTab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        selectTab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        TextView libraryTitle = ((ViewGroup) main.findViewById(R.id.pnv)).getChildAt(1).findViewById(R.id.title);
        // The selected tab's title is drawn in 0xFFFFBF66.
        assertEquals(0xFFFFBF66, libraryTitle.getCurrentTextColor());
        // The login is saved in the background after launch, so the test waits for it.
        waitFor(() -> SharedPrefUtil.getLoginInfo().isLogin());
    }

    @Test
    public void myTabHeaderFollowsPaySwitchAndLoginAndItsEntriesOpen() {
        MainActivity main = TestSupport.launch();
        waitFor(() -> SharedPrefUtil.getLoginInfo().isLogin());
        selectTab(main, 2);
        View my = page(main, MyFragment.class);
        TextView name = my.findViewById(R.id.tv_login);
        TextView id = my.findViewById(R.id.tv_user_id);
        assertEquals("琵琶调音器", name.getText().toString());
        assertEquals("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia(), id.getText().toString());
        // After logout the header shows the login prompt and hides the ID; it is refreshed only by
        // leaving the tab and coming back, hence the round trip through tab 0.
        SharedPrefUtil.outLogin();
        selectTab(main, 0);
        selectTab(main, 2);
        assertEquals("登录/注册", name.getText().toString());
        assertEquals(View.GONE, id.getVisibility());
        // With paySwitch false the header shows the app name and the ID again, even though the
        // user is logged out.
        SharedPrefUtil.saveBoolean("paySwitch", false);
        selectTab(main, 0);
        selectTab(main, 2);
        assertEquals("琵琶调音器", name.getText().toString());
        assertEquals(View.VISIBLE, id.getVisibility());

        my.findViewById(R.id.animFeedback).performClick();
        assertEquals(YhxyFanKuiDetailActivity.class.getName(), startedScreen(main));
        my.findViewById(R.id.aboutLayout).performClick();
        assertEquals(AboutActivity.class.getName(), startedScreen(main));
        my.findViewById(R.id.userAgreement).performClick();
        // The agreement entry passes the server's agreement URL in the "url" extra.
        assertEquals(TestSupport.server().getBase() + "page/agreement", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        my.findViewById(R.id.privacyPolicy).performClick();
        assertEquals("隐私政策", shadowOf(main).getNextStartedActivity().getStringExtra("title"));
        my.findViewById(R.id.anim_score).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.pridalix.pptysq", market.getDataString());
        my.findViewById(R.id.adv_layout).performClick();
        assertEquals("暂无广告服务", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackChecksTheFormPostsItAndOffersARetry() throws Exception {
        YhxyFanKuiDetailActivity feedback = Robolectric.buildActivity(YhxyFanKuiDetailActivity.class).setup().get();
        View submit = feedback.findViewById(R.id.btnSubmit);
        // The form is checked in order: the message first, then the contact.
        submit.performClick();
        assertEquals("请详细描述您要反馈的问题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etMessage)).setText("  二弦总跑音 ");
        // "  二弦总跑音 " counts 8 characters including its three spaces, but the posted content is
        // trimmed to the 5 characters of "二弦总跑音".
        assertEquals("(8/500)", ((TextView) feedback.findViewById(R.id.tvMessageLength)).getText().toString());
        // Entering text turns the submit background to 0xFF1ABBA9.
        assertEquals(0xFF1ABBA9, ((ColorDrawable) submit.getBackground()).getColor());
        submit.performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.etCall)).setText("qq 10001");

        // With the server down the post fails, and an ExitDialog offers to resubmit.
        TestSupport.server().stop();
        submit.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExitDialog);
        View retry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("网络异常，是否重新提交？", ((ExitDialog) ShadowDialog.getLatestDialog()).getTvMessage().getText().toString());
        // A plain server on the loopback port of HttpUtil.baseUrl() answers every path with HTTP
        // 200 and an envelope whose code is 500; the app shows the same resubmit dialog.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(HttpUtil.baseUrl()).getPort()), 0);
        busy.createContext("/", exchange -> {
            byte[] body = "{\"code\":500,\"msg\":\"busy\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        // The first dialog is remembered so that the wait only succeeds on a newly shown one.
        Dialog first = ShadowDialog.getLatestDialog();
        TestSupport.clickText(retry, "确定");
        waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof ExitDialog);
        // stop(0) releases the port at once, so TestSupport.server() can listen on it again.
        busy.stop(0);
        assertEquals("网络异常，是否重新提交？", ((ExitDialog) ShadowDialog.getLatestDialog()).getTvMessage().getText().toString());
        retry = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.server();
        TestSupport.clickText(retry, "确定");
        // The server has recorded exactly one form, with the trimmed content, the contact and the
        // package name as appName.
        waitFor(() -> TestSupport.server().getFeedback().size() == 1);
        Map<String, String> form = TestSupport.server().getFeedback().get(0);
        assertEquals("二弦总跑音", form.get("content"));
        assertEquals("qq 10001", form.get("contactInfo"));
        assertEquals("com.pridalix.pptysq", form.get("appName"));
        // On success a thank-you dialog appears; confirming it finishes the feedback screen.
        waitFor(() -> ((ExitDialog) ShadowDialog.getLatestDialog()).getTvMessage().getText().toString().startsWith("非常感谢"));
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensBothDocuments() {
        MainActivity main = TestSupport.launch();
        selectTab(main, 2);
        page(main, MyFragment.class).findViewById(R.id.aboutLayout).performClick();
        AboutActivity about = next(main);
        // The version shows as "版本号：v1.0.0".
        assertEquals("版本号：v1.0.0", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
        about.findViewById(R.id.userAgreement).performClick();
        assertEquals("用户协议", shadowOf(about).getNextStartedActivity().getStringExtra("title"));
        about.findViewById(R.id.privacyPolicy).performClick();
        YhxyWebShowActivity web = next(about);
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsUrl() {
        MainActivity main = TestSupport.launch();
        String url = TestSupport.server().getBase() + "page/agreement";
        // start opens the web page screen with the given title and URL; the shadow WebView records
        // the last URL it loaded.
        YhxyWebShowActivity.start(main, "用户协议", url);
        YhxyWebShowActivity web = next(main);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        web.findViewById(R.id.imgBtnBack).performClick();
        assertTrue(web.isFinishing());
    }
}
