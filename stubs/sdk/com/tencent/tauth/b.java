/*
 * Stand-in for the QQ SDK's listener (a sign-in service, not served).
 */
package com.tencent.tauth;

public interface b {

    /** Cancelled. */
    void a();

    /** Failed. */
    void a(d error);

    /** Completed. */
    void a(Object response);
}
