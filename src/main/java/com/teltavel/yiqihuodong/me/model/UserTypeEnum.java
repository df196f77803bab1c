/*
 * Two login types, each with a fixed integer code of 1 or 2.
 */
package com.teltavel.yiqihuodong.me.model;

/**
 * 登录方式，与 LoginActivity 的 loginType 一致
 */
public enum UserTypeEnum {
    QQ(1), SINA(2);

    private final int code;

    UserTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
