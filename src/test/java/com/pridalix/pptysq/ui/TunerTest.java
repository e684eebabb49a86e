/*
 * Robolectric tests for the tuner screen and its dial. The first test replaces the microphone with
 * a generated sine wave whose pitch the test sets through tone. After each change of pitch or mode
 * it waits for the note label, then reads the dial's private needle value. The second test only
 * checks that a bare ClockView2 can measure, lay out and draw onto a real bitmap without throwing.
 */
package com.pridalix.pptysq.ui;

import static com.pridalix.pptysq.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.pptysq.R;
import com.pridalix.pptysq.Utils.view.ClockView2;
import com.pridalix.pptysq.ui.activity.function.TunerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TunerTest {
    /** The tone the microphone hears, in Hz. */
    private volatile double tone;
    /**
     * Running angle of the generated sine, kept between reads so each buffer continues the last
     * one; a change of tone alters only the step, not the angle, so the wave never jumps.
     */
    private double phase;

    @After
    public void clearSource() {
        // The provider is static on ShadowAudioRecord, so it is removed after each test to keep
        // this sine wave from feeding later tests.
        ShadowAudioRecord.clearSource();
    }

    /**
     * Returns the dial's needle as stored in ClockView2's private currentValue field, read through
     * reflection.
     */
    private static float needle(ClockView2 clock) throws Exception {
        Field value = ClockView2.class.getDeclaredField("currentValue");
        value.setAccessible(true);
        waitFor(() -> true);
        return value.getFloat(clock);
    }

    private static double cents(double hz, double cents) {
        // There are 1200 cents to an octave, so the factor is 2^(cents/1200); cents(110, 15) is
        // 110 × 1.0087, about 110.96 Hz.
        return hz * Math.pow(2, cents / 1200);
    }

    @Test
    public void showsTheClosestNoteAndNeedleInAutoModeAndForAChosenString() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Each read fills size samples of a sine at the current tone, stepping the angle by
        // 2π·tone/44100 per sample, which assumes a 44100 Hz rate. The peak of 8000 stays well
        // inside the short range, and returning size reports the whole request as filled.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    phase += 2 * Math.PI * tone / 44100;
                    buffer[offset + i] = (short) (8000 * Math.sin(phase));
                }
                return size;
            }
        });
        // About 110.96 Hz, 15 cents sharp of A2.
        tone = cents(110, 15);
        ActivityController<TunerActivity> controller = Robolectric.buildActivity(TunerActivity.class).setup();
        TunerActivity tuner = controller.get();
        TextView note = tuner.findViewById(R.id.tv_tuner_name);
        ClockView2 clock = tuner.findViewById(R.id.clock_view2);
        assertTrue(TunerActivity.isAutoModeEnabled());
        RecyclerView tunings = tuner.findViewById(R.id.tuning_view);
        waitFor(() -> tunings.getChildCount() == 1);
        assertEquals(View.VISIBLE, tunings.getChildAt(0).findViewById(R.id.iv_microphone).getVisibility());
        waitFor(() -> note.getText().toString().equals("A2"));
        // The needle expectations fit 50 plus the offset in cents: +15 gives 65 here and −20 gives
        // 30 below, each within 3.
        assertEquals(65, needle(clock), 3);

        // About 145.14 Hz, 20 cents flat of D3.
        tone = cents(146.83, -20);
        waitFor(() -> note.getText().toString().equals("D3"));
        assertEquals(30, needle(clock), 3);

        // Choosing the first string turns auto mode off, and the label then shows that string's
        // note, A2, though the tone is still near D3.
        tuner.findViewById(R.id.line_layout_1).performClick();
        assertEquals(false, TunerActivity.isAutoModeEnabled());
        waitFor(() -> note.getText().toString().equals("A2"));
        // The tone lies about 480 cents above A2, and the needle is expected at exactly 100.
        assertEquals(100, needle(clock), 0.01);

        // tv_switch turns auto mode back on, so the label follows the tone to D3 again.
        tuner.findViewById(R.id.tv_switch).performClick();
        assertTrue(TunerActivity.isAutoModeEnabled());
        waitFor(() -> note.getText().toString().equals("D3"));
        controller.pause().stop().destroy();
    }

    /**
     * NATIVE graphics mode makes the Canvas draw real pixels. The view is built from code with no
     * title set, given an exact 400 × 400 measure and layout, and the test passes if drawing onto
     * the ARGB_8888 bitmap throws nothing.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dialWithoutATitleDraws() {
        ClockView2 clock = new ClockView2(RuntimeEnvironment.getApplication());
        clock.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        clock.layout(0, 0, 400, 400);
        clock.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }
}
