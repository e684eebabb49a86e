package com.xdlm.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.xdlm.basemodule.BaseApplication;
import com.xdlm.basemodule.mode.LoginBean;

/**
 * Replacement of the maker's base module: the app's preferences, and the stored login.
 */
public class SharedPrefUtil {
    private static final String LOGIN = "loginInfo";

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("base_module", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void saveLoginInfo(LoginBean loginBean) {
        prefs().edit().putString(LOGIN, new Gson().toJson(loginBean)).apply();
    }

    /** The stored login, or a logged-out LoginBean when there is none. */
    public static LoginBean getLoginInfo() {
        String json = prefs().getString(LOGIN, null);
        return json == null ? new LoginBean() : new Gson().fromJson(json, LoginBean.class);
    }

    public static void outLogin() {
        prefs().edit().remove(LOGIN).apply();
    }
}
