package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Replacement of the bottom tab library (served by no registry here): told when another tab
 * is selected.
 */
public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
