/*
 * Describes a musical note by its name, its sign form and its octave.
 */
package com.pridalix.pptysq.tuner;

/**
 * 表示音符
 */
public interface Note {

    NoteName getName();

    /**
     * 音名的符号形式
     */
    String getSign();

    /**
     * 所在的八度
     */
    int getOctave();
}
