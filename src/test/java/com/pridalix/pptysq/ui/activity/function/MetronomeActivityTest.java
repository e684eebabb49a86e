/*
 * Robolectric tests of the metronome screen. The first drives the tempo and signature pickers as a
 * user would: it opens each popup, drags its LoopView wheels with synthetic touches and confirms,
 * then checks both the labels and the activity's fields. The second starts and stops the ticking
 * thread. Through the shadow of the private SoundPool, it checks that normal ticks and bar accents
 * agree and that only the tab of the last beat is lit. tempo, beat, subdiv and tick are read
 * directly because the test shares the activity's package.
 */
package com.pridalix.pptysq.ui.activity.function;

import static com.pridalix.pptysq.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pridalix.pptysq.R;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MetronomeActivityTest {

    /** Drags the wheel up by the given number of rows, as a finger would. */
    private static void drag(LoopView wheel, int rows) {
        // One row is taken as a third of the wheel's height, so the distance moved scales with the
        // laid-out size.
        int row = wheel.getHeight() / 3;
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 30, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 30 - rows * row, 0));
        // The lift comes 1980 ms after the last move, so the drag ends slowly rather than as a
        // quick flick.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - 30 - rows * row, 0));
    }

    /**
     * Waits until the application's latest popup window is showing and returns its content view,
     * so each call made after a click gets the popup that click opened.
     */
    private static View popup() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window.getContentView();
    }

    @Test
    public void pickersSetTempoAndSignature() {
        MetronomeActivity metronome = Robolectric.buildActivity(MetronomeActivity.class).setup().get();
        metronome.findViewById(R.id.tv_bpm).performClick();
        View speed = popup();
        LoopView bpm = speed.findViewById(R.id.loop_view_1);
        // Three rows up is expected to land on 103, both on the label and in tempo.
        drag(bpm, 3);
        speed.findViewById(R.id.tv_determine).performClick();
        assertEquals("103", ((TextView) metronome.findViewById(R.id.tv_bpm)).getText().toString());
        assertEquals(103, metronome.tempo);

        metronome.findViewById(R.id.signature_layout).performClick();
        View signature = popup();
        LoopView beats = signature.findViewById(R.id.loop_view_1);
        LoopView subdivisions = signature.findViewById(R.id.loop_view_2);
        // Each wheel's value is an index into its displayed strings; both wheels open on 4.
        assertEquals("4", beats.getDisplayedValues()[beats.getValue()]);
        assertEquals("4", subdivisions.getDisplayedValues()[subdivisions.getValue()]);
        // Confirming without a drag keeps 4/4.
        signature.findViewById(R.id.tv_determine).performClick();
        assertEquals("4", ((TextView) metronome.findViewById(R.id.tv_beat)).getText().toString());
        assertEquals("4", ((TextView) metronome.findViewById(R.id.tv_subdivision)).getText().toString());
        assertEquals(4, metronome.beat);
        assertEquals(4, metronome.subdiv);

        metronome.findViewById(R.id.signature_layout).performClick();
        signature = popup();
        // Reopening gives a fresh popup, and each row is one step: one row moves beats from 4 to
        // 5, and six rows move subdivisions from 4 to 10.
        drag(signature.findViewById(R.id.loop_view_1), 1);
        drag(signature.findViewById(R.id.loop_view_2), 6);
        signature.findViewById(R.id.tv_determine).performClick();
        assertEquals("5", ((TextView) metronome.findViewById(R.id.tv_beat)).getText().toString());
        assertEquals("10", ((TextView) metronome.findViewById(R.id.tv_subdivision)).getText().toString());
        assertEquals(5, metronome.beat);
        assertEquals(10, metronome.subdiv);
    }

    @Test
    public void ticksSoundEveryBeatWithAnAccentOnEachBarAndCycleTheTabs() throws Exception {
        MetronomeActivity metronome = Robolectric.buildActivity(MetronomeActivity.class).setup().get();
        // soundPool is private, so reflection fetches it for ShadowSoundPool, which records each
        // play by raw resource id.
        Field field = MetronomeActivity.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        SoundPool sounds = (SoundPool) field.get(metronome);
        View[] tabs = {metronome.findViewById(R.id.tab_1), metronome.findViewById(R.id.tab_2),
                metronome.findViewById(R.id.tab_3), metronome.findViewById(R.id.tab_4)};
        // The original backgrounds are kept so the first check can compare them by identity.
        Drawable[] before = {tabs[0].getBackground(), tabs[1].getBackground(), tabs[2].getBackground(), tabs[3].getBackground()};
        metronome.findViewById(R.id.metro_btn).performClick();
        // The test runs on Robolectric's main thread, so sleeping here lets the ticking thread
        // play at least two normal ticks while nothing posted to the main thread runs.
        while (shadowOf(sounds).getResourcePlaybacks(R.raw.metro_normal).size() < 2) {
            Thread.sleep(5);
        }
        // Extra time for the ticking thread, so any tab change it made directly would show up
        // before the check.
        Thread.sleep(150);
        // The ticking thread leaves the tabs to the main thread, which has not run yet.
        for (int i = 0; i < 4; i++) {
            assertSame(before[i], tabs[i].getBackground());
        }
        // At least six normal ticks, so the count spans more than one bar.
        waitFor(() -> shadowOf(sounds).getResourcePlaybacks(R.raw.metro_normal).size() >= 6);
        metronome.findViewById(R.id.metro_btn).performClick();
        // The second click stops the ticks, and join waits for the ticking thread to end so the
        // counts read below are final.
        metronome.tick.join();
        waitFor(() -> true);
        int ticks = shadowOf(sounds).getResourcePlaybacks(R.raw.metro_normal).size();
        // One accent per bar of four, counted from the first tick: (ticks + 3) / 4 is ticks / 4
        // rounded up, so 6 ticks expect 2 accents and 9 ticks expect 3.
        assertEquals((ticks + 3) / 4, shadowOf(sounds).getResourcePlaybacks(R.raw.metro_point).size());
        for (int i = 0; i < 4; i++) {
            // Only the tab of the last tick, index (ticks − 1) % 4, should carry 0xFF84DD9B, and
            // the rest 0xFFFFBF66; with 6 ticks that is tab_2.
            int expected = i == (ticks - 1) % 4 ? 0xFF84DD9B : 0xFFFFBF66;
            assertEquals(expected, ((ColorDrawable) tabs[i].getBackground()).getColor());
        }
    }
}
