package com.xdlm.basemodule.mode;

/**
 * Replacement of the maker's base module: the signed-in user as the login call answers it;
 * a new one (login false) stands for no user.
 */
public class LoginBean {
    private boolean login;
    private int userId;
    private String userName;
    private String userAlia;
    private String img;

    public boolean isLogin() {
        return login;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAlia() {
        return userAlia;
    }

    public String getImg() {
        return img;
    }
}
