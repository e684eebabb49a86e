package com.xdlm.basemodule;

import android.app.Application;
import android.content.Context;

/**
 * Replacement of the maker's base module (com.xdlm.basemodule, served by no registry here):
 * the application base class that hands its context to the module's utilities.
 */
public class BaseApplication extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
