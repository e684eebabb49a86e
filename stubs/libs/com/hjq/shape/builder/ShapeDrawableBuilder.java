package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

/**
 * Replacement of the shape library (served by no registry here): builds a view's background;
 * only the solid colour is used by this app.
 */
public class ShapeDrawableBuilder {
    private final View view;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /** Sets the background on the view's thread, so it may be called from any thread. */
    public void intoBackground() {
        ColorDrawable background = new ColorDrawable(solidColor);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.setBackground(background);
        } else {
            view.post(() -> view.setBackground(background));
        }
    }
}
