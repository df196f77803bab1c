/*
 * Stand-in for the QQ SDK's user info request (a sign-in service, not served): answers with the profile of the
 * signed-in account.
 */
package com.tencent.connect;

import com.tencent.tauth.Tencent;
import com.tencent.tauth.b;

public class UserInfo {

    private final Tencent.Account account;

    public UserInfo(Tencent.Account account) {
        this.account = account;
    }

    /** Requests the user info. */
    public void a(b listener) {
        listener.a(account.profileJson);
    }
}
