/*
 * Finds the note of the tuner screen's current tuning that lies closest to a detected pitch, and
 * how far off it is in cents. It uses that screen's reference pitch and mode setting. In auto mode
 * every note of the tuning is a candidate, and otherwise only the selected one is.
 */
package com.pridalix.pptysq.tuner;

import com.pridalix.pptysq.ui.activity.function.TunerActivity;

import java.util.Arrays;

/**离散音高比较器
 * 使指定音高与调式中的音符进行比较.
 */
class PitchComparator {

    /**
     * 查找与指定音高最接近的音符
     */
    static PitchDifference retrieveNote(float pitch) {
        Tuning tuning = TunerActivity.getCurrentTuning();
        int reference_pitch = TunerActivity.getReferencePitch();

        Note[] somme_notes = tuning.getNotes();
        if (!TunerActivity.isAutoModeEnabled()) {
            // 非自动模式下，只与当前选定的音符比较。
            somme_notes = new Note[]{somme_notes[TunerActivity.getReferencePosition()]};
        }

        // 对音符数组排序，以便音高值的升序排列
        NoteFrequencyCalculator calculator = new NoteFrequencyCalculator(reference_pitch);
        // With notes in ascending frequency, a tie in absolute delta keeps the lower note, because
        // the strict comparison below keeps the first match.
        Arrays.sort(somme_notes, (note1, note2) -> Double.compare(
                calculator.getFrequency(note1), calculator.getFrequency(note2)));

        // 获得最接近的音符
        double smallest_diff = Double.POSITIVE_INFINITY;
        // Starts from the first note so a result always exists; a pitch of 0 gives a log of minus
        // infinity, which never beats infinity, so the first note comes back with an infinite
        // deviation.
        Note closest_note = somme_notes[0];
        for (Note note : somme_notes) {
            double frequency = calculator.getFrequency(note);
            double delta;
            // Worked example: a pitch of 445 Hz against a 440 Hz note gives 1200 * log2(1.01136),
            // about +19.6 cents.
            if (frequency == 0) {
                // The note has a frequency of 0: compare against 8 Hz instead
                delta = 1200 * log2(pitch / 8);
            } else {
                // delta is given in cent
                delta = 1200 * log2(pitch / frequency);
            }

            if (Math.abs(delta) < Math.abs(smallest_diff)) {
                smallest_diff = delta;
                closest_note = note;
            }
        }
        return new PitchDifference(closest_note, smallest_diff);
    }

    private static double log2(double value) {
        // Base-2 logarithm by change of base.
        return Math.log(value) / Math.log(2);
    }
}
