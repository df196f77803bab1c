/*
 * Int constants that name view identifiers, one public static final field each, which other code
 * passes to the Android view and resource calls instead of raw numbers. Each field is a
 * compile-time constant, so its value is copied into every class that reads it when that class is
 * compiled, and a changed value only takes effect once those readers are rebuilt. The class holds
 * no state or behavior beyond the constants, and the fields are listed in alphabetical order, not
 * value order.
 */
package com.teltavel.yiqihuodong;

/**
 * Every field shares the plain int type with R$layout, R$mipmap and the other key classes, so the
 * compiler accepts R$layout.home_main where a view id is expected. Only the value tells them
 * apart: ids here lie between 2131623936 and 2131624205, while layout keys start at 2130968576.
 */
public final class R$id {
    /**
     * The 270 fields run from 2131623936 (action_bar_activity_content) to 2131624205 (comfirm), a
     * span of exactly 270 integers. Check a new value against every existing one before adding a
     * field.
     */
    public static final int aboutTextView = 2131624051;
    public static final int action0 = 2131624053;
    public static final int action_bar = 2131624005;
    /**
     * action_bar_activity_content is only the fourth field listed but holds the lowest value in
     * the class, 2131623936. Name order and value order differ, so no code should assume one id is
     * numerically before another.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624004;
    public static final int action_bar_root = 2131624000;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131623978;
    public static final int action_bar_title = 2131623977;
    public static final int action_context_bar = 2131624006;
    public static final int action_divider = 2131624057;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624002;
    public static final int action_mode_bar_stub = 2131624001;
    public static final int action_mode_close_button = 2131623979;
    /**
     * action_settings, share, apply, add and comfirm hold the five highest values, 2131624201
     * through 2131624205 in that order, even though the alphabetical listing scatters them across
     * the class.
     */
    public static final int action_settings = 2131624201;
    public static final int activity_chooser_view_content = 2131623980;
    public static final int ad_image = 2131624124;
    public static final int add = 2131624204;
    public static final int addressTextView = 2131624037;
    public static final int alertTitle = 2131623989;
    public static final int always = 2131623960;
    public static final int am_label = 2131624134;
    public static final int ampm_layout = 2131624133;
    public static final int animator = 2131624029;
    public static final int apply = 2131624203;
    public static final int applyEndTimeTextView = 2131624074;
    public static final int applyTimeTextView = 2131624070;
    public static final int beginning = 2131623957;
    public static final int bold = 2131623965;
    public static final int button = 2131623955;
    public static final int buttonNegative = 2131624116;
    public static final int buttonPanel = 2131623995;
    public static final int buttonPositive = 2131624117;
    public static final int buttonSwitcher = 2131624113;
    public static final int button_layout = 2131624031;
    public static final int cancel_action = 2131624054;
    public static final int checkbox = 2131623997;
    public static final int chronometer = 2131624060;
    public static final int collapseActionView = 2131623961;
    /**
     * comfirm must be referenced with exactly this spelling; a differently spelled name is an
     * undeclared field and will not compile.
     */
    public static final int comfirm = 2131624205;
    public static final int container = 2131624043;
    public static final int contentEditText = 2131624075;
    public static final int contentPanel = 2131623990;
    public static final int contentTextView = 2131624071;
    public static final int costEditText = 2131624077;
    public static final int costTextView = 2131624035;
    public static final int createTimeTextView = 2131624068;
    public static final int custom = 2131623994;
    public static final int customPanel = 2131623993;
    /**
     * datePicker (2131624118) and the date_picker_ fields (2131624022 to 2131624028) differ only
     * in case and underscores but are separate ids, so a near-miss spelling either fails to
     * compile or silently selects another view.
     */
    public static final int datePicker = 2131624118;
    public static final int date_only_picker = 2131624111;
    public static final int date_picker_day = 2131624027;
    public static final int date_picker_header = 2131624022;
    public static final int date_picker_month = 2131624026;
    public static final int date_picker_month_and_day_layout = 2131624025;
    public static final int date_picker_month_day_year_layout = 2131624024;
    public static final int date_picker_year = 2131624028;
    public static final int dayPickerView = 2131624030;
    public static final int day_picker_selector_layout = 2131624021;
    public static final int decor_content_parent = 2131624003;
    public static final int default_activity_button = 2131623983;
    public static final int dialog = 2131623969;
    public static final int disableHome = 2131623948;
    public static final int dropdown = 2131623970;
    public static final int edit_query = 2131624007;
    public static final int end = 2131623958;
    public static final int endCount = 2131624108;
    public static final int endDate = 2131624110;
    public static final int endGroup = 2131624106;
    public static final int endSpinner = 2131624107;
    public static final int endTimeTextView = 2131624073;
    public static final int end_padder = 2131624065;
    public static final int expand_activities_button = 2131623981;
    public static final int expanded_menu = 2131623996;
    /**
     * fb_reply_item_view_line (2131624170) and fb_reply_item_view_tag (2131624169) are separate
     * from umeng_fb_reply_item_view_line (2131624163) and umeng_fb_reply_item_view_tag
     * (2131624162). Swapping one pair for the other compiles but addresses a different id.
     */
    public static final int fb_reply_item_view_line = 2131624170;
    public static final int fb_reply_item_view_tag = 2131624169;
    public static final int feedbackTextView = 2131624050;
    public static final int freqSpinner = 2131624097;
    public static final int freqSpinnerHolder = 2131624096;
    public static final int home = 2131623940;
    public static final int homeAsUp = 2131623949;
    public static final int hours = 2131624130;
    /**
     * icon here is 2131623956, distinct from R$mipmap.icon at 2130903054. Both are ints with the
     * same simple name, so only the class prefix picks the right one.
     */
    public static final int icon = 2131623956;
    public static final int ifRoom = 2131623962;
    public static final int image = 2131623982;
    public static final int imageViewNegative = 2131624114;
    public static final int imageViewPositive = 2131624115;
    public static final int info = 2131624064;
    public static final int interval = 2131624101;
    public static final int intervalGroup = 2131624099;
    public static final int intervalPostText = 2131624102;
    public static final int intervalPreText = 2131624100;
    public static final int italic = 2131623966;
    public static final int ivRecurrenceOptionsDP = 2131624023;
    public static final int ivRecurrenceOptionsTP = 2131624136;
    public static final int joinPeopleTextView = 2131624036;
    public static final int leagueLayout = 2131624081;
    /**
     * line1 and line3 exist without a line2, and text2 (2131624061) is lower than text
     * (2131624063), so the numeric suffixes say nothing about the order of the values.
     */
    public static final int line1 = 2131624058;
    public static final int line3 = 2131624062;
    public static final int listMode = 2131623945;
    public static final int listView = 2131624039;
    public static final int list_item = 2131623984;
    public static final int llMainContentHolder = 2131624120;
    public static final int llRecurrenceOptionsMenu = 2131624085;
    public static final int loading = 2131624128;
    public static final int logoutTextView = 2131624052;
    public static final int mapView = 2131624078;
    public static final int matchLayout = 2131624082;
    public static final int maxPeopleEditText = 2131624076;
    public static final int media_actions = 2131624056;
    public static final int mediumFormat = 2131623967;
    public static final int middle = 2131623959;
    public static final int minutes = 2131624132;
    public static final int mobileEditText = 2131624080;
    public static final int monthGroup = 2131624103;
    public static final int month_text_view = 2131624200;
    public static final int multiply = 2131623972;
    public static final int myActivityTextView = 2131624048;
    public static final int myParticipationTextView = 2131624049;
    public static final int never = 2131623963;
    public static final int none = 2131623950;
    public static final int normal = 2131623946;
    public static final int options = 2131624098;
    public static final int outdoorsLayout = 2131624084;
    public static final int parentPanel = 2131623986;
    public static final int partyLayout = 2131624083;
    public static final int pm_label = 2131624135;
    public static final int postEndCount = 2131624109;
    public static final int progress_circular = 2131623941;
    public static final int progress_frame = 2131624126;
    public static final int progress_horizontal = 2131623942;
    public static final int promoter_frame = 2131624125;
    public static final int psts_tab_title = 2131624066;
    public static final int qqLoginImageView = 2131624044;
    public static final int radial_picker = 2131624137;
    public static final int radio = 2131623999;
    public static final int recurrenceOptionCreator = 2131624122;
    /**
     * recurrence_picker (2131624095) shares its name with R$layout.recurrence_picker (2130968631).
     * Passing the id where a layout key is needed, or the reverse, compiles but resolves a
     * different resource or none.
     */
    public static final int recurrence_picker = 2131624095;
    public static final int repeatMonthlyByNthDayOfMonth = 2131624104;
    public static final int repeatMonthlyByNthDayOfTheWeek = 2131624105;
    public static final int repeat_option_picker = 2131624121;
    public static final int screen = 2131623973;
    public static final int scrollView = 2131623991;
    public static final int search_badge = 2131624009;
    public static final int search_bar = 2131624008;
    public static final int search_button = 2131624010;
    public static final int search_close_btn = 2131624015;
    public static final int search_edit_frame = 2131624011;
    public static final int search_go_btn = 2131624017;
    public static final int search_mag_icon = 2131624012;
    public static final int search_plate = 2131624013;
    public static final int search_src_text = 2131624014;
    public static final int search_voice_btn = 2131624018;
    public static final int select_dialog_listview = 2131624019;
    public static final int separator = 2131624131;
    public static final int share = 2131624202;
    public static final int shortFormat = 2131623968;
    public static final int shortcut = 2131623998;
    public static final int showCustom = 2131623951;
    public static final int showHome = 2131623952;
    public static final int showTitle = 2131623953;
    public static final int sinaLoginImageView = 2131624045;
    public static final int slidingTab = 2131624040;
    public static final int spinner_item = 2131624112;
    public static final int split_action_bar = 2131623943;
    public static final int src_atop = 2131623974;
    public static final int src_in = 2131623975;
    public static final int src_over = 2131623976;
    public static final int startTimeTextView = 2131624034;
    public static final int status_bar_latest_event_content = 2131624055;
    public static final int status_msg = 2131624127;
    public static final int sublime_picker = 2131624119;
    public static final int submit_area = 2131624016;
    public static final int svRecurrenceOptionsMenu = 2131624087;
    public static final int swipeRefreshLayout = 2131624038;
    public static final int tabMode = 2131623947;
    public static final int text = 2131624063;
    public static final int text2 = 2131624061;
    public static final int textSpacerNoButtons = 2131623992;
    public static final int time = 2131624059;
    public static final int timePicker = 2131624123;
    public static final int timeRangeTextView = 2131624069;
    public static final int time_header = 2131624129;
    public static final int title = 2131623985;
    public static final int titleEditText = 2131624072;
    public static final int titleTextView = 2131624033;
    public static final int title_template = 2131623988;
    public static final int toolbar = 2131624020;
    public static final int topPanel = 2131623987;
    public static final int tvChosenCustomOption = 2131624088;
    public static final int tvCustom = 2131624094;
    public static final int tvDaily = 2131624090;
    public static final int tvDoesNotRepeat = 2131624089;
    public static final int tvHeading = 2131624086;
    public static final int tvMonthly = 2131624092;
    public static final int tvWeekly = 2131624091;
    public static final int tvYearly = 2131624093;
    public static final int typeImageView = 2131624032;
    /**
     * The umeng_common_, umeng_fb_ and umeng_update_ fields fill 2131624138 through 2131624189.
     * The only other values in that range are fb_reply_item_view_tag and fb_reply_item_view_line
     * at 2131624169 and 2131624170, which split the umeng_fb_ run in two.
     */
    public static final int umeng_common_icon_view = 2131624138;
    public static final int umeng_common_notification = 2131624142;
    public static final int umeng_common_notification_controller = 2131624139;
    public static final int umeng_common_progress_bar = 2131624145;
    public static final int umeng_common_progress_text = 2131624144;
    public static final int umeng_common_rich_notification_cancel = 2131624141;
    public static final int umeng_common_rich_notification_continue = 2131624140;
    public static final int umeng_common_title = 2131624143;
    public static final int umeng_fb_action_collapse = 2131624154;
    public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131624152;
    public static final int umeng_fb_audio_dialog_count_down_tv = 2131624150;
    public static final int umeng_fb_audio_dialog_count_tv = 2131624151;
    public static final int umeng_fb_audio_dialog_layout = 2131624149;
    /**
     * This id, 2131624164, has the same name as the layout key R$layout.umeng_fb_contact_spinner,
     * 2130968654, so the prefix decides whether a view or a layout is meant.
     */
    public static final int umeng_fb_contact_spinner = 2131624164;
    public static final int umeng_fb_contact_title = 2131624153;
    public static final int umeng_fb_container = 2131624146;
    public static final int umeng_fb_help_pager = 2131624148;
    public static final int umeng_fb_help_tabs = 2131624147;
    public static final int umeng_fb_image_detail_imageview = 2131624160;
    public static final int umeng_fb_input_layout = 2131624161;
    public static final int umeng_fb_keyboard_tag_btn = 2131624171;
    public static final int umeng_fb_plus_btn = 2131624168;
    public static final int umeng_fb_question = 2131624159;
    public static final int umeng_fb_record_btn = 2131624172;
    public static final int umeng_fb_record_tag_btn = 2131624167;
    public static final int umeng_fb_reply_audio_duration = 2131624176;
    public static final int umeng_fb_reply_audio_layout = 2131624174;
    public static final int umeng_fb_reply_audio_play_anim = 2131624175;
    public static final int umeng_fb_reply_content = 2131624179;
    public static final int umeng_fb_reply_content_layout = 2131624173;
    public static final int umeng_fb_reply_date = 2131624177;
    public static final int umeng_fb_reply_image = 2131624180;
    public static final int umeng_fb_reply_item_view_line = 2131624163;
    public static final int umeng_fb_reply_item_view_tag = 2131624162;
    public static final int umeng_fb_reply_list = 2131624158;
    public static final int umeng_fb_resend = 2131624178;
    public static final int umeng_fb_send_btn = 2131624165;
    public static final int umeng_fb_send_content = 2131624166;
    public static final int umeng_fb_send_layout = 2131624156;
    public static final int umeng_fb_spinnerTarget = 2131624155;
    public static final int umeng_fb_swipe_container = 2131624157;
    public static final int umeng_fb_welcome_info = 2131624181;
    public static final int umeng_update_content = 2131624185;
    public static final int umeng_update_frame = 2131624182;
    public static final int umeng_update_id_cancel = 2131624188;
    public static final int umeng_update_id_check = 2131624186;
    public static final int umeng_update_id_close = 2131624184;
    public static final int umeng_update_id_ignore = 2131624189;
    public static final int umeng_update_id_ok = 2131624187;
    public static final int umeng_update_wifi_indicator = 2131624183;
    public static final int up = 2131623944;
    public static final int useLogo = 2131623954;
    public static final int userHeaderImageView = 2131624046;
    public static final int userInfoTextView = 2131624047;
    public static final int userNameEditText = 2131624079;
    public static final int userNameTextView = 2131624067;
    public static final int viewpager = 2131624041;
    public static final int webview = 2131624042;
    public static final int weekGroup = 2131624190;
    public static final int weekGroup2 = 2131624195;
    /**
     * There are eight week_day_ fields, and their values are not one run. weekGroup2 (2131624195)
     * sits between week_day_4 (2131624194) and week_day_5 (2131624196), so week_day_1 + 4 gives
     * 2131624195, which is weekGroup2, not week_day_5.
     */
    public static final int week_day_1 = 2131624191;
    public static final int week_day_2 = 2131624192;
    public static final int week_day_3 = 2131624193;
    public static final int week_day_4 = 2131624194;
    public static final int week_day_5 = 2131624196;
    public static final int week_day_6 = 2131624197;
    public static final int week_day_7 = 2131624198;
    public static final int week_day_8 = 2131624199;
    public static final int withText = 2131623964;
    public static final int wrap_content = 2131623971;

    /**
     * The constructor sets nothing; instances carry no fields of their own, and every value is
     * read statically through the class.
     */
    public R$id() {
    }
}
