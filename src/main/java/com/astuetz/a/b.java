/*
 * Holds a single int constant, assigned once in its static initializer.
 */
package com.astuetz.a;

public final class b {

    public static final int a;

    static {
        a = 2130837571;
    }
}
