/*
 * Groups integer identifier constants into nested holders: IdRes, LayoutRes, StringRes and array.
 * Every field is a public static final int set from a literal, so the compiler treats it as a
 * constant expression and code reads a value just by naming it, for example R2.IdRes.title;
 * nothing here runs code or holds changing state. Within each holder the values rise in
 * declaration order and never repeat, and the four holders occupy separate numeric ranges, so no
 * value shown appears in two holders.
 */
package com.teltario.customframework;

/**
 * Final and made only of nested classes, so R2 itself carries no fields; its implicit public
 * constructor can still create an instance, but that instance holds nothing, and every constant is
 * reached through a nested class name instead.
 */
public final class R2 {
    /**
     * View-style identifiers. Values rise strictly from 2131296265 at action0 to 2131296548 at
     * write_review_btn, but not one by one: action_mode_close_button is 2131296281 and the next
     * entry, action_text, is 2131296284, a step of 3, so an id cannot be found by adding an offset
     * to a neighbour.
     */
    public static final class IdRes {
        /**
         * Because this and every sibling is a compile-time constant, javac copies the literal into
         * each class that uses it; changing a number here has no effect on already-compiled users
         * until they are rebuilt, and until then their copies disagree with this table.
         */
        public static final int action0 = 2131296265;
        public static final int action_bar = 2131296266;
        public static final int action_bar_activity_content = 2131296267;
        public static final int action_bar_container = 2131296268;
        public static final int action_bar_root = 2131296269;
        public static final int action_bar_spinner = 2131296270;
        public static final int action_bar_subtitle = 2131296271;
        public static final int action_bar_title = 2131296272;
        public static final int action_container = 2131296273;
        public static final int action_context_bar = 2131296274;
        public static final int action_divider = 2131296275;
        public static final int action_image = 2131296276;
        public static final int action_menu_divider = 2131296277;
        public static final int action_menu_presenter = 2131296278;
        public static final int action_mode_bar = 2131296279;
        public static final int action_mode_bar_stub = 2131296280;
        public static final int action_mode_close_button = 2131296281;
        public static final int action_text = 2131296284;
        public static final int actions = 2131296285;
        public static final int activity_chooser_view_content = 2131296286;
        public static final int add = 2131296287;
        public static final int ads_app_icon = 2131296288;
        public static final int ads_app_title = 2131296289;
        public static final int ads_by_ny_apps = 2131296290;
        public static final int ads_rv = 2131296291;
        public static final int alertTitle = 2131296292;
        public static final int all = 2131296295;
        public static final int async = 2131296297;
        public static final int auto = 2131296298;
        public static final int basic = 2131296324;
        public static final int blocking = 2131296328;
        public static final int bottom = 2131296329;
        /**
         * Distinct values are what let these serve as case labels: one switch on an id can hold
         * both case buttonNo (2131296330) and case buttonYes (2131296332), whereas two equal
         * constants in the same switch would not compile.
         */
        public static final int buttonNo = 2131296330;
        public static final int buttonPanel = 2131296331;
        public static final int buttonYes = 2131296332;
        public static final int cancel_action = 2131296336;
        public static final int center = 2131296337;
        public static final int chains = 2131296342;
        public static final int checkbox = 2131296343;
        public static final int chronometer = 2131296344;
        public static final int close_interstitial = 2131296347;
        public static final int container = 2131296349;
        public static final int contentPanel = 2131296351;
        public static final int coordinator = 2131296352;
        public static final int custom = 2131296360;
        public static final int customPanel = 2131296361;
        public static final int custom_ad_recycler = 2131296362;
        public static final int decor_content_parent = 2131296363;
        public static final int default_activity_button = 2131296364;
        /**
         * The design_ entries run without gaps, 2131296365 through 2131296369, but only because of
         * where they fall in the listing; the next entry, edit_query, jumps to 2131296373.
         */
        public static final int design_bottom_sheet = 2131296365;
        public static final int design_menu_item_action_area = 2131296366;
        public static final int design_menu_item_action_area_stub = 2131296367;
        public static final int design_menu_item_text = 2131296368;
        public static final int design_navigation_view = 2131296369;
        public static final int edit_query = 2131296373;
        public static final int end = 2131296377;
        public static final int end_padder = 2131296378;
        public static final int exit_app_btn = 2131296383;
        public static final int expand_activities_button = 2131296384;
        public static final int expanded_menu = 2131296385;
        public static final int fill = 2131296387;
        public static final int fixed = 2131296394;
        public static final int forever = 2131296400;
        public static final int ghost_view = 2131296403;
        public static final int gridView = 2131296407;
        public static final int home = 2131296408;
        public static final int hot_apps_btn = 2131296411;
        public static final int icon = 2131296412;
        public static final int icon_group = 2131296413;
        public static final int image = 2131296415;
        public static final int info = 2131296418;
        public static final int italic = 2131296419;
        public static final int item_touch_helper_previous_elevation = 2131296420;
        public static final int largeLabel = 2131296421;
        public static final int layout_nav = 2131296422;
        public static final int left = 2131296423;
        public static final int line1 = 2131296424;
        public static final int line3 = 2131296425;
        public static final int listMode = 2131296427;
        public static final int list_item = 2131296428;
        public static final int masked = 2131296429;
        public static final int media_actions = 2131296430;
        public static final int message = 2131296431;
        public static final int mini = 2131296433;
        public static final int multiply = 2131296434;
        public static final int navigation_header_container = 2131296435;
        public static final int negative_button = 2131296436;
        public static final int none = 2131296438;
        public static final int normal = 2131296439;
        public static final int notification_background = 2131296440;
        public static final int notification_main_column = 2131296441;
        public static final int notification_main_column_container = 2131296442;
        public static final int packed = 2131296448;
        public static final int parallax = 2131296449;
        /**
         * Names follow character-code order, in which an underscore sorts after capitals: parent
         * (2131296450) comes before parentPanel (2131296451), which comes before parent_matrix
         * (2131296452), and the values climb in the same order.
         */
        public static final int parent = 2131296450;
        public static final int parentPanel = 2131296451;
        public static final int parent_matrix = 2131296452;
        public static final int pin = 2131296454;
        public static final int progress_circular = 2131296455;
        public static final int progress_horizontal = 2131296456;
        public static final int radio = 2131296457;
        public static final int recycler_view = 2131296459;
        public static final int right = 2131296460;
        public static final int right_icon = 2131296461;
        public static final int right_side = 2131296462;
        public static final int save_image_matrix = 2131296467;
        public static final int save_non_transition_alpha = 2131296468;
        public static final int save_scale_type = 2131296469;
        public static final int screen = 2131296470;
        public static final int scrollIndicatorDown = 2131296472;
        public static final int scrollIndicatorUp = 2131296473;
        public static final int scrollView = 2131296474;
        public static final int scrollable = 2131296475;
        /**
         * The ten search_ constants are consecutive, 2131296476 for search_badge up to 2131296485
         * for search_voice_btn, so a range test from the first to the last currently matches
         * exactly these ten; any other id given a number in that span would also match it.
         */
        public static final int search_badge = 2131296476;
        public static final int search_bar = 2131296477;
        public static final int search_button = 2131296478;
        public static final int search_close_btn = 2131296479;
        public static final int search_edit_frame = 2131296480;
        public static final int search_go_btn = 2131296481;
        public static final int search_mag_icon = 2131296482;
        public static final int search_plate = 2131296483;
        public static final int search_src_text = 2131296484;
        public static final int search_voice_btn = 2131296485;
        public static final int select_dialog_listview = 2131296486;
        public static final int share_apps_btn = 2131296488;
        public static final int shortcut = 2131296490;
        public static final int single_ad_image = 2131296494;
        public static final int single_ad_name = 2131296495;
        public static final int smallLabel = 2131296497;
        public static final int snackbar_action = 2131296498;
        public static final int snackbar_text = 2131296499;
        public static final int spacer = 2131296501;
        public static final int split_action_bar = 2131296502;
        public static final int spread = 2131296503;
        public static final int spread_inside = 2131296504;
        public static final int src_atop = 2131296505;
        public static final int src_in = 2131296506;
        public static final int src_over = 2131296507;
        public static final int start = 2131296508;
        public static final int start_app_btn = 2131296509;
        public static final int status_bar_latest_event_content = 2131296510;
        public static final int submenuarrow = 2131296511;
        public static final int submit_area = 2131296512;
        public static final int tabMode = 2131296513;
        /**
         * text2 sorts directly after text because the digit 2 has a lower character code than any
         * letter or underscore, and their values follow suit, 2131296514 then 2131296515.
         */
        public static final int text = 2131296514;
        public static final int text2 = 2131296515;
        public static final int textSpacerNoButtons = 2131296516;
        public static final int textSpacerNoTitle = 2131296517;
        public static final int text_input_password_toggle = 2131296519;
        public static final int textinput_counter = 2131296522;
        public static final int textinput_error = 2131296523;
        public static final int time = 2131296524;
        public static final int title = 2131296525;
        public static final int titleDividerNoCustom = 2131296526;
        public static final int title_template = 2131296527;
        public static final int toolbar = 2131296528;
        public static final int top = 2131296529;
        public static final int topPanel = 2131296530;
        public static final int touch_outside = 2131296531;
        public static final int transition_current_scene = 2131296532;
        public static final int transition_layout_save = 2131296533;
        public static final int transition_position = 2131296534;
        public static final int transition_scene_layoutid_cache = 2131296535;
        public static final int transition_transform = 2131296536;
        public static final int uniform = 2131296537;
        public static final int up = 2131296538;
        public static final int view_offset_helper = 2131296541;
        public static final int visible = 2131296543;
        /**
         * wrap and wrap_content are separate identifiers one apart, 2131296546 and 2131296547; a
         * name that contains another shares nothing with it, so each has to be referenced by its
         * full name.
         */
        public static final int wrap = 2131296546;
        public static final int wrap_content = 2131296547;
        /**
         * Last and largest IdRes value. Any further constant in this class needs a number not used
         * here, or a switch covering both would stop compiling; a number above 2131296548 would
         * also keep the ascending order.
         */
        public static final int write_review_btn = 2131296548;
    }

    /**
     * Layout-style identifiers, 2131427328 at abc_action_bar_title_item up to 2131427409 at
     * tooltip, all above every IdRes value. Every holder uses plain int, so the type system does
     * not stop a LayoutRes value from being passed where an IdRes one is expected; only the
     * separate ranges let such a mix-up be spotted by comparing numbers.
     */
    public static final class LayoutRes {
        /**
         * The abc_ entries are consecutive, from 2131427328 here to 2131427354 at
         * abc_select_dialog_material, one number per name with no gaps.
         */
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_bar_view_list_nav_layout = 2131427330;
        public static final int abc_action_menu_item_layout = 2131427331;
        public static final int abc_action_menu_layout = 2131427332;
        public static final int abc_action_mode_bar = 2131427333;
        public static final int abc_action_mode_close_item_material = 2131427334;
        public static final int abc_activity_chooser_view = 2131427335;
        public static final int abc_activity_chooser_view_list_item = 2131427336;
        public static final int abc_alert_dialog_button_bar_material = 2131427337;
        public static final int abc_alert_dialog_material = 2131427338;
        public static final int abc_alert_dialog_title_material = 2131427339;
        public static final int abc_dialog_title_material = 2131427340;
        public static final int abc_expanded_menu_layout = 2131427341;
        public static final int abc_list_menu_item_checkbox = 2131427342;
        public static final int abc_list_menu_item_icon = 2131427343;
        public static final int abc_list_menu_item_layout = 2131427344;
        public static final int abc_list_menu_item_radio = 2131427345;
        public static final int abc_popup_menu_header_item_layout = 2131427346;
        public static final int abc_popup_menu_item_layout = 2131427347;
        public static final int abc_screen_content_include = 2131427348;
        public static final int abc_screen_simple = 2131427349;
        public static final int abc_screen_simple_overlay_action_mode = 2131427350;
        public static final int abc_screen_toolbar = 2131427351;
        public static final int abc_search_dropdown_item_icons_2line = 2131427352;
        public static final int abc_search_view = 2131427353;
        public static final int abc_select_dialog_material = 2131427354;
        public static final int activity_custom_interstitial = 2131427355;
        public static final int activity_dialog = 2131427356;
        /**
         * activity_home is 2131427359 and the next entry, design_bottom_navigation_item, is
         * 2131427367, a gap of 8; the numbers in between are not declared here, so looking one of
         * them up by value in this class finds no name.
         */
        public static final int activity_home = 2131427359;
        public static final int design_bottom_navigation_item = 2131427367;
        public static final int design_bottom_sheet_dialog = 2131427368;
        public static final int design_layout_snackbar = 2131427369;
        public static final int design_layout_snackbar_include = 2131427370;
        public static final int design_layout_tab_icon = 2131427371;
        public static final int design_layout_tab_text = 2131427372;
        public static final int design_menu_item_action_area = 2131427373;
        public static final int design_navigation_item = 2131427374;
        public static final int design_navigation_item_header = 2131427375;
        public static final int design_navigation_item_separator = 2131427376;
        public static final int design_navigation_item_subheader = 2131427377;
        public static final int design_navigation_menu = 2131427378;
        public static final int design_navigation_menu_item = 2131427379;
        public static final int design_text_input_password_icon = 2131427380;
        public static final int dialog_custom_ad_view = 2131427381;
        public static final int item_ads_feed = 2131427382;
        /**
         * The notification_ entries run consecutively from 2131427383 to 2131427397 at
         * notification_template_part_time.
         */
        public static final int notification_action = 2131427383;
        public static final int notification_action_tombstone = 2131427384;
        public static final int notification_media_action = 2131427385;
        public static final int notification_media_cancel_action = 2131427386;
        public static final int notification_template_big_media = 2131427387;
        public static final int notification_template_big_media_custom = 2131427388;
        public static final int notification_template_big_media_narrow = 2131427389;
        public static final int notification_template_big_media_narrow_custom = 2131427390;
        public static final int notification_template_custom_big = 2131427391;
        public static final int notification_template_icon_group = 2131427392;
        public static final int notification_template_lines_media = 2131427393;
        public static final int notification_template_media = 2131427394;
        public static final int notification_template_media_custom = 2131427395;
        public static final int notification_template_part_chronometer = 2131427396;
        public static final int notification_template_part_time = 2131427397;
        /**
         * row_single_ad at 2131427404 follows notification_template_part_time at 2131427397, a
         * step of 7, again leaving unnamed numbers between neighbours.
         */
        public static final int row_single_ad = 2131427404;
        public static final int select_dialog_item_material = 2131427405;
        public static final int select_dialog_multichoice_material = 2131427406;
        public static final int select_dialog_singlechoice_material = 2131427407;
        public static final int support_simple_spinner_dropdown_item = 2131427408;
        public static final int tooltip = 2131427409;
    }

    /**
     * String-style identifiers from 2131623938 to 2131624050, above both earlier holders. Only the
     * int handle is kept here; the text behind each name, including names such as app_admob_id or
     * account_id, is not stored in this file.
     */
    public static final class StringRes {
        /**
         * Names starting with capitals come first because upper-case letters have lower character
         * codes than lower-case ones, so GoogleInterstitialAdId, GoogleRewardedAdId and UnityAdId
         * precede every abc_ entry and hold the three smallest values in this holder, 2131623938
         * to 2131623940.
         */
        public static final int GoogleInterstitialAdId = 2131623938;
        public static final int GoogleRewardedAdId = 2131623939;
        public static final int UnityAdId = 2131623940;
        public static final int abc_action_bar_home_description = 2131623941;
        public static final int abc_action_bar_home_description_format = 2131623942;
        public static final int abc_action_bar_home_subtitle_description_format = 2131623943;
        public static final int abc_action_bar_up_description = 2131623944;
        public static final int abc_action_menu_overflow_description = 2131623945;
        public static final int abc_action_mode_done = 2131623946;
        public static final int abc_activity_chooser_view_see_all = 2131623947;
        public static final int abc_activitychooserview_choose_application = 2131623948;
        public static final int abc_capital_off = 2131623949;
        public static final int abc_capital_on = 2131623950;
        public static final int abc_font_family_body_1_material = 2131623951;
        public static final int abc_font_family_body_2_material = 2131623952;
        public static final int abc_font_family_button_material = 2131623953;
        public static final int abc_font_family_caption_material = 2131623954;
        public static final int abc_font_family_display_1_material = 2131623955;
        public static final int abc_font_family_display_2_material = 2131623956;
        public static final int abc_font_family_display_3_material = 2131623957;
        public static final int abc_font_family_display_4_material = 2131623958;
        public static final int abc_font_family_headline_material = 2131623959;
        public static final int abc_font_family_menu_material = 2131623960;
        public static final int abc_font_family_subhead_material = 2131623961;
        public static final int abc_font_family_title_material = 2131623962;
        public static final int abc_search_hint = 2131623963;
        public static final int abc_searchview_description_clear = 2131623964;
        public static final int abc_searchview_description_query = 2131623965;
        public static final int abc_searchview_description_search = 2131623966;
        public static final int abc_searchview_description_submit = 2131623967;
        public static final int abc_searchview_description_voice = 2131623968;
        public static final int abc_shareactionprovider_share_with = 2131623969;
        public static final int abc_shareactionprovider_share_with_application = 2131623970;
        public static final int abc_toolbar_collapse_description = 2131623971;
        public static final int account_id = 2131623972;
        public static final int ads_by_teltario = 2131623975;
        public static final int app_admob_id = 2131623976;
        public static final int app_name = 2131623977;
        public static final int appbar_scrolling_view_behavior = 2131623979;
        public static final int application_id = 2131623980;
        public static final int back = 2131623981;
        public static final int bottom_sheet_behavior = 2131623984;
        public static final int character_counter_pattern = 2131623987;
        public static final int com_crashlytics_android_build_id = 2131623989;
        public static final int common_google_play_services_unknown_issue = 2131623990;
        public static final int databaseName = 2131624000;
        public static final int dialog_title = 2131624001;
        public static final int exit_app = 2131624003;
        public static final int hot_apps = 2131624011;
        public static final int no = 2131624013;
        public static final int no_activity_found = 2131624014;
        public static final int open_app = 2131624015;
        public static final int option1 = 2131624016;
        public static final int option2 = 2131624017;
        public static final int options_title = 2131624018;
        public static final int password_toggle_content_description = 2131624019;
        public static final int path_password_eye = 2131624020;
        public static final int path_password_eye_mask_strike_through = 2131624021;
        public static final int path_password_eye_mask_visible = 2131624022;
        public static final int path_password_strike_through = 2131624023;
        /**
         * s1 through s7 are consecutive, 2131624026 to 2131624032, so s1 plus 6 currently equals
         * s7 (2131624026 + 6 = 2131624032); code that steps through them by offset depends on that
         * adjacency, which nothing in this class enforces.
         */
        public static final int s1 = 2131624026;
        public static final int s2 = 2131624027;
        public static final int s3 = 2131624028;
        public static final int s4 = 2131624029;
        public static final int s5 = 2131624030;
        public static final int s6 = 2131624031;
        public static final int s7 = 2131624032;
        public static final int search_menu_title = 2131624034;
        public static final int share_app = 2131624036;
        public static final int share_text = 2131624037;
        public static final int share_using = 2131624038;
        public static final int status_bar_notification_info_overflow = 2131624039;
        /**
         * write_review (2131624049) is 10 above status_bar_notification_info_overflow
         * (2131624039), a gap matched in this holder only by the step from
         * common_google_play_services_unknown_issue (2131623990) to databaseName (2131624000).
         */
        public static final int write_review = 2131624049;
        /**
         * Largest StringRes value, one above write_review.
         */
        public static final int yes = 2131624050;
    }

    /**
     * Lower-case holder with a single constant. Its value, 2130903040, is smaller than every
     * number in IdRes, LayoutRes and StringRes, so ordering the holders by value would put this
     * one first even though it is declared last.
     */
    public static final class array {
        public static final int ad_ordering = 2130903040;
    }
}
