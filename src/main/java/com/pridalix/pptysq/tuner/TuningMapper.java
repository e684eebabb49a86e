/*
 * Maps a dropdown position to a Tuning. Only position 0 is known, and any other position logs a
 * warning and falls back to the same chromatic tuning.
 */
package com.pridalix.pptysq.tuner;

import android.util.Log;

public class TuningMapper {
    private static final int CHROMATIC_TUNING_POSITION = 0;

    public static Tuning getTuningFromPosition(int position) {
        switch (position) {
            case CHROMATIC_TUNING_POSITION:
                return new ChromaticTuning();
            default:
                Log.w("com.cc.pipa.tuner", "Unknown position for tuning dropdown list");
                return new ChromaticTuning();
        }
    }
}
