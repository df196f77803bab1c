/*
 * Int keys for five menu resources, numbered 2131689472 to 2131689476 in the listed order, one
 * step of one per field.
 */
package com.teltavel.yiqihuodong;

public final class R$menu {
    public static final int home_menu = 2131689472;
    public static final int publish_activity_detail_menu = 2131689473;
    public static final int publish_add_activity_menu = 2131689474;
    public static final int publish_add_address_menu = 2131689475;
    public static final int publish_apply_activity_menu = 2131689476;

    public R$menu() {
    }
}
