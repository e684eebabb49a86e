package com.pridalix.pptysq.tuner;

/**
 * Every semitone of NoteName, lowest first.
 */
public class ChromaticTuning implements Tuning {

    @Override
    public Note[] getNotes() {
        return NoteName.values();
    }

    @Override
    public Note findNote(String name) {
        return NoteName.valueOf(name);
    }
}
