package com.pridalix.pptysq.tuner;

/**
 * Every semitone a pipa needs, octaves 2 to 6; each constant is its own Note, so a note read
 * back by name is the same object.
 */
public enum NoteName implements Note {
    C2, C2_SHARP, D2, D2_SHARP, E2, F2, F2_SHARP, G2, G2_SHARP, A2, A2_SHARP, B2,
    C3, C3_SHARP, D3, D3_SHARP, E3, F3, F3_SHARP, G3, G3_SHARP, A3, A3_SHARP, B3,
    C4, C4_SHARP, D4, D4_SHARP, E4, F4, F4_SHARP, G4, G4_SHARP, A4, A4_SHARP, B4,
    C5, C5_SHARP, D5, D5_SHARP, E5, F5, F5_SHARP, G5, G5_SHARP, A5, A5_SHARP, B5,
    C6, C6_SHARP, D6, D6_SHARP, E6, F6, F6_SHARP, G6, G6_SHARP, A6, A6_SHARP, B6;

    @Override
    public NoteName getName() {
        return this;
    }

    /**
     * The letter of the note, C to B.
     */
    public String getLetter() {
        return name().substring(0, 1);
    }

    @Override
    public String getSign() {
        return name().endsWith("_SHARP") ? "#" : "";
    }

    @Override
    public int getOctave() {
        return name().charAt(1) - '0';
    }
}
