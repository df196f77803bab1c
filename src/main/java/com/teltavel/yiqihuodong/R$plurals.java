/*
 * Int keys for quantity strings, numbered 2131492864 to 2131492871 in listed order. The wording
 * for a key such as endByCount is chosen at runtime from the count passed with the lookup, not
 * stored here.
 */
package com.teltavel.yiqihuodong;

public final class R$plurals {
    public static final int daily = 2131492864;
    public static final int endByCount = 2131492865;
    public static final int recurrence_end_count = 2131492866;
    public static final int recurrence_interval_daily = 2131492867;
    public static final int recurrence_interval_monthly = 2131492868;
    public static final int recurrence_interval_weekly = 2131492869;
    public static final int recurrence_interval_yearly = 2131492870;
    public static final int weekly = 2131492871;

    public R$plurals() {
    }
}
