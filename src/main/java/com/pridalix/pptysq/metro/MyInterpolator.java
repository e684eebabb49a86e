/*
 * Arcsine curve mapping 0→0, 0.5→0.5, 1→1; it changes fastest at both ends.
 */
package com.pridalix.pptysq.metro;

import android.animation.TimeInterpolator;

public class MyInterpolator implements TimeInterpolator{
    @Override
    public float getInterpolation(float input) {
        return (float) (Math.asin(input*2-1)*(1/Math.PI)+0.5);
    }
}
