package com.pridalix.pptysq;

import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseApplication;

public class MyApplication extends BaseApplication {

    /**
     * Starts the SDKs; called only after the user has agreed to the agreement dialog.
     */
    public static void initSdk() {
        AdHelp.init(getContext());
    }
}
