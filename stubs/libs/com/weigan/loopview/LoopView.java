package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Replacement of the wheel library (served by no registry here): a vertical wheel of strings,
 * handed on to the framework's NumberPicker.
 */
public class LoopView extends NumberPicker {
    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setCurrentPosition(int position) {
        setValue(position);
    }

    /** The framework wheel spaces its rows itself; the hint is not used. */
    public void setLineSpacingMultiplier(float multiplier) {
    }

    /** The framework wheel draws its own dividers; the colour is not used. */
    public void setDividerColor(int color) {
    }

    public void setListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
