package com.pridalix.pptysq.tuner;

/**
 * Equal temperament from the reference pitch of A4.
 */
public class NoteFrequencyCalculator {
    /** Semitones above C of each letter, C to B. */
    private static final String LETTERS = "C D EF G A B";
    private final float referencePitch;

    public NoteFrequencyCalculator(float referencePitch) {
        this.referencePitch = referencePitch;
    }

    public double getFrequency(Note note) {
        int semitone = LETTERS.indexOf(note.getName().getLetter()) + ("#".equals(note.getSign()) ? 1 : 0);
        int fromA4 = (note.getOctave() - 4) * 12 + semitone - 9;
        return referencePitch * Math.pow(2, fromA4 / 12.0);
    }
}
