/*
 * Represents a tuning as its set of notes, with lookup of a note by its name.
 */
package com.pridalix.pptysq.tuner;

/**
 * 表示调式.
 */
public interface Tuning {

    Note[] getNotes();

    Note findNote(String name);
}
