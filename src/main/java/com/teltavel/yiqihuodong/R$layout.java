/*
 * Int keys for the app's layout resources, one constant per layout, passed to layout inflation
 * instead of a raw number. The values rise by exactly one per field in listed order, from
 * 2130968576 for abc_action_bar_title_item to 2130968668 for year_label_text_view, so 93 fields
 * cover 93 consecutive integers. Like the other key classes it holds no state, and its constants
 * are copied into callers at compile time.
 */
package com.teltavel.yiqihuodong;

/**
 * These keys share the int type with R$id and R$mipmap, so a layout key passed where a view id is
 * expected still compiles. For instance, home_welcome here is 2130968609, while
 * R$mipmap.home_welcome is 2130903044 and names an image.
 */
public final class R$layout {
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    public static final int common_toolbar = 2130968601;
    public static final int date_picker_layout = 2130968602;
    public static final int date_picker_selected_date = 2130968603;
    public static final int date_picker_view_animator = 2130968604;
    public static final int end_date_picker = 2130968605;
    public static final int explore_list_item = 2130968606;
    public static final int explore_main = 2130968607;
    /**
     * A field's offset in the sequence is its value minus 2130968576. home_main is 2130968608,
     * offset 32, which matches its place as the thirty-third field listed.
     */
    public static final int home_main = 2130968608;
    public static final int home_welcome = 2130968609;
    /**
     * me_about (2130968610) also exists as R$mipmap.me_about (2130903055). They are keys of
     * different resource kinds, so the class prefix must match the call that consumes the key.
     */
    public static final int me_about = 2130968610;
    public static final int me_feedback = 2130968611;
    public static final int me_login = 2130968612;
    public static final int me_main = 2130968613;
    public static final int me_my_activity = 2130968614;
    public static final int me_my_participation = 2130968615;
    public static final int notification_media_action = 2130968616;
    public static final int notification_media_cancel_action = 2130968617;
    public static final int notification_template_big_media = 2130968618;
    public static final int notification_template_big_media_narrow = 2130968619;
    public static final int notification_template_lines = 2130968620;
    public static final int notification_template_media = 2130968621;
    public static final int notification_template_part_chronometer = 2130968622;
    public static final int notification_template_part_time = 2130968623;
    public static final int psts_tab = 2130968624;
    public static final int publish_activity_detail_activity = 2130968625;
    public static final int publish_add_activity = 2130968626;
    public static final int publish_add_address = 2130968627;
    public static final int publish_apply_activity = 2130968628;
    public static final int publish_main_fragment = 2130968629;
    public static final int recurrence_options_menu = 2130968630;
    /**
     * This recurrence_picker (2130968631) is a layout key, while R$id.recurrence_picker
     * (2131624095) is a view id with the same name.
     */
    public static final int recurrence_picker = 2130968631;
    public static final int roc_end_spinner_item = 2130968632;
    public static final int roc_freq_spinner_item = 2130968633;
    public static final int roc_spinner_dropdown_item = 2130968634;
    public static final int select_dialog_item_material = 2130968635;
    public static final int select_dialog_multichoice_material = 2130968636;
    public static final int select_dialog_singlechoice_material = 2130968637;
    public static final int sublime_button_panel_layout = 2130968638;
    public static final int sublime_date_picker = 2130968639;
    public static final int sublime_picker = 2130968640;
    public static final int sublime_picker_view_layout = 2130968641;
    public static final int sublime_recurrence_picker = 2130968642;
    public static final int sublime_time_picker = 2130968643;
    public static final int support_simple_spinner_dropdown_item = 2130968644;
    public static final int tb_munion_aditem = 2130968645;
    public static final int tb_munion_adview = 2130968646;
    public static final int time_header_label = 2130968647;
    public static final int time_picker_layout = 2130968648;
    /**
     * The umeng_ fields run from 2130968649 to 2130968665 without a break, seventeen consecutive
     * keys.
     */
    public static final int umeng_common_download_notification = 2130968649;
    public static final int umeng_fb_activity_conversation = 2130968650;
    public static final int umeng_fb_activity_help = 2130968651;
    public static final int umeng_fb_audio_dialog = 2130968652;
    public static final int umeng_fb_contact = 2130968653;
    public static final int umeng_fb_contact_spinner = 2130968654;
    public static final int umeng_fb_fragment = 2130968655;
    public static final int umeng_fb_fragment_question = 2130968656;
    public static final int umeng_fb_image_dialog = 2130968657;
    public static final int umeng_fb_input_contact = 2130968658;
    public static final int umeng_fb_input_conversation = 2130968659;
    public static final int umeng_fb_input_conversation_audio = 2130968660;
    public static final int umeng_fb_reply_item_audio = 2130968661;
    public static final int umeng_fb_reply_item_image = 2130968662;
    public static final int umeng_fb_reply_item_text = 2130968663;
    public static final int umeng_fb_welcome_item = 2130968664;
    public static final int umeng_update_dialog = 2130968665;
    public static final int week_buttons = 2130968666;
    public static final int week_day_button = 2130968667;
    public static final int year_label_text_view = 2130968668;

    /**
     * The constructor sets no state; every key is read statically.
     */
    public R$layout() {
    }
}
