/*
 * The logged-in user as returned by the server. It has only getters, so its fields keep their
 * defaults of 0 and null unless code outside this class fills them.
 */
package com.teltavel.yiqihuodong.me.model;

/**
 * 服务器返回的登录用户
 */
public class User {

    private int userId;
    private String nickName;
    private String headerImage;
    private String token;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getToken() {
        return token;
    }
}
