package com.pridalix.pptysq.Utils.satusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.core.view.WindowCompat;

public class StatusBarUtil {
    /**
     * Lays the content out under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar text and icons for a light bar when dark is true, light ones otherwise.
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(dark);
    }
}
