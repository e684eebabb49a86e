/*
 * Covers the splash screen's consent flow. Agreeing stores the consent flag, the fetched config
 * and the support details, and opens the main screen. Cancelling finishes the splash and leaves
 * consent unset, so the dialog returns on the next start. A stored consent skips the dialog, and a
 * failed config fetch offers a retry.
 */
package com.pridalix.pptysq.ui;

import static com.pridalix.pptysq.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.google.gson.Gson;
import com.pridalix.pptysq.R;
import com.pridalix.pptysq.TestSupport;
import com.pridalix.pptysq.ui.activity.home.MainActivity;
import com.pridalix.pptysq.ui.activity.home.SplashActivity;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void agreeingSavesTheConfigAndOpensTheMainScreen() {
        // Seeds a stored paySwitch of false and a logged-in user named "old", so that the server's
        // paySwitch differs and the launch must log that user out.
        SharedPrefUtil.saveBoolean("paySwitch", false);
        SharedPrefUtil.saveLoginInfo(new Gson().fromJson("{\"login\":true,\"userName\":\"old\"}", LoginBean.class));
        MainActivity main = TestSupport.launch();
        assertNotNull(main);
        // "flag" records that the user agreed.
        assertTrue(SharedPrefUtil.getBoolean("flag"));
        assertTrue(SharedPrefUtil.getBoolean("paySwitch"));
        assertFalse("a changed paySwitch logs out", "old".equals(SharedPrefUtil.getLoginInfo().getUserName()));
        // Config values fetched at launch are copied into BaseConstants.
        assertEquals(TestSupport.server().getBase() + "page/privacy", BaseConstants.getYSZC());
        assertEquals("pipa_helper", BaseConstants.getKfWx());
    }

    @Test
    public void cancellingClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_cancel).performClick();
        // Cancelling finishes the splash screen without storing consent.
        assertTrue(splash.isFinishing());
        assertFalse(SharedPrefUtil.getBoolean("flag"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLaterStartSkipsTheDialog() {
        SharedPrefUtil.saveBoolean("flag", true);
        TestSupport.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent already stored, no dialog is shown and the splash moves straight to
        // MainActivity.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(TestSupport.next(splash) instanceof MainActivity);
    }

    @Test
    public void aConfigFailureOffersARetry() {
        SharedPrefUtil.saveBoolean("flag", true);
        // With the server down the config fetch fails and a retry dialog appears; the server comes
        // back before "重试" is clicked.
        TestSupport.server().stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog retry = ShadowDialog.getLatestDialog();
        TestSupport.server();
        TestSupport.clickText(retry.getWindow().getDecorView(), "重试");
        assertFalse(retry.isShowing());
        assertTrue(TestSupport.next(splash) instanceof MainActivity);
        // The retry dismisses the dialog and starts MainActivity exactly once: after it, the
        // started queue is empty.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
