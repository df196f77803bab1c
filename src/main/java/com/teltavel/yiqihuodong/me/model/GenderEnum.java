/*
 * Maps a gender string to a constant that carries an integer code.
 */
package com.teltavel.yiqihuodong.me.model;

/**
 * 性别：QQ 返回“男”/“女”，微博返回 m/f
 */
public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int code;

    GenderEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static GenderEnum getGender(String gender) {
        // The Chinese word and the lowercase letter both match. Comparison is exact, so M, null or
        // any other value gives UNKNOWN, code 0.
        if ("男".equals(gender) || "m".equals(gender)) {
            return MALE;
        }
        if ("女".equals(gender) || "f".equals(gender)) {
            return FEMALE;
        }
        return UNKNOWN;
    }
}
