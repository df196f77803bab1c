/*
 * Holds one int constant, which its static initializer assigns exactly once.
 */
package com.astuetz.a;

public final class c {

    public static final int a;

    static {
        a = 2131624066;
    }
}
