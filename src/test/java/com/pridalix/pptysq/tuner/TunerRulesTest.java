/*
 * Checks the tuner's pitch rules. These cover mapping a frequency to the nearest equal-tempered
 * note with a signed cent deviation, note frequencies derived from a reference pitch, averaging
 * samples of the most frequent note, PitchDifference's Parcel round trip, and pitch estimation
 * from raw 16-bit samples.
 */
package com.pridalix.pptysq.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TunerRulesTest {

    @Test
    public void theNearestNoteWinsWithTheSignedDeviationInCents() {
        PitchDifference inTune = PitchComparator.retrieveNote(440f);
        assertSame(NoteName.A4, inTune.closest);
        assertEquals(0, inTune.deviation, 1e-9);
        PitchDifference sharp = PitchComparator.retrieveNote(445f);
        assertSame(NoteName.A4, sharp.closest);
        // The deviation is 1200·log2(445/440) ≈ 19.56 cents; a positive value means sharp.
        assertEquals(19.56, sharp.deviation, 0.01);
        // A#4 is about 466.16 Hz and the geometric midpoint between A4 and A#4 is about 452.9 Hz,
        // so 455 Hz lands on A#4 at roughly −42 cents, which is flat of that note.
        PitchDifference nearerAbove = PitchComparator.retrieveNote(455f);
        assertSame(NoteName.A4_SHARP, nearerAbove.closest);
        assertTrue(nearerAbove.deviation < 0);
        // 108 Hz is nearest A2 at 110 Hz.
        assertSame(NoteName.A2, PitchComparator.retrieveNote(108f).closest);
    }

    @Test
    public void equalTemperamentFollowsTheReferencePitch() {
        NoteFrequencyCalculator calculator = new NoteFrequencyCalculator(440);
        // A2 lies two octaves below 440, giving 110; C4 is 440·2^(−9/12) ≈ 261.626 and D3 is
        // 440·2^(−19/12) ≈ 146.832; with a 432 reference, A5 doubles it to 864.
        assertEquals(110, calculator.getFrequency(NoteName.A2), 1e-9);
        assertEquals(261.626, calculator.getFrequency(NoteName.C4), 0.001);
        assertEquals(146.832, calculator.getFrequency(NoteName.D3), 0.001);
        assertEquals(432 * 2, new NoteFrequencyCalculator(432).getFrequency(NoteName.A5), 1e-9);
    }

    @Test
    public void samplerAveragesTheMostFrequentNoteOnly() {
        // A3 appears twice and B3 once, so only the two A3 deviations are averaged, (10 + 20) / 2
        // = 15, and B3's −5 is ignored.
        PitchDifference average = Sampler.calculateAverageDifference(Arrays.asList(
                new PitchDifference(NoteName.A3, 10), new PitchDifference(NoteName.B3, -5),
                new PitchDifference(NoteName.A3, 20)));
        assertSame(NoteName.A3, average.closest);
        assertEquals(15, average.deviation, 1e-9);
        // An empty sample list yields null rather than a zero deviation.
        assertNull(Sampler.calculateAverageDifference(Collections.emptyList()));
    }

    @Test
    public void aPitchDifferenceSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new PitchDifference(NoteName.E3, -12.5).writeToParcel(parcel, 0);
        // The read position has to be rewound to the start, or createFromParcel would read past
        // the written data.
        parcel.setDataPosition(0);
        PitchDifference back = PitchDifference.CREATOR.createFromParcel(parcel);
        assertSame(NoteName.E3, back.closest);
        assertEquals(-12.5, back.deviation, 1e-9);
    }

    @Test
    public void pitchIsEstimatedFromASineAndSilenceHasNone() {
        // A 196 Hz sine at amplitude 8000, 4096 samples long, at the listener's own sample rate;
        // the estimate must fall within 0.5 Hz of 196.
        short[] samples = new short[4096];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 196.0 * i / PitchListener.SAMPLE_RATE));
        }
        assertEquals(196.0, PitchListener.estimatePitch(samples, samples.length, PitchListener.SAMPLE_RATE), 0.5);
        // All-zero samples (silence) give −1, meaning no pitch.
        assertEquals(-1, PitchListener.estimatePitch(new short[4096], 4096, PitchListener.SAMPLE_RATE), 0);
    }
}
