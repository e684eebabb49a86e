package com.xdlm.ad;

import android.content.Context;

import com.xdlm.basemodule.utils.ToastUtil;

/**
 * Plain stand-in for the maker's ad service, which is not rebuilt here: starting it does
 * nothing, and it tells the user that no ad can be shown.
 */
public class AdHelp {
    public static final int REQUEST_CODE_SPLASH = 1001;

    public static void init(Context context) {
    }

    public static void openStyleAdActivity(Context context) {
        ToastUtil.showToast("暂无广告服务");
    }
}
