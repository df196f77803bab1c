/*
 * Stand-in for the Weibo SDK's SsoHandler (a sign-in service, not served). It signs in to the account that a run
 * or test gives with setAccount, answering through the listener; with no account given, sign-in reports cancel.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.a;
import com.sina.weibo.sdk.auth.c;

public class SsoHandler {

    private static Account account;
    private static Account signedIn;

    public SsoHandler(Activity activity, a authInfo) {
    }

    public static void setAccount(Account account) {
        SsoHandler.account = account;
    }

    /** The account signed in last, which the profile request answers for. */
    public static Account getSignedIn() {
        return signedIn;
    }

    /** Signs in. */
    public void a(c listener) {
        if (account == null) {
            listener.b();
            return;
        }
        signedIn = account;
        Bundle values = new Bundle();
        values.putString("uid", account.uid);
        values.putString("access_token", account.token);
        values.putLong("expires_in", account.expiresIn);
        listener.a(values);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }

    public static class Account {
        public final String uid;
        public final String token;
        public final long expiresIn;
        public final String profileJson;

        /** profileJson: the users/show answer, with screen_name, gender and avatar_large. */
        public Account(String uid, String token, long expiresIn, String profileJson) {
            this.uid = uid;
            this.token = token;
            this.expiresIn = expiresIn;
            this.profileJson = profileJson;
        }
    }
}
