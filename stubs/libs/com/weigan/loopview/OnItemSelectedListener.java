package com.weigan.loopview;

/**
 * Replacement of the wheel library (served by no registry here): told the index the user
 * settles on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
