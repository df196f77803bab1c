/*
 * Stand-in for the QQ SDK's Tencent (a sign-in service, not served). It signs in to the account that a run or
 * test gives with setAccount, answering through the listener; with no account given, sign-in reports cancel.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {

    private static Account account;
    private Account session;

    public static void setAccount(Account account) {
        Tencent.account = account;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Signs in. */
    public void a(Activity activity, String scope, b listener) {
        if (account == null) {
            listener.a();
            return;
        }
        session = account;
        listener.a(session);
    }

    /** The access token. */
    public String a() {
        return session.token;
    }

    /** Seconds the token lasts. */
    public long b() {
        return session.expiresIn;
    }

    /** The openId. */
    public String c() {
        return session.openId;
    }

    /** The signed-in account, for the user info request. */
    public Account d() {
        return session;
    }

    public static class Account {
        public final String openId;
        public final String token;
        public final long expiresIn;
        public final String profileJson;

        /** profileJson: the user info, with nickname, gender and figureurl_qq_2. */
        public Account(String openId, String token, long expiresIn, String profileJson) {
            this.openId = openId;
            this.token = token;
            this.expiresIn = expiresIn;
            this.profileJson = profileJson;
        }
    }
}
