package com.xdlm.basemodule.mode;

/**
 * Replacement of the maker's base module: the app's config as getConfigAll answers it.
 */
public class BaseSetInfo {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private SwitchBean info = new SwitchBean();
        private String userAgreementUrl;
        private String privacyPolicyUrl;
        private String kfWx;
        private String kfTell;

        public SwitchBean getInfo() {
            return info;
        }

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        public String getPrivacyPolicyUrl() {
            return privacyPolicyUrl;
        }

        public String getKfWx() {
            return kfWx;
        }

        public String getKfTell() {
            return kfTell;
        }
    }

    public static class SwitchBean {
        private boolean paySwitch;

        public boolean isPaySwitch() {
            return paySwitch;
        }
    }
}
