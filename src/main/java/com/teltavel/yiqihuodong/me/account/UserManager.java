/*
 * Holds the logged-in user for the whole process. getUser returns null until setUser has stored a
 * user.
 */
package com.teltavel.yiqihuodong.me.account;

import com.teltavel.yiqihuodong.me.model.User;

/**
 * 当前登录用户
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private User user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
