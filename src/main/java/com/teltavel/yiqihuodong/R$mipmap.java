/*
 * Int keys for image resources in the mipmap kind. The 31 values run from 2130903040 to
 * 2130903070, one per field in listed order, so common_default_header is 2130903040 and
 * publish_party_share_icon is 2130903070.
 */
package com.teltavel.yiqihuodong;

public final class R$mipmap {
    public static final int common_default_header = 2130903040;
    public static final int common_marker = 2130903041;
    public static final int common_title_icon = 2130903042;
    public static final int explore_marker = 2130903043;
    public static final int home_welcome = 2130903044;
    /**
     * Paired state images sit next to each other: ic_btn_blue_transparent_normal is 2130903045 and
     * its pressed partner is 2130903046. The same step of one holds for the green and red pairs
     * and for the me_login _clicked and _unclicked pairs.
     */
    public static final int ic_btn_blue_transparent_normal = 2130903045;
    public static final int ic_btn_blue_transparent_pressed = 2130903046;
    public static final int ic_btn_green_normal = 2130903047;
    public static final int ic_btn_green_pressed = 2130903048;
    public static final int ic_btn_red_normal = 2130903049;
    public static final int ic_btn_red_pressed = 2130903050;
    public static final int ic_launcher = 2130903051;
    public static final int ic_navigation_previous_item = 2130903052;
    public static final int ic_progressbar_blue = 2130903053;
    public static final int icon = 2130903054;
    public static final int me_about = 2130903055;
    public static final int me_feedback = 2130903056;
    public static final int me_login_qq_clicked = 2130903057;
    public static final int me_login_qq_unclicked = 2130903058;
    public static final int me_login_sina_clicked = 2130903059;
    public static final int me_login_sina_unclicked = 2130903060;
    public static final int me_my_activity = 2130903061;
    public static final int me_my_participation = 2130903062;
    public static final int publish_league = 2130903063;
    public static final int publish_league_share_icon = 2130903064;
    public static final int publish_match = 2130903065;
    public static final int publish_match_share_icon = 2130903066;
    public static final int publish_outdoors = 2130903067;
    public static final int publish_outdoors_share_icon = 2130903068;
    public static final int publish_party = 2130903069;
    public static final int publish_party_share_icon = 2130903070;

    public R$mipmap() {
    }
}
