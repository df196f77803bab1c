/*
 * Stand-in for the Weibo SDK's sign-in listener (a sign-in service, not served).
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

public interface c {

    /** Failed. */
    void a();

    /** Completed, with uid, access_token and expires_in. */
    void a(Bundle values);

    /** Cancelled. */
    void b();
}
