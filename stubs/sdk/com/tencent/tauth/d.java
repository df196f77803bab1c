/*
 * Stand-in for the QQ SDK's error (a sign-in service, not served).
 */
package com.tencent.tauth;

public class d {
}
