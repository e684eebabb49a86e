package com.xdlm.basemodule;

import com.xdlm.basemodule.mode.BaseSetInfo;

/**
 * Replacement of the maker's base module: the values of the app's config, filled once it loads.
 */
public class BaseConstants {
    private static BaseSetInfo.InfoBean info = new BaseSetInfo.InfoBean();

    public static void initBaseSetInfo(BaseSetInfo baseSetInfo) {
        info = baseSetInfo.getInfo();
    }

    /** The user agreement's URL. */
    public static String getYHXY() {
        return info.getUserAgreementUrl();
    }

    /** The privacy policy's URL. */
    public static String getYSZC() {
        return info.getPrivacyPolicyUrl();
    }

    public static String getKfWx() {
        return info.getKfWx();
    }

    public static String getKfTell() {
        return info.getKfTell();
    }
}
