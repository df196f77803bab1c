/*
 * Holds a single int constant, set once when the class initializes.
 */
package com.astuetz.a;

public final class d {

    public static final int a;

    static {
        a = 2130968624;
    }
}
