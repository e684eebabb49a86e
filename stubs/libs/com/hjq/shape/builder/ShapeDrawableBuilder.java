package com.hjq.shape.builder;

import android.graphics.drawable.ColorDrawable;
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

    /** Sets the solid colour as the view's background. */
    public void intoBackground() {
        view.setBackground(new ColorDrawable(solidColor));
    }
}
