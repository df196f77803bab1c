/*
 * Int keys for integer resources: abc_max_action_buttons holds 2131361792, a lookup key resolved
 * through the app's resources at runtime, not the button count itself.
 */
package com.teltavel.yiqihuodong;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;
    public static final int cancel_button_image_alpha = 2131361795;
    public static final int sp_disabled_alpha_animation_duration = 2131361796;
    public static final int status_bar_notification_info_maxnum = 2131361797;

    public R$integer() {
    }
}
