package com.xdlm.basemodule.utils;

import android.widget.Toast;

import com.xdlm.basemodule.BaseApplication;

/**
 * Replacement of the maker's base module: a short toast from the application's context.
 */
public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(BaseApplication.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
