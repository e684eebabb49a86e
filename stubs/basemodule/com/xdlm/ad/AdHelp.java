package com.xdlm.ad;

import android.content.Context;

import com.xdlm.basemodule.utils.ToastUtil;

/**
 * Plain stand-in for the maker's ad service, which is not rebuilt here: it records that the
 * app started it and tells the user that no ad can be shown.
 */
public class AdHelp {
    public static final int REQUEST_CODE_SPLASH = 1001;
    private static boolean started;

    public static void init(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void openStyleAdActivity(Context context) {
        ToastUtil.showToast("暂无广告服务");
    }
}
