package app.resources;

/**
 * Every field in the nested classes is a public static final int set from a literal, so it is a
 * compile-time constant. javac copies the number into each class that reads it, so a changed value
 * only reaches code that is recompiled against this file. The same rule lets these fields serve as
 * switch case labels, and two equal values used as labels in one switch would fail to compile.
 */
public final class ResourceIds {
    /**
     * Here name order and value order agree. The 38 names take the consecutive values 2130968576
     * through 2130968613, each one above the name before it, so a name inserted alphabetically
     * would break the run.
     */
    public static final class Anim {
        public static final int activity_fadein = 2130968576;
        public static final int activity_fadeout = 2130968577;
        public static final int activity_scroll_from_left = 2130968578;
        public static final int activity_scroll_from_right = 2130968579;
        public static final int activity_scroll_to_right = 2130968580;
        public static final int activity_scroll_to_top = 2130968581;
        public static final int anim_progress_list = 2130968582;
        public static final int custom_dialog_appear = 2130968583;
        public static final int custom_dialog_disappear = 2130968584;
        public static final int dialog_enter = 2130968585;
        public static final int dialog_exit = 2130968586;
        public static final int drop_down = 2130968587;
        public static final int drop_up = 2130968588;
        public static final int enter_enter = 2130968589;
        public static final int enter_exit = 2130968590;
        public static final int exit_enter = 2130968591;
        public static final int exit_exit = 2130968592;
        /**
         * fade_in and fade_out (2130968593, 2130968594) are separate from activity_fadein and
         * activity_fadeout (2130968576, 2130968577). The names differ only in the prefix and an
         * underscore.
         */
        public static final int fade_in = 2130968593;
        public static final int fade_out = 2130968594;
        public static final int fade_scale_in = 2130968595;
        public static final int fade_scale_out = 2130968596;
        public static final int grow_from_bottom = 2130968597;
        public static final int grow_from_top = 2130968598;
        public static final int market_list_in = 2130968599;
        public static final int market_list_out = 2130968600;
        public static final int progress_anim = 2130968601;
        public static final int push_down_out = 2130968602;
        public static final int push_left_in = 2130968603;
        public static final int push_left_out = 2130968604;
        public static final int push_right_in = 2130968605;
        public static final int push_right_out = 2130968606;
        public static final int push_up_in = 2130968607;
        public static final int push_up_out = 2130968608;
        public static final int rotate_bill_select = 2130968609;
        public static final int shrink_from_bottom = 2130968610;
        public static final int shrink_from_top = 2130968611;
        public static final int slide_in = 2130968612;
        public static final int slide_out = 2130968613;
    }

    /**
     * Values run opposite to the name order. color_names holds the lowest, 2131361792, birds holds
     * 2131361793 and bank_array holds the highest, 2131361794. Anything that sorts by these
     * numbers gets color_names, birds, bank_array.
     */
    public static final class ArrayRes {
        public static final int bank_array = 2131361794;
        public static final int birds = 2131361793;
        public static final int color_names = 2131361792;
    }

    /**
     * Values span 2130771968 (guidelines) to 2130772045 (is_oval), but the listing is by name.
     * Names that sit next to each other here are often far apart in value, and the reverse also
     * holds.
     */
    public static final class Attr {
        public static final int adapterViewBackground = 2130772017;
        public static final int aspectRatioX = 2130771970;
        public static final int aspectRatioY = 2130771971;
        public static final int backgroundColor = 2130771989;
        public static final int backgroundColorPressed = 2130771990;
        public static final int behindOffset = 2130772030;
        public static final int behindScrollScale = 2130772032;
        public static final int behindWidth = 2130772031;
        /**
         * borderColor (2130771974), border_color (2130772022) and border_color_c (2130772043) are
         * three separate constants. The same goes for borderWidth, border_width and
         * border_width_c. Their names differ only in case, underscores or a suffix, so using one
         * where another is meant selects a different value with no compile error.
         */
        public static final int borderColor = 2130771974;
        public static final int borderRadius = 2130772023;
        public static final int borderRadiusPW = 2130771975;
        public static final int borderWidth = 2130771973;
        public static final int border_color = 2130772022;
        public static final int border_color_c = 2130772043;
        public static final int border_width = 2130772021;
        public static final int border_width_c = 2130772042;
        /**
         * corner_radius, border_width_c, border_color_c, round_background and is_oval take
         * 2130772041 to 2130772045 in that order, the top of the Attr range.
         */
        public static final int corner_radius = 2130772041;
        /**
         * The dialog names hold 14 consecutive values, 2130772001 to 2130772014. The order is
         * dialogFullBackground first, then the title, message and divider names, then the button
         * backgrounds, and the button text colors last.
         */
        public static final int dialogBottomDivider = 2130772006;
        public static final int dialogButtonDivider = 2130772007;
        public static final int dialogFullBackground = 2130772001;
        public static final int dialogLeftButtonBackground = 2130772009;
        public static final int dialogLeftButtonTextColor = 2130772012;
        public static final int dialogMessageTextColor = 2130772005;
        public static final int dialogMiddleButtonBackground = 2130772010;
        public static final int dialogMiddleButtonTextColor = 2130772013;
        public static final int dialogRightButtonBackground = 2130772011;
        public static final int dialogRightButtonTextColor = 2130772014;
        public static final int dialogSingleButtonBackground = 2130772008;
        public static final int dialogTitleDivider = 2130772004;
        public static final int dialogTitleShadowColor = 2130772003;
        public static final int dialogTitleTextColor = 2130772002;
        public static final int fadeDegree = 2130772038;
        public static final int fadeEnabled = 2130772037;
        public static final int fixAspectRatio = 2130771969;
        public static final int goodsDetailBuySpecTextStyle = 2130771988;
        public static final int gridColor = 2130771983;
        public static final int guidelines = 2130771968;
        public static final int headerBackground = 2130772018;
        public static final int headerTextColor = 2130772019;
        public static final int imageResource = 2130771972;
        public static final int is_oval = 2130772045;
        public static final int lineColor = 2130771982;
        public static final int lineColorCenter = 2130771993;
        public static final int lineHeight = 2130771994;
        public static final int lineWidth = 2130771984;
        /**
         * mode (2130772027) through selectorDrawable (2130772040) form a run of 14 consecutive
         * values. In value order it goes mode, viewAbove, viewBehind, the behind names,
         * touchModeAbove, touchModeBehind, shadowDrawable, shadowWidth, fadeEnabled, fadeDegree,
         * selectorEnabled, selectorDrawable.
         */
        public static final int mode = 2130772027;
        public static final int outsideOffset = 2130772000;
        public static final int pagerMarginColor = 2130772016;
        public static final int pagerMarginWidth = 2130772015;
        public static final int passwordColor = 2130771978;
        public static final int passwordLength = 2130771976;
        public static final int passwordRadius = 2130771979;
        public static final int passwordTransformation = 2130771986;
        public static final int passwordType = 2130771987;
        public static final int passwordWidth = 2130771977;
        /**
         * passwordsLength (2130771985) differs from passwordLength (2130771976) by one letter, and
         * the values are nine apart. textColor and textColors, and textSize and textSizes, are
         * also distinct pairs.
         */
        public static final int passwordsLength = 2130771985;
        public static final int refreshMode = 2130772020;
        public static final int roundHeight = 2130772026;
        public static final int roundWidth = 2130772025;
        public static final int round_background = 2130772044;
        public static final int selectorDrawable = 2130772040;
        public static final int selectorEnabled = 2130772039;
        public static final int shadowDrawable = 2130772035;
        public static final int shadowWidth = 2130772036;
        public static final int tabPaddingBottom = 2130771998;
        public static final int tabPaddingLeft = 2130771995;
        public static final int tabPaddingRight = 2130771997;
        public static final int tabPaddingTop = 2130771996;
        public static final int textColor = 2130771980;
        public static final int textColorCenter = 2130771992;
        public static final int textColors = 2130771991;
        public static final int textSize = 2130771981;
        public static final int textSizes = 2130771999;
        public static final int touchModeAbove = 2130772033;
        public static final int touchModeBehind = 2130772034;
        public static final int type = 2130772024;
        public static final int viewAbove = 2130772028;
        public static final int viewBehind = 2130772029;
    }

    /**
     * Names are listed alphabetically, not by value. The lowest value, 2131165184, belongs to
     * black_translucent and the highest, 2131165300, to tabbar_textcolor, so the largest value in
     * use cannot be found by looking at the last line.
     */
    public static final class Color {
        public static final int account_login_bgcolor = 2131165251;
        public static final int account_login_primary_textcolor = 2131165249;
        public static final int account_login_thirdparty_line_bgcolor = 2131165250;
        public static final int actionbar_button_textcolor = 2131165290;
        public static final int actionbar_title_shadowcolor = 2131165217;
        public static final int actionbar_title_textcolor = 2131165216;
        public static final int bg_dilog_color = 2131165265;
        public static final int black = 2131165194;
        public static final int black_translucent = 2131165184;
        public static final int blue_main_btn = 2131165270;
        public static final int bright_foreground_light = 2131165209;
        public static final int bright_foreground_light_disabled = 2131165210;
        public static final int button_bg = 2131165260;
        public static final int button_norm_bg = 2131165262;
        public static final int button_select = 2131165264;
        public static final int button_select_norm = 2131165263;
        public static final int category_toplevel_textcolor = 2131165291;
        public static final int circle_indicator_active_color = 2131165247;
        public static final int circle_indicator_inactive_color = 2131165248;
        public static final int contents_text = 2131165219;
        public static final int custom_detail_text_color = 2131165192;
        public static final int custom_dialog_holo_blue = 2131165277;
        public static final int default_ev_border_color = 2131165275;
        public static final int default_ev_password_color = 2131165276;
        public static final int default_page_bgcolor = 2131165185;
        /**
         * default_page_bgcolor (2131165185) and its _2 and _3 variants (2131165189, 2131165190)
         * are not consecutive. Names placed between them alphabetically take other numbers in this
         * range.
         */
        public static final int default_page_bgcolor_2 = 2131165189;
        public static final int default_page_bgcolor_3 = 2131165190;
        public static final int default_scanner_bgcolor = 2131165186;
        public static final int dim_foreground_dark = 2131165208;
        public static final int dim_foreground_light = 2131165211;
        public static final int dim_foreground_light_disabled = 2131165212;
        public static final int encode_view = 2131165220;
        public static final int feedback_textcolor_selector = 2131165292;
        public static final int fragment_background_color = 2131165273;
        public static final int fragment_me_rg_text_selector = 2131165293;
        public static final int fragment_top_bg = 2131165266;
        public static final int funct_click_back = 2131165271;
        public static final int gallery_thumb_border_color = 2131165214;
        public static final int goods_category_textcolor = 2131165294;
        public static final int goods_detail_pink_textcolor = 2131165246;
        public static final int goods_detail_primary_textcolor = 2131165244;
        public static final int goods_detail_secondary_textcolor = 2131165245;
        public static final int goods_detail_tab_radio_button_textcolor = 2131165295;
        public static final int goods_detail_topbar_bgcolor = 2131165243;
        public static final int goods_list_price_textcolor = 2131165242;
        public static final int goods_list_primary_textcolor = 2131165240;
        public static final int goods_list_secondary_textcolor = 2131165241;
        public static final int goods_tag_textcolor = 2131165296;
        public static final int help_button_view = 2131165221;
        public static final int help_view = 2131165222;
        public static final int item_webview_background_color = 2131165274;
        public static final int list_select = 2131165261;
        public static final int login_background_color = 2131165272;
        public static final int member_textcolor = 2131165268;
        public static final int menu_item_bg = 2131165288;
        public static final int menu_item_text_normal = 2131165287;
        public static final int menu_item_text_selected = 2131165286;
        public static final int menu_item_with_value_bg = 2131165289;
        public static final int order_detail_change_paytype_button_bgcolor = 2131165253;
        public static final int order_detail_top_textcolor = 2131165252;
        public static final int pg_sdk_edit_bg = 2131165282;
        public static final int pg_sdk_edit_dialog_mask = 2131165279;
        public static final int pg_sdk_edit_line = 2131165284;
        public static final int pg_sdk_edit_seekbar_txt_selected = 2131165285;
        public static final int pg_sdk_edit_top_bg = 2131165283;
        public static final int pg_sdk_edit_txt_normal = 2131165280;
        public static final int pg_sdk_edit_txt_selected = 2131165281;
        public static final int popupwindow_full_holo_light = 2131165278;
        public static final int possible_result_points = 2131165223;
        public static final int press_color = 2131165188;
        public static final int red = 2131165191;
        public static final int result_image_border = 2131165224;
        public static final int result_minor_text = 2131165225;
        public static final int result_points = 2131165226;
        public static final int result_text = 2131165227;
        public static final int result_view = 2131165228;
        public static final int sbc_header_text = 2131165229;
        public static final int sbc_header_view = 2131165230;
        public static final int sbc_layout_view = 2131165232;
        public static final int sbc_list_item = 2131165231;
        public static final int sbc_page_number_text = 2131165233;
        public static final int sbc_snippet_text = 2131165234;
        public static final int search_radiobutton_textcolor = 2131165297;
        public static final int second_kill_timeline_item_textcolor = 2131165298;
        public static final int separator = 2131165269;
        public static final int share_text = 2131165235;
        public static final int status_text = 2131165236;
        public static final int status_view = 2131165218;
        public static final int tab_radio_button_textcolor = 2131165299;
        public static final int tabbar_textcolor = 2131165300;
        public static final int text_color_red = 2131165213;
        public static final int text_goods_3_color = 2131165256;
        public static final int text_goods_6_color = 2131165257;
        public static final int text_goods_9_color = 2131165258;
        public static final int text_goods_bg = 2131165259;
        public static final int text_goods_color = 2131165254;
        public static final int text_goods_name_color = 2131165255;
        /**
         * text_textcolor_gray1 (2131165202) and text_textcolor_gray2 (2131165267) are 65 apart, so
         * the suffix says nothing about where the value sits.
         */
        public static final int text_textcolor_gray1 = 2131165202;
        public static final int text_textcolor_gray2 = 2131165267;
        public static final int theme_color = 2131165187;
        public static final int translucent = 2131165196;
        public static final int transparent = 2131165195;
        public static final int viewfinder_frame = 2131165237;
        public static final int viewfinder_laser = 2131165238;
        public static final int viewfinder_mask = 2131165239;
        public static final int westore_bg = 2131165206;
        public static final int westore_color = 2131165199;
        public static final int westore_dark_textcolor = 2131165200;
        public static final int westore_divider_bgcolor = 2131165204;
        public static final int westore_gray_bgcolor = 2131165205;
        public static final int westore_pink = 2131165197;
        public static final int westore_primary_textcolor = 2131165201;
        public static final int westore_red = 2131165198;
        /**
         * westore_red_2 (2131165215) lies 17 above westore_red (2131165198), away from the other
         * westore_ names, which hold 2131165197 to 2131165206.
         */
        public static final int westore_red_2 = 2131165215;
        public static final int westore_secondary_textcolor = 2131165203;
        public static final int white = 2131165193;
        public static final int whites = 2131165207;
    }

    /**
     * Values fall into two blocks. The first runs from 2131427328 (default_ev_border_width) to
     * 2131427588 (x209). The second runs from 2131428660 to 2131428700 and holds the pg_sdk_edit_,
     * menu_item_ and seekbar_ names and slidingmenu_offset.
     */
    public static final class Dimen {
        /**
         * In value order the Margin names run Small, XSmall, Medium, XMedium, Large, XLarge,
         * XXLarge, XXXLarge, from 2131427354 to 2131427361. Comparing these constants gives that
         * order, not the alphabetical order of the listing.
         */
        public static final int MarginLarge = 2131427358;
        public static final int MarginMedium = 2131427356;
        public static final int MarginSmall = 2131427354;
        public static final int MarginXLarge = 2131427359;
        public static final int MarginXMedium = 2131427357;
        public static final int MarginXSmall = 2131427355;
        public static final int MarginXXLarge = 2131427360;
        public static final int MarginXXXLarge = 2131427361;
        /**
         * Padding follows the same size order from 2131427346 to 2131427353. Each Padding value is
         * the Margin value of the same suffix minus 8, for example PaddingLarge 2131427350 and
         * MarginLarge 2131427358.
         */
        public static final int PaddingLarge = 2131427350;
        public static final int PaddingMedium = 2131427348;
        public static final int PaddingSmall = 2131427346;
        public static final int PaddingXLarge = 2131427351;
        public static final int PaddingXMedium = 2131427349;
        public static final int PaddingXSmall = 2131427347;
        public static final int PaddingXXLarge = 2131427352;
        public static final int PaddingXXXLarge = 2131427353;
        /**
         * In value order the TextSize names run Small (2131427337), BigSmall, Medium, Large,
         * XLarge, MXLarge, XXLarge, MXXLarge, and XXXLarge (2131427345). This puts them directly
         * below PaddingSmall (2131427346).
         */
        public static final int TextSizeBigSmall = 2131427338;
        public static final int TextSizeLarge = 2131427340;
        public static final int TextSizeMXLarge = 2131427342;
        public static final int TextSizeMXXLarge = 2131427344;
        public static final int TextSizeMedium = 2131427339;
        public static final int TextSizeSmall = 2131427337;
        public static final int TextSizeXLarge = 2131427341;
        public static final int TextSizeXXLarge = 2131427343;
        public static final int TextSizeXXXLarge = 2131427345;
        public static final int action_titlebar_button_width = 2131427362;
        public static final int action_titlebar_height = 2131427364;
        public static final int action_toolbar_height = 2131427363;
        public static final int activity_horizontal_margin = 2131427335;
        public static final int activity_vertical_margin = 2131427336;
        public static final int alert_dialog_button_bar_height = 2131427366;
        public static final int alert_dialog_button_bar_width = 2131427367;
        /**
         * alert_dialog_button_bar_width (2131427367) and alert_dialog_button_bar_widthss
         * (2131427368) are separate constants one apart. Choosing by name alone gives one value or
         * the other.
         */
        public static final int alert_dialog_button_bar_widthss = 2131427368;
        public static final int alert_dialog_title_height = 2131427365;
        public static final int custom_ev_border_radius = 2131427333;
        public static final int custom_ev_border_width = 2131427332;
        public static final int custom_ev_password_width = 2131427334;
        public static final int default_ev_border_radius = 2131427329;
        /**
         * default_ev_border_width holds 2131427328, the lowest Dimen value. It is followed by
         * default_ev_border_radius, default_ev_password_width and default_ev_password_radius at
         * +1, +2 and +3. The custom_ev_ names continue at 2131427332 with border_width,
         * border_radius and password_width.
         */
        public static final int default_ev_border_width = 2131427328;
        public static final int default_ev_password_radius = 2131427331;
        public static final int default_ev_password_width = 2131427330;
        public static final int dnd_effect_item_delete_container_width = 2131427370;
        public static final int effect_select_img_size = 2131427369;
        public static final int function_padding = 2131427378;
        public static final int main_titlebar_height = 2131427377;
        /**
         * menu_item_size (2131428684) through menu_item_with_value_text_number_size (2131428690)
         * follow straight after the pg_sdk_edit_ run. They are followed by seekbar_thumb_radius
         * (2131428691) through seekbar_gradient_seek_bar_line_width (2131428699), and
         * slidingmenu_offset (2131428700) closes the block.
         */
        public static final int menu_item_big_text_size = 2131428686;
        public static final int menu_item_size = 2131428684;
        public static final int menu_item_text_size = 2131428685;
        public static final int menu_item_with_value_size = 2131428687;
        public static final int menu_item_with_value_text_margin = 2131428688;
        public static final int menu_item_with_value_text_number_size = 2131428690;
        public static final int menu_item_with_value_text_size = 2131428689;
        public static final int menu_popup_maxwidth = 2131427379;
        /**
         * The pg_sdk_edit_ names hold the 24 consecutive values 2131428660 to 2131428683. In value
         * order they start with back_width_height and end with face_point_text_size.
         */
        public static final int pg_sdk_edit_back_relativelayout_width = 2131428661;
        public static final int pg_sdk_edit_back_width_height = 2131428660;
        public static final int pg_sdk_edit_bottom_height = 2131428667;
        public static final int pg_sdk_edit_center_margin_bottom = 2131428674;
        public static final int pg_sdk_edit_center_margin_left_right = 2131428675;
        public static final int pg_sdk_edit_center_margin_top = 2131428673;
        public static final int pg_sdk_edit_center_move_top_height = 2131428672;
        public static final int pg_sdk_edit_effect_back_margin_left = 2131428677;
        public static final int pg_sdk_edit_effect_back_size = 2131428676;
        public static final int pg_sdk_edit_face_move_top = 2131428682;
        public static final int pg_sdk_edit_face_point_text_size = 2131428683;
        public static final int pg_sdk_edit_face_radius = 2131428681;
        public static final int pg_sdk_edit_first_margin_left = 2131428664;
        public static final int pg_sdk_edit_other_1point5_margin_left = 2131428666;
        public static final int pg_sdk_edit_other_margin_left = 2131428665;
        public static final int pg_sdk_edit_second_bottom_down_height = 2131428669;
        public static final int pg_sdk_edit_second_bottom_height = 2131428668;
        public static final int pg_sdk_edit_second_bottom_item_size = 2131428670;
        public static final int pg_sdk_edit_seekbar_margin = 2131428678;
        public static final int pg_sdk_edit_seekbar_width = 2131428662;
        public static final int pg_sdk_edit_start_store_icon_size = 2131428680;
        public static final int pg_sdk_edit_tilt_shift_seekbar_text_size = 2131428679;
        public static final int pg_sdk_edit_tilt_shift_width = 2131428663;
        public static final int pg_sdk_edit_top_height = 2131428671;
        public static final int seekbar_button_height = 2131428696;
        public static final int seekbar_gradient_seek_bar_line_width = 2131428699;
        public static final int seekbar_layout_height = 2131428695;
        public static final int seekbar_line_width = 2131428694;
        public static final int seekbar_margin_left = 2131428697;
        public static final int seekbar_margin_right = 2131428698;
        public static final int seekbar_nail_radius = 2131428692;
        public static final int seekbar_nail_stroke_width = 2131428693;
        public static final int seekbar_thumb_radius = 2131428691;
        /**
         * The suffix matches the value here: separator_n = 2131427370 + n. So separator_1 is
         * 2131427371 and separator_6 is 2131427376, one below x1.
         */
        public static final int separator_1 = 2131427371;
        public static final int separator_2 = 2131427372;
        public static final int separator_3 = 2131427373;
        public static final int separator_4 = 2131427374;
        public static final int separator_5 = 2131427375;
        public static final int separator_6 = 2131427376;
        public static final int slidingmenu_offset = 2131428700;
        /**
         * The value follows the numeric suffix, not the position in the listing: value =
         * 2131427380 + (n - 1). For example, x100 = 2131427380 + 99 = 2131427479, x21 = 2131427400
         * and x209 = 2131427588. The lines are sorted as text (x1, x10, x100, ...), so reading
         * down the listing does not give ascending values.
         */
        public static final int x1 = 2131427380;
        public static final int x10 = 2131427389;
        public static final int x100 = 2131427479;
        public static final int x101 = 2131427480;
        public static final int x102 = 2131427481;
        public static final int x103 = 2131427482;
        public static final int x104 = 2131427483;
        public static final int x105 = 2131427484;
        public static final int x106 = 2131427485;
        public static final int x107 = 2131427486;
        public static final int x108 = 2131427487;
        public static final int x109 = 2131427488;
        public static final int x11 = 2131427390;
        public static final int x110 = 2131427489;
        public static final int x111 = 2131427490;
        public static final int x112 = 2131427491;
        public static final int x113 = 2131427492;
        public static final int x114 = 2131427493;
        public static final int x115 = 2131427494;
        public static final int x116 = 2131427495;
        public static final int x117 = 2131427496;
        public static final int x118 = 2131427497;
        public static final int x119 = 2131427498;
        public static final int x12 = 2131427391;
        public static final int x120 = 2131427499;
        public static final int x121 = 2131427500;
        public static final int x122 = 2131427501;
        public static final int x123 = 2131427502;
        public static final int x124 = 2131427503;
        public static final int x125 = 2131427504;
        public static final int x126 = 2131427505;
        public static final int x127 = 2131427506;
        public static final int x128 = 2131427507;
        public static final int x129 = 2131427508;
        public static final int x13 = 2131427392;
        public static final int x130 = 2131427509;
        public static final int x131 = 2131427510;
        public static final int x132 = 2131427511;
        public static final int x133 = 2131427512;
        public static final int x134 = 2131427513;
        public static final int x135 = 2131427514;
        public static final int x136 = 2131427515;
        public static final int x137 = 2131427516;
        public static final int x138 = 2131427517;
        public static final int x139 = 2131427518;
        public static final int x14 = 2131427393;
        public static final int x140 = 2131427519;
        public static final int x141 = 2131427520;
        public static final int x142 = 2131427521;
        public static final int x143 = 2131427522;
        public static final int x144 = 2131427523;
        public static final int x145 = 2131427524;
        public static final int x146 = 2131427525;
        public static final int x147 = 2131427526;
        public static final int x148 = 2131427527;
        public static final int x149 = 2131427528;
        public static final int x15 = 2131427394;
        public static final int x150 = 2131427529;
        public static final int x151 = 2131427530;
        public static final int x152 = 2131427531;
        public static final int x153 = 2131427532;
        public static final int x154 = 2131427533;
        public static final int x155 = 2131427534;
        public static final int x156 = 2131427535;
        public static final int x157 = 2131427536;
        public static final int x158 = 2131427537;
        public static final int x159 = 2131427538;
        public static final int x16 = 2131427395;
        public static final int x160 = 2131427539;
        public static final int x161 = 2131427540;
        public static final int x162 = 2131427541;
        public static final int x163 = 2131427542;
        public static final int x164 = 2131427543;
        public static final int x165 = 2131427544;
        public static final int x166 = 2131427545;
        public static final int x167 = 2131427546;
        public static final int x168 = 2131427547;
        public static final int x169 = 2131427548;
        public static final int x17 = 2131427396;
        public static final int x170 = 2131427549;
        public static final int x171 = 2131427550;
        public static final int x172 = 2131427551;
        public static final int x173 = 2131427552;
        public static final int x174 = 2131427553;
        public static final int x175 = 2131427554;
        public static final int x176 = 2131427555;
        public static final int x177 = 2131427556;
        public static final int x178 = 2131427557;
        public static final int x179 = 2131427558;
        public static final int x18 = 2131427397;
        public static final int x180 = 2131427559;
        public static final int x181 = 2131427560;
        public static final int x182 = 2131427561;
        public static final int x183 = 2131427562;
        public static final int x184 = 2131427563;
        public static final int x185 = 2131427564;
        public static final int x186 = 2131427565;
        public static final int x187 = 2131427566;
        public static final int x188 = 2131427567;
        public static final int x189 = 2131427568;
        public static final int x19 = 2131427398;
        public static final int x190 = 2131427569;
        public static final int x191 = 2131427570;
        public static final int x192 = 2131427571;
        public static final int x193 = 2131427572;
        public static final int x194 = 2131427573;
        public static final int x195 = 2131427574;
        public static final int x196 = 2131427575;
        public static final int x197 = 2131427576;
        public static final int x198 = 2131427577;
        public static final int x199 = 2131427578;
        public static final int x2 = 2131427381;
        public static final int x20 = 2131427399;
        public static final int x200 = 2131427579;
        public static final int x201 = 2131427580;
        public static final int x202 = 2131427581;
        public static final int x203 = 2131427582;
        public static final int x204 = 2131427583;
        public static final int x205 = 2131427584;
        public static final int x206 = 2131427585;
        public static final int x207 = 2131427586;
        public static final int x208 = 2131427587;
        public static final int x209 = 2131427588;
        public static final int x21 = 2131427400;

// Excerpt of a larger class: this part holds nested groups of resource identifier constants for integers, layouts, raw resources and strings.
    /**
     * The 23 entries in this group use every number from 2131492864 to 2131492886 exactly once.
     * Declaration order does not follow value order, so code must not assume a field declared
     * later has a larger value. This group sits above every other group in the file. Its top
     * value, 2131492886, still leaves 2147483647 - 2131492886 = 15990761 of headroom below the int
     * maximum.
     */
        /**
         * This is a compile-time constant, so javac copies the literal into every class that reads
         * it. A new value here reaches a caller only when that caller is recompiled as well. The
         * same holds for every field in this file. Because they are constants, these fields can
         * also serve as case labels in a switch.
         */
        public static final int config_activityDefaultDur = 2131492867;

        /**
         * The order is inverted here: this value is 2131492866, one below
         * config_activityDefaultDur above it, even though it is declared second.
         */
        public static final int config_activityShortDur = 2131492866;

        public static final int config_longAnimTime = 2131492870;

        public static final int config_maxResolverActivityColumns = 2131492871;

        public static final int config_mediumAnimTime = 2131492869;

        public static final int config_shortAnimTime = 2131492868;

        public static final int default_circle_indicator_orientation = 2131492877;

        /**
         * This is the lowest value in the group, 2131492864. The next number, 2131492865, belongs
         * to abc_max_action_buttons much further down.
         */
        public static final int default_ev_password_length = 2131492864;

        public static final int default_title_indicator_footer_indicator_style = 2131492878;

        public static final int default_title_indicator_line_position = 2131492879;

        public static final int default_underline_indicator_fade_delay = 2131492880;

        public static final int default_underline_indicator_fade_length = 2131492881;

        public static final int google_play_services_version = 2131492876;

        /**
         * This is the highest value in the group, 2131492886, although it is declared in the
         * middle.
         */
        public static final int list_loading_animation_duration = 2131492886;

        public static final int num_cols = 2131492882;

        public static final int preference_fragment_scrollbarStyle = 2131492873;

        public static final int preference_screen_header_scrollbarStyle = 2131492872;

        public static final int preferences_left_pane_weight = 2131492874;

        public static final int preferences_right_pane_weight = 2131492875;

        /**
         * This value, 2131492865, is next to abs__max_action_buttons in the listing but not in
         * value. That field is 2131492883, so the two names that differ only in their prefix are
         * 18 apart.
         */
        public static final int abc_max_action_buttons = 2131492865;

        public static final int abs__max_action_buttons = 2131492883;

        public static final int activity_animation_duration = 2131492884;

        public static final int activity_animation_startoffset = 2131492885;

    }

/**
 * Holds the nested Ids class, which groups the numeric resource identifiers
 * in the x and y series.
 */

    /**
     * Every field below is a static final int with a constant initializer, so Java copies the
     * value into each class that reads it when that class is compiled. If a value here changes,
     * every class that uses it must be recompiled, or it keeps the old number. Because they are
     * constant expressions, the fields can also be used as case labels in a switch.
     */
    public static final class Ids {
        /**
         * Fields are declared in the text order of their names, not in numeric order. In this
         * series the value is always 0x7f0b0033 plus the number in the name. For example,
         * xResourceId210 is 0x33 + 210 = 51 + 210 = 261 = 0x105, giving 0x7f0b0105. A new or moved
         * x constant should follow the same formula, so that its value neither breaks the pattern
         * nor collides with another field.
         */
        public static final int xResourceId210 = 0x7f0b0105;
        public static final int xResourceId211 = 0x7f0b0106;
        public static final int xResourceId212 = 0x7f0b0107;
        public static final int xResourceId213 = 0x7f0b0108;
        public static final int xResourceId214 = 0x7f0b0109;
        public static final int xResourceId215 = 0x7f0b010a;
        public static final int xResourceId216 = 0x7f0b010b;
        public static final int xResourceId217 = 0x7f0b010c;
        public static final int xResourceId218 = 0x7f0b010d;
        public static final int xResourceId219 = 0x7f0b010e;
        /**
         * Text order puts 22 after 219 because the character '2' comes before '9'. The value still
         * follows the formula: 0x33 + 22 = 73 = 0x49, giving 0x7f0b0049, which is well below its
         * neighbours in the file. Neighbouring fields do not have neighbouring values, so a new
         * value cannot be chosen by looking at the lines around it.
         */
        public static final int xResourceId22 = 0x7f0b0049;
        public static final int xResourceId220 = 0x7f0b010f;
        public static final int xResourceId221 = 0x7f0b0110;
        public static final int xResourceId222 = 0x7f0b0111;
        public static final int xResourceId223 = 0x7f0b0112;
        public static final int xResourceId224 = 0x7f0b0113;
        public static final int xResourceId225 = 0x7f0b0114;
        public static final int xResourceId226 = 0x7f0b0115;
        public static final int xResourceId227 = 0x7f0b0116;
        public static final int xResourceId228 = 0x7f0b0117;
        public static final int xResourceId229 = 0x7f0b0118;
        public static final int xResourceId23 = 0x7f0b004a;
        public static final int xResourceId230 = 0x7f0b0119;
        public static final int xResourceId231 = 0x7f0b011a;
        public static final int xResourceId232 = 0x7f0b011b;
        public static final int xResourceId233 = 0x7f0b011c;
        public static final int xResourceId234 = 0x7f0b011d;
        public static final int xResourceId235 = 0x7f0b011e;
        public static final int xResourceId236 = 0x7f0b011f;
        public static final int xResourceId237 = 0x7f0b0120;
        public static final int xResourceId238 = 0x7f0b0121;
        public static final int xResourceId239 = 0x7f0b0122;
        public static final int xResourceId24 = 0x7f0b004b;
        public static final int xResourceId240 = 0x7f0b0123;
        public static final int xResourceId241 = 0x7f0b0124;
        public static final int xResourceId242 = 0x7f0b0125;
        public static final int xResourceId243 = 0x7f0b0126;
        public static final int xResourceId244 = 0x7f0b0127;
        public static final int xResourceId245 = 0x7f0b0128;
        public static final int xResourceId246 = 0x7f0b0129;
        public static final int xResourceId247 = 0x7f0b012a;
        public static final int xResourceId248 = 0x7f0b012b;
        public static final int xResourceId249 = 0x7f0b012c;
        public static final int xResourceId25 = 0x7f0b004c;
        public static final int xResourceId250 = 0x7f0b012d;
        public static final int xResourceId251 = 0x7f0b012e;
        public static final int xResourceId252 = 0x7f0b012f;
        public static final int xResourceId253 = 0x7f0b0130;
        public static final int xResourceId254 = 0x7f0b0131;
        public static final int xResourceId255 = 0x7f0b0132;
        public static final int xResourceId256 = 0x7f0b0133;
        public static final int xResourceId257 = 0x7f0b0134;
        public static final int xResourceId258 = 0x7f0b0135;
        public static final int xResourceId259 = 0x7f0b0136;
        public static final int xResourceId26 = 0x7f0b004d;
        public static final int xResourceId260 = 0x7f0b0137;
        public static final int xResourceId261 = 0x7f0b0138;
        public static final int xResourceId262 = 0x7f0b0139;
        public static final int xResourceId263 = 0x7f0b013a;
        public static final int xResourceId264 = 0x7f0b013b;
        public static final int xResourceId265 = 0x7f0b013c;
        public static final int xResourceId266 = 0x7f0b013d;
        public static final int xResourceId267 = 0x7f0b013e;
        public static final int xResourceId268 = 0x7f0b013f;
        public static final int xResourceId269 = 0x7f0b0140;
        public static final int xResourceId27 = 0x7f0b004e;
        public static final int xResourceId270 = 0x7f0b0141;
        public static final int xResourceId271 = 0x7f0b0142;
        public static final int xResourceId272 = 0x7f0b0143;
        public static final int xResourceId273 = 0x7f0b0144;
        public static final int xResourceId274 = 0x7f0b0145;
        public static final int xResourceId275 = 0x7f0b0146;
        public static final int xResourceId276 = 0x7f0b0147;
        public static final int xResourceId277 = 0x7f0b0148;
        public static final int xResourceId278 = 0x7f0b0149;
        public static final int xResourceId279 = 0x7f0b014a;
        public static final int xResourceId28 = 0x7f0b004f;
        public static final int xResourceId280 = 0x7f0b014b;
        public static final int xResourceId281 = 0x7f0b014c;
        public static final int xResourceId282 = 0x7f0b014d;
        public static final int xResourceId283 = 0x7f0b014e;
        public static final int xResourceId284 = 0x7f0b014f;
        public static final int xResourceId285 = 0x7f0b0150;
        public static final int xResourceId286 = 0x7f0b0151;
        public static final int xResourceId287 = 0x7f0b0152;
        public static final int xResourceId288 = 0x7f0b0153;
        public static final int xResourceId289 = 0x7f0b0154;
        /**
         * 0x33 + 29 = 80 = 0x50. Names with fewer digits sort among the longer ones that share
         * their leading digits, so this field sits between 289 and 290.
         */
        public static final int xResourceId29 = 0x7f0b0050;
        public static final int xResourceId290 = 0x7f0b0155;
        public static final int xResourceId291 = 0x7f0b0156;
        public static final int xResourceId292 = 0x7f0b0157;
        public static final int xResourceId293 = 0x7f0b0158;
        public static final int xResourceId294 = 0x7f0b0159;
        public static final int xResourceId295 = 0x7f0b015a;
        public static final int xResourceId296 = 0x7f0b015b;
        public static final int xResourceId297 = 0x7f0b015c;
        public static final int xResourceId298 = 0x7f0b015d;
        public static final int xResourceId299 = 0x7f0b015e;
        /**
         * The lowest x number in the file is declared here, after 299, because "3" sorts after
         * "299" as text. 0x33 + 3 = 0x36, giving 0x7f0b0036, the smallest value in the whole
         * class. Code that scans for the minimum must not assume it is the first field.
         */
        public static final int xResourceId3 = 0x7f0b0036;
        public static final int xResourceId30 = 0x7f0b0051;
        public static final int xResourceId300 = 0x7f0b015f;
        public static final int xResourceId301 = 0x7f0b0160;
        public static final int xResourceId302 = 0x7f0b0161;
        public static final int xResourceId303 = 0x7f0b0162;
        public static final int xResourceId304 = 0x7f0b0163;
        public static final int xResourceId305 = 0x7f0b0164;
        public static final int xResourceId306 = 0x7f0b0165;
        public static final int xResourceId307 = 0x7f0b0166;
        public static final int xResourceId308 = 0x7f0b0167;
        public static final int xResourceId309 = 0x7f0b0168;
        public static final int xResourceId31 = 0x7f0b0052;
        public static final int xResourceId310 = 0x7f0b0169;
        public static final int xResourceId311 = 0x7f0b016a;
        public static final int xResourceId312 = 0x7f0b016b;
        public static final int xResourceId313 = 0x7f0b016c;
        public static final int xResourceId314 = 0x7f0b016d;
        public static final int xResourceId315 = 0x7f0b016e;
        public static final int xResourceId316 = 0x7f0b016f;
        public static final int xResourceId317 = 0x7f0b0170;
        public static final int xResourceId318 = 0x7f0b0171;
        public static final int xResourceId319 = 0x7f0b0172;
        public static final int xResourceId32 = 0x7f0b0053;
        public static final int xResourceId320 = 0x7f0b0173;
        public static final int xResourceId321 = 0x7f0b0174;
        public static final int xResourceId322 = 0x7f0b0175;
        public static final int xResourceId323 = 0x7f0b0176;
        public static final int xResourceId324 = 0x7f0b0177;
        public static final int xResourceId325 = 0x7f0b0178;
        public static final int xResourceId326 = 0x7f0b0179;
        public static final int xResourceId327 = 0x7f0b017a;
        public static final int xResourceId328 = 0x7f0b017b;
        public static final int xResourceId329 = 0x7f0b017c;
        public static final int xResourceId33 = 0x7f0b0054;
        public static final int xResourceId330 = 0x7f0b017d;
        public static final int xResourceId331 = 0x7f0b017e;
        public static final int xResourceId332 = 0x7f0b017f;
        public static final int xResourceId333 = 0x7f0b0180;
        public static final int xResourceId334 = 0x7f0b0181;
        public static final int xResourceId335 = 0x7f0b0182;
        public static final int xResourceId336 = 0x7f0b0183;
        public static final int xResourceId337 = 0x7f0b0184;
        public static final int xResourceId338 = 0x7f0b0185;
        public static final int xResourceId339 = 0x7f0b0186;
        public static final int xResourceId34 = 0x7f0b0055;
        public static final int xResourceId340 = 0x7f0b0187;
        public static final int xResourceId341 = 0x7f0b0188;
        public static final int xResourceId342 = 0x7f0b0189;
        public static final int xResourceId343 = 0x7f0b018a;
        public static final int xResourceId344 = 0x7f0b018b;
        public static final int xResourceId345 = 0x7f0b018c;
        public static final int xResourceId346 = 0x7f0b018d;
        public static final int xResourceId347 = 0x7f0b018e;
        public static final int xResourceId348 = 0x7f0b018f;
        public static final int xResourceId349 = 0x7f0b0190;
        public static final int xResourceId35 = 0x7f0b0056;
        public static final int xResourceId350 = 0x7f0b0191;
        public static final int xResourceId351 = 0x7f0b0192;
        public static final int xResourceId352 = 0x7f0b0193;
        public static final int xResourceId353 = 0x7f0b0194;
        public static final int xResourceId354 = 0x7f0b0195;
        public static final int xResourceId355 = 0x7f0b0196;
        public static final int xResourceId356 = 0x7f0b0197;
        public static final int xResourceId357 = 0x7f0b0198;
        public static final int xResourceId358 = 0x7f0b0199;
        public static final int xResourceId359 = 0x7f0b019a;
        public static final int xResourceId36 = 0x7f0b0057;
        public static final int xResourceId360 = 0x7f0b019b;
        public static final int xResourceId361 = 0x7f0b019c;
        public static final int xResourceId362 = 0x7f0b019d;
        public static final int xResourceId363 = 0x7f0b019e;
        public static final int xResourceId364 = 0x7f0b019f;
        public static final int xResourceId365 = 0x7f0b01a0;
        public static final int xResourceId366 = 0x7f0b01a1;
        public static final int xResourceId367 = 0x7f0b01a2;
        public static final int xResourceId368 = 0x7f0b01a3;
        public static final int xResourceId369 = 0x7f0b01a4;
        public static final int xResourceId37 = 0x7f0b0058;
        public static final int xResourceId370 = 0x7f0b01a5;
        public static final int xResourceId371 = 0x7f0b01a6;
        public static final int xResourceId372 = 0x7f0b01a7;
        public static final int xResourceId373 = 0x7f0b01a8;
        public static final int xResourceId374 = 0x7f0b01a9;
        public static final int xResourceId375 = 0x7f0b01aa;
        public static final int xResourceId376 = 0x7f0b01ab;
        public static final int xResourceId377 = 0x7f0b01ac;
        public static final int xResourceId378 = 0x7f0b01ad;
        public static final int xResourceId379 = 0x7f0b01ae;
        public static final int xResourceId38 = 0x7f0b0059;
        public static final int xResourceId380 = 0x7f0b01af;
        public static final int xResourceId381 = 0x7f0b01b0;
        public static final int xResourceId382 = 0x7f0b01b1;
        public static final int xResourceId383 = 0x7f0b01b2;
        public static final int xResourceId384 = 0x7f0b01b3;
        public static final int xResourceId385 = 0x7f0b01b4;
        public static final int xResourceId386 = 0x7f0b01b5;
        public static final int xResourceId387 = 0x7f0b01b6;
        public static final int xResourceId388 = 0x7f0b01b7;
        public static final int xResourceId389 = 0x7f0b01b8;
        public static final int xResourceId39 = 0x7f0b005a;
        public static final int xResourceId390 = 0x7f0b01b9;
        public static final int xResourceId391 = 0x7f0b01ba;
        public static final int xResourceId392 = 0x7f0b01bb;
        public static final int xResourceId393 = 0x7f0b01bc;
        public static final int xResourceId394 = 0x7f0b01bd;
        public static final int xResourceId395 = 0x7f0b01be;
        public static final int xResourceId396 = 0x7f0b01bf;
        public static final int xResourceId397 = 0x7f0b01c0;
        public static final int xResourceId398 = 0x7f0b01c1;
        public static final int xResourceId399 = 0x7f0b01c2;
        /**
         * 0x33 + 4 = 0x37. The single-digit names 3 to 9 are spread through the list, each placed
         * just before the two-digit names that begin with the next digit.
         */
        public static final int xResourceId4 = 0x7f0b0037;
        public static final int xResourceId40 = 0x7f0b005b;
        public static final int xResourceId400 = 0x7f0b01c3;
        public static final int xResourceId401 = 0x7f0b01c4;
        public static final int xResourceId402 = 0x7f0b01c5;
        public static final int xResourceId403 = 0x7f0b01c6;
        public static final int xResourceId404 = 0x7f0b01c7;
        public static final int xResourceId405 = 0x7f0b01c8;
        public static final int xResourceId406 = 0x7f0b01c9;
        public static final int xResourceId407 = 0x7f0b01ca;
        public static final int xResourceId408 = 0x7f0b01cb;
        public static final int xResourceId409 = 0x7f0b01cc;
        public static final int xResourceId41 = 0x7f0b005c;
        public static final int xResourceId410 = 0x7f0b01cd;
        public static final int xResourceId411 = 0x7f0b01ce;
        public static final int xResourceId412 = 0x7f0b01cf;
        public static final int xResourceId413 = 0x7f0b01d0;
        public static final int xResourceId414 = 0x7f0b01d1;
        public static final int xResourceId415 = 0x7f0b01d2;
        public static final int xResourceId416 = 0x7f0b01d3;
        public static final int xResourceId417 = 0x7f0b01d4;
        public static final int xResourceId418 = 0x7f0b01d5;
        public static final int xResourceId419 = 0x7f0b01d6;
        public static final int xResourceId42 = 0x7f0b005d;
        public static final int xResourceId420 = 0x7f0b01d7;
        public static final int xResourceId421 = 0x7f0b01d8;
        public static final int xResourceId422 = 0x7f0b01d9;
        public static final int xResourceId423 = 0x7f0b01da;
        public static final int xResourceId424 = 0x7f0b01db;
        public static final int xResourceId425 = 0x7f0b01dc;
        public static final int xResourceId426 = 0x7f0b01dd;
        public static final int xResourceId427 = 0x7f0b01de;
        public static final int xResourceId428 = 0x7f0b01df;
        public static final int xResourceId429 = 0x7f0b01e0;
        public static final int xResourceId43 = 0x7f0b005e;
        public static final int xResourceId430 = 0x7f0b01e1;
        public static final int xResourceId431 = 0x7f0b01e2;
        public static final int xResourceId432 = 0x7f0b01e3;
        public static final int xResourceId433 = 0x7f0b01e4;
        public static final int xResourceId434 = 0x7f0b01e5;
        public static final int xResourceId435 = 0x7f0b01e6;
        public static final int xResourceId436 = 0x7f0b01e7;
        public static final int xResourceId437 = 0x7f0b01e8;
        public static final int xResourceId438 = 0x7f0b01e9;
        public static final int xResourceId439 = 0x7f0b01ea;
        public static final int xResourceId44 = 0x7f0b005f;
        public static final int xResourceId440 = 0x7f0b01eb;
        public static final int xResourceId441 = 0x7f0b01ec;
        public static final int xResourceId442 = 0x7f0b01ed;
        public static final int xResourceId443 = 0x7f0b01ee;
        public static final int xResourceId444 = 0x7f0b01ef;
        public static final int xResourceId445 = 0x7f0b01f0;
        public static final int xResourceId446 = 0x7f0b01f1;
        public static final int xResourceId447 = 0x7f0b01f2;
        public static final int xResourceId448 = 0x7f0b01f3;
        public static final int xResourceId449 = 0x7f0b01f4;
        public static final int xResourceId45 = 0x7f0b0060;
        public static final int xResourceId450 = 0x7f0b01f5;
        public static final int xResourceId451 = 0x7f0b01f6;
        public static final int xResourceId452 = 0x7f0b01f7;
        public static final int xResourceId453 = 0x7f0b01f8;
        public static final int xResourceId454 = 0x7f0b01f9;
        public static final int xResourceId455 = 0x7f0b01fa;
        public static final int xResourceId456 = 0x7f0b01fb;
        public static final int xResourceId457 = 0x7f0b01fc;
        public static final int xResourceId458 = 0x7f0b01fd;
        public static final int xResourceId459 = 0x7f0b01fe;
        public static final int xResourceId46 = 0x7f0b0061;
        public static final int xResourceId460 = 0x7f0b01ff;
        /**
         * The lower half crosses from 0x01ff to 0x0200 here: 0x33 + 461 = 51 + 461 = 512 = 0x200.
         * Nothing in the formula changes at this boundary; the lower 16 bits still leave a wide
         * margin below 0xffff.
         */
        public static final int xResourceId461 = 0x7f0b0200;
        public static final int xResourceId462 = 0x7f0b0201;
        public static final int xResourceId463 = 0x7f0b0202;
        public static final int xResourceId464 = 0x7f0b0203;
        public static final int xResourceId465 = 0x7f0b0204;
        public static final int xResourceId466 = 0x7f0b0205;
        public static final int xResourceId467 = 0x7f0b0206;
        public static final int xResourceId468 = 0x7f0b0207;
        public static final int xResourceId469 = 0x7f0b0208;
        public static final int xResourceId47 = 0x7f0b0062;
        public static final int xResourceId470 = 0x7f0b0209;
        public static final int xResourceId471 = 0x7f0b020a;
        public static final int xResourceId472 = 0x7f0b020b;
        public static final int xResourceId473 = 0x7f0b020c;
        public static final int xResourceId474 = 0x7f0b020d;
        public static final int xResourceId475 = 0x7f0b020e;
        public static final int xResourceId476 = 0x7f0b020f;
        public static final int xResourceId477 = 0x7f0b0210;
        public static final int xResourceId478 = 0x7f0b0211;
        public static final int xResourceId479 = 0x7f0b0212;
        public static final int xResourceId48 = 0x7f0b0063;
        /**
         * Highest x value: 0x33 + 480 = 51 + 480 = 531 = 0x213, giving 0x7f0b0213. The y series
         * starts at the very next value, 0x214. Adding an x constant numbered above 480 with the
         * same formula would therefore land on a y value; for example, 481 would give 0x214, which
         * is yResourceId1.
         */
        public static final int xResourceId480 = 0x7f0b0213;
        public static final int xResourceId49 = 0x7f0b0064;
        public static final int xResourceId5 = 0x7f0b0038;
        public static final int xResourceId50 = 0x7f0b0065;
        public static final int xResourceId51 = 0x7f0b0066;
        public static final int xResourceId52 = 0x7f0b0067;
        public static final int xResourceId53 = 0x7f0b0068;
        public static final int xResourceId54 = 0x7f0b0069;
        public static final int xResourceId55 = 0x7f0b006a;
        public static final int xResourceId56 = 0x7f0b006b;
        public static final int xResourceId57 = 0x7f0b006c;
        public static final int xResourceId58 = 0x7f0b006d;
        public static final int xResourceId59 = 0x7f0b006e;
        public static final int xResourceId6 = 0x7f0b0039;
        public static final int xResourceId60 = 0x7f0b006f;
        public static final int xResourceId61 = 0x7f0b0070;
        public static final int xResourceId62 = 0x7f0b0071;
        public static final int xResourceId63 = 0x7f0b0072;
        public static final int xResourceId64 = 0x7f0b0073;
        public static final int xResourceId65 = 0x7f0b0074;
        public static final int xResourceId66 = 0x7f0b0075;
        public static final int xResourceId67 = 0x7f0b0076;
        public static final int xResourceId68 = 0x7f0b0077;
        public static final int xResourceId69 = 0x7f0b0078;
        public static final int xResourceId7 = 0x7f0b003a;
        public static final int xResourceId70 = 0x7f0b0079;
        public static final int xResourceId71 = 0x7f0b007a;
        public static final int xResourceId72 = 0x7f0b007b;
        public static final int xResourceId73 = 0x7f0b007c;
        public static final int xResourceId74 = 0x7f0b007d;
        public static final int xResourceId75 = 0x7f0b007e;
        public static final int xResourceId76 = 0x7f0b007f;
        public static final int xResourceId77 = 0x7f0b0080;
        public static final int xResourceId78 = 0x7f0b0081;
        public static final int xResourceId79 = 0x7f0b0082;
        public static final int xResourceId8 = 0x7f0b003b;
        public static final int xResourceId80 = 0x7f0b0083;
        public static final int xResourceId81 = 0x7f0b0084;
        public static final int xResourceId82 = 0x7f0b0085;
        public static final int xResourceId83 = 0x7f0b0086;
        public static final int xResourceId84 = 0x7f0b0087;
        public static final int xResourceId85 = 0x7f0b0088;
        public static final int xResourceId86 = 0x7f0b0089;
        public static final int xResourceId87 = 0x7f0b008a;
        public static final int xResourceId88 = 0x7f0b008b;
        public static final int xResourceId89 = 0x7f0b008c;
        public static final int xResourceId9 = 0x7f0b003c;
        public static final int xResourceId90 = 0x7f0b008d;
        public static final int xResourceId91 = 0x7f0b008e;
        public static final int xResourceId92 = 0x7f0b008f;
        public static final int xResourceId93 = 0x7f0b0090;
        public static final int xResourceId94 = 0x7f0b0091;
        public static final int xResourceId95 = 0x7f0b0092;
        public static final int xResourceId96 = 0x7f0b0093;
        public static final int xResourceId97 = 0x7f0b0094;
        public static final int xResourceId98 = 0x7f0b0095;
        public static final int xResourceId99 = 0x7f0b0096;
        /**
         * In the y series the value is always 0x7f0b0213 plus the number in the name, so y1 is
         * 0x213 + 1 = 0x214. The y values begin one past the last x value, and the two series do
         * not overlap. The same text ordering of names applies here, so y10 and y100 come right
         * after y1.
         */
        public static final int yResourceId1 = 0x7f0b0214;
        public static final int yResourceId10 = 0x7f0b021d;
        /**
         * 0x213 + 100 = 531 + 100 = 631 = 0x277. It is declared before y101 and after y10 only
         * because of text order.
         */
        public static final int yResourceId100 = 0x7f0b0277;
        public static final int yResourceId101 = 0x7f0b0278;
        public static final int yResourceId102 = 0x7f0b0279;
        public static final int yResourceId103 = 0x7f0b027a;
        public static final int yResourceId104 = 0x7f0b027b;
        public static final int yResourceId105 = 0x7f0b027c;
        public static final int yResourceId106 = 0x7f0b027d;
        public static final int yResourceId107 = 0x7f0b027e;
        public static final int yResourceId108 = 0x7f0b027f;
        public static final int yResourceId109 = 0x7f0b0280;
        public static final int yResourceId11 = 0x7f0b021e;
        public static final int yResourceId110 = 0x7f0b0281;
        public static final int yResourceId111 = 0x7f0b0282;
        public static final int yResourceId112 = 0x7f0b0283;
        public static final int yResourceId113 = 0x7f0b0284;
        public static final int yResourceId114 = 0x7f0b0285;
        public static final int yResourceId115 = 0x7f0b0286;
        public static final int yResourceId116 = 0x7f0b0287;
        public static final int yResourceId117 = 0x7f0b0288;
        public static final int yResourceId118 = 0x7f0b0289;
        public static final int yResourceId119 = 0x7f0b028a;
        public static final int yResourceId12 = 0x7f0b021f;
        public static final int yResourceId120 = 0x7f0b028b;
        public static final int yResourceId121 = 0x7f0b028c;
        public static final int yResourceId122 = 0x7f0b028d;
        public static final int yResourceId123 = 0x7f0b028e;
        public static final int yResourceId124 = 0x7f0b028f;
        public static final int yResourceId125 = 0x7f0b0290;
        public static final int yResourceId126 = 0x7f0b0291;
        public static final int yResourceId127 = 0x7f0b0292;
        public static final int yResourceId128 = 0x7f0b0293;
        public static final int yResourceId129 = 0x7f0b0294;
        public static final int yResourceId13 = 0x7f0b0220;
        public static final int yResourceId130 = 0x7f0b0295;
        public static final int yResourceId131 = 0x7f0b0296;
        public static final int yResourceId132 = 0x7f0b0297;
        public static final int yResourceId133 = 0x7f0b0298;
        public static final int yResourceId134 = 0x7f0b0299;
        public static final int yResourceId135 = 0x7f0b029a;
        public static final int yResourceId136 = 0x7f0b029b;
        public static final int yResourceId137 = 0x7f0b029c;
        public static final int yResourceId138 = 0x7f0b029d;
        public static final int yResourceId139 = 0x7f0b029e;
        public static final int yResourceId14 = 0x7f0b0221;
        public static final int yResourceId140 = 0x7f0b029f;
        public static final int yResourceId141 = 0x7f0b02a0;
        public static final int yResourceId142 = 0x7f0b02a1;
        public static final int yResourceId143 = 0x7f0b02a2;
        public static final int yResourceId144 = 0x7f0b02a3;
        public static final int yResourceId145 = 0x7f0b02a4;
        public static final int yResourceId146 = 0x7f0b02a5;
        public static final int yResourceId147 = 0x7f0b02a6;
        public static final int yResourceId148 = 0x7f0b02a7;
        public static final int yResourceId149 = 0x7f0b02a8;
        public static final int yResourceId15 = 0x7f0b0222;
        public static final int yResourceId150 = 0x7f0b02a9;
        public static final int yResourceId151 = 0x7f0b02aa;
        public static final int yResourceId152 = 0x7f0b02ab;
        public static final int yResourceId153 = 0x7f0b02ac;
        public static final int yResourceId154 = 0x7f0b02ad;
        public static final int yResourceId155 = 0x7f0b02ae;
        public static final int yResourceId156 = 0x7f0b02af;
        public static final int yResourceId157 = 0x7f0b02b0;
        public static final int yResourceId158 = 0x7f0b02b1;
        public static final int yResourceId159 = 0x7f0b02b2;
        public static final int yResourceId16 = 0x7f0b0223;
        public static final int yResourceId160 = 0x7f0b02b3;
        public static final int yResourceId161 = 0x7f0b02b4;
        public static final int yResourceId162 = 0x7f0b02b5;
        public static final int yResourceId163 = 0x7f0b02b6;
        public static final int yResourceId164 = 0x7f0b02b7;
        public static final int yResourceId165 = 0x7f0b02b8;
        public static final int yResourceId166 = 0x7f0b02b9;
        public static final int yResourceId167 = 0x7f0b02ba;
        public static final int yResourceId168 = 0x7f0b02bb;
        public static final int yResourceId169 = 0x7f0b02bc;
        public static final int yResourceId17 = 0x7f0b0224;
        public static final int yResourceId170 = 0x7f0b02bd;
        public static final int yResourceId171 = 0x7f0b02be;
        public static final int yResourceId172 = 0x7f0b02bf;
        public static final int yResourceId173 = 0x7f0b02c0;
        public static final int yResourceId174 = 0x7f0b02c1;
        public static final int yResourceId175 = 0x7f0b02c2;
        public static final int yResourceId176 = 0x7f0b02c3;
        public static final int yResourceId177 = 0x7f0b02c4;
        public static final int yResourceId178 = 0x7f0b02c5;
        public static final int yResourceId179 = 0x7f0b02c6;
        public static final int yResourceId18 = 0x7f0b0225;
        public static final int yResourceId180 = 0x7f0b02c7;
        public static final int yResourceId181 = 0x7f0b02c8;
        public static final int yResourceId182 = 0x7f0b02c9;
        public static final int yResourceId183 = 0x7f0b02ca;
        public static final int yResourceId184 = 0x7f0b02cb;
        public static final int yResourceId185 = 0x7f0b02cc;
        public static final int yResourceId186 = 0x7f0b02cd;
        public static final int yResourceId187 = 0x7f0b02ce;
        public static final int yResourceId188 = 0x7f0b02cf;
        public static final int yResourceId189 = 0x7f0b02d0;
        public static final int yResourceId19 = 0x7f0b0226;
        public static final int yResourceId190 = 0x7f0b02d1;
        public static final int yResourceId191 = 0x7f0b02d2;
        public static final int yResourceId192 = 0x7f0b02d3;
        public static final int yResourceId193 = 0x7f0b02d4;
        public static final int yResourceId194 = 0x7f0b02d5;
        public static final int yResourceId195 = 0x7f0b02d6;
        public static final int yResourceId196 = 0x7f0b02d7;
        public static final int yResourceId197 = 0x7f0b02d8;
        public static final int yResourceId198 = 0x7f0b02d9;
        public static final int yResourceId199 = 0x7f0b02da;
        /**
         * 0x213 + 2 = 0x215, the second-smallest y value, even though it is declared after y199.
         * As in the x series, the position of a field in the file says nothing about its place in
         * numeric order.
         */
        public static final int yResourceId2 = 0x7f0b0215;
        public static final int yResourceId20 = 0x7f0b0227;
        public static final int yResourceId200 = 0x7f0b02db;
        public static final int yResourceId201 = 0x7f0b02dc;
        public static final int yResourceId202 = 0x7f0b02dd;
        public static final int yResourceId203 = 0x7f0b02de;
        public static final int yResourceId204 = 0x7f0b02df;
        public static final int yResourceId205 = 0x7f0b02e0;
        public static final int yResourceId206 = 0x7f0b02e1;
        public static final int yResourceId207 = 0x7f0b02e2;
        public static final int yResourceId208 = 0x7f0b02e3;
        public static final int yResourceId209 = 0x7f0b02e4;
        public static final int yResourceId21 = 0x7f0b0228;
        public static final int yResourceId210 = 0x7f0b02e5;
        public static final int yResourceId211 = 0x7f0b02e6;
        public static final int yResourceId212 = 0x7f0b02e7;
        public static final int yResourceId213 = 0x7f0b02e8;
        public static final int yResourceId214 = 0x7f0b02e9;
        public static final int yResourceId215 = 0x7f0b02ea;
        public static final int yResourceId216 = 0x7f0b02eb;
        public static final int yResourceId217 = 0x7f0b02ec;
        public static final int yResourceId218 = 0x7f0b02ed;
        public static final int yResourceId219 = 0x7f0b02ee;
        public static final int yResourceId22 = 0x7f0b0229;
        public static final int yResourceId220 = 0x7f0b02ef;
        public static final int yResourceId221 = 0x7f0b02f0;
        public static final int yResourceId222 = 0x7f0b02f1;
        public static final int yResourceId223 = 0x7f0b02f2;
        public static final int yResourceId224 = 0x7f0b02f3;
        public static final int yResourceId225 = 0x7f0b02f4;
        public static final int yResourceId226 = 0x7f0b02f5;
        public static final int yResourceId227 = 0x7f0b02f6;
        public static final int yResourceId228 = 0x7f0b02f7;
        public static final int yResourceId229 = 0x7f0b02f8;
        public static final int yResourceId23 = 0x7f0b022a;
        public static final int yResourceId230 = 0x7f0b02f9;
        public static final int yResourceId231 = 0x7f0b02fa;
        public static final int yResourceId232 = 0x7f0b02fb;
        public static final int yResourceId233 = 0x7f0b02fc;
        public static final int yResourceId234 = 0x7f0b02fd;
        public static final int yResourceId235 = 0x7f0b02fe;
        public static final int yResourceId236 = 0x7f0b02ff;
        /**
         * 0x213 + 237 = 531 + 237 = 768 = 0x300, the first y value whose lower half reaches
         * 0x0300. No special handling is tied to this boundary.
         */
        public static final int yResourceId237 = 0x7f0b0300;
        public static final int yResourceId238 = 0x7f0b0301;
        public static final int yResourceId239 = 0x7f0b0302;
        public static final int yResourceId24 = 0x7f0b022b;
        public static final int yResourceId240 = 0x7f0b0303;
        public static final int yResourceId241 = 0x7f0b0304;
        public static final int yResourceId242 = 0x7f0b0305;
        public static final int yResourceId243 = 0x7f0b0306;
        public static final int yResourceId244 = 0x7f0b0307;
        public static final int yResourceId245 = 0x7f0b0308;
        public static final int yResourceId246 = 0x7f0b0309;
        public static final int yResourceId247 = 0x7f0b030a;
        public static final int yResourceId248 = 0x7f0b030b;
        public static final int yResourceId249 = 0x7f0b030c;
        public static final int yResourceId25 = 0x7f0b022c;
        public static final int yResourceId250 = 0x7f0b030d;
        public static final int yResourceId251 = 0x7f0b030e;
        public static final int yResourceId252 = 0x7f0b030f;
        public static final int yResourceId253 = 0x7f0b0310;
        public static final int yResourceId254 = 0x7f0b0311;
        public static final int yResourceId255 = 0x7f0b0312;
        public static final int yResourceId256 = 0x7f0b0313;
        public static final int yResourceId257 = 0x7f0b0314;
        public static final int yResourceId258 = 0x7f0b0315;
        public static final int yResourceId259 = 0x7f0b0316;
        public static final int yResourceId26 = 0x7f0b022d;
        public static final int yResourceId260 = 0x7f0b0317;
        public static final int yResourceId261 = 0x7f0b0318;
        public static final int yResourceId262 = 0x7f0b0319;
        public static final int yResourceId263 = 0x7f0b031a;
        public static final int yResourceId264 = 0x7f0b031b;
        public static final int yResourceId265 = 0x7f0b031c;
        public static final int yResourceId266 = 0x7f0b031d;
        public static final int yResourceId267 = 0x7f0b031e;
        public static final int yResourceId268 = 0x7f0b031f;
        public static final int yResourceId269 = 0x7f0b0320;
        public static final int yResourceId27 = 0x7f0b022e;
        public static final int yResourceId270 = 0x7f0b0321;
        public static final int yResourceId271 = 0x7f0b0322;
        public static final int yResourceId272 = 0x7f0b0323;
        public static final int yResourceId273 = 0x7f0b0324;
        public static final int yResourceId274 = 0x7f0b0325;
        public static final int yResourceId275 = 0x7f0b0326;
        public static final int yResourceId276 = 0x7f0b0327;
        public static final int yResourceId277 = 0x7f0b0328;
        public static final int yResourceId278 = 0x7f0b0329;
        public static final int yResourceId279 = 0x7f0b032a;
        public static final int yResourceId28 = 0x7f0b022f;
        public static final int yResourceId280 = 0x7f0b032b;
        public static final int yResourceId281 = 0x7f0b032c;
        public static final int yResourceId282 = 0x7f0b032d;
        public static final int yResourceId283 = 0x7f0b032e;
        public static final int yResourceId284 = 0x7f0b032f;
        public static final int yResourceId285 = 0x7f0b0330;
        public static final int yResourceId286 = 0x7f0b0331;
        public static final int yResourceId287 = 0x7f0b0332;
        public static final int yResourceId288 = 0x7f0b0333;
        public static final int yResourceId289 = 0x7f0b0334;
        public static final int yResourceId29 = 0x7f0b0230;
        /**
         * Last field, and the largest value in the class: 0x213 + 290 = 531 + 290 = 821 = 0x335,
         * giving 0x7f0b0335. Any constant added after it would take the next free value,
         * 0x7f0b0336. Its name must still be placed in text order, not simply appended to the end.
         */
        public static final int yResourceId290 = 0x7f0b0335;

/**
 * Holder for integer identifiers only; the outer class is final, so no subclass can add or shadow
 * names. Every constant here is a compile-time constant, so javac copies its value into each class
 * that reads it rather than looking it up at run time. A changed value therefore reaches only the
 * classes compiled against the new one. Anything compiled against an older copy keeps the old
 * number until it is recompiled too.
 */
    /**
     * Static nested class, so the constants are read as ResourceIds.Ids.ID_n with no instance of
     * either class. The rule every entry below keeps is that the value equals 2131427859 plus the
     * number in the name. For example, ID_3 is 2131427859 + 3 = 2131427862 and ID_800 is
     * 2131427859 + 800 = 2131428659. Because of this, a value can be checked against its name by
     * subtracting 2131427859, and an entry that breaks the rule stands out at once.
     */
        /**
         * First and smallest value in the table. Values rise by exactly one for each step in the
         * name number, so no two names share a value. That matters wherever these constants are
         * compared with == or used as case labels. Two equal constant labels in one switch
         * statement are a compile error. Two equal values compared with == would make the two
         * names indistinguishable.
         */
        public static final int ID_3 = 2131427862;
        public static final int ID_4 = 2131427863;
        public static final int ID_5 = 2131427864;
        public static final int ID_6 = 2131427865;
        public static final int ID_7 = 2131427866;
        /**
         * End of the first contiguous run, ID_3 through ID_8, which is 2131427862 through
         * 2131427867. The next name is ID_30, and its value jumps by the same 22 that its name
         * does. 2131427867 + 22 = 2131427889, so the offset of 2131427859 still holds across the
         * jump.
         */
        public static final int ID_8 = 2131427867;
        /**
         * Start of the second run, ID_30 through ID_82. Its values run from 2131427889 to
         * 2131427941, and 82 - 30 = 52 matches 2131427941 - 2131427889 = 52.
         */
        public static final int ID_30 = 2131427889;
        public static final int ID_31 = 2131427890;
        public static final int ID_32 = 2131427891;
        public static final int ID_33 = 2131427892;
        public static final int ID_34 = 2131427893;
        public static final int ID_35 = 2131427894;
        public static final int ID_36 = 2131427895;
        public static final int ID_37 = 2131427896;
        public static final int ID_38 = 2131427897;
        public static final int ID_39 = 2131427898;
        public static final int ID_40 = 2131427899;
        public static final int ID_41 = 2131427900;
        public static final int ID_42 = 2131427901;
        public static final int ID_43 = 2131427902;
        public static final int ID_44 = 2131427903;
        public static final int ID_45 = 2131427904;
        public static final int ID_46 = 2131427905;
        public static final int ID_47 = 2131427906;
        public static final int ID_48 = 2131427907;
        public static final int ID_49 = 2131427908;
        public static final int ID_50 = 2131427909;
        public static final int ID_51 = 2131427910;
        public static final int ID_52 = 2131427911;
        public static final int ID_53 = 2131427912;
        public static final int ID_54 = 2131427913;
        public static final int ID_55 = 2131427914;
        public static final int ID_56 = 2131427915;
        public static final int ID_57 = 2131427916;
        public static final int ID_58 = 2131427917;
        public static final int ID_59 = 2131427918;
        public static final int ID_60 = 2131427919;
        public static final int ID_61 = 2131427920;
        public static final int ID_62 = 2131427921;
        public static final int ID_63 = 2131427922;
        public static final int ID_64 = 2131427923;
        public static final int ID_65 = 2131427924;
        public static final int ID_66 = 2131427925;
        public static final int ID_67 = 2131427926;
        public static final int ID_68 = 2131427927;
        public static final int ID_69 = 2131427928;
        public static final int ID_70 = 2131427929;
        public static final int ID_71 = 2131427930;
        public static final int ID_72 = 2131427931;
        public static final int ID_73 = 2131427932;
        public static final int ID_74 = 2131427933;
        public static final int ID_75 = 2131427934;
        public static final int ID_76 = 2131427935;
        public static final int ID_77 = 2131427936;
        public static final int ID_78 = 2131427937;
        public static final int ID_79 = 2131427938;
        public static final int ID_80 = 2131427939;
        public static final int ID_81 = 2131427940;
        /**
         * End of the second run. The next name is ID_291, so the name jumps by 291 - 82 = 209. The
         * value rises by the same 209, from 2131427941 to 2131428150.
         */
        public static final int ID_82 = 2131427941;
        /**
         * Start of the third and longest run, ID_291 through ID_800. That is 510 consecutive names
         * with 510 consecutive values, from 2131428150 to 2131428659. A new entry placed anywhere
         * in this run would have to take the value of a name already present unless it is given a
         * number outside the run. Otherwise it would break either uniqueness or the name-to-value
         * offset.
         */
        public static final int ID_291 = 2131428150;
        public static final int ID_292 = 2131428151;
        public static final int ID_293 = 2131428152;
        public static final int ID_294 = 2131428153;
        public static final int ID_295 = 2131428154;
        public static final int ID_296 = 2131428155;
        public static final int ID_297 = 2131428156;
        public static final int ID_298 = 2131428157;
        public static final int ID_299 = 2131428158;
        public static final int ID_300 = 2131428159;
        public static final int ID_301 = 2131428160;
        public static final int ID_302 = 2131428161;
        public static final int ID_303 = 2131428162;
        public static final int ID_304 = 2131428163;
        public static final int ID_305 = 2131428164;
        public static final int ID_306 = 2131428165;
        public static final int ID_307 = 2131428166;
        public static final int ID_308 = 2131428167;
        public static final int ID_309 = 2131428168;
        public static final int ID_310 = 2131428169;
        public static final int ID_311 = 2131428170;
        public static final int ID_312 = 2131428171;
        public static final int ID_313 = 2131428172;
        public static final int ID_314 = 2131428173;
        public static final int ID_315 = 2131428174;
        public static final int ID_316 = 2131428175;
        public static final int ID_317 = 2131428176;
        public static final int ID_318 = 2131428177;
        public static final int ID_319 = 2131428178;
        public static final int ID_320 = 2131428179;
        public static final int ID_321 = 2131428180;
        public static final int ID_322 = 2131428181;
        public static final int ID_323 = 2131428182;
        public static final int ID_324 = 2131428183;
        public static final int ID_325 = 2131428184;
        public static final int ID_326 = 2131428185;
        public static final int ID_327 = 2131428186;
        public static final int ID_328 = 2131428187;
        public static final int ID_329 = 2131428188;
        public static final int ID_330 = 2131428189;
        public static final int ID_331 = 2131428190;
        public static final int ID_332 = 2131428191;
        public static final int ID_333 = 2131428192;
        public static final int ID_334 = 2131428193;
        public static final int ID_335 = 2131428194;
        public static final int ID_336 = 2131428195;
        public static final int ID_337 = 2131428196;
        public static final int ID_338 = 2131428197;
        public static final int ID_339 = 2131428198;
        public static final int ID_340 = 2131428199;
        public static final int ID_341 = 2131428200;
        public static final int ID_342 = 2131428201;
        public static final int ID_343 = 2131428202;
        public static final int ID_344 = 2131428203;
        public static final int ID_345 = 2131428204;
        public static final int ID_346 = 2131428205;
        public static final int ID_347 = 2131428206;
        public static final int ID_348 = 2131428207;
        public static final int ID_349 = 2131428208;
        public static final int ID_350 = 2131428209;
        public static final int ID_351 = 2131428210;
        public static final int ID_352 = 2131428211;
        public static final int ID_353 = 2131428212;
        public static final int ID_354 = 2131428213;
        public static final int ID_355 = 2131428214;
        public static final int ID_356 = 2131428215;
        public static final int ID_357 = 2131428216;
        public static final int ID_358 = 2131428217;
        public static final int ID_359 = 2131428218;
        public static final int ID_360 = 2131428219;
        public static final int ID_361 = 2131428220;
        public static final int ID_362 = 2131428221;
        public static final int ID_363 = 2131428222;
        public static final int ID_364 = 2131428223;
        public static final int ID_365 = 2131428224;
        public static final int ID_366 = 2131428225;
        public static final int ID_367 = 2131428226;
        public static final int ID_368 = 2131428227;
        public static final int ID_369 = 2131428228;
        public static final int ID_370 = 2131428229;
        public static final int ID_371 = 2131428230;
        public static final int ID_372 = 2131428231;
        public static final int ID_373 = 2131428232;
        public static final int ID_374 = 2131428233;
        public static final int ID_375 = 2131428234;
        public static final int ID_376 = 2131428235;
        public static final int ID_377 = 2131428236;
        public static final int ID_378 = 2131428237;
        public static final int ID_379 = 2131428238;
        public static final int ID_380 = 2131428239;
        public static final int ID_381 = 2131428240;
        public static final int ID_382 = 2131428241;
        public static final int ID_383 = 2131428242;
        public static final int ID_384 = 2131428243;
        public static final int ID_385 = 2131428244;
        public static final int ID_386 = 2131428245;
        public static final int ID_387 = 2131428246;
        public static final int ID_388 = 2131428247;
        public static final int ID_389 = 2131428248;
        public static final int ID_390 = 2131428249;
        public static final int ID_391 = 2131428250;
        public static final int ID_392 = 2131428251;
        public static final int ID_393 = 2131428252;
        public static final int ID_394 = 2131428253;
        public static final int ID_395 = 2131428254;
        public static final int ID_396 = 2131428255;
        public static final int ID_397 = 2131428256;
        public static final int ID_398 = 2131428257;
        public static final int ID_399 = 2131428258;
        public static final int ID_400 = 2131428259;
        public static final int ID_401 = 2131428260;
        public static final int ID_402 = 2131428261;
        public static final int ID_403 = 2131428262;
        public static final int ID_404 = 2131428263;
        public static final int ID_405 = 2131428264;
        public static final int ID_406 = 2131428265;
        public static final int ID_407 = 2131428266;
        public static final int ID_408 = 2131428267;
        public static final int ID_409 = 2131428268;
        public static final int ID_410 = 2131428269;
        public static final int ID_411 = 2131428270;
        public static final int ID_412 = 2131428271;
        public static final int ID_413 = 2131428272;
        public static final int ID_414 = 2131428273;
        public static final int ID_415 = 2131428274;
        public static final int ID_416 = 2131428275;
        public static final int ID_417 = 2131428276;
        public static final int ID_418 = 2131428277;
        public static final int ID_419 = 2131428278;
        public static final int ID_420 = 2131428279;
        public static final int ID_421 = 2131428280;
        public static final int ID_422 = 2131428281;
        public static final int ID_423 = 2131428282;
        public static final int ID_424 = 2131428283;
        public static final int ID_425 = 2131428284;
        public static final int ID_426 = 2131428285;
        public static final int ID_427 = 2131428286;
        public static final int ID_428 = 2131428287;
        public static final int ID_429 = 2131428288;
        public static final int ID_430 = 2131428289;
        public static final int ID_431 = 2131428290;
        public static final int ID_432 = 2131428291;
        public static final int ID_433 = 2131428292;
        public static final int ID_434 = 2131428293;
        public static final int ID_435 = 2131428294;
        public static final int ID_436 = 2131428295;
        public static final int ID_437 = 2131428296;
        public static final int ID_438 = 2131428297;
        public static final int ID_439 = 2131428298;
        public static final int ID_440 = 2131428299;
        public static final int ID_441 = 2131428300;
        public static final int ID_442 = 2131428301;
        public static final int ID_443 = 2131428302;
        public static final int ID_444 = 2131428303;
        public static final int ID_445 = 2131428304;
        public static final int ID_446 = 2131428305;
        public static final int ID_447 = 2131428306;
        public static final int ID_448 = 2131428307;
        public static final int ID_449 = 2131428308;
        public static final int ID_450 = 2131428309;
        public static final int ID_451 = 2131428310;
        public static final int ID_452 = 2131428311;
        public static final int ID_453 = 2131428312;
        public static final int ID_454 = 2131428313;
        public static final int ID_455 = 2131428314;
        public static final int ID_456 = 2131428315;
        public static final int ID_457 = 2131428316;
        public static final int ID_458 = 2131428317;
        public static final int ID_459 = 2131428318;
        public static final int ID_460 = 2131428319;
        public static final int ID_461 = 2131428320;
        public static final int ID_462 = 2131428321;
        public static final int ID_463 = 2131428322;
        public static final int ID_464 = 2131428323;
        public static final int ID_465 = 2131428324;
        public static final int ID_466 = 2131428325;
        public static final int ID_467 = 2131428326;
        public static final int ID_468 = 2131428327;
        public static final int ID_469 = 2131428328;
        public static final int ID_470 = 2131428329;
        public static final int ID_471 = 2131428330;
        public static final int ID_472 = 2131428331;
        public static final int ID_473 = 2131428332;
        public static final int ID_474 = 2131428333;
        public static final int ID_475 = 2131428334;
        public static final int ID_476 = 2131428335;
        public static final int ID_477 = 2131428336;
        public static final int ID_478 = 2131428337;
        public static final int ID_479 = 2131428338;
        public static final int ID_480 = 2131428339;
        public static final int ID_481 = 2131428340;
        public static final int ID_482 = 2131428341;
        public static final int ID_483 = 2131428342;
        public static final int ID_484 = 2131428343;
        public static final int ID_485 = 2131428344;
        public static final int ID_486 = 2131428345;
        public static final int ID_487 = 2131428346;
        public static final int ID_488 = 2131428347;
        public static final int ID_489 = 2131428348;
        public static final int ID_490 = 2131428349;
        public static final int ID_491 = 2131428350;
        public static final int ID_492 = 2131428351;
        public static final int ID_493 = 2131428352;
        public static final int ID_494 = 2131428353;
        public static final int ID_495 = 2131428354;
        public static final int ID_496 = 2131428355;
        public static final int ID_497 = 2131428356;
        public static final int ID_498 = 2131428357;
        public static final int ID_499 = 2131428358;
        public static final int ID_500 = 2131428359;
        public static final int ID_501 = 2131428360;
        public static final int ID_502 = 2131428361;
        public static final int ID_503 = 2131428362;
        public static final int ID_504 = 2131428363;
        public static final int ID_505 = 2131428364;
        public static final int ID_506 = 2131428365;
        public static final int ID_507 = 2131428366;
        public static final int ID_508 = 2131428367;
        public static final int ID_509 = 2131428368;
        public static final int ID_510 = 2131428369;
        public static final int ID_511 = 2131428370;
        public static final int ID_512 = 2131428371;
        public static final int ID_513 = 2131428372;
        public static final int ID_514 = 2131428373;
        public static final int ID_515 = 2131428374;
        public static final int ID_516 = 2131428375;
        public static final int ID_517 = 2131428376;
        public static final int ID_518 = 2131428377;
        public static final int ID_519 = 2131428378;
        public static final int ID_520 = 2131428379;
        public static final int ID_521 = 2131428380;
        public static final int ID_522 = 2131428381;
        public static final int ID_523 = 2131428382;
        public static final int ID_524 = 2131428383;
        public static final int ID_525 = 2131428384;
        public static final int ID_526 = 2131428385;
        public static final int ID_527 = 2131428386;
        public static final int ID_528 = 2131428387;
        public static final int ID_529 = 2131428388;
        public static final int ID_530 = 2131428389;
        public static final int ID_531 = 2131428390;
        public static final int ID_532 = 2131428391;
        public static final int ID_533 = 2131428392;
        public static final int ID_534 = 2131428393;
        public static final int ID_535 = 2131428394;
        public static final int ID_536 = 2131428395;
        public static final int ID_537 = 2131428396;
        public static final int ID_538 = 2131428397;
        public static final int ID_539 = 2131428398;
        public static final int ID_540 = 2131428399;
        public static final int ID_541 = 2131428400;
        public static final int ID_542 = 2131428401;
        public static final int ID_543 = 2131428402;
        public static final int ID_544 = 2131428403;
        public static final int ID_545 = 2131428404;
        public static final int ID_546 = 2131428405;
        public static final int ID_547 = 2131428406;
        public static final int ID_548 = 2131428407;
        public static final int ID_549 = 2131428408;
        public static final int ID_550 = 2131428409;
        public static final int ID_551 = 2131428410;
        public static final int ID_552 = 2131428411;
        public static final int ID_553 = 2131428412;
        public static final int ID_554 = 2131428413;
        public static final int ID_555 = 2131428414;
        public static final int ID_556 = 2131428415;
        public static final int ID_557 = 2131428416;
        public static final int ID_558 = 2131428417;
        public static final int ID_559 = 2131428418;
        public static final int ID_560 = 2131428419;
        public static final int ID_561 = 2131428420;
        public static final int ID_562 = 2131428421;
        public static final int ID_563 = 2131428422;
        public static final int ID_564 = 2131428423;
        public static final int ID_565 = 2131428424;
        public static final int ID_566 = 2131428425;
        public static final int ID_567 = 2131428426;
        public static final int ID_568 = 2131428427;
        public static final int ID_569 = 2131428428;
        public static final int ID_570 = 2131428429;
        public static final int ID_571 = 2131428430;
        public static final int ID_572 = 2131428431;
        public static final int ID_573 = 2131428432;
        public static final int ID_574 = 2131428433;
        public static final int ID_575 = 2131428434;
        public static final int ID_576 = 2131428435;
        public static final int ID_577 = 2131428436;
        public static final int ID_578 = 2131428437;
        public static final int ID_579 = 2131428438;
        public static final int ID_580 = 2131428439;
        public static final int ID_581 = 2131428440;
        public static final int ID_582 = 2131428441;
        public static final int ID_583 = 2131428442;
        public static final int ID_584 = 2131428443;
        public static final int ID_585 = 2131428444;
        public static final int ID_586 = 2131428445;
        public static final int ID_587 = 2131428446;
        public static final int ID_588 = 2131428447;
        public static final int ID_589 = 2131428448;
        public static final int ID_590 = 2131428449;
        public static final int ID_591 = 2131428450;
        public static final int ID_592 = 2131428451;
        public static final int ID_593 = 2131428452;
        public static final int ID_594 = 2131428453;
        public static final int ID_595 = 2131428454;
        public static final int ID_596 = 2131428455;
        public static final int ID_597 = 2131428456;
        public static final int ID_598 = 2131428457;
        public static final int ID_599 = 2131428458;
        public static final int ID_600 = 2131428459;
        public static final int ID_601 = 2131428460;
        public static final int ID_602 = 2131428461;
        public static final int ID_603 = 2131428462;
        public static final int ID_604 = 2131428463;
        public static final int ID_605 = 2131428464;
        public static final int ID_606 = 2131428465;
        public static final int ID_607 = 2131428466;
        public static final int ID_608 = 2131428467;
        public static final int ID_609 = 2131428468;
        public static final int ID_610 = 2131428469;
        public static final int ID_611 = 2131428470;
        public static final int ID_612 = 2131428471;
        public static final int ID_613 = 2131428472;
        public static final int ID_614 = 2131428473;
        public static final int ID_615 = 2131428474;
        public static final int ID_616 = 2131428475;
        public static final int ID_617 = 2131428476;
        public static final int ID_618 = 2131428477;
        public static final int ID_619 = 2131428478;
        public static final int ID_620 = 2131428479;
        public static final int ID_621 = 2131428480;
        public static final int ID_622 = 2131428481;
        public static final int ID_623 = 2131428482;
        public static final int ID_624 = 2131428483;
        public static final int ID_625 = 2131428484;
        public static final int ID_626 = 2131428485;
        public static final int ID_627 = 2131428486;
        public static final int ID_628 = 2131428487;
        public static final int ID_629 = 2131428488;
        public static final int ID_630 = 2131428489;
        public static final int ID_631 = 2131428490;
        public static final int ID_632 = 2131428491;
        public static final int ID_633 = 2131428492;
        public static final int ID_634 = 2131428493;
        public static final int ID_635 = 2131428494;
        public static final int ID_636 = 2131428495;
        public static final int ID_637 = 2131428496;
        public static final int ID_638 = 2131428497;
        public static final int ID_639 = 2131428498;
        public static final int ID_640 = 2131428499;
        public static final int ID_641 = 2131428500;
        public static final int ID_642 = 2131428501;
        public static final int ID_643 = 2131428502;
        public static final int ID_644 = 2131428503;
        public static final int ID_645 = 2131428504;
        public static final int ID_646 = 2131428505;
        public static final int ID_647 = 2131428506;
        public static final int ID_648 = 2131428507;
        public static final int ID_649 = 2131428508;
        public static final int ID_650 = 2131428509;
        public static final int ID_651 = 2131428510;
        public static final int ID_652 = 2131428511;
        public static final int ID_653 = 2131428512;
        public static final int ID_654 = 2131428513;
        public static final int ID_655 = 2131428514;
        public static final int ID_656 = 2131428515;
        public static final int ID_657 = 2131428516;
        public static final int ID_658 = 2131428517;
        public static final int ID_659 = 2131428518;
        public static final int ID_660 = 2131428519;
        public static final int ID_661 = 2131428520;
        public static final int ID_662 = 2131428521;
        public static final int ID_663 = 2131428522;
        public static final int ID_664 = 2131428523;
        public static final int ID_665 = 2131428524;
        public static final int ID_666 = 2131428525;
        public static final int ID_667 = 2131428526;
        public static final int ID_668 = 2131428527;
        public static final int ID_669 = 2131428528;
        public static final int ID_670 = 2131428529;
        public static final int ID_671 = 2131428530;
        public static final int ID_672 = 2131428531;
        public static final int ID_673 = 2131428532;
        public static final int ID_674 = 2131428533;
        public static final int ID_675 = 2131428534;
        public static final int ID_676 = 2131428535;
        public static final int ID_677 = 2131428536;
        public static final int ID_678 = 2131428537;
        public static final int ID_679 = 2131428538;
        public static final int ID_680 = 2131428539;
        public static final int ID_681 = 2131428540;
        public static final int ID_682 = 2131428541;
        public static final int ID_683 = 2131428542;
        public static final int ID_684 = 2131428543;
        public static final int ID_685 = 2131428544;
        public static final int ID_686 = 2131428545;
        public static final int ID_687 = 2131428546;
        public static final int ID_688 = 2131428547;
        public static final int ID_689 = 2131428548;
        public static final int ID_690 = 2131428549;
        public static final int ID_691 = 2131428550;
        public static final int ID_692 = 2131428551;
        public static final int ID_693 = 2131428552;
        public static final int ID_694 = 2131428553;
        public static final int ID_695 = 2131428554;
        public static final int ID_696 = 2131428555;
        public static final int ID_697 = 2131428556;
        public static final int ID_698 = 2131428557;
        public static final int ID_699 = 2131428558;
        public static final int ID_700 = 2131428559;
        public static final int ID_701 = 2131428560;
        public static final int ID_702 = 2131428561;
        public static final int ID_703 = 2131428562;
        public static final int ID_704 = 2131428563;
        public static final int ID_705 = 2131428564;
        public static final int ID_706 = 2131428565;
        public static final int ID_707 = 2131428566;
        public static final int ID_708 = 2131428567;
        public static final int ID_709 = 2131428568;
        public static final int ID_710 = 2131428569;
        public static final int ID_711 = 2131428570;
        public static final int ID_712 = 2131428571;
        public static final int ID_713 = 2131428572;
        public static final int ID_714 = 2131428573;
        public static final int ID_715 = 2131428574;
        public static final int ID_716 = 2131428575;
        public static final int ID_717 = 2131428576;
        public static final int ID_718 = 2131428577;
        public static final int ID_719 = 2131428578;
        public static final int ID_720 = 2131428579;
        public static final int ID_721 = 2131428580;
        public static final int ID_722 = 2131428581;
        public static final int ID_723 = 2131428582;
        public static final int ID_724 = 2131428583;
        public static final int ID_725 = 2131428584;
        public static final int ID_726 = 2131428585;
        public static final int ID_727 = 2131428586;
        public static final int ID_728 = 2131428587;
        public static final int ID_729 = 2131428588;
        public static final int ID_730 = 2131428589;
        public static final int ID_731 = 2131428590;
        public static final int ID_732 = 2131428591;
        public static final int ID_733 = 2131428592;
        public static final int ID_734 = 2131428593;
        public static final int ID_735 = 2131428594;
        public static final int ID_736 = 2131428595;
        public static final int ID_737 = 2131428596;
        public static final int ID_738 = 2131428597;
        public static final int ID_739 = 2131428598;
        public static final int ID_740 = 2131428599;
        public static final int ID_741 = 2131428600;
        public static final int ID_742 = 2131428601;
        public static final int ID_743 = 2131428602;
        public static final int ID_744 = 2131428603;
        public static final int ID_745 = 2131428604;
        public static final int ID_746 = 2131428605;
        public static final int ID_747 = 2131428606;
        public static final int ID_748 = 2131428607;
        public static final int ID_749 = 2131428608;
        public static final int ID_750 = 2131428609;
        public static final int ID_751 = 2131428610;
        public static final int ID_752 = 2131428611;
        public static final int ID_753 = 2131428612;
        public static final int ID_754 = 2131428613;
        public static final int ID_755 = 2131428614;
        public static final int ID_756 = 2131428615;
        public static final int ID_757 = 2131428616;
        public static final int ID_758 = 2131428617;
        public static final int ID_759 = 2131428618;
        public static final int ID_760 = 2131428619;
        public static final int ID_761 = 2131428620;
        public static final int ID_762 = 2131428621;
        public static final int ID_763 = 2131428622;
        public static final int ID_764 = 2131428623;
        public static final int ID_765 = 2131428624;
        public static final int ID_766 = 2131428625;
        public static final int ID_767 = 2131428626;
        public static final int ID_768 = 2131428627;
        public static final int ID_769 = 2131428628;
        public static final int ID_770 = 2131428629;
        public static final int ID_771 = 2131428630;
        public static final int ID_772 = 2131428631;
        public static final int ID_773 = 2131428632;
        public static final int ID_774 = 2131428633;
        public static final int ID_775 = 2131428634;
        public static final int ID_776 = 2131428635;
        public static final int ID_777 = 2131428636;
        public static final int ID_778 = 2131428637;
        public static final int ID_779 = 2131428638;
        public static final int ID_780 = 2131428639;
        public static final int ID_781 = 2131428640;
        public static final int ID_782 = 2131428641;
        public static final int ID_783 = 2131428642;
        public static final int ID_784 = 2131428643;
        public static final int ID_785 = 2131428644;
        public static final int ID_786 = 2131428645;
        public static final int ID_787 = 2131428646;
        public static final int ID_788 = 2131428647;
        public static final int ID_789 = 2131428648;
        public static final int ID_790 = 2131428649;
        public static final int ID_791 = 2131428650;
        public static final int ID_792 = 2131428651;
        public static final int ID_793 = 2131428652;
        public static final int ID_794 = 2131428653;
        public static final int ID_795 = 2131428654;
        public static final int ID_796 = 2131428655;
        public static final int ID_797 = 2131428656;
        public static final int ID_798 = 2131428657;
        public static final int ID_799 = 2131428658;
        /**
         * Last and largest value. At 2131428659 it is still 16054988 below Integer.MAX_VALUE
         * (2147483647). All values shown are therefore positive and fit in a signed 32-bit int
         * without wrapping. Code that tests an identifier with "> 0", or sorts these values as
         * plain ints, sees them in the same order as their name numbers.
         */
        public static final int ID_800 = 2131428659;

// Generated resource id constants: view ids and drawable ids.

    /**
     * View id constants. Every field is a compile-time constant, so javac copies each value into
     * any class that reads it. A changed number here only takes effect in those classes once they
     * are recompiled; until then they keep the old value.
     */
        /**
         * Entries are ordered by name compared as strings, not by value. From y83 to y99 each step
         * adds one, so y83 through y99 fill every value from 2131427942 to 2131427958: 17 names
         * for 17 values.
         */
        public static final int y83 = 2131427942;
        public static final int y84 = 2131427943;
        public static final int y85 = 2131427944;
        public static final int y86 = 2131427945;
        public static final int y87 = 2131427946;
        public static final int y88 = 2131427947;
        public static final int y89 = 2131427948;
        /**
         * y9 sits between y89 and y90 only because of string ordering. Its value, 2131427868, is
         * 74 below y83 (2131427942). Neither its position nor the digits in its name tell you its
         * value, so look values up by name only.
         */
        public static final int y9 = 2131427868;
        /**
         * The run resumes here: y90 is y89 + 1 (2131427948 + 1 = 2131427949). The y9 entry above
         * takes no slot in that sequence.
         */
        public static final int y90 = 2131427949;
        public static final int y91 = 2131427950;
        public static final int y92 = 2131427951;
        public static final int y93 = 2131427952;
        public static final int y94 = 2131427953;
        public static final int y95 = 2131427954;
        public static final int y96 = 2131427955;
        public static final int y97 = 2131427956;
        public static final int y98 = 2131427957;
        /**
         * y99 at 2131427958 is the highest view id here. Every view id shown lies between
         * 2131427868 and 2131427958, above every drawable value below (highest 2130838640). So a
         * view id and a drawable id from these two lists never compare equal.
         */
        public static final int y99 = 2131427958;
    }

    /**
     * Drawable id constants, ordered by name as strings. Of the 404 entries, 397 take every value
     * from 2130837504 to 2130837900 with no gap, one per entry in listing order. The other seven
     * carry values from 2130838632 to 2130838640, outside that run, and the run skips over them.
     * Editing or inserting a value by hand would break the one-per-step pattern that the
     * neighbouring values follow.
     */
    public static final class DrawableIds {
        /**
         * a000 holds the lowest drawable value shown, 2130837504. Any entry in the contiguous run
         * equals a000 plus its count of earlier run entries. For example, account_add_book is
         * ninth after it: 2130837504 + 9 = 2130837513.
         */
        public static final int a000 = 2130837504;
        public static final int about_line = 2130837505;
        public static final int about_tel = 2130837506;
        public static final int about_webo = 2130837507;
        public static final int about_wechat = 2130837508;
        public static final int about_weinos = 2130837509;
        public static final int about_weobo = 2130837510;
        public static final int abs__ab_solid_shadow_holo = 2130837511;
        public static final int abs__menu_dropdown_panel_holo_light = 2130837512;
        public static final int account_add_book = 2130837513;
        public static final int account_add_right = 2130837514;
        public static final int account_add_search = 2130837515;
        public static final int account_add_web = 2130837516;
        public static final int account_address_icon = 2130837517;
        public static final int account_attation = 2130837518;
        public static final int account_attation_null = 2130837519;
        public static final int account_avatar = 2130837520;
        public static final int account_edit = 2130837521;
        public static final int account_header_buttons_bgimage = 2130837522;
        public static final int account_header_view_setting = 2130837523;
        public static final int account_home_radio_checked = 2130837524;
        public static final int account_home_radios_bgimage = 2130837525;
        public static final int account_home_trade_paying = 2130837526;
        public static final int account_home_trade_rating = 2130837527;
        public static final int account_home_trade_receiving = 2130837528;
        public static final int account_home_trade_return = 2130837529;
        public static final int account_home_trade_shipping = 2130837530;
        public static final int account_id_delect = 2130837531;
        public static final int account_login_button = 2130837532;
        public static final int account_login_input_divider = 2130837533;
        public static final int account_login_input_text = 2130837534;
        public static final int account_login_list_bottombg = 2130837535;
        public static final int account_login_list_middlebg = 2130837536;
        public static final int account_login_list_single = 2130837537;
        public static final int account_login_list_topbg = 2130837538;
        public static final int account_login_name_bgimage = 2130837539;
        public static final int account_login_passwd_bgimage = 2130837540;
        public static final int account_login_use_alipay = 2130837541;
        public static final int account_login_use_qq = 2130837542;
        public static final int account_login_use_wechat = 2130837543;
        public static final int account_login_use_weibo = 2130837544;
        public static final int account_main_top = 2130837545;
        public static final int account_order_unselected = 2130837546;
        public static final int account_orders_address = 2130837547;
        public static final int account_orders_button_down = 2130837548;
        public static final int account_orders_button_normal = 2130837549;
        public static final int account_orders_rating = 2130837550;
        public static final int account_orders_recommend = 2130837551;
        public static final int account_orders_right = 2130837552;
        public static final int account_orderselected = 2130837553;
        public static final int account_person_attention = 2130837554;
        public static final int account_personal_shared = 2130837555;
        public static final int account_profile_radiobutton = 2130837556;
        public static final int account_rating_edit_bg = 2130837557;
        public static final int account_regist_edittext_disable = 2130837558;
        public static final int account_regist_edittext_normal = 2130837559;
        public static final int account_regist_email_input_bgimage = 2130837560;
        public static final int account_regist_passwd_input_bgimage = 2130837561;
        public static final int account_upload_image = 2130837562;
        public static final int account_uploading_id_bg = 2130837563;
        public static final int actionbar_button_assort = 2130837564;
        public static final int actionbar_button_scanner = 2130837565;
        public static final int actionbar_searchbar = 2130837566;
        /**
         * add is 2130837567, which is a000 + 63: sixty-three run entries precede it, from
         * about_line through actionbar_searchbar.
         */
        public static final int add = 2130837567;
        public static final int add_address_detail1 = 2130837568;
        public static final int add_goods_bg = 2130837569;
        public static final int add_goods_my = 2130837570;
        public static final int add_goods_serach = 2130837571;
        public static final int add_member = 2130837572;
        public static final int add_member_from_contact = 2130837573;
        public static final int album_list = 2130837574;
        public static final int all_down = 2130837575;
        public static final int all_img_seclect = 2130837576;
        public static final int all_img_unseclect = 2130837577;
        public static final int all_unselect_down = 2130837578;
        public static final int all_unselect_up = 2130837579;
        public static final int all_up = 2130837580;
        public static final int app_download_url = 2130837581;
        public static final int arrow_down_pink = 2130837582;
        public static final int arrow_right_pink = 2130837583;
        public static final int arrow_right_pink_n = 2130837584;
        public static final int arrow_up_pink = 2130837585;
        public static final int attention_da_ren = 2130837586;
        public static final int autoadjust_filter = 2130837587;
        public static final int avatar_default = 2130837588;
        /**
         * background_holo_dark, at 2130838635, is one of the seven values outside the run. The run
         * continues from avatar_default (2130837588) straight to bais (2130837589), so this entry
         * takes no run slot despite sitting between them.
         */
        public static final int background_holo_dark = 2130838635;
        public static final int bais = 2130837589;
        public static final int banner_filter1 = 2130837590;
        public static final int banner_filter2 = 2130837591;
        public static final int bg_account_button = 2130837592;
        public static final int bg_address_add = 2130837593;
        public static final int bg_commend = 2130837594;
        public static final int bg_comment = 2130837595;
        public static final int bg_countdown_view = 2130837596;
        public static final int bg_dotted = 2130837597;
        public static final int bg_enter_view = 2130837598;
        public static final int bg_goods_class_dialog = 2130837599;
        public static final int bg_goods_class_dialog_add = 2130837600;
        public static final int bg_goods_class_exit = 2130837601;
        public static final int bg_goods_class_exit_norm = 2130837602;
        public static final int bg_goods_class_manage_dialog = 2130837603;
        public static final int bg_goods_class_new = 2130837604;
        public static final int bg_goods_class_new_norm = 2130837605;
        public static final int bg_goods_class_norm = 2130837606;
        public static final int bg_goods_click = 2130837607;
        public static final int bg_goods_delect = 2130837608;
        public static final int bg_goods_delect_norm = 2130837609;
        public static final int bg_goods_edit = 2130837610;
        public static final int bg_goods_ev_click = 2130837611;
        public static final int bg_goods_ev_norm_click = 2130837612;
        public static final int bg_goods_norm_click = 2130837613;
        public static final int bg_goods_search = 2130837614;
        public static final int bg_goods_time = 2130837615;
        public static final int bg_goods_time_season = 2130837616;
        public static final int bg_likes = 2130837617;
        public static final int bg_orders = 2130837618;
        public static final int bg_orders_home = 2130837619;
        public static final int bg_orders_stuta = 2130837620;
        public static final int bg_personal_attention = 2130837621;
        public static final int bg_picturetagview_tagview_left = 2130837622;
        public static final int bg_picturetagview_tagview_right = 2130837623;
        public static final int bg_registered = 2130837624;
        public static final int bg_semicircle_gray = 2130837625;
        public static final int bg_semicircle_norm = 2130837626;
        public static final int bg_semicircle_press = 2130837627;
        public static final int bg_semicircle_selector = 2130837628;
        public static final int bg_semicircle_white_gray = 2130837629;
        public static final int bg_shopp_detail_join_shape = 2130837630;
        public static final int bg_shopp_detail_upper_or_lover_frame_shape = 2130837631;
        public static final int bg_shopping_stuta = 2130837632;
        public static final int bg_signauer_edit = 2130837633;
        public static final int bg_tag = 2130837634;
        public static final int bg_tickert_item = 2130837635;
        public static final int bg_tickert_item_history = 2130837636;
        public static final int bg_tickert_item_use_history = 2130837637;
        public static final int bg_ticket_num = 2130837638;
        public static final int bg_toask = 2130837639;
        public static final int bg_user_statue = 2130837640;
        public static final int bg_verify_code = 2130837641;
        public static final int bg_verify_code_red = 2130837642;
        public static final int bg_view = 2130837643;
        public static final int bigbrother_filter = 2130837644;
        /**
         * black, at 2130838632, is the lowest of the out-of-run values. The run goes from
         * bigbrother_filter (2130837644) directly to blackwhite_filter (2130837645).
         */
        public static final int black = 2130838632;
        public static final int blackwhite_filter = 2130837645;
        public static final int blind_filter1 = 2130837646;
        public static final int blind_filter2 = 2130837647;
        public static final int blockprint_filter = 2130837648;
        public static final int brick_filter = 2130837649;
        /**
         * Listed before bright_foreground_holo_dark by name, yet its value 2130838637 is one
         * higher than that entry's 2130838636. Among these out-of-run entries, value order and
         * name order differ.
         */
        public static final int bright_foreground_disabled_holo_dark = 2130838637;
        public static final int bright_foreground_holo_dark = 2130838636;
        /**
         * brightcontrast_filter, at 2130837650, follows blockprint_filter (2130837648) and
         * brick_filter (2130837649) in the run. The two bright_foreground entries above add
         * nothing to it.
         */
        public static final int brightcontrast_filter = 2130837650;
        public static final int btn_bg = 2130837651;
        public static final int btn_bg_press = 2130837652;
        public static final int btn_check_holo_light = 2130837653;
        /**
         * btn_check_off_disable_focused_holo_light and btn_check_off_disabled_focused_holo_light
         * are separate entries with separate values (2130837654 and 2130837656). Choosing between
         * them by name must match exactly.
         */
        public static final int btn_check_off_disable_focused_holo_light = 2130837654;
        /**
         * Same split as above for the unfocused pair: the "disable" spelling is 2130837655 and the
         * "disabled" spelling is 2130837657.
         */
        public static final int btn_check_off_disable_holo_light = 2130837655;
        public static final int btn_check_off_disabled_focused_holo_light = 2130837656;
        public static final int btn_check_off_disabled_holo_light = 2130837657;
        public static final int btn_check_off_focused_holo_light = 2130837658;
        public static final int btn_check_off_holo_light = 2130837659;
        public static final int btn_check_off_normal_holo_light = 2130837660;
        public static final int btn_check_off_pressed_holo_light = 2130837661;
        public static final int btn_check_on_disabled_focused_holo_light = 2130837662;
        public static final int btn_check_on_disabled_holo_light = 2130837663;
        public static final int btn_check_on_focused_holo_light = 2130837664;
        public static final int btn_check_on_holo_light = 2130837665;
        public static final int btn_check_on_pressed_holo_light = 2130837666;
        public static final int btn_fx_del_selector = 2130837667;
        public static final int bulge_filter = 2130837668;
        public static final int but_click = 2130837669;
        public static final int but_click_bg = 2130837670;
        public static final int but_click_exit_bg = 2130837671;
        public static final int but_click_new_bg = 2130837672;
        public static final int but_delect_bg = 2130837673;
        public static final int but_ev_click = 2130837674;
        public static final int but_tuijian = 2130837675;
        public static final int button_back = 2130837676;
        public static final int button_blue_selector = 2130837677;
        public static final int button_blue_shape_normal = 2130837678;
        public static final int button_blue_shape_pressed = 2130837679;
        public static final int button_gray_border = 2130837680;
        public static final int button_pink = 2130837681;
        public static final int button_pink_border = 2130837682;
        public static final int button_pink_disable = 2130837683;
        public static final int button_pink_down = 2130837684;
        public static final int button_pink_norm = 2130837685;
        public static final int button_pink_small_radius = 2130837686;
        public static final int button_white = 2130837687;
        public static final int button_white_bottom_selector = 2130837688;
        public static final int button_white_bottom_shape_normal = 2130837689;
        public static final int button_white_bottom_shape_pressed = 2130837690;
        public static final int button_white_norm = 2130837691;
        public static final int button_white_selector = 2130837692;
        public static final int button_white_shape_normal = 2130837693;
        public static final int button_white_shape_pressed = 2130837694;
        public static final int button_white_top_selector = 2130837695;
        public static final int button_white_top_shape_normal = 2130837696;
        public static final int button_white_top_shape_pressed = 2130837697;
        public static final int call = 2130837698;
        public static final int card_background = 2130837699;
        public static final int category_sublevel_divider = 2130837700;
        /**
         * category_sublevel_item_pressed holds 2130838640, the highest drawable value shown. The
         * run goes from category_sublevel_divider (2130837700) to category_sublevel_itembg
         * (2130837701) around it.
         */
        public static final int category_sublevel_item_pressed = 2130838640;
        public static final int category_sublevel_itembg = 2130837701;
        public static final int category_toplevel_arrow = 2130837702;
        public static final int category_toplevel_bgimage = 2130837703;
        public static final int check_mychart_line = 2130837704;
        public static final int check_mychart_red_bg_left = 2130837705;
        public static final int check_mychart_red_bg_middle = 2130837706;
        public static final int check_mychart_red_bg_right = 2130837707;
        public static final int check_mychart_tv_red_black = 2130837708;
        public static final int check_mychart_tv_red_white = 2130837709;
        public static final int check_order_red_bg_left = 2130837710;
        public static final int check_order_red_bg_right = 2130837711;
        public static final int check_selector_choose = 2130837712;
        public static final int checkout_input_edittext = 2130837713;
        public static final int collection_money = 2130837714;
        public static final int collection_radion = 2130837715;
        public static final int colorquantize_filter = 2130837716;
        public static final int colortone_filter = 2130837717;
        public static final int colortone_filter2 = 2130837718;
        public static final int colortone_filter3 = 2130837719;
        public static final int colortone_filter4 = 2130837720;
        public static final int commit = 2130837721;
        public static final int common_progressbar = 2130837722;
        public static final int confimr_order_address_bgimage = 2130837723;
        public static final int confimr_order_item_bgimage = 2130837724;
        public static final int confirm_add = 2130837725;
        public static final int confirm_order_address = 2130837726;
        public static final int confirm_order_pay_wechat = 2130837727;
        public static final int confirm_order_ticket_bgimage = 2130837728;
        public static final int counpon_empty = 2130837729;
        public static final int counpon_money_bgimage = 2130837730;
        public static final int counpon_state = 2130837731;
        public static final int counpon_state_green = 2130837732;
        public static final int custom_detail_bg = 2130837733;
        public static final int default_img_rect = 2130837734;
        public static final int default_img_square = 2130837735;
        public static final int detail_more_left = 2130837736;
        public static final int detail_more_middle = 2130837737;
        public static final int detail_more_right = 2130837738;
        public static final int dialog_bg_corner_radius = 2130837739;
        public static final int dialog_btn_left_holo_dark = 2130837740;
        public static final int dialog_btn_left_holo_light = 2130837741;
        public static final int dialog_btn_left_pressed_holo_dark = 2130837742;
        public static final int dialog_btn_left_pressed_holo_light = 2130837743;
        public static final int dialog_btn_middle_holo_dark = 2130837744;
        public static final int dialog_btn_middle_holo_light = 2130837745;
        public static final int dialog_btn_middle_pressed_holo_dark = 2130837746;
        public static final int dialog_btn_middle_pressed_holo_light = 2130837747;
        public static final int dialog_btn_photo = 2130837748;
        public static final int dialog_btn_right_holo_dark = 2130837749;
        public static final int dialog_btn_right_holo_light = 2130837750;
        public static final int dialog_btn_right_pressed_holo_dark = 2130837751;
        public static final int dialog_btn_right_pressed_holo_dark2 = 2130837752;
        public static final int dialog_btn_right_pressed_holo_light = 2130837753;
        public static final int dialog_btn_single_holo_dark = 2130837754;
        public static final int dialog_btn_single_holo_light = 2130837755;
        public static final int dialog_btn_single_pressed_holo_dark = 2130837756;
        public static final int dialog_btn_single_pressed_holo_light = 2130837757;
        /**
         * The two dialog_button_divider entries sit outside the run. The dark one is listed first
         * but carries the higher value: 2130838639 against 2130838638.
         */
        public static final int dialog_button_divider_dark = 2130838639;
        public static final int dialog_button_divider_light = 2130838638;
        /**
         * dialog_edittext resumes the run at 2130837758, one above
         * dialog_btn_single_pressed_holo_light (2130837757). The two divider entries above take no
         * slot.
         */
        public static final int dialog_edittext = 2130837758;
        public static final int dialog_full_holo_dark = 2130837759;
        public static final int dialog_full_holo_light = 2130837760;
        public static final int dir_choose = 2130837761;
        public static final int divider_horizontal = 2130837762;
        public static final int dotted_line = 2130837763;
        public static final int edge_filter = 2130837764;
        public static final int empty_thumb_image = 2130837765;
        public static final int express_radiobutton = 2130837766;
        public static final int express_radiobutton_checked = 2130837767;
        public static final int express_radiobutton_normal = 2130837768;
        public static final int express_time_marker = 2130837769;
        public static final int feather_filter = 2130837770;
        public static final int feed_back = 2130837771;
        public static final int feed_content_bg = 2130837772;
        public static final int feedb_title_bg = 2130837773;
        public static final int feedb_title_select_bg = 2130837774;
        public static final int feedback_bg_selector = 2130837775;
        public static final int feedback_bgimage = 2130837776;
        public static final int feedback_content_bg = 2130837777;
        public static final int feedback_divider = 2130837778;
        public static final int feedback_phone_bg = 2130837779;
        public static final int feedback_vline = 2130837780;
        public static final int fencxiang_lift = 2130837781;
        public static final int fenxiang = 2130837782;
        public static final int fillpattern_filter = 2130837783;
        public static final int fillpattern_filter1 = 2130837784;
        public static final int fragment_backgroud_title = 2130837785;
        public static final int fragment_me_image_photo_bg = 2130837786;
        public static final int fragment_me_rank_bg = 2130837787;
        public static final int fragment_me_rg_blank_selector = 2130837788;
        public static final int gamma_filter = 2130837789;
        public static final int gaussianblur_filter = 2130837790;
        public static final int gesture_node_normal = 2130837791;
        public static final int gesture_node_pressed = 2130837792;
        public static final int gesture_node_wrong = 2130837793;
        /**
         * gold1 through gold3 and gold_1 through gold_3 are distinct entries. For example, gold1
         * is 2130837794 and gold_1 is 2130837797, so the underscore in the name selects a
         * different drawable.
         */
        public static final int gold1 = 2130837794;
        public static final int gold2 = 2130837795;
        public static final int gold3 = 2130837796;
        public static final int gold_1 = 2130837797;
        public static final int gold_2 = 2130837798;
        /**
         * gold_2_1 to gold_2_3 sort between gold_2 and gold_3 because of string ordering, and take
         * 2130837799 to 2130837801. gold_3 then follows at 2130837802.
         */
        public static final int gold_2_1 = 2130837799;
        public static final int gold_2_2 = 2130837800;
        public static final int gold_2_3 = 2130837801;
        public static final int gold_3 = 2130837802;
        public static final int gold_3_1 = 2130837803;
        public static final int gold_3_2 = 2130837804;
        public static final int gold_3_3 = 2130837805;
        public static final int goods_all_manage_down = 2130837806;
        public static final int goods_all_manage_up = 2130837807;
        public static final int goods_bgs = 2130837808;
        public static final int goods_car = 2130837809;
        public static final int goods_car_bg = 2130837810;
        public static final int goods_category_my = 2130837811;
        public static final int goods_class_add = 2130837812;
        public static final int goods_class_close = 2130837813;
        public static final int goods_class_delect = 2130837814;
        public static final int goods_class_down = 2130837815;
        public static final int goods_class_edit = 2130837816;
        public static final int goods_class_up = 2130837817;
        public static final int goods_commemts = 2130837818;
        public static final int goods_deail_buy_cancel = 2130837819;
        public static final int goods_deail_buy_minus = 2130837820;
        public static final int goods_deail_buy_plus = 2130837821;
        public static final int goods_deail_buy_quantity_edittext = 2130837822;
        public static final int goods_deail_buy_quantity_edittext_bg = 2130837823;
        public static final int goods_deail_buy_quantity_edittext_checked = 2130837824;
        public static final int goods_deta_bg = 2130837825;
        public static final int goods_deta_status = 2130837826;
        public static final int goods_detail_actions_bgimage = 2130837827;
        public static final int goods_detail_add_shopcar = 2130837828;
        public static final int goods_detail_comment_avatar = 2130837829;
        public static final int goods_detail_comments_hline = 2130837830;
        public static final int goods_detail_discount = 2130837831;
        public static final int goods_detail_html = 2130837832;
        public static final int goods_detail_justbuy = 2130837833;
        public static final int goods_detail_like = 2130837834;
        public static final int goods_detail_onsale = 2130837835;
        public static final int goods_detail_props = 2130837836;
        public static final int goods_detail_rate = 2130837837;
        public static final int goods_detail_recommend_item_border = 2130837838;
        public static final int goods_detail_separator = 2130837839;
        public static final int goods_detail_share = 2130837840;
        public static final int goods_detail_shopcar = 2130837841;
        public static final int goods_detail_toolbar = 2130837842;
        public static final int goods_detail_top_radio_left = 2130837843;
        public static final int goods_detail_top_radio_left_checked = 2130837844;
        public static final int goods_detail_top_radio_left_normal = 2130837845;
        public static final int goods_detail_top_radio_middle = 2130837846;
        public static final int goods_detail_top_radio_middle_checked = 2130837847;
        public static final int goods_detail_top_radio_middle_normal = 2130837848;
        public static final int goods_detail_top_radio_right = 2130837849;
        public static final int goods_detail_top_radio_right_checked = 2130837850;
        public static final int goods_detail_top_radio_right_normal = 2130837851;
        public static final int goods_detail_topbar_home = 2130837852;
        public static final int goods_float_car = 2130837853;
        public static final int goods_image_bg = 2130837854;
        public static final int goods_item_menu = 2130837855;
        public static final int goods_item_sold_out = 2130837856;
        public static final int goods_item_status = 2130837857;
        public static final int goods_item_text_bg = 2130837858;
        public static final int goods_item_time = 2130837859;
        public static final int goods_item_time_text = 2130837860;
        public static final int goods_list_add_category = 2130837861;
        public static final int goods_list_bgimage = 2130837862;
        public static final int goods_list_car = 2130837863;
        public static final int goods_list_category = 2130837864;
        public static final int goods_list_filter_big = 2130837865;
        public static final int goods_list_filter_list = 2130837866;
        public static final int goods_list_filter_small = 2130837867;
        public static final int goods_list_image_border = 2130837868;
        public static final int goods_list_item_small_bottom_bgimage = 2130837869;
        public static final int goods_list_item_small_image_border = 2130837870;
        public static final int goods_list_item_small_title_bgimage = 2130837871;
        public static final int goods_list_liked = 2130837872;
        public static final int goods_list_manage = 2130837873;
        public static final int goods_list_null = 2130837874;
        public static final int goods_list_price = 2130837875;
        public static final int goods_list_search_im = 2130837876;
        public static final int goods_list_topbar_arrow = 2130837877;
        public static final int goods_list_topbar_arrow_asc = 2130837878;
        public static final int goods_list_topbar_norm = 2130837879;
        public static final int goods_manget_delect = 2130837880;
        public static final int goods_manget_info = 2130837881;
        public static final int goods_manget_preview = 2130837882;
        public static final int goods_manget_undercarriage = 2130837883;
        public static final int goods_manget_undercarriage_down = 2130837884;
        public static final int goods_manget_undercarriage_up = 2130837885;
        public static final int goods_market_drop = 2130837886;
        public static final int goods_market_litre = 2130837887;
        public static final int goods_market_select = 2130837888;
        public static final int goods_no_select = 2130837889;
        public static final int goods_right = 2130837890;
        public static final int goods_right1 = 2130837891;
        public static final int goods_select = 2130837892;
        public static final int goods_switch_delect = 2130837893;
        /**
         * goodsd, at 2130837894, sorts after goods_switch_delect because an underscore compares
         * lower than a letter. In this list, names that share a prefix but continue with an
         * underscore come before those that continue with a letter.
         */
        public static final int goodsd = 2130837894;
        public static final int goos_manage_add = 2130837895;
        public static final int goosshop_scan = 2130837896;
        public static final int goto_top = 2130837897;
        public static final int help_center_item_content_background = 2130837898;
        public static final int help_center_item_deploy = 2130837899;
        /**
         * help_center_item_retract ends the contiguous run at 2130837900, which is a000 + 396: 397
         * run entries counting a000 itself. The seven out-of-run values, 2130838632 and up, all
         * lie above it. All drawable values stay well below the int maximum of 2147483647.
         */
        public static final int help_center_item_retract = 2130837900;

/**
 * Holds only constants and no methods, so it carries no state and needs no setup before use.
 */

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into each class that reads them at compile time. Changing
     * a number here therefore has no effect on already-built callers until they are recompiled
     * too. The same property lets these fields serve as case labels in a switch.
     */
        /**
         * The 383 entries run from 2130837901 up to 2130838283, one apart, with no gaps or
         * repeats. Names follow plain character-code order, where "_" sorts after digits and
         * before lowercase letters. That is why "icon_add_" comes before "icon_added" and
         * "crop916" before "crop_free". Inserting or removing a name shifts the value of every
         * entry that sorts after it. The values must stay distinct.
         */
        public static final int history_coin_bg = 2130837901;

        public static final int home_nan = 2130837902;

        public static final int home_nv = 2130837903;

        /**
         * The bare name sorts ahead of its numbered forms, so it takes the lowest value of the
         * group.
         */
        public static final int hslmodify_filter = 2130837904;

        /**
         * The eight numbered filters hold adjacent values, 2130837905 to 2130837912, so filter n
         * equals 2130837905 + n; filter 3 is 2130837908. The digits are not zero-padded, so plain
         * character order matches numeric order only while the suffix stays a single digit. A
         * "filter10" would sort between "filter1" and "filter2".
         */
        public static final int hslmodify_filter0 = 2130837905;

        public static final int hslmodify_filter1 = 2130837906;

        public static final int hslmodify_filter2 = 2130837907;

        public static final int hslmodify_filter3 = 2130837908;

        public static final int hslmodify_filter4 = 2130837909;

        public static final int hslmodify_filter5 = 2130837910;

        public static final int hslmodify_filter6 = 2130837911;

        public static final int hslmodify_filter7 = 2130837912;

        public static final int hub = 2130837913;

        public static final int ic_delete = 2130837914;

        public static final int ic_launcher = 2130837915;

        public static final int ic_launcher_new = 2130837916;

        /**
         * The twelve frames hold adjacent values 2130837917 to 2130837928, so frame n equals
         * 2130837916 + n; frame 5 is 2130837921. The two-digit padding keeps character order equal
         * to numeric order, so frame 10 follows frame 09 rather than frame 01. The offset rule
         * holds only while no new name sorts between the first and last frame.
         */
        public static final int ic_loading_white_01 = 2130837917;

        public static final int ic_loading_white_02 = 2130837918;

        public static final int ic_loading_white_03 = 2130837919;

        public static final int ic_loading_white_04 = 2130837920;

        public static final int ic_loading_white_05 = 2130837921;

        public static final int ic_loading_white_06 = 2130837922;

        public static final int ic_loading_white_07 = 2130837923;

        public static final int ic_loading_white_08 = 2130837924;

        public static final int ic_loading_white_09 = 2130837925;

        public static final int ic_loading_white_10 = 2130837926;

        public static final int ic_loading_white_11 = 2130837927;

        /**
         * Last of the twelve frames; a thirteenth named "ic_loading_white_13" would take the next
         * value after this one and push every later entry up by one.
         */
        public static final int ic_loading_white_12 = 2130837928;

        public static final int ic_pulltorefresh_arrow = 2130837929;

        public static final int ic_rate_star_market_half = 2130837930;

        public static final int ic_rate_star_market_off = 2130837931;

        public static final int ic_rate_star_market_on = 2130837932;

        public static final int ico_hub_loading = 2130837933;

        public static final int icon_add_attention = 2130837934;

        public static final int icon_add_guanzhu = 2130837935;

        public static final int icon_add_shop_car = 2130837936;

        public static final int icon_add_shoppcars = 2130837937;

        public static final int icon_added_atention = 2130837938;

        public static final int icon_address_delete = 2130837939;

        public static final int icon_address_edit = 2130837940;

        public static final int icon_alipay_bg = 2130837941;

        public static final int icon_alipay_common = 2130837942;

        public static final int icon_alipay_small = 2130837943;

        public static final int icon_alipay_xsmall = 2130837944;

        public static final int icon_apple = 2130837945;

        public static final int icon_back_choose = 2130837946;

        public static final int icon_bottom_line = 2130837947;

        public static final int icon_bottom_line_2 = 2130837948;

        public static final int icon_btn_del = 2130837949;

        public static final int icon_btn_pay = 2130837950;

        public static final int icon_chart_bg = 2130837951;

        public static final int icon_chart_bg_common = 2130837952;

        public static final int icon_chart_left = 2130837953;

        public static final int icon_chart_middle = 2130837954;

        public static final int icon_chart_right = 2130837955;

        public static final int icon_choice_member_et_bg = 2130837956;

        public static final int icon_circle_bg_gray_small = 2130837957;

        public static final int icon_circle_bg_red_large = 2130837958;

        public static final int icon_circle_bg_red_small = 2130837959;

        public static final int icon_collection = 2130837960;

        public static final int icon_collectioned = 2130837961;

        public static final int icon_commission = 2130837962;

        public static final int icon_effect_select_camera = 2130837963;

        public static final int icon_fx_del = 2130837964;

        public static final int icon_fx_del_click = 2130837965;

        public static final int icon_fxstore = 2130837966;

        public static final int icon_goods_detail_factory = 2130837967;

        public static final int icon_goods_detail_low = 2130837968;

        public static final int icon_goods_detail_real = 2130837969;

        public static final int icon_has_guanzhu = 2130837970;

        public static final int icon_how_to_be_master = 2130837971;

        public static final int icon_in_bill = 2130837972;

        public static final int icon_jiajian = 2130837973;

        public static final int icon_line_gray_1 = 2130837974;

        public static final int icon_line_hor = 2130837975;

        public static final int icon_line_red_1 = 2130837976;

        public static final int icon_location = 2130837977;

        public static final int icon_next_finally = 2130837978;

        public static final int icon_order_custom_head_bg = 2130837979;

        public static final int icon_order_custom_head_search = 2130837980;

        public static final int icon_out_bill = 2130837981;

        public static final int icon_pay_1 = 2130837982;

        public static final int icon_pay_2 = 2130837983;

        public static final int icon_pay_3 = 2130837984;

        public static final int icon_pay_pank_card = 2130837985;

        public static final int icon_pay_pre_deposit = 2130837986;

        public static final int icon_pay_share = 2130837987;

        public static final int icon_pay_zhifubao = 2130837988;

        public static final int icon_quxiao_shoucang = 2130837989;

        public static final int icon_red_background = 2130837990;

        public static final int icon_red_background_largest = 2130837991;

        public static final int icon_red_background_small = 2130837992;

        public static final int icon_red_bg_small = 2130837993;

        public static final int icon_red_line_horizontal = 2130837994;

        public static final int icon_red_line_vertical = 2130837995;

        public static final int icon_search = 2130837996;

        public static final int icon_share = 2130837997;

        public static final int icon_share_bg1 = 2130837998;

        public static final int icon_share_bg2 = 2130837999;

        public static final int icon_share_gray = 2130838000;

        public static final int icon_share_qq = 2130838001;

        public static final int icon_share_view = 2130838002;

        public static final int icon_share_wechat = 2130838003;

        public static final int icon_share_wechat_circle = 2130838004;

        public static final int icon_share_weibo = 2130838005;

        public static final int icon_shopcar_item_small = 2130838006;

        public static final int icon_shopp_car_button_line = 2130838007;

        public static final int icon_shopp_car_detele = 2130838008;

        public static final int icon_shopp_car_next = 2130838009;

        public static final int icon_shopp_detail_ck = 2130838010;

        public static final int icon_shopp_item_search_bg = 2130838011;

        public static final int icon_shopp_off_the_shelf = 2130838012;

        public static final int icon_shopp_the_shelves = 2130838013;

        public static final int icon_shoucang = 2130838014;

        public static final int icon_sold_out = 2130838015;

        /**
         * Gray and red forms alternate per number, so each pair is adjacent. Gray for number n is
         * 2130838014 + 2n and red is one more; number 2 gives 2130838018 and 2130838019.
         */
        public static final int icon_w_1_gray = 2130838016;

        public static final int icon_w_1_red = 2130838017;

        public static final int icon_w_2_gray = 2130838018;

        public static final int icon_w_2_red = 2130838019;

        public static final int icon_w_3_gray = 2130838020;

        public static final int icon_w_3_red = 2130838021;

        public static final int icon_wait_sure = 2130838022;

        public static final int icon_wealth_bill_1 = 2130838023;

        public static final int icon_wealth_bill_2 = 2130838024;

        public static final int icon_wealth_bill_3 = 2130838025;

        public static final int icon_wealth_bill_4 = 2130838026;

        public static final int icon_wealth_bill_5 = 2130838027;

        public static final int icon_wealth_bill_6 = 2130838028;

        public static final int icon_wealth_bill_7 = 2130838029;

        public static final int icon_wealth_bill_right = 2130838030;

        public static final int icon_wealth_down = 2130838031;

        public static final int icon_wealth_jiantou = 2130838032;

        public static final int icon_wealth_up = 2130838033;

        public static final int icon_withdraw_bg = 2130838034;

        public static final int icon_withdraw_bg_2 = 2130838035;

        public static final int icon_withdraw_scuess = 2130838036;

        public static final int icon_yiguoqi = 2130838037;

        public static final int icon_yinlian_common = 2130838038;

        public static final int id_list_album_image = 2130838039;

        public static final int illusion_filter = 2130838040;

        public static final int image = 2130838041;

        public static final int img_menu_background = 2130838042;

        public static final int invert_filter = 2130838043;

        public static final int invite = 2130838044;

        public static final int invoice_bgimage = 2130838045;

        public static final int invoice_content_bgimage = 2130838046;

        public static final int invoice_edittext_bgimage = 2130838047;

        public static final int invoice_spinner_bgimage = 2130838048;

        public static final int jian = 2130838049;

        public static final int khgl07 = 2130838050;

        public static final int launcher = 2130838051;

        public static final int lensflare_filter = 2130838052;

        public static final int level_normal = 2130838053;

        public static final int level_p = 2130838054;

        public static final int level_progress = 2130838055;

        public static final int light_filter = 2130838056;

        public static final int list_divider_holo_light = 2130838057;

        public static final int list_item_bottombg = 2130838058;

        public static final int list_item_middlebg = 2130838059;

        public static final int list_item_singlebg = 2130838060;

        public static final int list_item_topbg = 2130838061;

        public static final int loading_bg = 2130838062;

        public static final int loading_centre = 2130838063;

        public static final int loading_circle = 2130838064;

        public static final int loading_dialog = 2130838065;

        public static final int lock_pattern_node_normal = 2130838066;

        public static final int lock_pattern_node_pressed = 2130838067;

        public static final int login_btn_bg = 2130838068;

        public static final int login_invisible = 2130838069;

        public static final int login_password = 2130838070;

        public static final int login_register = 2130838071;

        public static final int login_top_pic = 2130838072;

        public static final int login_user = 2130838073;

        public static final int login_visible = 2130838074;

        public static final int logistics_track_arrive = 2130838075;

        public static final int logistics_track_point = 2130838076;

        public static final int main_ad_close = 2130838077;

        public static final int main_add = 2130838078;

        public static final int main_address = 2130838079;

        public static final int main_advertisement_delect = 2130838080;

        public static final int main_advertisement_remind = 2130838081;

        public static final int main_bankcard = 2130838082;

        public static final int main_carrier = 2130838083;

        public static final int main_category1 = 2130838084;

        public static final int main_category2 = 2130838085;

        public static final int main_category3 = 2130838086;

        public static final int main_category4 = 2130838087;

        public static final int main_college = 2130838088;

        public static final int main_customer = 2130838089;

        public static final int main_good = 2130838090;

        public static final int main_goods_item = 2130838091;

        public static final int main_image_border = 2130838092;

        public static final int main_money = 2130838093;

        public static final int main_muen = 2130838094;

        public static final int main_order = 2130838095;

        public static final int main_partner = 2130838096;

        public static final int main_scan = 2130838097;

        public static final int main_select = 2130838098;

        public static final int main_set = 2130838099;

        public static final int main_statistics = 2130838100;

        public static final int main_top = 2130838101;

        public static final int marker = 2130838102;

        public static final int marker2 = 2130838103;

        public static final int me_item_address = 2130838104;

        public static final int me_item_balance = 2130838105;

        public static final int me_item_coin = 2130838106;

        public static final int me_item_collect = 2130838107;

        public static final int me_item_coupon = 2130838108;

        public static final int me_item_first = 2130838109;

        public static final int me_item_gender = 2130838110;

        public static final int me_item_help = 2130838111;

        public static final int me_item_msg = 2130838112;

        public static final int me_item_my_recommend = 2130838113;

        public static final int me_item_need_pay = 2130838114;

        public static final int me_item_order = 2130838115;

        public static final int me_item_orders = 2130838116;

        public static final int me_item_partner = 2130838117;

        public static final int me_item_receive = 2130838118;

        public static final int me_item_recommend = 2130838119;

        public static final int me_item_score = 2130838120;

        public static final int me_item_setting = 2130838121;

        public static final int me_item_shipping = 2130838122;

        public static final int me_item_shop = 2130838123;

        public static final int menu_item_btn_delete = 2130838124;

        public static final int menu_item_btn_delete_click = 2130838125;

        public static final int menu_item_btn_delete_normal = 2130838126;

        public static final int menu_item_text = 2130838127;

        public static final int mian_adv_frist = 2130838128;

        public static final int mian_adv_three = 2130838129;

        public static final int mian_adv_two = 2130838130;

        public static final int mirror_filter1 = 2130838131;

        public static final int mirror_filter2 = 2130838132;

        public static final int mist_filter = 2130838133;

        public static final int monitor_filter = 2130838134;

        public static final int more = 2130838135;

        public static final int more_item = 2130838136;

        public static final int mosaic_filter = 2130838137;

        public static final int my_address_book_default = 2130838138;

        public static final int my_address_book_delete = 2130838139;

        public static final int my_address_book_edit = 2130838140;

        public static final int my_address_book_item_icon_name = 2130838141;

        public static final int my_address_book_item_icon_phone = 2130838142;

        public static final int my_address_book_not_default = 2130838143;

        public static final int my_msg_comment = 2130838144;

        public static final int my_msg_fans = 2130838145;

        public static final int my_msg_praise = 2130838146;

        public static final int my_msg_systemmsg = 2130838147;

        public static final int my_new_fans = 2130838148;

        public static final int navigation_bar_new = 2130838149;

        public static final int neon_filter = 2130838150;

        public static final int new_customer = 2130838151;

        public static final int nightvision_filter = 2130838152;

        public static final int no_recommend = 2130838153;

        public static final int noisefilter = 2130838154;

        public static final int oilpaint_filter = 2130838155;

        public static final int oldphoto_filter = 2130838156;

        public static final int order_datail_bg = 2130838157;

        /**
         * Each status number has a plain form followed by an "_ok" form. Status n is 2130838156 +
         * 2n and its "_ok" form is one more; status 3 gives 2130838162 and 2130838163.
         * "status_delete" sorts after "status4_ok" because "_" comes after the digits, so it
         * follows the numbered group.
         */
        public static final int order_detail_status1 = 2130838158;

        public static final int order_detail_status1_ok = 2130838159;

        public static final int order_detail_status2 = 2130838160;

        public static final int order_detail_status2_ok = 2130838161;

        public static final int order_detail_status3 = 2130838162;

        public static final int order_detail_status3_ok = 2130838163;

        public static final int order_detail_status4 = 2130838164;

        public static final int order_detail_status4_ok = 2130838165;

        public static final int order_detail_status_delete = 2130838166;

        public static final int order_detail_top_bgimage = 2130838167;

        public static final int order_info_photo = 2130838168;

        public static final int order_news_item_bg = 2130838169;

        public static final int order_radio_selector = 2130838170;

        public static final int password_check_box_selector = 2130838171;

        public static final int pay_failed_face = 2130838172;

        public static final int pay_success_face = 2130838173;

        /**
         * All names from here to the end share the "pg_sdk_edit_" prefix, so they form one
         * contiguous block at the top of the range, 2130838174 to 2130838283. A name sorting after
         * this prefix would be placed past 2130838283.
         */
        public static final int pg_sdk_edit_about = 2130838174;

        /**
         * "click" sorts before "close", so this entry lands between the bare "about" name and its
         * "close" forms.
         */
        public static final int pg_sdk_edit_about_click = 2130838175;

        public static final int pg_sdk_edit_about_close = 2130838176;

        public static final int pg_sdk_edit_about_close_click = 2130838177;

        public static final int pg_sdk_edit_about_close_normal = 2130838178;

        public static final int pg_sdk_edit_about_normal = 2130838179;

        public static final int pg_sdk_edit_about_title = 2130838180;

        /**
         * Many entries in this block come in threes: a bare name, then "_normal", then
         * "_selected", always in that order. For adjust_class that gives 2130838181, 2130838182
         * and 2130838183. The bare entry of a trio is therefore always two below its "_selected"
         * entry.
         */
        public static final int pg_sdk_edit_adjust_class = 2130838181;

        public static final int pg_sdk_edit_adjust_class_normal = 2130838182;

        public static final int pg_sdk_edit_adjust_class_selected = 2130838183;

        public static final int pg_sdk_edit_adjust_color_temp = 2130838184;

        public static final int pg_sdk_edit_adjust_color_temp_normal = 2130838185;

        public static final int pg_sdk_edit_adjust_color_temp_selected = 2130838186;

        public static final int pg_sdk_edit_adjust_contrast = 2130838187;

        public static final int pg_sdk_edit_adjust_contrast_normal = 2130838188;

        public static final int pg_sdk_edit_adjust_contrast_selected = 2130838189;

        public static final int pg_sdk_edit_adjust_exposure = 2130838190;

        public static final int pg_sdk_edit_adjust_exposure_normal = 2130838191;

        public static final int pg_sdk_edit_adjust_exposure_selected = 2130838192;

        public static final int pg_sdk_edit_adjust_highlight = 2130838193;

        public static final int pg_sdk_edit_adjust_highlight_normal = 2130838194;

        public static final int pg_sdk_edit_adjust_highlight_selected = 2130838195;

        public static final int pg_sdk_edit_adjust_saturation = 2130838196;

        public static final int pg_sdk_edit_adjust_saturation_normal = 2130838197;

        public static final int pg_sdk_edit_adjust_saturation_selected = 2130838198;

        public static final int pg_sdk_edit_adjust_shadow = 2130838199;

        public static final int pg_sdk_edit_adjust_shadow_normal = 2130838200;

        public static final int pg_sdk_edit_adjust_shadow_selected = 2130838201;

        public static final int pg_sdk_edit_adjust_sharpen = 2130838202;

        public static final int pg_sdk_edit_adjust_sharpen_normal = 2130838203;

        public static final int pg_sdk_edit_adjust_sharpen_selected = 2130838204;

        public static final int pg_sdk_edit_angle_random = 2130838205;

        public static final int pg_sdk_edit_angle_random_normal = 2130838206;

        public static final int pg_sdk_edit_angle_random_selected = 2130838207;

        public static final int pg_sdk_edit_back = 2130838208;

        public static final int pg_sdk_edit_back_normal = 2130838209;

        public static final int pg_sdk_edit_back_selected = 2130838210;

        public static final int pg_sdk_edit_banner = 2130838211;

        public static final int pg_sdk_edit_bg_effect_child_normal = 2130838212;

        public static final int pg_sdk_edit_bg_effect_child_selected = 2130838213;

        public static final int pg_sdk_edit_child_item_bg = 2130838214;

        public static final int pg_sdk_edit_child_item_bg_selected = 2130838215;

        /**
         * Not every crop ratio has the full trio. crop169, crop32 and crop43 appear only with
         * "_selected", and crop618 splits into "_horizontal" and "_vertical" forms. Adjacent
         * values inside this group do not follow one fixed stride, so no single offset maps a
         * ratio to its value.
         */
        public static final int pg_sdk_edit_crop_crop11 = 2130838216;

        public static final int pg_sdk_edit_crop_crop11_normal = 2130838217;

        public static final int pg_sdk_edit_crop_crop11_selected = 2130838218;

        public static final int pg_sdk_edit_crop_crop169_selected = 2130838219;

        public static final int pg_sdk_edit_crop_crop23 = 2130838220;

        public static final int pg_sdk_edit_crop_crop23_normal = 2130838221;

        public static final int pg_sdk_edit_crop_crop23_selected = 2130838222;

        public static final int pg_sdk_edit_crop_crop32_selected = 2130838223;

        public static final int pg_sdk_edit_crop_crop34 = 2130838224;

        public static final int pg_sdk_edit_crop_crop34_normal = 2130838225;

        public static final int pg_sdk_edit_crop_crop34_selected = 2130838226;

        public static final int pg_sdk_edit_crop_crop43_selected = 2130838227;

        public static final int pg_sdk_edit_crop_crop618 = 2130838228;

        public static final int pg_sdk_edit_crop_crop618_horizontal_selected = 2130838229;

        public static final int pg_sdk_edit_crop_crop618_vertical_normal = 2130838230;

        public static final int pg_sdk_edit_crop_crop618_vertical_selected = 2130838231;

        public static final int pg_sdk_edit_crop_crop916 = 2130838232;

        public static final int pg_sdk_edit_crop_crop916_normal = 2130838233;

        public static final int pg_sdk_edit_crop_crop916_selected = 2130838234;

        /**
         * "crop_free" sorts after every numbered crop ratio because "_" follows the digits in
         * character order.
         */
        public static final int pg_sdk_edit_crop_crop_free = 2130838235;

        public static final int pg_sdk_edit_crop_crop_free_normal = 2130838236;

        public static final int pg_sdk_edit_crop_crop_free_selected = 2130838237;

        public static final int pg_sdk_edit_crop_round = 2130838238;

        public static final int pg_sdk_edit_crop_side_horizontal = 2130838239;

        public static final int pg_sdk_edit_crop_side_vertical = 2130838240;

        public static final int pg_sdk_edit_custom_progress_dialog = 2130838241;

        public static final int pg_sdk_edit_effect_back = 2130838242;

        public static final int pg_sdk_edit_effect_back_normal = 2130838243;

        public static final int pg_sdk_edit_effect_back_selected = 2130838244;

        public static final int pg_sdk_edit_effect_check = 2130838245;

        public static final int pg_sdk_edit_effect_child_selected_bg = 2130838246;

        public static final int pg_sdk_edit_effect_class = 2130838247;

        public static final int pg_sdk_edit_effect_class_normal = 2130838248;

        public static final int pg_sdk_edit_effect_class_selected = 2130838249;

        public static final int pg_sdk_edit_effect_item_bg = 2130838250;

        public static final int pg_sdk_edit_effect_item_bg_selected = 2130838251;

        public static final int pg_sdk_edit_effect_mask_bg = 2130838252;

        public static final int pg_sdk_edit_effect_scroll = 2130838253;

        public static final int pg_sdk_edit_effect_start_store = 2130838254;

        public static final int pg_sdk_edit_effect_start_store_normal = 2130838255;

        public static final int pg_sdk_edit_effect_start_store_selected = 2130838256;

        public static final int pg_sdk_edit_face_art_custom_curve = 2130838257;

        /**
         * The light_color names share a longer prefix, so they sort together. "sweet" sits
         * directly before "sweet_color_balance", since a name sorts ahead of any longer name that
         * begins with it.
         */
        public static final int pg_sdk_edit_face_art_light_color_color_blue = 2130838258;

        public static final int pg_sdk_edit_face_art_light_color_lighting = 2130838259;

        public static final int pg_sdk_edit_face_art_light_color_low_green = 2130838260;

        public static final int pg_sdk_edit_face_art_light_color_sweet = 2130838261;

        public static final int pg_sdk_edit_face_art_light_color_sweet_color_balance = 2130838262;

        public static final int pg_sdk_edit_face_art_none = 2130838263;

        public static final int pg_sdk_edit_face_art_skin_plus_bw = 2130838264;

        public static final int pg_sdk_edit_face_art_skin_plus_lab = 2130838265;

        public static final int pg_sdk_edit_face_art_skin_plus_red_clear = 2130838266;

        public static final int pg_sdk_edit_face_art_skin_plus_sunshine = 2130838267;

        public static final int pg_sdk_edit_face_art_sweet = 2130838268;

        public static final int pg_sdk_edit_face_class = 2130838269;

        public static final int pg_sdk_edit_face_class_normal = 2130838270;

        public static final int pg_sdk_edit_face_class_selected = 2130838271;

        /**
         * "search_line" falls between "normal" and "selected" because "sea" sorts before "sel".
         * Code that pairs this group's "_normal" and "_selected" entries by adjacent value would
         * land on the search-line entry instead.
         */
        public static final int pg_sdk_edit_face_point_normal = 2130838272;

        public static final int pg_sdk_edit_face_point_search_line = 2130838273;

        public static final int pg_sdk_edit_face_point_selected = 2130838274;

        public static final int pg_sdk_edit_face_portrait_art = 2130838275;

        public static final int pg_sdk_edit_face_portrait_art_normal = 2130838276;

        public static final int pg_sdk_edit_face_portrait_art_selected = 2130838277;

        public static final int pg_sdk_edit_face_portrait_face_lift = 2130838278;

        public static final int pg_sdk_edit_face_portrait_face_lift_normal = 2130838279;

        public static final int pg_sdk_edit_face_portrait_face_lift_selected = 2130838280;

        public static final int pg_sdk_edit_face_portrait_skin = 2130838281;

        public static final int pg_sdk_edit_face_portrait_skin_normal = 2130838282;

        /**
         * Highest value in the table, 2130838283. It is 382 above the first entry, which gives 383
         * entries in all.
         */
        public static final int pg_sdk_edit_face_portrait_skin_selected = 2130838283;

/**
 * Holds the ids of resources of the app (drawable and id classes).
 */

  /**
   * ## Ids of Drawables ##
   */

    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads
     * it. Changing a number here has no effect on a class that was not recompiled. The drawable
     * ids shown span 2130838284 to 2130838642. That range never overlaps the view ids below, so a
     * drawable id and a view id in these lists are never equal.
     */
    public static final int pg_sdk_edit_face_show_point = 2130838284;
    public static final int pg_sdk_edit_face_skin_white = 2130838285;
    public static final int pg_sdk_edit_face_skin_white_normal = 2130838286;
    /**
     * A base id is usually followed by its _normal and _selected variants, with the three values
     * consecutive. Here that is 2130838285, 2130838286 and 2130838287. The shown code has only
     * this naming pattern; nothing links the three ids beyond that.
     */
    public static final int pg_sdk_edit_face_skin_white_selected = 2130838287;
    public static final int pg_sdk_edit_first_back_tip = 2130838288;
    public static final int pg_sdk_edit_frame_class = 2130838289;
    public static final int pg_sdk_edit_frame_class_normal = 2130838290;
    public static final int pg_sdk_edit_frame_class_selected = 2130838291;
    public static final int pg_sdk_edit_hsl_class = 2130838292;
    public static final int pg_sdk_edit_hsl_class_normal = 2130838293;
    public static final int pg_sdk_edit_hsl_class_selected = 2130838294;
    public static final int pg_sdk_edit_image_selector_bg = 2130838295;
    public static final int pg_sdk_edit_item_text = 2130838296;
    public static final int pg_sdk_edit_last = 2130838297;
    public static final int pg_sdk_edit_last_disable = 2130838298;
    public static final int pg_sdk_edit_last_normal = 2130838299;
    public static final int pg_sdk_edit_last_selected = 2130838300;
    public static final int pg_sdk_edit_lighting_class = 2130838301;
    public static final int pg_sdk_edit_lighting_class_normal = 2130838302;
    public static final int pg_sdk_edit_lighting_class_selected = 2130838303;
    public static final int pg_sdk_edit_lightzone_center_strong = 2130838304;
    public static final int pg_sdk_edit_lightzone_center_strong_normal = 2130838305;
    public static final int pg_sdk_edit_lightzone_center_strong_selected = 2130838306;
    public static final int pg_sdk_edit_lightzone_class = 2130838307;
    public static final int pg_sdk_edit_lightzone_class_normal = 2130838308;
    public static final int pg_sdk_edit_lightzone_class_selected = 2130838309;
    public static final int pg_sdk_edit_lightzone_contrast = 2130838310;
    public static final int pg_sdk_edit_lightzone_contrast_normal = 2130838311;
    public static final int pg_sdk_edit_lightzone_contrast_selected = 2130838312;
    public static final int pg_sdk_edit_lightzone_enhance = 2130838313;
    public static final int pg_sdk_edit_lightzone_enhance_normal = 2130838314;
    public static final int pg_sdk_edit_lightzone_enhance_selected = 2130838315;
    public static final int pg_sdk_edit_lightzone_exposure = 2130838316;
    public static final int pg_sdk_edit_lightzone_exposure_normal = 2130838317;
    public static final int pg_sdk_edit_lightzone_exposure_selected = 2130838318;
    public static final int pg_sdk_edit_lightzone_highlight = 2130838319;
    public static final int pg_sdk_edit_lightzone_highlight_normal = 2130838320;
    public static final int pg_sdk_edit_lightzone_highlight_selected = 2130838321;
    public static final int pg_sdk_edit_lightzone_hue = 2130838322;
    public static final int pg_sdk_edit_lightzone_hue_normal = 2130838323;
    public static final int pg_sdk_edit_lightzone_hue_selected = 2130838324;
    public static final int pg_sdk_edit_lightzone_saturation = 2130838325;
    public static final int pg_sdk_edit_lightzone_saturation_normal = 2130838326;
    public static final int pg_sdk_edit_lightzone_saturation_selected = 2130838327;
    public static final int pg_sdk_edit_lightzone_shadow = 2130838328;
    public static final int pg_sdk_edit_lightzone_shadow_normal = 2130838329;
    public static final int pg_sdk_edit_lightzone_shadow_selected = 2130838330;
    public static final int pg_sdk_edit_lightzone_sharpen = 2130838331;
    public static final int pg_sdk_edit_lightzone_sharpen_normal = 2130838332;
    public static final int pg_sdk_edit_lightzone_sharpen_selected = 2130838333;
    /**
     * Unlike its neighbours, this entry has no _normal or _selected variant, so code that appends
     * those suffixes finds no constant for it.
     */
    public static final int pg_sdk_edit_lightzone_skin = 2130838334;
    public static final int pg_sdk_edit_lightzone_temperature = 2130838335;
    public static final int pg_sdk_edit_lightzone_temperature_normal = 2130838336;
    public static final int pg_sdk_edit_lightzone_temperature_selected = 2130838337;
    public static final int pg_sdk_edit_lightzone_vibrance = 2130838338;
    public static final int pg_sdk_edit_lightzone_vibrance_normal = 2130838339;
    public static final int pg_sdk_edit_lightzone_vibrance_selected = 2130838340;
    public static final int pg_sdk_edit_lightzone_vignette_strong = 2130838341;
    public static final int pg_sdk_edit_lightzone_vignette_strong_normal = 2130838342;
    public static final int pg_sdk_edit_lightzone_vignette_strong_selected = 2130838343;
    public static final int pg_sdk_edit_loading = 2130838344;
    public static final int pg_sdk_edit_next = 2130838345;
    public static final int pg_sdk_edit_next_disable = 2130838346;
    public static final int pg_sdk_edit_next_normal = 2130838347;
    public static final int pg_sdk_edit_next_selected = 2130838348;
    public static final int pg_sdk_edit_replace_effect = 2130838349;
    public static final int pg_sdk_edit_replace_effect_normal = 2130838350;
    public static final int pg_sdk_edit_replace_effect_selected = 2130838351;
    public static final int pg_sdk_edit_rotate_left = 2130838352;
    public static final int pg_sdk_edit_rotate_left_normal = 2130838353;
    public static final int pg_sdk_edit_rotate_left_selected = 2130838354;
    public static final int pg_sdk_edit_rotate_right = 2130838355;
    public static final int pg_sdk_edit_rotate_right_normal = 2130838356;
    public static final int pg_sdk_edit_rotate_right_selected = 2130838357;
    public static final int pg_sdk_edit_rotate_x = 2130838358;
    public static final int pg_sdk_edit_rotate_x_normal = 2130838359;
    public static final int pg_sdk_edit_rotate_x_selected = 2130838360;
    public static final int pg_sdk_edit_rotate_y = 2130838361;
    public static final int pg_sdk_edit_rotate_y_normal = 2130838362;
    public static final int pg_sdk_edit_rotate_y_selected = 2130838363;
    public static final int pg_sdk_edit_save = 2130838364;
    public static final int pg_sdk_edit_save_normal = 2130838365;
    public static final int pg_sdk_edit_save_selected = 2130838366;
    public static final int pg_sdk_edit_seekbar_bg = 2130838367;
    public static final int pg_sdk_edit_seekbar_round = 2130838368;
    public static final int pg_sdk_edit_skin_class = 2130838369;
    public static final int pg_sdk_edit_skin_class_normal = 2130838370;
    public static final int pg_sdk_edit_skin_class_selected = 2130838371;
    public static final int pg_sdk_edit_texture_class = 2130838372;
    public static final int pg_sdk_edit_texture_class_normal = 2130838373;
    public static final int pg_sdk_edit_texture_class_selected = 2130838374;
    /**
     * Because the names sort as text, item10 comes before item6. The number in a name therefore
     * does not follow id order. item1 is 2130838375, item10 is 2130838376 and item6 is 2130838381.
     */
    public static final int pg_sdk_edit_texture_item1 = 2130838375;
    public static final int pg_sdk_edit_texture_item10 = 2130838376;
    public static final int pg_sdk_edit_texture_item12 = 2130838377;
    public static final int pg_sdk_edit_texture_item14 = 2130838378;
    public static final int pg_sdk_edit_texture_item17 = 2130838379;
    public static final int pg_sdk_edit_texture_item18 = 2130838380;
    public static final int pg_sdk_edit_texture_item6 = 2130838381;
    public static final int pg_sdk_edit_texture_item9 = 2130838382;
    public static final int pg_sdk_edit_texture_rotate = 2130838383;
    public static final int pg_sdk_edit_three_seekbar_txt = 2130838384;
    public static final int pg_sdk_edit_three_seekbar_txt_bg = 2130838385;
    public static final int pg_sdk_edit_three_seekbar_txt_bg_selected = 2130838386;
    public static final int pg_sdk_edit_tilt_shift_seekbar_thumb = 2130838387;
    public static final int pg_sdk_edit_tiltshift_class = 2130838388;
    public static final int pg_sdk_edit_tiltshift_class_normal = 2130838389;
    public static final int pg_sdk_edit_tiltshift_class_selected = 2130838390;
    public static final int pg_sdk_edit_tiltshift_horizontal = 2130838391;
    public static final int pg_sdk_edit_tiltshift_horizontal_normal = 2130838392;
    public static final int pg_sdk_edit_tiltshift_horizontal_selected = 2130838393;
    public static final int pg_sdk_edit_tiltshift_line = 2130838394;
    public static final int pg_sdk_edit_tiltshift_line_normal = 2130838395;
    public static final int pg_sdk_edit_tiltshift_line_selected = 2130838396;
    public static final int pg_sdk_edit_tiltshift_none = 2130838397;
    public static final int pg_sdk_edit_tiltshift_none_normal = 2130838398;
    public static final int pg_sdk_edit_tiltshift_none_selected = 2130838399;
    public static final int pg_sdk_edit_tiltshift_round = 2130838400;
    public static final int pg_sdk_edit_tiltshift_round_normal = 2130838401;
    public static final int pg_sdk_edit_tiltshift_round_selected = 2130838402;
    public static final int pg_sdk_edit_tiltshift_vertical = 2130838403;
    public static final int pg_sdk_edit_tiltshift_vertical_normal = 2130838404;
    public static final int pg_sdk_edit_tiltshift_vertical_selected = 2130838405;
    public static final int pg_sdk_edit_tint_class = 2130838406;
    public static final int pg_sdk_edit_tint_class_normal = 2130838407;
    public static final int pg_sdk_edit_tint_class_selected = 2130838408;
    public static final int pg_sdk_edit_tint_high_light_color = 2130838409;
    public static final int pg_sdk_edit_tint_high_light_color_normal = 2130838410;
    public static final int pg_sdk_edit_tint_high_light_color_selected = 2130838411;
    public static final int pg_sdk_edit_tint_middle_color = 2130838412;
    public static final int pg_sdk_edit_tint_middle_color_normal = 2130838413;
    public static final int pg_sdk_edit_tint_middle_color_selected = 2130838414;
    public static final int pg_sdk_edit_tint_shadow_color = 2130838415;
    public static final int pg_sdk_edit_tint_shadow_color_normal = 2130838416;
    public static final int pg_sdk_edit_tint_shadow_color_selected = 2130838417;
    public static final int pg_sdk_edit_tool_class = 2130838418;
    public static final int pg_sdk_edit_tool_class_normal = 2130838419;
    public static final int pg_sdk_edit_tool_class_selected = 2130838420;
    public static final int pg_sdk_edit_tool_crop = 2130838421;
    public static final int pg_sdk_edit_tool_crop_normal = 2130838422;
    public static final int pg_sdk_edit_tool_crop_selected = 2130838423;
    public static final int pg_sdk_edit_tool_rotate = 2130838424;
    public static final int pg_sdk_edit_tool_rotate_normal = 2130838425;
    public static final int pg_sdk_edit_tool_rotate_selected = 2130838426;
    public static final int pg_sdk_edit_txt = 2130838427;
    public static final int phone_call = 2130838428;
    public static final int photo_camera_image = 2130838429;
    public static final int pic_dir = 2130838430;
    public static final int picture_unselected = 2130838431;
    public static final int pictures_no = 2130838432;
    public static final int pictures_selected = 2130838433;
    public static final int pixelate_filter = 2130838434;
    public static final int play_ratingbar_small = 2130838435;
    public static final int pop_hint = 2130838436;
    /**
     * These two sit far above their alphabetical neighbours. pop_hint is 2130838436 and
     * posterize_filter is 2130838437, but this entry is 2130838641 and the next is 2130838642.
     */
    public static final int popupwindow_divider_holo_light = 2130838641;
    public static final int popupwindow_full_holo_light = 2130838642;
    public static final int posterize_filter = 2130838437;
    public static final int progress = 2130838438;
    /**
     * These eight run consecutively from 2130838439 to 2130838446, so progress1 + 7 equals
     * progress8. That arithmetic holds only while the values stay exactly as listed.
     */
    public static final int progress1 = 2130838439;
    public static final int progress2 = 2130838440;
    public static final int progress3 = 2130838441;
    public static final int progress4 = 2130838442;
    public static final int progress5 = 2130838443;
    public static final int progress6 = 2130838444;
    public static final int progress7 = 2130838445;
    public static final int progress8 = 2130838446;
    public static final int progress_bg = 2130838447;
    public static final int qrcode_bg_view = 2130838448;
    public static final int qrcode_invite = 2130838449;
    public static final int qrcode_share_wechat = 2130838450;
    public static final int qrcode_share_wechat_circle = 2130838451;
    public static final int radialdistortion_filter = 2130838452;
    public static final int rainbow_filter = 2130838453;
    public static final int raiseframe_filter = 2130838454;
    public static final int recomend_filter = 2130838455;
    public static final int recommend_mor = 2130838456;
    public static final int rectmatrix_filter = 2130838457;
    /**
     * Out of sequence: 2130838633, while its neighbours are 2130838457 and 2130838458.
     */
    public static final int red = 2130838633;
    public static final int red_point_bgimage = 2130838458;
    public static final int reddot = 2130838459;
    public static final int reflection1_filter = 2130838460;
    public static final int reflection2_filter = 2130838461;
    public static final int refresh_hot_search = 2130838462;
    public static final int refresh_rate = 2130838463;
    public static final int refresh_rotal = 2130838464;
    public static final int regist_info = 2130838465;
    public static final int regist_name = 2130838466;
    public static final int regist_yao = 2130838467;
    public static final int register_msg = 2130838468;
    public static final int relief_filter = 2130838469;
    public static final int ripple_filter = 2130838470;
    public static final int rodot_normal = 2130838471;
    public static final int rodot_selected = 2130838472;
    public static final int sacanner_code_buy = 2130838473;
    /**
     * This and the next entry differ by one letter but are separate constants. This one is
     * 2130838474 and the next is 2130838475, so mixing up the names gives the other drawable
     * without any compile error.
     */
    public static final int saturationmodify_filter = 2130838474;
    public static final int saturationmodity_filter = 2130838475;
    public static final int save_sd = 2130838476;
    public static final int scanner_frame_bgimage = 2130838477;
    public static final int scanner_logo = 2130838478;
    public static final int scanner_white_bgimage = 2130838479;
    public static final int sdk_sample_bg = 2130838480;
    public static final int sdk_sample_logo = 2130838481;
    public static final int sdk_sample_rect_btn_disable = 2130838482;
    public static final int sdk_sample_rect_btn_enable = 2130838483;
    public static final int seabar_input = 2130838484;
    public static final int search_bar_icon_normal = 2130838485;
    public static final int search_bg = 2130838486;
    public static final int search_clear = 2130838487;
    public static final int search_clear_normal = 2130838488;
    public static final int search_clear_pressed = 2130838489;
    public static final int search_icon = 2130838490;
    public static final int search_item_bgimage = 2130838491;
    public static final int search_left_radiobutton = 2130838492;
    public static final int search_radio_left_down = 2130838493;
    public static final int search_radio_left_norm = 2130838494;
    public static final int search_radio_right_down = 2130838495;
    public static final int search_radio_right_norm = 2130838496;
    public static final int search_right_radiobutton = 2130838497;
    public static final int second_kill = 2130838498;
    public static final int selector_main_btn = 2130838499;
    public static final int selector_main_funct_item = 2130838500;
    public static final int selector_radio_check_item = 2130838501;
    public static final int selector_text_check_color_item = 2130838502;
    public static final int selector_wealth_choose = 2130838503;
    public static final int send = 2130838504;
    public static final int sepia_filter = 2130838505;
    public static final int shape_bg = 2130838506;
    public static final int shape_circle = 2130838507;
    public static final int shape_fill_in_color_greed = 2130838508;
    public static final int shape_fill_in_color_red = 2130838509;
    public static final int shape_fill_in_color_redt = 2130838510;
    public static final int shape_fill_in_color_white = 2130838511;
    public static final int shape_input_pay_password = 2130838512;
    public static final int shape_input_pay_password_bg = 2130838513;
    public static final int shape_input_pay_password_red = 2130838514;
    public static final int shape_line_color_gray = 2130838515;
    public static final int shape_no_color = 2130838516;
    public static final int shape_order_left_normal = 2130838517;
    public static final int shape_order_right_normal = 2130838518;
    public static final int shape_share_cancel_bg = 2130838519;
    public static final int share_copy = 2130838520;
    public static final int share_qq = 2130838521;
    public static final int share_qqblog = 2130838522;
    public static final int share_qrcode = 2130838523;
    public static final int share_qzone = 2130838524;
    public static final int share_sms = 2130838525;
    public static final int share_view_close = 2130838526;
    public static final int share_wechat = 2130838527;
    public static final int share_wechat_chat = 2130838528;
    public static final int share_wechat_circle = 2130838529;
    public static final int share_weibo = 2130838530;
    public static final int sharp_filter = 2130838531;
    public static final int shift_filter = 2130838532;
    public static final int shop_avatar = 2130838533;
    public static final int shop_decoration_action = 2130838534;
    public static final int shop_decoration_avatar = 2130838535;
    public static final int shop_decoration_collection = 2130838536;
    public static final int shop_decoration_modify = 2130838537;
    public static final int shop_decoration_top = 2130838538;
    public static final int shop_dimension = 2130838539;
    public static final int shop_fitment = 2130838540;
    public static final int shop_preview_set = 2130838541;
    public static final int shop_preview_share = 2130838542;
    public static final int shop_setting = 2130838543;
    public static final int shop_setting_name_del = 2130838544;
    public static final int shop_shared = 2130838545;
    public static final int shopping_car_bottom_bar_bgimage = 2130838546;
    public static final int shopping_car_minus = 2130838547;
    public static final int shopping_car_numbg = 2130838548;
    public static final int shopping_car_plus = 2130838549;
    public static final int shopping_car_remove = 2130838550;
    public static final int shopping_car_selected = 2130838551;
    public static final int shopping_car_unselected = 2130838552;
    public static final int shopping_null_car = 2130838553;
    public static final int show_weixings = 2130838554;
    public static final int showweibos = 2130838555;
    public static final int shuiying = 2130838556;
    /**
     * slide_1 to slide_5 are consecutive, 2130838557 to 2130838561. slide_1 + 4 equals slide_5
     * only while that stays so.
     */
    public static final int slide_1 = 2130838557;
    public static final int slide_2 = 2130838558;
    public static final int slide_3 = 2130838559;
    public static final int slide_4 = 2130838560;
    public static final int slide_5 = 2130838561;
    public static final int smashcolor_filter = 2130838562;
    public static final int softglow_filter = 2130838563;
    public static final int splash_slider = 2130838564;
    public static final int stat_sys_certificate_info = 2130838565;
    public static final int supernova_filter = 2130838566;
    public static final int swicth_off = 2130838567;
    public static final int swicth_on = 2130838568;
    public static final int switch_bg = 2130838569;
    public static final int tab_radio_button_checked = 2130838570;
    public static final int tab_radio_button_normal = 2130838571;
    public static final int tab_radiobutton = 2130838572;
    public static final int tabbar_bg_check = 2130838573;
    public static final int tabbar_bg_images = 2130838574;
    public static final int tabbar_bg_normal = 2130838575;
    /**
     * Each tab logo comes as a base, a _down and a _norm entry with consecutive values. Note the
     * suffix here is _down/_norm, not the _normal/_selected pair used above.
     */
    public static final int tabbar_logo1 = 2130838576;
    public static final int tabbar_logo1_down = 2130838577;
    public static final int tabbar_logo1_norm = 2130838578;
    public static final int tabbar_logo2 = 2130838579;
    public static final int tabbar_logo2_down = 2130838580;
    public static final int tabbar_logo2_norm = 2130838581;
    public static final int tabbar_logo3 = 2130838582;
    public static final int tabbar_logo3_down = 2130838583;
    public static final int tabbar_logo3_norm = 2130838584;
    public static final int tabbar_logo4 = 2130838585;
    public static final int tabbar_logo4_down = 2130838586;
    public static final int tabbar_logo4_norm = 2130838587;
    public static final int tel_frient_bg = 2130838588;
    public static final int tel_frient_com_bg = 2130838589;
    public static final int text_green_backgroud = 2130838590;
    public static final int texture1 = 2130838591;
    public static final int texture2 = 2130838592;
    public static final int texturer_filter = 2130838593;
    public static final int texturer_filter1 = 2130838594;
    public static final int texturer_filter2 = 2130838595;
    public static final int texturer_filter3 = 2130838596;
    public static final int texturer_filter4 = 2130838597;
    public static final int threedgrid_filter = 2130838598;
    public static final int threshold_filter = 2130838599;
    public static final int ticket_list_item_bgimage = 2130838600;
    public static final int ticket_list_topbar_bgimage = 2130838601;
    public static final int ticket_topbar_bgimage = 2130838602;
    public static final int ticket_topbar_checked_bgimage = 2130838603;
    public static final int ticket_topbar_tabbg = 2130838604;
    public static final int tilereflection_filter = 2130838605;
    public static final int tilereflection_filter1 = 2130838606;
    public static final int tilereflection_filter2 = 2130838607;
    public static final int tint_filter = 2130838608;
    public static final int tip = 2130838609;
    public static final int tip_name = 2130838610;
    /**
     * Out of sequence: 2130838634, between tip_name at 2130838610 and twist_filter at 2130838611.
     */
    public static final int transparent = 2130838634;
    public static final int twist_filter = 2130838611;
    public static final int video_filter1 = 2130838612;
    public static final int video_filter2 = 2130838613;
    public static final int video_filter3 = 2130838614;
    public static final int video_filter4 = 2130838615;
    public static final int vignette_filter = 2130838616;
    public static final int vintage_filter = 2130838617;
    public static final int waterwave_filter = 2130838618;
    public static final int wave_filter = 2130838619;
    public static final int weituijain = 2130838620;
    public static final int westore_avatar_hole = 2130838621;
    public static final int westore_header_view_title_bgimage = 2130838622;
    public static final int wheel_bg = 2130838623;
    public static final int wheel_val = 2130838624;
    /**
     * Out of sequence: 2130838631, while wheel_val is 2130838624 and xaiyibu is 2130838625.
     */
    public static final int white = 2130838631;
    public static final int xaiyibu = 2130838625;
    public static final int xlistview_arrow = 2130838626;
    public static final int xradiation_filter = 2130838627;
    public static final int ycb_crlinear_filter = 2130838628;
    public static final int ycb_crlinear_filter2 = 2130838629;
    public static final int zoomblur_filter = 2130838630;

    }

  /**
   * ## Ids of Views ##
   */
  public static final class ViewIds {

    /**
     * Names starting with a capital sort before lowercase names, which is why these lead the list.
     * Values are not in list order here either: CropImageView is 2131099793 but CropOverlayView,
     * listed after it, is 2131099789.
     */
    public static final int CropImageView = 2131099793;
    public static final int CropOverlayView = 2131099789;
    /**
     * 2131100610 lies far from the entries around it. The view ids in this class jump from
     * 2131099688 up to 2131100730.
     */
    public static final int Grade = 2131100610;
    public static final int ImageView_image = 2131099788;
    public static final int LinearLayout1 = 2131100730;
    public static final int about_tel = 2131099688;
    public static final int account_add_address_text = 2131100275;
    public static final int account_detail_pay_icon = 2131100306;
    public static final int account_detail_pay_name = 2131100307;
    public static final int account_detail_pay_radio = 2131100308;
    /**
     * The business-password form ids run 2131099836 to 2131099841 with 2131099838 absent from this
     * list. Code must name each field; computing one from another would hit an unlisted id.
     */
    public static final int account_forget_business_password_new_password_again_et = 2131099840;
    public static final int account_forget_business_password_new_password_et = 2131099839;
    public static final int account_forget_business_password_phone_number_et = 2131099836;
    public static final int account_forget_business_password_submit_et = 2131099841;
    public static final int account_forget_business_password_verify_code_et = 2131099837;
    /**
     * The plain forget-password fields, 2131099844 and 2131099845, are distinct from the business
     * ones above despite the shared prefix. The "again" field is one above the first-entry field
     * in both groups, but only because of the values listed.
     */
    public static final int account_forget_password_new_password_again_et = 2131099845;
    public static final int account_forget_password_new_password_et = 2131099844;

  } // end class ViewIds

// View identifier constants for the account, order, dialog and related screens.

    /**
     * Every field here is a compile-time constant, so javac copies its number into each class that
     * reads it. Changing a value without recompiling those classes leaves them using the old
     * number. Reading them as case labels only compiles while the labels in one switch are
     * distinct.
     */
    public static final class Id {

        /**
         * Fields are sorted by name, not by value. Here the value jumps from 2131099842 to
         * 2131099846 and back to 2131099843 on the next field. Code that maps a number back to a
         * name cannot rely on declaration order or binary search.
         */
        public static final int account_forget_password_phone_number_et = 2131099842;

        public static final int account_forget_password_submit_et = 2131099846;

        public static final int account_forget_password_verify_code_et = 2131099843;

        public static final int account_header_view_avatar = 2131100267;

        public static final int account_header_view_uname = 2131100268;

        /**
         * Most account_home_item fields lie in 2131099692 to 2131099699. phone is at 2131100273,
         * and the dividers are at 2131100650 to 2131100657, so a range check over the prefix would
         * miss them.
         */
        public static final int account_home_item_arrow = 2131099695;

        public static final int account_home_item_bottom = 2131099699;

        public static final int account_home_item_divider_b1 = 2131100656;

        public static final int account_home_item_divider_b2 = 2131100657;

        public static final int account_home_item_divider_martop = 2131100650;

        public static final int account_home_item_divider_t = 2131100651;

        public static final int account_home_item_head = 2131099692;

        public static final int account_home_item_phone = 2131100273;

        public static final int account_home_item_tail = 2131099698;

        public static final int account_home_item_tail_top = 2131099694;

        public static final int account_home_item_top = 2131099693;

        /**
         * The login fields run from username at 2131099880 to qq at 2131099894. The four
         * third-party entries are wechat 2131099891, alipay 2131099892, weibo 2131099893 and qq
         * 2131099894.
         */
        public static final int account_login_fast_regist = 2131099890;

        public static final int account_login_forget_passwd = 2131099888;

        public static final int account_login_password = 2131099883;

        public static final int account_login_password_visible = 2131099882;

        public static final int account_login_submit_button = 2131099889;

        public static final int account_login_user_alipay = 2131099892;

        public static final int account_login_user_qq = 2131099894;

        public static final int account_login_user_wechat = 2131099891;

        public static final int account_login_user_weibo = 2131099893;

        public static final int account_login_username = 2131099880;

        public static final int account_login_username_delete_iv = 2131099881;

        public static final int account_login_vcode = 2131099884;

        public static final int account_login_vcode_image = 2131099886;

        public static final int account_login_vcode_text = 2131099885;

        public static final int account_logistics_id = 2131100255;

        public static final int account_logistics_info_title = 2131100256;

        public static final int account_logistics_name = 2131100254;

        public static final int account_logistics_top = 2131100253;

        public static final int account_logout_button = 2131099959;

        public static final int account_menu_head_linear = 2131100266;

        public static final int account_orders_goods_rating_comple = 2131100339;

        public static final int account_orders_goods_ratings = 2131100338;

        public static final int account_orders_goods_recommend = 2131100340;

        public static final int account_orders_item_affirm = 2131100350;

        public static final int account_orders_item_cancel = 2131100348;

        public static final int account_orders_item_cancel_complete = 2131100347;

        public static final int account_orders_item_freight = 2131100345;

        public static final int account_orders_item_go_detail = 2131100341;

        public static final int account_orders_item_goods = 2131100344;

        public static final int account_orders_item_goods_num = 2131100346;

        public static final int account_orders_item_logistics = 2131100349;

        public static final int account_orders_item_number = 2131100342;

        /**
         * Sharing a prefix does not mean sharing a numeric range. oldprice, thumb, price, title,
         * quantity and summary sit at 2131100042 to 2131100047. The other account_orders_item
         * fields sit at 2131100336 to 2131100351.
         */
        public static final int account_orders_item_oldprice = 2131100043;

        public static final int account_orders_item_pay = 2131100351;

        public static final int account_orders_item_price = 2131100044;

        public static final int account_orders_item_quantity = 2131100046;

        public static final int account_orders_item_recommend = 2131100337;

        public static final int account_orders_item_status = 2131100343;

        public static final int account_orders_item_summary = 2131100047;

        public static final int account_orders_item_thumb = 2131100042;

        public static final int account_orders_item_title = 2131100045;

        public static final int account_orders_layout_onegood = 2131100336;

        /**
         * The five order tabs are consecutive in paying, shipping, receiving, rating, return
         * order, 2131099669 to 2131099673. The statue fields are a separate run at 2131099700 to
         * 2131099704.
         */
        public static final int account_orders_paying = 2131099669;

        public static final int account_orders_paying_statue = 2131099700;

        public static final int account_orders_rating = 2131099672;

        public static final int account_orders_receiving = 2131099671;

        public static final int account_orders_receiving_statue = 2131099702;

        public static final int account_orders_recommend = 2131099703;

        public static final int account_orders_recommend_statue = 2131099704;

        public static final int account_orders_return = 2131099673;

        public static final int account_orders_shipping = 2131099670;

        public static final int account_orders_shipping_statue = 2131099701;

        public static final int account_rating_content = 2131100359;

        public static final int account_rating_goods_icon = 2131100354;

        public static final int account_rating_goods_line1 = 2131100352;

        public static final int account_rating_goods_line2 = 2131100358;

        public static final int account_rating_goods_market = 2131100357;

        public static final int account_rating_goods_price = 2131100356;

        public static final int account_rating_goods_rel = 2131100353;

        public static final int account_rating_goods_title = 2131100355;

        public static final int account_rating_num = 2131100360;

        public static final int account_rating_submit = 2131100361;

        /**
         * Each of the old, new and again fields uses three consecutive values in rl, tv, tv_tip
         * order: old 2131099916 to 2131099918, new 2131099919 to 2131099921, again 2131099922 to
         * 2131099924. submit_btn follows at 2131099925.
         */
        public static final int account_reset_password_input_new_again_tv = 2131099923;

        public static final int account_reset_password_input_new_again_tv_tip = 2131099924;

        public static final int account_reset_password_input_new_tv = 2131099920;

        public static final int account_reset_password_input_new_tv_tip = 2131099921;

        public static final int account_reset_password_input_old_tv = 2131099917;

        public static final int account_reset_password_input_old_tv_tip = 2131099918;

        public static final int account_reset_password_new_again_rl = 2131099922;

        public static final int account_reset_password_new_rl = 2131099919;

        public static final int account_reset_password_old_rl = 2131099916;

        public static final int account_reset_password_submit_btn = 2131099925;

        public static final int account_save_address_text = 2131099967;

        public static final int account_setting_aboutus = 2131099928;

        /**
         * The arrow suffix does not follow the value. arrow2 is 2131099929, arrow3 is 2131099955
         * and arrow4 is 2131099931, so no arrow can be reached by adding its suffix to a base
         * value.
         */
        public static final int account_setting_arrow10 = 2131099950;

        public static final int account_setting_arrow11 = 2131099957;

        public static final int account_setting_arrow2 = 2131099929;

        public static final int account_setting_arrow3 = 2131099955;

        public static final int account_setting_arrow4 = 2131099931;

        public static final int account_setting_arrow5 = 2131099934;

        public static final int account_setting_arrow6 = 2131099937;

        public static final int account_setting_arrow7 = 2131099941;

        public static final int account_setting_arrow8 = 2131099944;

        public static final int account_setting_arrow9 = 2131099947;

        public static final int account_setting_avatar_iv = 2131099938;

        public static final int account_setting_avatar_rl = 2131099936;

        public static final int account_setting_avatar_tv = 2131099939;

        /**
         * These five fields, 2131100851 to 2131100855, are a separate group from the
         * account_setting_password_business fields at 2131099906 to 2131099915, although the names
         * overlap.
         */
        public static final int account_setting_business_password_new_password_again_et = 2131100854;

        public static final int account_setting_business_password_new_password_et = 2131100853;

        public static final int account_setting_business_password_phone_number_et = 2131100851;

        public static final int account_setting_business_password_submit_et = 2131100855;

        public static final int account_setting_business_password_verify_code_et = 2131100852;

        public static final int account_setting_cash_count = 2131099932;

        public static final int account_setting_checkbox = 2131099927;

        public static final int account_setting_clear_cash = 2131099930;

        public static final int account_setting_feedback = 2131099954;

        public static final int account_setting_help_center_rl = 2131099956;

        public static final int account_setting_help_center_tv = 2131099958;

        public static final int account_setting_introduction_rl = 2131099943;

        public static final int account_setting_introduction_tv = 2131099945;

        public static final int account_setting_name_del_iv = 2131099960;

        public static final int account_setting_name_rl = 2131099940;

        public static final int account_setting_name_tv = 2131099942;

        public static final int account_setting_name_tv_tip = 2131099961;

        /**
         * This block repeats the rl, tv, tv_tip pattern of account_reset_password ten values
         * lower, from old_rl 2131099906 to submit_btn 2131099915.
         */
        public static final int account_setting_password_business_input_new_again_tv = 2131099913;

        public static final int account_setting_password_business_input_new_again_tv_tip = 2131099914;

        public static final int account_setting_password_business_input_new_tv = 2131099910;

        public static final int account_setting_password_business_input_new_tv_tip = 2131099911;

        public static final int account_setting_password_business_input_old_tv = 2131099907;

        public static final int account_setting_password_business_input_old_tv_tip = 2131099908;

        public static final int account_setting_password_business_new_again_rl = 2131099912;

        public static final int account_setting_password_business_new_rl = 2131099909;

        public static final int account_setting_password_business_old_rl = 2131099906;

        public static final int account_setting_password_business_submit_btn = 2131099915;

        public static final int account_setting_password_manage_buissness_pw_tv = 2131100822;

        public static final int account_setting_password_manage_lose_buissness_pw_tv = 2131100824;

        public static final int account_setting_password_manage_mod_buissness_pw_rl = 2131100823;

        public static final int account_setting_password_manage_modify_buissness_pw_tv = 2131100825;

        public static final int account_setting_password_manage_modify_tounch_pw_tv = 2131100827;

        public static final int account_setting_password_manage_modify_tv = 2131100821;

        public static final int account_setting_password_manage_tounch_pw_cb = 2131100826;

        public static final int account_setting_phone_number_rl = 2131099946;

        public static final int account_setting_phone_number_tv = 2131099948;

        public static final int account_setting_pwm_rl = 2131099949;

        public static final int account_setting_pwm_tv = 2131099951;

        public static final int account_setting_top = 2131099926;

        public static final int account_setting_tounch_password = 2131099952;

        public static final int account_setting_tounch_password_cb = 2131099953;

        public static final int account_setting_update = 2131099933;

        public static final int account_setting_version_code = 2131099935;

        public static final int account_top1 = 2131099765;

        public static final int account_top2 = 2131099766;

        /**
         * Except for action_bar_titlebar_lefts at 2131099792, the action_bar fields lie in
         * 2131099705 to 2131099722.
         */
        public static final int action_bar_container = 2131099707;

        public static final int action_bar_home = 2131099718;

        public static final int action_bar_parent = 2131099705;

        public static final int action_bar_radiogroup = 2131099720;

        public static final int action_bar_tabbar = 2131099719;

        public static final int action_bar_titlebar = 2131099709;

        public static final int action_bar_titlebar_image = 2131099722;

        public static final int action_bar_titlebar_left = 2131099711;

        public static final int action_bar_titlebar_left_layout = 2131099710;

        public static final int action_bar_titlebar_lefts = 2131099792;

        public static final int action_bar_titlebar_margin = 2131099706;

        public static final int action_bar_titlebar_right = 2131099716;

        public static final int action_bar_titlebar_right_ib = 2131099715;

        public static final int action_bar_titlebar_right_layout = 2131099714;

        public static final int action_bar_titlebar_rightsearch = 2131099717;

        public static final int action_bar_titlebar_title = 2131099713;

        public static final int action_bar_titlebar_titleview = 2131099712;

        public static final int action_bar_topbar = 2131099708;

        public static final int add_detail = 2131099736;

        public static final int add_list = 2131099744;

        public static final int add_list_collection_rl = 2131100142;

        public static final int add_list_commission_rl = 2131100141;

        public static final int add_list_count = 2131099745;

        public static final int add_list_head_ll = 2131100138;

        public static final int add_list_new_rl = 2131100139;

        public static final int add_list_sales_rl = 2131100140;

        public static final int add_list_search = 2131099743;

        public static final int add_member = 2131099735;

        public static final int add_member_img = 2131099734;

        public static final int add_member_layout = 2131099733;

        public static final int address = 2131100057;

        public static final int all = 2131099740;

        public static final int all_partner_order_group = 2131099982;

        public static final int animation_img1 = 2131100300;

        public static final int animation_img2 = 2131100301;

        public static final int animation_img3 = 2131100302;

        public static final int animation_layout = 2131100299;

        public static final int app_item_itemview = 2131100237;

        public static final int article_reader_date = 2131099994;

        public static final int article_reader_parent = 2131099992;

        public static final int article_reader_source = 2131099995;

        public static final int article_reader_title = 2131099993;

        public static final int article_reader_webview = 2131099996;

        public static final int auto_focus = 2131099678;

        public static final int avatar = 2131100065;

        public static final int bank_car_tix = 2131099998;

        public static final int bank_card_alipay = 2131100001;

        public static final int bank_card_bank = 2131100000;

        public static final int bank_lin_name = 2131100666;

        public static final int bar_list_view = 2131100147;

        public static final int benchmark_done = 2131099674;

        public static final int body = 2131100835;

        /**
         * At 2131099657 this is the smallest value in the class; detail_brand_name, at 2131100925,
         * is the largest. All values fall in that span of 1268 and are positive. The largest is
         * 16382722 below Integer.MAX_VALUE.
         */
        public static final int both = 2131099657;

        public static final int bottom_layout = 2131100135;

        /**
         * bt1 to bt4 are consecutive, 2131099987 to 2131099990, in suffix order.
         */
        public static final int bt1 = 2131099987;

        public static final int bt2 = 2131099988;

        public static final int bt3 = 2131099989;

        public static final int bt4 = 2131099990;

        public static final int btn_back = 2131100007;

        public static final int btn_cancel = 2131100847;

        public static final int btn_get_Code = 2131100664;

        public static final int btn_get_vcode = 2131099838;

        public static final int btn_go_to_pay = 2131099905;

        public static final int btn_next = 2131099878;

        public static final int btn_pay = 2131100473;

        public static final int btn_pick_photo = 2131100846;

        public static final int btn_send_code = 2131099877;

        public static final int btn_sure = 2131100005;

        public static final int btn_take_photo = 2131100845;

        public static final int btn_withdraw = 2131100474;

        public static final int button1 = 2131100615;

        public static final int button_relateds = 2131100705;

        public static final int capture_scanner_code_buy = 2131099751;

        public static final int capture_status_view = 2131099752;

        public static final int category = 2131099739;

        public static final int cb_account_choose = 2131100601;

        public static final int cb_account_choose_alipay = 2131099901;

        public static final int cb_account_choose_wechat = 2131099902;

        public static final int cb_bank_choose = 2131100603;

        public static final int chart = 2131100783;

        public static final int chart1 = 2131100805;

        public static final int circle = 2131099658;

        public static final int class_delect = 2131100162;

        public static final int class_goods_num = 2131100161;

        public static final int class_item_down = 2131100160;

        public static final int class_item_right = 2131100163;

        public static final int class_item_up = 2131100159;

        public static final int class_name = 2131100158;

        public static final int code_number = 2131099969;

        public static final int collction_money_tit = 2131099757;

        public static final int collection_grid = 2131099762;

        public static final int collection_hint = 2131099760;

        public static final int collection_money = 2131099756;

        public static final int collection_name = 2131099761;

        public static final int collection_next = 2131099759;

        public static final int collection_raid = 2131099758;

        public static final int collection_tow_name = 2131099763;

        public static final int collection_two_image = 2131099764;

        public static final int comment_fans_share_layout = 2131100714;

        public static final int confirm = 2131099973;

        public static final int confirm_order_address = 2131100024;

        public static final int confirm_order_bottom_countdown = 2131099784;

        public static final int confirm_order_bottom_dikou = 2131099781;

        public static final int confirm_order_bottom_fee = 2131099778;

        public static final int confirm_order_bottom_fee_tips = 2131099779;

        public static final int confirm_order_bottom_nprice = 2131099786;

        public static final int confirm_order_bottom_price = 2131099777;

        public static final int confirm_order_bottom_tprice = 2131099782;

        public static final int confirm_order_bottom_youhui = 2131099780;

        public static final int confirm_order_checkout = 2131100023;

        public static final int confirm_order_coupon = 2131100019;

        public static final int confirm_order_dikou = 2131099774;

        public static final int confirm_order_dikou_tip = 2131099775;

        public static final int confirm_order_express_fee = 2131100022;

        public static final int confirm_order_express_fees = 2131100018;

        public static final int confirm_order_express_message = 2131100041;

        public static final int confirm_order_express_title = 2131100039;

        public static final int confirm_order_header = 2131100038;

        public static final int confirm_order_idcard = 2131100032;

        public static final int confirm_order_idcard_tip = 2131100033;

        public static final int confirm_order_img = 2131100030;

        public static final int confirm_order_memo = 2131100013;

        public static final int confirm_order_memo_layout = 2131100012;

        public static final int confirm_order_pay_checkbox = 2131100050;

        public static final int confirm_order_pay_content = 2131100052;

        public static final int confirm_order_pay_icon = 2131100049;

        public static final int confirm_order_pay_items = 2131099783;

        public static final int confirm_order_pay_name = 2131100051;

        public static final int confirm_order_pay_state_icon = 2131100035;

        public static final int confirm_order_pay_state_ok = 2131100037;

        public static final int confirm_order_pay_state_text = 2131100036;

        public static final int confirm_order_pay_wechat = 2131100048;

        public static final int confirm_order_paystate = 2131100034;

        public static final int confirm_order_payyingbang_checkbox = 2131099776;

        public static final int confirm_order_promotion_img = 2131100020;

        public static final int confirm_order_show_address = 2131100040;

        public static final int confirm_order_status = 2131099773;

        public static final int confirm_order_submit = 2131099787;

        public static final int confirm_order_t = 2131099785;

        public static final int confirm_order_ticket = 2131099771;

        public static final int confirm_order_ticket_name = 2131100015;

        public static final int confirm_order_ticket_title = 2131100014;

        public static final int confirm_order_toolbar = 2131100016;

        public static final int confirm_order_total_price = 2131100021;

        public static final int confirm_order_totals_price = 2131100017;

        public static final int content = 2131099790;

        public static final int content_frame = 2131100766;

        /**
         * The custom_dialog fields fill 2131099807 to 2131099824 with no gap, 18 values.
         * panelLayout is the lowest and ok the highest, so their value order differs from the
         * alphabetical order here.
         */
        public static final int custom_dialog_animView = 2131099808;

        public static final int custom_dialog_bottomDivider = 2131099819;

        public static final int custom_dialog_bottomPanel = 2131099818;

        public static final int custom_dialog_cancel = 2131099820;

        public static final int custom_dialog_icon = 2131099811;

        public static final int custom_dialog_list = 2131099817;

        public static final int custom_dialog_message = 2131099816;

        public static final int custom_dialog_mid_button = 2131099822;

        public static final int custom_dialog_mid_divider = 2131099821;

        public static final int custom_dialog_middlePanel = 2131099814;

        public static final int custom_dialog_ok = 2131099824;

        public static final int custom_dialog_ok_divider = 2131099823;

        public static final int custom_dialog_panelLayout = 2131099807;

        public static final int custom_dialog_parentPanel = 2131099809;

        public static final int custom_dialog_scrollView = 2131099815;

        public static final int custom_dialog_title = 2131099812;

        public static final int custom_dialog_titleDivider = 2131099813;

        public static final int custom_dialog_topPanel = 2131099810;

        public static final int custom_head_child_ll = 2131100080;

        public static final int custom_head_ll = 2131100079;

        public static final int custom_head_top = 2131100068;

        public static final int customer_content = 2131100063;

        public static final int customer_item_1 = 2131100076;

        public static final int customer_item_2 = 2131100077;

        public static final int customer_layout = 2131100075;

        public static final int customer_order_bottom = 2131100296;

        public static final int customer_order_header_listview = 2131100305;

        public static final int customer_order_listview = 2131100284;

        public static final int customer_order_stutas = 2131100297;

        public static final int customer_order_summonney = 2131100298;

        public static final int customer_search = 2131100069;

        public static final int customer_st = 2131100062;

        public static final int customer_viewpager = 2131100078;

        public static final int customer_xia = 2131100061;

        public static final int decode = 2131099682;

        public static final int decode_failed = 2131099679;

        public static final int decode_succeeded = 2131099680;

        public static final int detail = 2131100442;

        public static final int detail_brand_name = 2131100925;

        public static final int dial_call = 2131100055;

        public static final int dialog_address_list = 2131099832;

        public static final int dialog_amount = 2131099805;

        public static final int dialog_cancel_btn = 2131099800;

        public static final int dialog_cancel_gender = 2131099796;

        public static final int dialog_cancel_top_tv = 2131099804;

        public static final int dialog_conform_btn = 2131099802;

        /**
         * gender1 to gender3 are 2131099797 to 2131099799, directly after dialog_cancel_gender at
         * 2131099796.
         */
        public static final int dialog_gender1 = 2131099797;

        public static final int dialog_gender2 = 2131099798;

        public static final int dialog_gender3 = 2131099799;

        public static final int dialog_line = 2131099801;

        public static final int dialog_message = 2131099795;

        public static final int dialog_title = 2131099803;

        public static final int divider = 2131100074;

        public static final int do_activity_fragment = 2131099721;

        public static final int edit_icon = 2131100525;

        public static final int edit_icon_select = 2131100524;

        public static final int edit_name = 2131100526;

        public static final int edit_tag_rel = 2131100527;

        public static final int et_account = 2131100661;

        public static final int et_bank_name = 2131100667;

        public static final int et_bank_num = 2131100668;

        public static final int et_code = 2131099876;

        public static final int et_input = 2131099895;

        public static final int et_money = 2131100477;

        public static final int et_real_name = 2131100662;

        public static final int et_vcode = 2131100663;

        public static final int evalution_commit = 2131100257;

        public static final int express_picker_delvery = 2131100101;

        public static final int express_picker_radios = 2131100100;

        public static final int express_picker_self = 2131100102;

        public static final int express_picker_shop = 2131100108;

        public static final int express_picker_shop_addr = 2131100109;

        public static final int express_picker_shop_item = 2131100106;

        public static final int express_picker_shop_title = 2131100107;

        public static final int express_picker_submit = 2131100110;

        public static final int express_picker_time = 2131100105;

        public static final int express_picker_time_item = 2131100103;

        public static final int express_picker_time_title = 2131100104;

        public static final int fav_count = 2131100913;

        public static final int feedback_content = 2131100117;

        public static final int feedback_phone_number = 2131100118;

        /**
         * radiobtn1 to radiobtn6 are consecutive, 2131100111 to 2131100116, and here the suffix
         * order matches the value order.
         */
        public static final int feedback_radiobtn1 = 2131100111;

        public static final int feedback_radiobtn2 = 2131100112;

        public static final int feedback_radiobtn3 = 2131100113;

        public static final int feedback_radiobtn4 = 2131100114;

        public static final int feedback_radiobtn5 = 2131100115;

        public static final int feedback_radiobtn6 = 2131100116;

        public static final int feedback_service = 2131100119;

        public static final int feedback_submit = 2131100120;

        public static final int flash_sale_back = 2131100121;

        public static final int flash_sale_listview = 2131100126;

        public static final int flash_sale_new = 2131100124;

        public static final int flash_sale_title = 2131100122;

        public static final int flash_sale_tomorrow = 2131100125;

        public static final int flash_sale_topbar = 2131100123;

        public static final int float_bar = 2131100202;

        public static final int fra_bill_close_view = 2131100758;

        /**
         * The fragment_add_reciver_address fields form two runs. name, id, tel, area and detail
         * are 2131099962 to 2131099966 in that order. province, city, town, addr and detail_tv are
         * 2131100410 to 2131100414 in that order.
         */
        public static final int fragment_add_reciver_address_addr = 2131100413;

        public static final int fragment_add_reciver_address_area = 2131099965;

        public static final int fragment_add_reciver_address_city = 2131100411;

        public static final int fragment_add_reciver_address_detail = 2131099966;

        public static final int fragment_add_reciver_address_detail_tv = 2131100414;

        public static final int fragment_add_reciver_address_id = 2131099963;

        public static final int fragment_add_reciver_address_name = 2131099962;

        public static final int fragment_add_reciver_address_province = 2131100410;

        public static final int fragment_add_reciver_address_tel = 2131099964;

        public static final int fragment_add_reciver_address_town = 2131100412;

        public static final int fragment_category_back = 2131100504;

        public static final int fragment_category_gridview = 2131100506;

        public static final int fragment_category_lisetview = 2131100505;

        public static final int fragment_category_toplevel_marker = 2131100011;

        public static final int fragment_friend_fanic_but = 2131100874;

        public static final int fragment_friend_fanic_edit = 2131100873;

        public static final int fragment_friend_fanic_list = 2131100875;

        public static final int fragment_friend_invite = 2131100128;

        public static final int fragment_friend_invite_item = 2131099858;

        public static final int fragment_friend_invite_list = 2131100129;

        public static final int fragment_friend_invite_list2 = 2131100130;

        public static final int fragment_friend_invite_name = 2131099859;

/**
 * Android resource id constants.
 */

	/** View ids. */
		/**
		 * Each field is a compile-time constant, so javac copies the number into every class that
		 * reads it. Changing a value or renaming a field without recompiling those classes leaves
		 * them on the old number. Renaming changes only the Java handle; the number is what view
		 * lookups match.
		 */
		public static final int my_address_book_item_delete = 2131099871;
		public static final int my_address_book_item_edit = 2131099870;
		public static final int my_address_book_item_emptyview = 2131100031;
		public static final int my_address_book_item_id = 2131099865;
		public static final int my_address_book_item_member = 2131100025;
		public static final int my_address_book_item_name = 2131099864;
		public static final int my_address_book_item_parent = 2131099863;
		public static final int my_address_book_item_phone = 2131099866;
		public static final int my_identity_item_rel = 2131100027;
		public static final int mycustoms_order = 2131100293;
		public static final int mycustoms_order_header = 2131099981;
		/**
		 * name, nick_name, tv_name, txt_name, user_name and shop_name are separate ids.
		 * findViewById with the wrong one finds a different view, or null if that id is not in the
		 * searched hierarchy.
		 */
		public static final int name = 2131100239;
		public static final int new_member = 2131099741;
		public static final int new_product_back = 2131100289;
		public static final int new_product_listview = 2131100291;
		public static final int new_product_title = 2131100290;
		public static final int new_product_top = 2131100288;
		public static final int nick_name = 2131099971;
		public static final int none = 2131099664;
		public static final int numberPassword = 2131099651;
		public static final int off = 2131099650;
		/**
		 * on (2131099648) is the smallest value in this class and tv_route_time (2131100945) the
		 * largest. Every id therefore lies in a band of 1298 numbers.
		 */
		public static final int on = 2131099648;
		public static final int onTouch = 2131099649;
		public static final int order_bt_affirm = 2131100699;
		public static final int order_bt_cancel = 2131100697;
		public static final int order_bt_logistics = 2131100700;
		public static final int order_bt_pay = 2131100698;
		public static final int order_custom_head_ll = 2131099978;
		public static final int order_customer_search = 2131099979;
		public static final int order_customer_search_iv = 2131100303;
		public static final int order_detail_addres = 2131100315;
		public static final int order_detail_addres_name = 2131100313;
		public static final int order_detail_addres_photo = 2131100314;
		public static final int order_detail_affirm = 2131100332;
		public static final int order_detail_cancel = 2131100334;
		public static final int order_detail_coupon = 2131100323;
		public static final int order_detail_deduction = 2131100324;
		public static final int order_detail_express_price = 2131100321;
		public static final int order_detail_express_type = 2131100316;
		public static final int order_detail_favorable = 2131100322;
		public static final int order_detail_fot = 2131100328;
		public static final int order_detail_goods_list = 2131100317;
		public static final int order_detail_id = 2131100310;
		public static final int order_detail_id_status = 2131100311;
		public static final int order_detail_imaginary = 2131100318;
		public static final int order_detail_logistics = 2131100333;
		public static final int order_detail_pay_but = 2131100335;
		public static final int order_detail_pay_price = 2131100331;
		public static final int order_detail_pay_price_title = 2131100330;
		public static final int order_detail_pay_statue = 2131100329;
		public static final int order_detail_pay_type = 2131100327;
		public static final int order_detail_pay_type_rel = 2131100326;
		public static final int order_detail_price = 2131100320;
		public static final int order_detail_price_title = 2131100319;
		public static final int order_detail_time = 2131100312;
		public static final int order_detail_top = 2131100309;
		public static final int order_detail_total_price = 2131100325;
		public static final int order_info_addrss = 2131100812;
		public static final int order_info_money = 2131100807;
		public static final int order_info_name = 2131100808;
		public static final int order_info_photo = 2131100810;
		public static final int order_info_photo_icon = 2131100811;
		public static final int order_info_photo_tit = 2131100809;
		public static final int order_info_time = 2131100813;
		public static final int order_iv_shopp_icon = 2131100725;
		public static final int order_news_info = 2131100819;
		public static final int order_news_listview = 2131100820;
		public static final int order_news_title = 2131100814;
		public static final int order_num = 2131100066;
		public static final int order_number = 2131100612;
		public static final int order_person_money = 2131100815;
		public static final int order_person_name = 2131100816;
		public static final int order_person_photo = 2131100817;
		public static final int order_person_time = 2131100818;
		public static final int order_price_number = 2131100613;
		public static final int order_radioBtn_my = 2131099976;
		public static final int order_radioBtn_panter = 2131099975;
		/**
		 * The suffix numbers do not map to consecutive ids. order_statue_1 to order_statue_4 are
		 * 2131099983 to 2131099986, but order_statue_5 jumps to 2131100282. So order_statue_1 + 4
		 * gives 2131099987, not order_statue_5, and indexing by offset only holds for offsets 0 to
		 * 3.
		 */
		public static final int order_statue_1 = 2131099983;
		public static final int order_statue_2 = 2131099984;
		public static final int order_statue_3 = 2131099985;
		public static final int order_statue_4 = 2131099986;
		/**
		 * order_statue_5 and order_statue_6 (2131100282, 2131100283) sit next to
		 * order_statue_group (2131100281), not next to order_statue_1 to order_statue_4.
		 */
		public static final int order_statue_5 = 2131100282;
		public static final int order_statue_6 = 2131100283;
		public static final int order_statue_bottom = 2131100285;
		public static final int order_statue_group = 2131100281;
		public static final int order_statue_ll = 2131100724;
		public static final int order_statue_stutas = 2131100286;
		public static final int order_statue_summonney = 2131100287;
		public static final int order_tv_commission = 2131100720;
		public static final int order_tv_commission_2 = 2131100723;
		public static final int order_tv_commission_title = 2131100722;
		public static final int order_tv_consignee = 2131100691;
		public static final int order_tv_paid_price = 2131100695;
		public static final int order_tv_shopp_name = 2131100726;
		public static final int order_tv_shopp_number = 2131100728;
		public static final int order_tv_shopp_total_price = 2131100727;
		public static final int order_tv_statue = 2131100692;
		public static final int order_view = 2131100729;
		public static final int pager = 2131099723;
		public static final int parentLayout = 2131099847;
		public static final int partner_detail_search = 2131100084;
		public static final int password = 2131099972;
		public static final int password_text = 2131099827;
		public static final int password_text2 = 2131099806;
		public static final int pay_mothod_ll = 2131100304;
		public static final int payment_amount_tv = 2131100659;
		public static final int payment_amount_tv_close = 2131100658;
		public static final int payment_picker_offline = 2131100366;
		public static final int payment_picker_online = 2131100365;
		public static final int payment_picker_radios = 2131100364;
		public static final int payment_picker_submit = 2131100362;
		public static final int payment_picker_subtitle = 2131100363;
		public static final int phone = 2131099968;
		public static final int phone_number = 2131100056;
		public static final int photo_album_linear = 2131100369;
		public static final int photo_album_title = 2131100370;
		public static final int photo_back = 2131100368;
		public static final int photo_camera = 2131100371;
		public static final int photo_top = 2131100367;
		public static final int photo_topss = 2131100709;
		public static final int picturess = 2131100706;
		public static final int pieChart1 = 2131099849;
		public static final int preview_view = 2131099749;
		public static final int progress = 2131100787;
		public static final int progress_number = 2131100834;
		public static final int progress_percent = 2131100833;
		public static final int pullDownFromTop = 2131099655;
		public static final int pullUpFromBottom = 2131099656;
		public static final int pull_refresh_gridview = 2131100487;
		public static final int pull_to_refresh_header = 2131100836;
		public static final int pull_to_refresh_image = 2131100838;
		public static final int pull_to_refresh_progress = 2131100837;
		public static final int pull_to_refresh_text = 2131100839;
		public static final int pull_to_refresh_updated_at = 2131100840;
		public static final int qr_code_img = 2131099730;
		public static final int qrcode_invite = 2131099731;
		public static final int qrcode_invite_detail = 2131099732;
		public static final int qrcode_layout = 2131100440;
		public static final int qrcode_save = 2131100445;
		public static final int query = 2131100844;
		public static final int quit = 2131099683;
		public static final int radiogroup_bank_all = 2131099999;
		public static final int radiogroup_lr_tl = 2131100060;
		public static final int radiogroup_order_all = 2131099974;
		public static final int raido_login = 2131100250;
		public static final int raido_registered = 2131100251;
		public static final int rb_all_bill = 2131100008;
		public static final int rb_in_come = 2131100798;
		public static final int rb_month = 2131100803;
		public static final int rb_order = 2131100799;
		public static final int rb_visitor = 2131100800;
		public static final int rb_week = 2131100802;
		public static final int rb_year = 2131100804;
		public static final int recommend_recommend_rel_no = 2131100295;
		public static final int recommend_recommend_rel_ok = 2131100294;
		public static final int refresh_hint = 2131100842;
		public static final int refresh_time = 2131100843;
		public static final int registered_code = 2131099853;
		public static final int registered_code_but = 2131099854;
		public static final int registered_commit = 2131099857;
		public static final int registered_name = 2131099856;
		public static final int registered_password = 2131099855;
		public static final int registered_photo = 2131099852;
		public static final int registered_yao_photo = 2131099851;
		public static final int rel_action_bar = 2131100006;
		public static final int rel_bottom = 2131099903;
		public static final int rel_brand_view = 2131100923;
		public static final int rel_right = 2131100686;
		public static final int rel_select_bank = 2131100665;
		public static final int restart_preview = 2131099684;
		public static final int return_scan_result = 2131099685;
		public static final int rg_date_sort = 2131100801;
		public static final int rg_sort = 2131100797;
		public static final int right = 2131099661;
		public static final int round = 2131099659;
		public static final int sale_person_num = 2131100914;
		public static final int save = 2131099675;
		public static final int save_failed = 2131099677;
		public static final int save_succeeded = 2131099676;
		public static final int scanner_back = 2131099753;
		public static final int scanner_flashlight = 2131099754;
		public static final int scatterChart1 = 2131099850;
		public static final int scrollview = 2131099668;
		public static final int scuess = 2131100479;
		public static final int search = 2131100235;
		public static final int search_book_contents_failed = 2131099686;
		public static final int search_book_contents_succeeded = 2131099687;
		public static final int search_error_rl = 2131100071;
		public static final int search_layout = 2131099738;
		public static final int season_special_back = 2131100375;
		public static final int season_special_listview = 2131100377;
		public static final int season_special_time = 2131100378;
		public static final int season_special_time_top_Two = 2131100381;
		public static final int season_special_time_top_frist = 2131100380;
		public static final int season_special_time_top_icon = 2131100379;
		public static final int season_special_title = 2131100376;
		public static final int season_special_title_top = 2131100374;
		public static final int selected_view = 2131099689;
		public static final int send_code = 2131099970;
		public static final int seo_description = 2131100735;
		public static final int share_cancel = 2131100858;
		public static final int share_copy = 2131100865;
		public static final int share_layout = 2131099725;
		public static final int share_link = 2131100857;
		public static final int share_pics = 2131100856;
		public static final int share_qq = 2131100863;
		public static final int share_qqblog = 2131100862;
		public static final int share_qrcode = 2131100868;
		public static final int share_qrcode_layout = 2131099729;
		public static final int share_qzone = 2131100866;
		public static final int share_save = 2131100867;
		public static final int share_shop_new = 2131100226;
		public static final int share_sms = 2131100869;
		public static final int share_view = 2131099742;
		public static final int share_view_cancel = 2131100859;
		public static final int share_view_new = 2131100082;
		public static final int share_view_zone = 2131100860;
		public static final int share_wechat = 2131100447;
		public static final int share_wechat_chat = 2131100864;
		public static final int share_wechat_circle = 2131100446;
		public static final int share_weibo = 2131100861;
		public static final int shop_decoration_action_iv = 2131100430;
		public static final int shop_decoration_action_ll = 2131100429;
		public static final int shop_decoration_all_ll = 2131100420;
		public static final int shop_decoration_all_tip_tv = 2131100422;
		public static final int shop_decoration_all_tv = 2131100421;
		public static final int shop_decoration_area_ll = 2131100426;
		public static final int shop_decoration_area_tip_tv = 2131100428;
		public static final int shop_decoration_area_tv = 2131100427;
		public static final int shop_decoration_avatar_iv = 2131100417;
		public static final int shop_decoration_btns_ll = 2131100419;
		public static final int shop_decoration_collection_btn = 2131100418;
		public static final int shop_decoration_modify_iv = 2131100431;
		public static final int shop_decoration_name_tv = 2131100416;
		public static final int shop_decoration_new_ll = 2131100423;
		public static final int shop_decoration_new_tip_tv = 2131100425;
		public static final int shop_decoration_new_tv = 2131100424;
		public static final int shop_decoration_top_iv = 2131100415;
		public static final int shop_name = 2131100441;
		public static final int shop_preview_v = 2131100384;
		public static final int shop_setting_address_Detail_address_et = 2131099747;
		public static final int shop_setting_address_Provnice_tv = 2131099746;
		public static final int shop_setting_address_rl = 2131100405;
		public static final int shop_setting_address_submit_btn = 2131099748;
		public static final int shop_setting_address_tv = 2131100407;
		public static final int shop_setting_address_tv_tip = 2131100408;
		/**
		 * The arrow suffixes follow neither value nor sequence. There is no arrow2 to arrow5, and
		 * by value the order is arrow6 (2131100387), arrow7 (391), arrow11 (394), arrow8 (397),
		 * arrow1 (400), arrow9 (403), arrow10 (406). Loops over "arrowN" names or id offsets would
		 * miss or misplace entries.
		 */
		public static final int shop_setting_arrow1 = 2131100400;
		public static final int shop_setting_arrow10 = 2131100406;
		public static final int shop_setting_arrow11 = 2131100394;
		public static final int shop_setting_arrow6 = 2131100387;
		public static final int shop_setting_arrow7 = 2131100391;
		public static final int shop_setting_arrow8 = 2131100397;
		public static final int shop_setting_arrow9 = 2131100403;
		public static final int shop_setting_avatar_iv = 2131100388;
		public static final int shop_setting_avatar_rl = 2131100386;
		public static final int shop_setting_avatar_tv = 2131100389;
		public static final int shop_setting_bottom_view = 2131100409;
		public static final int shop_setting_decoration_rl = 2131100393;
		public static final int shop_setting_decoration_tv = 2131100395;
		public static final int shop_setting_name_del_iv = 2131100432;
		public static final int shop_setting_name_rl = 2131100390;
		public static final int shop_setting_name_submit_btn = 2131100433;
		public static final int shop_setting_name_tv = 2131100392;
		public static final int shop_setting_notice_cb = 2131100435;
		public static final int shop_setting_notice_del_iv = 2131100436;
		public static final int shop_setting_notice_kg_rl = 2131100434;
		public static final int shop_setting_notice_rl = 2131100399;
		public static final int shop_setting_notice_submit_btn = 2131100437;
		public static final int shop_setting_notice_tv = 2131100401;
		public static final int shop_setting_phone_defualt_tv = 2131100848;
		public static final int shop_setting_phone_et = 2131100849;
		public static final int shop_setting_phone_number_rl = 2131100402;
		public static final int shop_setting_phone_number_tv = 2131100404;
		public static final int shop_setting_phone_submit_btn = 2131100850;
		public static final int shop_setting_wechat_del_iv = 2131100438;
		public static final int shop_setting_wechat_rl = 2131100396;
		public static final int shop_setting_wechat_submit_btn = 2131100439;
		public static final int shop_setting_wechat_tv = 2131100398;
		public static final int shopp_car_total_price = 2131100152;
		public static final int shopp_car_total_save = 2131100153;
		public static final int shopping_car_checkout = 2131100154;
		public static final int shopping_car_foot = 2131100647;
		public static final int shopping_car_item_info1 = 2131100641;
		public static final int shopping_car_item_itemview = 2131100635;
		public static final int shopping_car_item_minus = 2131100643;
		public static final int shopping_car_item_oldprice = 2131100642;
		public static final int shopping_car_item_plus = 2131100645;
		public static final int shopping_car_item_price = 2131100639;
		public static final int shopping_car_item_quantity = 2131100644;
		public static final int shopping_car_item_remove = 2131100646;
		public static final int shopping_car_item_save = 2131100640;
		public static final int shopping_car_item_selected = 2131100636;
		public static final int shopping_car_item_thumb = 2131100637;
		public static final int shopping_car_item_title = 2131100638;
		public static final int shopping_car_select_all = 2131100151;
		public static final int shopping_car_toolbar = 2131100150;
		public static final int shopping_car_total = 2131100648;
		public static final int shopping_car_total_price = 2131100649;
		public static final int shopping_go = 2131100157;
		public static final int shopping_hint_icon = 2131100156;
		public static final int shopping_rel = 2131100155;
		public static final int shopping_webview = 2131100475;
		public static final int slidingmenumain = 2131100872;
		public static final int splash_pages = 2131100448;
		public static final int splash_pages_next = 2131100449;
		public static final int src_pic = 2131099791;
		public static final int submit = 2131099794;
		public static final int sure = 2131100478;
		public static final int sures = 2131100710;
		public static final int tabbar1 = 2131100793;
		public static final int tabbar2 = 2131100794;
		public static final int tableLayout1 = 2131100694;
		/**
		 * tableRow3 (2131100611) is higher than tableRow4 (2131100609), and 2131100610 belongs to
		 * none of the four. Sorting these by value does not give suffix order, and tableRow1 + 3
		 * is not tableRow4.
		 */
		public static final int tableRow1 = 2131100607;
		public static final int tableRow2 = 2131100608;
		public static final int tableRow3 = 2131100611;
		public static final int tableRow4 = 2131100609;
		public static final int tableRow_pay = 2131100696;
		public static final int tableRow_un_pay = 2131100721;
		/**
		 * Android's View.setTag(int, Object) throws IllegalArgumentException for a key that is not
		 * an application resource id. Any of these four can serve as such a key. Each key stores
		 * its value apart from the plain setTag(Object) slot and apart from the other keys.
		 */
		public static final int tag_first = 2131099690;
		public static final int tag_object = 2131099665;
		public static final int tag_second = 2131099691;
		/**
		 * tag_spec_id and tag_spec_jsonobject are adjacent values (2131099666, 2131099667), but
		 * that adjacency is not a rule. Read each by its own constant, never as tag_spec_id + 1.
		 */
		public static final int tag_spec_id = 2131099666;
		public static final int tag_spec_jsonobject = 2131099667;
		public static final int taotal_orders_all = 2131100456;
		public static final int taotal_orders_listview = 2131100461;
		public static final int taotal_orders_paying = 2131100457;
		public static final int taotal_orders_receiving = 2131100459;
		public static final int taotal_orders_recommend = 2131100460;
		public static final int taotal_orders_shipping = 2131100458;
		public static final int taotal_orders_topbar = 2131100455;
		public static final int test_goods = 2131100878;
		public static final int test_goods_bar = 2131100880;
		/**
		 * text1 is 2131100871 and text2 is 2131100870, so the higher suffix has the lower value.
		 */
		public static final int text1 = 2131100871;
		public static final int text2 = 2131100870;
		public static final int textPassword = 2131099652;
		/**
		 * Java names are case-sensitive. textView1 (2131100614) and textview1 (2131100464) are
		 * different ids, as are textView2 (2131100701) and textview2 (2131100467). Changing only
		 * the case of a reference selects another view.
		 */
		public static final int textView1 = 2131100614;
		public static final int textView2 = 2131100701;
		public static final int textVisiblePassword = 2131099653;
		public static final int textWebPassword = 2131099654;
		public static final int text_loading = 2131100786;
		public static final int text_progress = 2131100831;
		public static final int text_tip = 2131100133;
		public static final int textview1 = 2131100464;
		public static final int textview2 = 2131100467;
		public static final int textview_commentss = 2131100715;
		public static final int textview_contents = 2131100712;
		public static final int textview_levels = 2131100704;
		public static final int textview_likes = 2131100718;
		public static final int textview_likes_image = 2131100717;
		public static final int textview_likes_layout = 2131100716;
		public static final int textview_names = 2131100703;
		public static final int textview_shareads = 2131100719;
		public static final int textview_times = 2131100713;
		public static final int textview_titles = 2131100711;
		public static final int ticket_add_num = 2131100451;
		public static final int ticket_add_submit = 2131100452;
		public static final int ticket_add_top = 2131100450;
		public static final int ticket_history = 2131100453;
		public static final int ticket_item_discount_value_type = 2131100933;
		public static final int ticket_item_explain = 2131100935;
		public static final int ticket_item_linear = 2131100929;
		public static final int ticket_item_name = 2131100934;
		public static final int ticket_item_radio = 2131100930;
		public static final int ticket_item_time = 2131100936;
		public static final int ticket_item_value = 2131100932;
		public static final int ticket_item_value_type = 2131100931;
		public static final int tip = 2131100788;
		public static final int total_orders_hint = 2131100462;
		public static final int translucent = 2131100893;
		public static final int tvContent = 2131099826;
		public static final int tvDesc = 2131100782;
		public static final int tvName = 2131100781;
		public static final int tvPictureTagLabel = 2131100830;
		public static final int tv_adv_usefull = 2131100476;
		public static final int tv_advance = 2131100466;
		public static final int tv_bank_content = 2131099897;
		public static final int tv_bank_name = 2131099873;
		public static final int tv_bank_num = 2131099874;
		public static final int tv_bank_title = 2131099896;
		public static final int tv_buy_count = 2131100912;
		public static final int tv_choose_bank = 2131099898;
		public static final int tv_color_name = 2131100739;
		public static final int tv_commission_sum = 2131100468;
		public static final int tv_comtent = 2131099769;
		public static final int tv_content = 2131099900;
		public static final int tv_goods_money = 2131100690;
		public static final int tv_goods_time = 2131100689;
		public static final int tv_goods_title = 2131100687;
		/**
		 * tv_hour_unit, tv_min_unit and tv_sec_unit are 2131100937, 2131100938 and 2131100939, but
		 * nothing here guarantees that run. Look each one up by name rather than by offset from
		 * tv_hour_unit.
		 */
		public static final int tv_hour_unit = 2131100937;
		public static final int tv_main_funct_name = 2131100673;
		public static final int tv_min_unit = 2131100938;
		public static final int tv_money = 2131099872;
		public static final int tv_my_money = 2131100762;
		public static final int tv_name = 2131100740;
		public static final int tv_nikename = 2131099768;
		public static final int tv_phone = 2131099875;
		public static final int tv_read = 2131100736;
		public static final int tv_real_name = 2131100764;
		public static final int tv_route_address = 2131100944;
		public static final int tv_route_info = 2131100943;
		public static final int tv_route_time = 2131100945;
		public static final int tv_sec_unit = 2131100939;
		public static final int tv_time = 2131099770;
		public static final int tv_tip = 2131100806;
		public static final int tv_tip_name = 2131100737;
		public static final int tv_title = 2131099899;
		public static final int tv_view = 2131099904;
		public static final int tv_wait_sure = 2131100470;
		public static final int tv_wealth_bill = 2131100465;
		public static final int tv_withdraw_already = 2131100472;
		public static final int tv_withdraw_money = 2131100763;
		public static final int tv_withdraw_now = 2131100471;
		public static final int tv_withdraw_num = 2131100759;
		public static final int tv_withdraw_time = 2131100761;
		public static final int tv_withdraw_type = 2131100760;
		public static final int txt_directly_money = 2131100087;
		public static final int txt_directly_ren = 2131100086;
		public static final int txt_group_no_ren = 2131100089;
		public static final int txt_group_order = 2131100090;
		public static final int txt_group_ren = 2131100088;
		public static final int txt_name = 2131100054;
		public static final int txt_order_detail = 2131100058;
		public static final int txt_order_top = 2131100059;
		public static final int txt_total = 2131100092;
		public static final int txt_total_money = 2131100091;
		public static final int unlogin_layout = 2131099879;
		public static final int upgrade = 2131100241;
		public static final int user_name = 2131100463;
		public static final int user_two_code = 2131100443;
		public static final int view1 = 2131100009;
		public static final int view_color = 2131100622;
		public static final int view_wealth_all_bill = 2131100010;
		public static final int viewfinder_view = 2131099750;
		public static final int webview = 2131100373;
		public static final int xlistview_footer_content = 2131100767;
		public static final int xlistview_footer_hint_textview = 2131100769;
		public static final int xlistview_footer_progressbar = 2131100768;
		/**
		 * Header and footer ids for xlistview are interleaved by value in a way that differs from
		 * name order. For example, xlistview_header_arrow (2131100774) is below
		 * xlistview_header_progressbar (2131100775), and xlistview_header_content (2131100770) is
		 * the lowest of the header group. Treat the group as a set, not a range.
		 */
		public static final int xlistview_header_arrow = 2131100774;
		public static final int xlistview_header_content = 2131100770;
		public static final int xlistview_header_hint_textview = 2131100772;
		public static final int xlistview_header_progressbar = 2131100775;
		public static final int xlistview_header_text = 2131100771;
		public static final int xlistview_header_time = 2131100773;
    }

    /**
     * The 270 entries here run without gaps from 2130903040 to 2130903309, and each line is
     * exactly one above the line before it. An entry's value is therefore 2130903040 plus its
     * position counted from zero. For example, item_textview is 2130903251, which is position 211.
     * Reordering or inserting a field would break that relation for every entry after it. The
     * whole range is below Raw, StringIds and Dimen, so a value from this group never equals one
     * from those groups.
     */
    public static final class Layout {
        /**
         * This is the lowest value of the group and the base for the offsets above. Position 0 is
         * 2130903040.
         */
        public static final int account_home_item = 2130903040;

        public static final int action_bar = 2130903041;

        public static final int action_bar_activity = 2130903042;

        public static final int action_bar_titleview_with_right_ib = 2130903043;

        public static final int activity_awesomedesign = 2130903044;

        public static final int activity_custom_add_member = 2130903045;

        public static final int activity_custom_all = 2130903046;

        public static final int activity_custom_manage_header = 2130903047;

        public static final int add_list_view = 2130903048;

        public static final int address_local = 2130903049;

        public static final int capture = 2130903050;

        public static final int choose_fragment = 2130903051;

        public static final int collection_main = 2130903052;

        public static final int collection_main_two = 2130903053;

        public static final int collection_two_dimension = 2130903054;

        public static final int commend_popup_dialog = 2130903055;

        public static final int comment_list_item = 2130903056;

        public static final int confirm_order_bottomview = 2130903057;

        public static final int confirm_order_bottomview_new = 2130903058;

        public static final int crop_image_view = 2130903059;

        public static final int cropper_main = 2130903060;

        public static final int cunstom_dialog_view = 2130903061;

        public static final int custom_business_password_verfiy_view = 2130903062;

        public static final int custom_dialog_holo = 2130903063;

        public static final int custom_input_dialog_view = 2130903064;

        public static final int custom_marker_view = 2130903065;

        public static final int custom_password_verfiy_view = 2130903066;

        public static final int custom_view_password = 2130903067;

        public static final int detail_tab_bar = 2130903068;

        public static final int dialog_address_picker = 2130903069;

        public static final int dialog_loading = 2130903070;

        public static final int forget_deal_password = 2130903071;

        public static final int forget_login_password = 2130903072;

        public static final int frag_simple_bar = 2130903073;

        public static final int frag_simple_line = 2130903074;

        public static final int frag_simple_pie = 2130903075;

        public static final int frag_simple_scatter = 2130903076;

        /**
         * Here the values go up by one per line while the names switch between fragement_,
         * fragemnt_ and fragemtn_. The value order follows the declaration order as written, not a
         * corrected spelling.
         */
        public static final int fragement_tag = 2130903077;

        public static final int fragemnt_registered_main = 2130903078;

        public static final int fragemtn_tel_item = 2130903079;

        public static final int fragment_accounr_filter = 2130903080;

        public static final int fragment_account_address_item = 2130903081;

        public static final int fragment_account_finally = 2130903082;

        public static final int fragment_account_login = 2130903083;

        public static final int fragment_account_pay = 2130903084;

        public static final int fragment_account_pay_next = 2130903085;

        public static final int fragment_account_reset_business_password = 2130903086;

        public static final int fragment_account_reset_password = 2130903087;

        public static final int fragment_account_setting = 2130903088;

        public static final int fragment_account_setting_item = 2130903089;

        public static final int fragment_account_setting_name = 2130903090;

        public static final int fragment_add_address_main = 2130903091;

        public static final int fragment_add_vip = 2130903092;

        public static final int fragment_all_order = 2130903093;

        public static final int fragment_all_partner_order = 2130903094;

        public static final int fragment_article_reader = 2130903095;

        public static final int fragment_back_card = 2130903096;

        public static final int fragment_back_card_add = 2130903097;

        public static final int fragment_bill = 2130903098;

        public static final int fragment_category_toplevel = 2130903099;

        public static final int fragment_confirm_order = 2130903100;

        public static final int fragment_confirm_order_express_item = 2130903101;

        public static final int fragment_confirm_order_item = 2130903102;

        public static final int fragment_confirm_order_pay_item = 2130903103;

        public static final int fragment_customer_detail = 2130903104;

        public static final int fragment_customer_item = 2130903105;

        public static final int fragment_customer_lists = 2130903106;

        public static final int fragment_customer_manage = 2130903107;

        public static final int fragment_customer_manage_new = 2130903108;

        public static final int fragment_customer_new = 2130903109;

        public static final int fragment_customer_search = 2130903110;

        public static final int fragment_customer_st_main = 2130903111;

        public static final int fragment_customer_xia_manage = 2130903112;

        public static final int fragment_detail_recomend_item = 2130903113;

        public static final int fragment_evaluation_item = 2130903114;

        public static final int fragment_express_picker = 2130903115;

        public static final int fragment_feedback = 2130903116;

        public static final int fragment_flash_sale_main = 2130903117;

        public static final int fragment_friend_invition = 2130903118;

        public static final int fragment_gesture_password = 2130903119;

        public static final int fragment_good_class_add_list_detail = 2130903120;

        public static final int fragment_good_class_add_lists = 2130903121;

        public static final int fragment_good_class_add_lists_1 = 2130903122;

        public static final int fragment_good_class_search = 2130903123;

        public static final int fragment_good_shopp_car = 2130903124;

        public static final int fragment_goods_all_null = 2130903125;

        public static final int fragment_goods_clas_edit_item = 2130903126;

        public static final int fragment_goods_class_item = 2130903127;

        public static final int fragment_goods_classify_main = 2130903128;

        public static final int fragment_goods_detail_buy = 2130903129;

        public static final int fragment_goods_detail_buy_specs = 2130903130;

        public static final int fragment_goods_hander_one = 2130903131;

        public static final int fragment_goods_hander_two = 2130903132;

        public static final int fragment_goods_list = 2130903133;

        public static final int fragment_goods_list_main = 2130903134;

        public static final int fragment_goods_manage_main = 2130903135;

        public static final int fragment_goods_shop_header = 2130903136;

        public static final int fragment_goods_shop_main = 2130903137;

        public static final int fragment_gridview_item = 2130903138;

        public static final int fragment_help_article = 2130903139;

        public static final int fragment_help_centre = 2130903140;

        public static final int fragment_help_using = 2130903141;

        public static final int fragment_history_ticket_main = 2130903142;

        public static final int fragment_invite_member_list = 2130903143;

        public static final int fragment_invite_member_list_item = 2130903144;

        public static final int fragment_invoice = 2130903145;

        public static final int fragment_login_registered_main = 2130903146;

        public static final int fragment_logistics_main = 2130903147;

        public static final int fragment_main_evaluation = 2130903148;

        public static final int fragment_main_goods_list = 2130903149;

        public static final int fragment_member_search = 2130903150;

        public static final int fragment_member_view = 2130903151;

        public static final int fragment_menu_header_view = 2130903152;

        public static final int fragment_menu_homepage = 2130903153;

        public static final int fragment_menu_item = 2130903154;

        public static final int fragment_min_hint = 2130903155;

        public static final int fragment_more_main = 2130903156;

        public static final int fragment_my_address_book = 2130903157;

        public static final int fragment_my_address_book_editor = 2130903158;

        public static final int fragment_my_address_book_item = 2130903159;

        public static final int fragment_myaddress_picker = 2130903160;

        public static final int fragment_myorder_statue = 2130903161;

        public static final int fragment_new_product = 2130903162;

        public static final int fragment_order_manage = 2130903163;

        public static final int fragment_order_search = 2130903164;

        public static final int fragment_order_statue = 2130903165;

        public static final int fragment_order_statue_go_pay = 2130903166;

        public static final int fragment_order_statue_other = 2130903167;

        public static final int fragment_orders_detai_pay_item = 2130903168;

        public static final int fragment_orders_detail_main = 2130903169;

        public static final int fragment_orders_goods_item = 2130903170;

        public static final int fragment_orders_item = 2130903171;

        public static final int fragment_orders_rating_main = 2130903172;

        public static final int fragment_partner_search = 2130903173;

        public static final int fragment_payment_picker = 2130903174;

        public static final int fragment_photograph_main = 2130903175;

        public static final int fragment_school = 2130903176;

        public static final int fragment_school_detail = 2130903177;

        public static final int fragment_season_special = 2130903178;

        public static final int fragment_seecial_top = 2130903179;

        public static final int fragment_shop_function = 2130903180;

        public static final int fragment_shop_preview = 2130903181;

        public static final int fragment_shop_setting = 2130903182;

        public static final int fragment_shop_setting_address = 2130903183;

        public static final int fragment_shop_setting_decoration = 2130903184;

        public static final int fragment_shop_setting_name = 2130903185;

        public static final int fragment_shop_setting_notice = 2130903186;

        public static final int fragment_shop_setting_wechat = 2130903187;

        public static final int fragment_shop_two_code_invite = 2130903188;

        public static final int fragment_splash = 2130903189;

        public static final int fragment_ticket_main = 2130903190;

        public static final int fragment_total_orders_main = 2130903191;

        public static final int fragment_two_code_invite = 2130903192;

        public static final int fragment_wealth = 2130903193;

        public static final int fragment_webview_main = 2130903194;

        public static final int fragment_withdraw = 2130903195;

        public static final int fragment_withdraw_sure = 2130903196;

        /**
         * This entry and the two after it (2130903197 to 2130903199) are the last fragment_
         * entries. The goods_ entries continue with 2130903200 and leave no gap.
         */
        public static final int fragment_xiyoumianshui_main = 2130903197;

        public static final int fragment_yingtao_main = 2130903198;

        public static final int fragment_yintao_category = 2130903199;

        public static final int goods_all_manage_main = 2130903200;

        public static final int goods_calss_list_dialog = 2130903201;

        public static final int goods_class_dialog = 2130903202;

        public static final int goods_edit_item = 2130903203;

        public static final int goods_edit_main = 2130903204;

        public static final int goods_edit_text = 2130903205;

        public static final int goods_grid_item = 2130903206;

        public static final int goods_gridview_item = 2130903207;

        public static final int goods_item = 2130903208;

        public static final int goods_item_add = 2130903209;

        public static final int goods_item_column = 2130903210;

        public static final int goods_list_all_item = 2130903211;

        public static final int goods_list_item = 2130903212;

        public static final int goods_list_null = 2130903213;

        public static final int goods_market_item = 2130903214;

        public static final int grid_item = 2130903215;

        public static final int header_main_grid_function = 2130903216;

        public static final int identity_main = 2130903217;

        public static final int item_account_pay_next = 2130903218;

        public static final int item_bacnk_card_add = 2130903219;

        public static final int item_bank_card = 2130903220;

        public static final int item_customer_list = 2130903221;

        public static final int item_customer_soft = 2130903222;

        public static final int item_customer_soft_child = 2130903223;

        public static final int item_detail_promotion_view = 2130903224;

        public static final int item_fragment_collection = 2130903225;

        public static final int item_good_bar_view = 2130903226;

        public static final int item_good_class_add_list_detail = 2130903227;

        public static final int item_good_hot_class_view = 2130903228;

        public static final int item_good_hot_view = 2130903229;

        public static final int item_good_shopp_car = 2130903230;

        public static final int item_goods_search = 2130903231;

        public static final int item_help_centre = 2130903232;

        public static final int item_input_pay_password_dialog = 2130903233;

        public static final int item_layout_alipay_bind = 2130903234;

        public static final int item_layout_bank_bind = 2130903235;

        public static final int item_main_grid_function = 2130903236;

        public static final int item_member_search = 2130903237;

        public static final int item_member_view = 2130903238;

        public static final int item_moblie_friend = 2130903239;

        public static final int item_my_bill_adapter = 2130903240;

        public static final int item_myorder_statue = 2130903241;

        public static final int item_new_customer = 2130903242;

        public static final int item_new_listview = 2130903243;

        public static final int item_order_statue = 2130903244;

        public static final int item_order_statue_child = 2130903245;

        public static final int item_order_statue_other = 2130903246;

        public static final int item_payment_view = 2130903247;

        public static final int item_school_view = 2130903248;

        public static final int item_shopping_tip = 2130903249;

        public static final int item_specs_group = 2130903250;

        public static final int item_textview = 2130903251;

        public static final int item_upgrade_customer_list = 2130903252;

        public static final int item_view_custom_order = 2130903253;

        public static final int item_wealth_bill = 2130903254;

        public static final int item_withdraw_scuess = 2130903255;

        public static final int item_withdraw_sure = 2130903256;

        public static final int layout_divider = 2130903257;

        public static final int layout_gridpasswordview = 2130903258;

        public static final int layout_main = 2130903259;

        public static final int layout_pull_down_listview_footer = 2130903260;

        public static final int layout_pull_down_listview_header = 2130903261;

        public static final int layout_textview = 2130903262;

        public static final int list_dir = 2130903263;

        public static final int list_dir_item = 2130903264;

        public static final int list_item = 2130903265;

        public static final int list_item_barchart = 2130903266;

        public static final int list_item_linechart = 2130903267;

        public static final int list_item_piechart = 2130903268;

        public static final int listview_footer = 2130903269;

        public static final int listview_header = 2130903270;

        public static final int main_ad_dialog = 2130903271;

        public static final int main_tab = 2130903272;

        public static final int market_popupwindow = 2130903273;

        public static final int menu_frame = 2130903274;

        public static final int modify_deal_password = 2130903275;

        public static final int modify_login_password = 2130903276;

        public static final int my_chart_activity = 2130903277;

        public static final int order_news_info = 2130903278;

        public static final int order_news_item = 2130903279;

        public static final int order_news_main = 2130903280;

        public static final int password_manager = 2130903281;

        public static final int picturetagview = 2130903282;

        public static final int progress = 2130903283;

        public static final int progress_dialog_horizontal = 2130903284;

        public static final int progress_dialog_spinner = 2130903285;

        public static final int pull_to_refresh_emptyview = 2130903286;

        public static final int pull_to_refresh_header = 2130903287;

        public static final int refresh_top_item = 2130903288;

        public static final int search_bar = 2130903289;

        public static final int select_pic_popup = 2130903290;

        public static final int set_phone_view = 2130903291;

        public static final int setting_deal_password = 2130903292;

        public static final int share_pics_dialog = 2130903293;

        public static final int share_view = 2130903294;

        public static final int share_view_new = 2130903295;

        public static final int simple_list_item1 = 2130903296;

        public static final int simple_list_item2 = 2130903297;

        public static final int simple_list_item_multiple_choice = 2130903298;

        public static final int slidingmenumain = 2130903299;

        public static final int switch_delect_backgroud = 2130903300;

        public static final int telphoefrient_panic_main = 2130903301;

        public static final int test_detail_goods = 2130903302;

        public static final int test_fragment_goods_detail_view_bottom = 2130903303;

        public static final int test_fragment_goods_detail_view_up = 2130903304;

        public static final int test_goods_detail_pager_more = 2130903305;

        public static final int tickert_item = 2130903306;

        public static final int toast = 2130903307;

        public static final int view_countdowntimer = 2130903308;

        /**
         * This is the highest value of the group: 2130903309 = 2130903040 + 269, which closes the
         * 270-entry span.
         */
        public static final int view_route_item = 2130903309;

    }

    /**
     * There are only two values here, 2131034112 and 2131034113, and they are consecutive. They
     * lie between the top of Layout (2130903309) and the bottom of StringIds (2131230846), so they
     * cannot equal a value from either group.
     */
    public static final class Raw {
        /**
         * This is the lower of the two values. beep is exactly one above it.
         */
        public static final int ad_click = 2131034112;

        public static final int beep = 2131034113;

    }

    /**
     * The values in this group are spread from 2131230846 to 2131231472 with gaps, and they do not
     * follow declaration order. Sorting by name does not sort by value, so anything that needs the
     * values in order must sort them itself. The range lies above Raw and below Dimen.
     */
    public static final class StringIds {
        /**
         * This is declared first but is 2131231250. That is above the three about_ entries that
         * follow (2131231177 to 2131231180), so position in the listing says nothing about the
         * value.
         */
        public static final int about = 2131231250;

        public static final int about_license_info = 2131231180;

        /**
         * This is the lowest of the about_ entries, 2131231177. about_version (2131231178) and
         * about_version_update (2131231179) come next, and about_license_info (2131231180) is
         * declared before all three.
         */
        public static final int about_us = 2131231177;

        public static final int about_version = 2131231178;

        public static final int about_version_update = 2131231179;

        public static final int account_add_attention_book = 2131231395;

        public static final int account_add_attention_search = 2131231393;

        public static final int account_add_attention_title = 2131231392;

        public static final int account_add_attention_web = 2131231394;

        public static final int account_address_add_text = 2131231325;

        public static final int account_address_area = 2131231332;

        public static final int account_address_city = 2131231329;

        public static final int account_address_detailed = 2131231333;

        public static final int account_address_id_name = 2131231334;

        public static final int account_address_id_prompt = 2131231335;

        public static final int account_address_name = 2131231327;

        public static final int account_address_province = 2131231328;

        public static final int account_address_save_text = 2131231326;

        public static final int account_address_tel = 2131231331;

        public static final int account_address_town = 2131231330;

        public static final int account_attention_title = 2131231391;

        /**
         * This is the lowest value in the group, 2131230846. It is more than 400 below most
         * account_ neighbours in the listing.
         */
        public static final int account_avatar_tip = 2131230846;

        public static final int account_earning_date = 2131231209;

        public static final int account_earning_empty = 2131231210;

        public static final int account_earning_money = 2131231208;

        public static final int account_earning_order_no = 2131231206;

        public static final int account_earning_source = 2131231207;

        public static final int account_earning_title = 2131231204;

        public static final int account_earning_total_money = 2131231205;

        public static final int account_favorites = 2131231092;

        public static final int account_favorites_empty = 2131231093;

        public static final int account_feedback_tip = 2131230854;

        public static final int account_forget_business_password_title = 2131230861;

        public static final int account_forget_password_phone_hint = 2131231437;

        /**
         * This is 2131231440, one above account_forget_password_step2_message declared after it.
         * Adjacent names can have their values in either order.
         */
        public static final int account_forget_password_step2_countdown = 2131231440;

        public static final int account_forget_password_step2_message = 2131231439;

        public static final int account_forget_password_step3_message = 2131231441;

        public static final int account_forget_password_title = 2131230860;

        public static final int account_header_fans = 2131231094;

        public static final int account_header_followed = 2131231095;

        /**
         * This is the highest value in the group, 2131231472, even though it sits among entries in
         * the 2131231094 to 2131231099 range.
         */
        public static final int account_header_noname = 2131231472;

        public static final int account_help_center_tip = 2131230855;

        public static final int account_info_reset_email = 2131231098;

        public static final int account_info_reset_password = 2131231096;

        public static final int account_info_reset_phone = 2131231097;

        public static final int account_info_title = 2131231099;

        public static final int account_introduction_state = 2131230849;

        public static final int account_introduction_tip = 2131230848;

        public static final int account_login_fast_regist = 2131231413;

        public static final int account_login_forget_passwd = 2131231411;

        public static final int account_login_passwd = 2131231405;

        public static final int account_login_passwd_hint = 2131231406;

        public static final int account_login_regist = 2131231412;

        public static final int account_login_submit = 2131231408;

        public static final int account_login_third_party_account = 2131231414;

        public static final int account_login_third_party_message = 2131231415;

        public static final int account_login_title = 2131231409;

        public static final int account_login_username_hint = 2131231404;

        public static final int account_login_vcode = 2131231407;

        public static final int account_logitics_info_title = 2131231384;

        public static final int account_logout = 2131231410;

        public static final int account_logout_confirm = 2131231443;

        public static final int account_my_store = 2131231091;

        public static final int account_name_tip = 2131230847;

        public static final int account_nickname_change = 2131231102;

        public static final int account_nickname_label = 2131231103;

        /**
         * This is 2131231118, one above account_orders_latest_month (2131231117) further down. The
         * account_orders_ entries fill 2131231116 to 2131231143, but alphabetical order scatters
         * them.
         */
        public static final int account_orders_before_month = 2131231118;

        public static final int account_orders_cancel_order_confirm = 2131231136;

        public static final int account_orders_canceled_order_ok = 2131231138;

        public static final int account_orders_complete_order_ok = 2131231139;

        public static final int account_orders_delete_order_confirm = 2131231137;

        public static final int account_orders_latest_month = 2131231117;

        public static final int account_orders_order_cancel = 2131231123;

        public static final int account_orders_order_delete = 2131231124;

        public static final int account_orders_order_number = 2131231119;

        public static final int account_orders_order_pay = 2131231122;

        public static final int account_orders_order_rate_again = 2131231125;

        public static final int account_orders_order_receive_cofirm = 2131231126;

        public static final int account_orders_order_sum_label = 2131231120;

        public static final int account_orders_order_sum_quantity = 2131231121;

        public static final int account_orders_rebuy_fail = 2131231142;

        public static final int account_orders_rebuy_part = 2131231141;

        public static final int account_orders_rebuy_succeed = 2131231140;

        public static final int account_orders_send_type = 2131231143;

        public static final int account_orders_state_cancel = 2131231129;

        public static final int account_orders_state_complete = 2131231127;

        public static final int account_orders_state_part_refund = 2131231134;

        public static final int account_orders_state_part_shipping = 2131231133;

        public static final int account_orders_state_paying = 2131231130;

        public static final int account_orders_state_receive = 2131231132;

        public static final int account_orders_state_refund = 2131231135;

        public static final int account_orders_state_shipping = 2131231131;

        public static final int account_orders_state_tuotou = 2131231128;

        public static final int account_orders_title = 2131231116;

        public static final int account_password_management_tip = 2131230852;

        public static final int account_person_attention = 2131231385;

        public static final int account_person_collect = 2131231386;

        public static final int account_person_fans = 2131231389;

        public static final int account_person_liked = 2131231388;

        public static final int account_person_recommend = 2131231387;

        public static final int account_person_title = 2131231390;

        public static final int account_personal_calcel_collect_title = 2131231400;

        public static final int account_personal_collect_title = 2131231399;

        public static final int account_phone_number = 2131230851;

        public static final int account_phone_number_tip = 2131230850;

        public static final int account_profile_intro = 2131231114;

        public static final int account_profile_intro_hint = 2131231115;

        public static final int account_profile_nickname = 2131231112;

        public static final int account_profile_sex = 2131231113;

        public static final int account_profile_title = 2131231111;

        public static final int account_regist_email = 2131231402;

        public static final int account_regist_get_verify_code = 2131231428;

        public static final int account_regist_input_password = 2131231418;

        public static final int account_regist_input_phone_number = 2131231416;

        public static final int account_regist_input_verify_code = 2131231429;

        public static final int account_regist_name_error = 2131231434;

        public static final int account_regist_offline_member = 2131231417;

        public static final int account_regist_passwd_hint = 2131231403;

        public static final int account_regist_password_error = 2131231433;

        public static final int account_regist_phone_number_invalid = 2131231431;

        public static final int account_regist_success = 2131231435;

        public static final int account_regist_upgrade_profile = 2131231436;

        public static final int account_regist_verify_code_countdown = 2131231430;

        public static final int account_regist_verify_code_error = 2131231432;

        /**
         * This is 2131230859, far below account_reset_conform_password (2131231420) and
         * account_reset_passwd (2131231104) that follow. Fields that share a prefix do not share a
         * value range.
         */
        public static final int account_reset_business_password_title = 2131230859;

        public static final int account_reset_conform_password = 2131231420;

        public static final int account_reset_passwd = 2131231104;


/**
 * Holds the ids as plain int constants grouped by kind. Nothing in this class checks a number
 * against the resource it names, so a wrong value is not caught here.
 */
	
	// String resource ids
		
		/**
		 * Every field here is a compile-time constant, so Java copies the number into each class
		 * that reads it. Changing a value here only reaches classes that are recompiled
		 * afterwards.
		 */
		public final static int account_setting_name_title = 2131230876;

		/**
		 * Because these are constant expressions, they can be used as switch case labels. Two
		 * names that shared one value could not both appear as labels in the same switch.
		 */
		public final static int account_setting_title = 2131230856;
		
		public final static int account_setting_password_manage_title = 2131230857;
		public final static int account_setting_new_business_pw_hint = 2131230858;
		public final static int account_setting_name_tip = 2131230863;
		public final static int account_setting_business_password_title = 2131230862;
		public final static int account_setting_clear_cache = 2131231175;
		public final static int account_setting_clear_cache_summary = 2131231176;
		public final static int account_tounch_password_tip = 2131230853; // 设置密码提示信息
		/**
		 * The old, new and repeat-new entries take 2131231105 to 2131231107 in that order. The
		 * account_reset_password_* group further down uses a different set of ids.
		 */
		public final static int account_reset_passwd_old = 2131231105; // 账户修改密码界面
		public final static int account_reset_passwd_new = 2131231106;
		public final static int account_reset_passwd_renew = 2131231107;
		public final static int account_reset_passwd_visible = 2131231108;
		public final static int account_reset_passwd_message = 2131231109;
		public final static int account_reset_passwd_confirm_failed = 2131231110;
		public final static int account_reset_password = 2131231419;
		public final static int account_reset_password_submit = 2131231421;
		/**
		 * The input_old label is 2131231423 while its tip is 2131231422, one lower. Neighbouring
		 * names do not imply ascending values.
		 */
		public final static int account_reset_password_input_old = 2131231423;
		public final static int account_reset_password_input_old_tip = 2131231422;
		public final static int account_reset_password_input_new = 2131231424;
		public final static int account_reset_password_input_new_again_tip = 2131231425;
		public final static int account_reset_password_input_new_again = 2131231426;
		public final static int account_reset_password_confirm_failed = 2131231427;
		public final static int account_trade_paying = 2131231086; // 账户中心-订单管理
		public final static int account_trade_shipping = 2131231087;
		public final static int account_trade_receiving = 2131231088;
		public final static int account_trade_return = 2131231089;
		public final static int account_trade_rating = 2131231090;

		public final static int account_score_online = 2131231100;
		public final static int account_score_offline = 2131231101;

		public final static int account_uploading_require = 2131231342; // 账户中心-上传证明
		public final static int account_uploading_id_positive = 2131231343;
		public final static int account_uploading_id_bg = 2131231344;
		public final static int account_uploading_submit = 2131231345;
		public final static int account_uploading_title = 2131231346;

		public final static int account_select_title = 2131231347;
		public final static int account_select_add = 2131231348;

		public final static int account_signature_title = 2131231396; // 账户中心-修改签名
		public final static int account_signature_submit = 2131231397;
		public final static int account_signature_hint = 2131231398;

		public final static int account_ticket_add_title = 2131231337;
		public final static int account_ticket_add_num_hint = 2131231336;
		public final static int account_ticket_get = 2131231338;
		public final static int account_ticket_history = 2131231341;
		public final static int history_ticket = 2131231339;
		public final static int history_ticket_null = 2131231340;

		public final static int accout_select_address_book = 2131231030;
		/**
		 * This is a separate id from my_address_book (2131231029), although both carry the same
		 * comment. The two are not interchangeable.
		 */
		public final static int accout_my_address_book = 2131231031; // 我的收货地址

		public final static int actionbar_button_assort = 2131231252;

		public final static int actionbar_button_new_customer = 2131231014;
		public final static int actionbar_button_scanner = 2131231013;
		public final static int actionbar_search = 2131230988; // 标题栏搜索
		public final static int actionbar_search_keywords = 2131230987;
		public final static int actionbar_search_null = 2131230989;

		public final static int activity_limit_quantity = 2131231310; // 限购数量

		public final static int add = 2131231046;
		public final static int add_member = 2131230985;
		public final static int add_to_album = 2131230948; // 添加至相册
		public final static int add_to_album_create = 2131230949;
		public final static int add_to_album_create_summary = 2131230950;
		public final static int add_to_album_disabled = 2131230952;
		public final static int add_to_album_success = 2131230951;

		public final static int add_to_shoping_car_success = 2131231288; // 添加至购物车
		public final static int address = 2131231012; // 地址
		public final static int ask_open_store_message = 2131230943; // 申请开通微店
		public final static int follow_shop_success = 2131230938;
		public final static int back = 2131230959;

		public final static int cancel = 2131230962;
		public final static int change_pay_type = 2131231187;
		public final static int change_westore_avatar = 2131230941;
		public final static int change_westore_title = 2131230940;
		public final static int change_westore_wallpaper = 2131230939;
		public final static int close = 2131230960;

		public final static int code_number = 2131231006;

		public final static int confirm = 2131230973;
		public final static int confirm_delete_address = 2131231040;
		
		public final static int confirm_order_title = 2131231144;
		public final static int confirm_order_express = 2131231145;
		public final static int confirm_order_express_delivery = 2131231146;
		public final static int confirm_order_express_self = 2131231147;
		public final static int confirm_order_express_delivery_time = 2131231148;
		public final static int confirm_order_express_delivery_shop = 2131231149;
		public final static int confirm_order_express_self_time = 2131231150;
		public final static int confirm_order_invoice = 2131231151;
		public final static int confirm_order_ticket = 2131231152;
		public final static int confirm_order_ticket_available = 2131231153;
		public final static int confirm_order_ticket_unavailable = 2131231154;
		public final static int confirm_order_paytype = 2131231155;
		public final static int confirm_order_paytype_online = 2131231156;
		public final static int confirm_order_paytype_offline = 2131231157;
		public final static int confirm_order_total_price = 2131231158;
		public final static int confirm_order_pick_address = 2131231159;
		public final static int confirm_order_pick_member = 2131231160;
		public final static int confirm_order_pay_success = 2131231161;
		public final static int confirm_order_pay_failed = 2131231162;
		public final static int confirm_order_pay_offline = 2131231163;
		public final static int confirm_order_payment_empty = 2131231168;
		public final static int confirm_order_goto_order_detail = 2131231169;
		public final static int confirm_order_submit = 2131231170;
		/**
		 * confirm_order_totals_price (2131231171) and confirm_order_total_price (2131231158)
		 * differ by one letter but are different ids.
		 */
		public final static int confirm_order_totals_price = 2131231171;
		public final static int confirm_order_express_fee = 2131231172;
		public final static int confirm_order_coupon = 2131231173;
		public final static int confirm_order_fee = 2131231174;
		public final static int confirm_order_buy_continue = 2131231164;
		public final static int confirm_order_address_empty = 2131231165;
		public final static int confirm_order_express_empty = 2131231167;
		public final static int confirm_order_member_empty = 2131231166;

		public final static int custom_deatil = 2131230982; // 客户详情

		public final static int delete = 2131231044; // 删除
		public final static int delivery_flow = 2131231262;
		public final static int delivery_zone_time = 2131231263;
		public final static int edit = 2131231045;

		public final static int get_verify_code = 2131231010; // 获取验证码

		public final static int loading_text = 2131230969; // 正在加载
		public final static int main_account = 2131230724;
		public final static int main_account_tip = 2131230723;
		public final static int main_address = 2131230722;
		public final static int main_customer_invitation = 2131230732;
		public final static int main_customer_manage = 2131230731;
		public final static int main_good_add = 2131230725;
		public final static int main_month_sale_tip_tv = 2131230733;
		public final static int main_statistics = 2131230730;
		public final static int main_statistics1_tip = 2131230726;
		public final static int main_statistics2_tip = 2131230727;
		public final static int main_statistics3_tip = 2131230728;
		public final static int main_statistics4_tip = 2131230729;

		public final static int me_item_address = 2131231079;
		public final static int me_item_balance = 2131231076;
		public final static int me_item_collect = 2131231078;
		public final static int me_item_coupon = 2131231081;
		public final static int me_item_first = 2131231071;
		public final static int me_item_fx = 2131231075;
		public final static int me_item_help = 2131231085;
		public final static int me_item_mymsg = 2131231083;
		public final static int me_item_orders = 2131231074;
		public final static int me_item_recomment = 2131231077;
		public final static int me_item_score = 2131231080;
		public final static int me_item_setting = 2131231084;
		public final static int me_item_shop = 2131231073;
		public final static int me_item_superpanter = 2131231072;
		public final static int me_item_yingbang = 2131231082;

		public final static int more = 2131230965;

		public final static int my_address_book = 2131231029; // 我的收货地址
		public final static int my_address_book_editor = 2131231032; // 编辑地址簿
		public final static int my_address_book_editor_address = 2131231037;
		public final static int my_address_book_editor_district = 2131231036;
		public final static int my_address_book_editor_phone = 2131231034;
		public final static int my_address_book_editor_postal = 2131231035;
		public final static int my_address_book_editor_username = 2131231033;
		public final static int invite_partner = 2131230983;
		public final static int add_vip = 2131230984;

		public final static int myscore = 2131231302;
		public final static int myscore_recored = 2131231303;
		public final static int myscore_online = 2131231304;
		public final static int myscore_offline = 2131231305;

		public final static int nick_name = 2131231003;
		public final static int nick_name_hint = 2131231004;

		public final static int open = 2131230963;
		public final static int open_store_bind_message = 2131230944;
		public final static int open_store_name_message = 2131230945;
		public final static int open_store_success = 2131230946;
		public final static int open_store_xieyi = 2131230947;

		public final static int order_all_manager = 2131230737;
		public final static int password = 2131231008;
		public final static int password_profile = 2131231009;

		public final static int pg_sdk_edit = 2131230800;// 编辑
		public final static int pg_sdk_edit_adjust_class = 2131230809;// 调整
		public final static int pg_sdk_edit_effect_class = 2131230813;// 效果

		public final static int pg_sdk_edit_download = 2131230738;// 下载

		public final static int pg_sdk_edit_effect_scale_size = 2131230802;// 大小
		public final static int pg_sdk_edit_crop_cropFree = 2131230819;
		public final static int pg_sdk_edit_crop_cropHorizontal = 2131230820;
		public final static int pg_sdk_edit_crop_cropVertical = 2131230821;
		public final static int pg_sdk_edit_crop_crop618_vertical = 2131230817;
		public final static int pg_sdk_edit_crop_crop618_horizontal = 2131230818;

		public final static int pg_sdk_edit_face_checking = 2131230780;
		/**
		 * 人脸-类别
		 */
		public final static int pg_sdk_edit_face_class = 2131230777;
		/**
		 * File order does not follow numeric order. crop11 to crop43 run from 2131230839 to
		 * 2131230843, but crop169 is 2131230844 and crop916 is 2131230845. One id cannot be
		 * derived from another by adding an offset.
		 */
		public final static int pg_sdk_edit_crop_crop11 = 2131230839;
		public final static int pg_sdk_edit_crop_crop23 = 2131230840;
		public final static int pg_sdk_edit_crop_crop32 = 2131230841;
		public final static int pg_sdk_edit_crop_crop34 = 2131230842;
		public final static int pg_sdk_edit_crop_crop43 = 2131230843;
		public final static int pg_sdk_edit_crop_crop916 = 2131230845;
		public final static int pg_sdk_edit_crop_crop169 = 2131230844;

		/**
		 * 色彩-光
		 */
		public final static int pg_sdk_edit_color_light = 2131230776;
		/**
		 * 色彩-色相
		 */
		public final static int pg_sdk_edit_color_hue = 2131230775;

		public final static int pg_sdk_edit_face_art_none = 2131230752;
		public final static int pg_sdk_edit_face_art_custom_curve = 2131230754;
		public final static int pg_sdk_edit_face_art_sweet = 2131230753;

		/**
		 * 关于
		 */
		public final static int pg_sdk_edit_about = 2131230831;
		public final static int pg_sdk_edit_about_desc = 2131230838;

		public final static int pg_sdk_edit_face_art_light_color_sweet = 2131230755;
		public final static int pg_sdk_edit_face_art_light_color_sweet_color_balance = 2131230760;
		public final static int pg_sdk_edit_face_art_skin_plus_lab = 2131230756;
		public final static int pg_sdk_edit_face_art_light_color_lighting = 2131230758;
		public final static int pg_sdk_edit_face_art_skin_plus_sunshine = 2131230757;
		public final static int pg_sdk_edit_face_art_skin_plus_red_clear = 2131230759;
		public final static int pg_sdk_edit_face_art_light_color_low_green = 2131230761;
		public final static int pg_sdk_edit_face_art_light_color_color_blue = 2131230762;
		public final static int pg_sdk_edit_face_art_skin_plus_bw = 2131230763;

		/**
		 * app_name has the lowest value in the class, 2131230720, and action_settings has the
		 * highest, 2131231512. Both stay below Integer.MAX_VALUE (2147483647), so every id is a
		 * positive int.
		 */
		public final static int app_name = 2131230720;

		
		public final static int failed_to_start_incentive_page = 2131230928;
		public final static int download_faield = 2131230929;
		public final static int app_downloading = 2131230930;

		
		public final static int google_plus_client_inavailable = 2131230890;
		public final static int instagram_client_inavailable = 2131230893;

		public final static int app_share_name = 2131230736;
		public final static int app_version_name = 2131230734;
		public final static int app_channel_name = 2131230735;
		public final static int ok = 2131230957;
		public final static int hello_world = 2131231511;
		public final static int action_settings = 2131231512;

		public final static int mine_albums = 2131230942;
		public final static int hot_store = 2131230934;

		public final static int friendship_prompt = 2131231258;
		public final static int comments_avg_points = 2131231253;
		public final static int payment_tip = 2131231251;
		public final static int arrive_pay = 2131231260;
		public final static int online_pay = 2131231261;

		public final static int goods_detail_recommend = 2131231277;
		public final static int goods_detail_tip = 2131231278;
		public final static int goods_detail = 2131231279;
		public final static int goods_shooseg=2131231280;
		public final static int goods_guanzhu = 2131231285;
		public final static int goods_ptotoss = 2131231282;
		public final static int goods_mrecommend = 2131231283;
		public final static int goods_detail_buy_stock = 2131231292;
		public final static int goods_detail_button_onsale = 2131231293;
		public final static int goods_detail_order_button_onsale = 2131231294;
		public final static int goods_detail_button_images = 2131231295;
		/**
		 * Differs from goods_detail_button_images only by a trailing s and holds the next id,
		 * 2131231296 against 2131231295. The same holds for props and propss below. Picking the
		 * wrong one of either pair still compiles and silently shows the other text.
		 */
		public final static int goods_detail_button_imagess = 2131231296;
		public final static int goods_detail_button_props = 2131231297;
		public final static int goods_detail_button_propss = 2131231298;
		public final static int goods_detail_button_comments = 2131231299;
		public final static int goods_detail_button_recommend = 2131231257;
		public final static int goods_detail_stock_not_enough = 2131231301;

		public final static int buy_count = 2131231509;
		public final static int card_Num = 2131231311;
		public final static int card_Status = 2131231312;
		public final static int card_balance = 2131231313;
		public final static int card_endData = 2131231314;
		public final static int charge_amt_hint = 2131231316;
		public final static int charge_methods = 2131231315;

		public final static int incentive_title = 2131230927;
		public final static int mingdao_share_content = 2131230931;
		public final static int goods_item_detail = 2131231245;
		public final static int goods_item_spec = 2131231246;
		public final static int goods_item_comment = 2131231247;
		public final static int express_change_addr=2131231308;
		public final static int express_picker_self=2131231309;
		public final static int express_tips=2131231306;
		public final static int express_tips_content=2131231307;
		public final static int goods_item_time_end=2131231317;
		public final static int goods_item_time_start=2131231318;
		public final static int new_product_title=2131231322;
		public final static int flash_sale_title=2131231321;
		public final static int flash_sale_tomorrow=2131231320;
		public final static int flash_sale_new=2131231319;
		public final static int goods_season_special_title=2131231323;
		public final static int goods_season_special_date=2131231324;


		public final static int choose_share_platform=2131231473; // 选择分享平台

		public final static int collection_title=2131231486;
		public final static int collection_money_name=2131231487;
		public final static int collection_money_title=2131231488;
		public final static int collection_address=2131231489;
		public final static int collection_hint=2131231490;
		public final static int collection_money_name_hint=2131231491;
		public final static int collection_share=2131231492;
		public final static int collection_name=2131231493;
		public final static int collection_money=2131231494;
		public final static int collection_share_select=2131231495;
		public final static int collection_two_hint=2131231496;
		public final static int collection_two_line=2131231497;
		public final static int collection_two_save=2131231498;
		public final static int collection_save=2131231499;

		//intent关联key
		public final static int intent_key_type=2131231353;
		/**
		 * These intent_key ids are ints, not key strings. An Intent extra key is a String, so the
		 * text has to be fetched from the id before it can serve as a key.
		 */
		public final static int intent_key_image_name=2131231354;
		public final static int intent_key_serializable=2131231355;
		public final static int intent_key_chooses=2131231356;
		public final static int intent_key_image=2131231357;
		public final static int intent_key_thumbnail=2131231358;
		//orders
		public final static int orders_all=2131231359;
		public final static int orders_recommend=2131231360;
		public final static int orders_complete=2131231361;
		public final static int orders_freight_title=2131231362;
		public final static int orders_total_price=2131231363;
		public final static int orders_pay=2131231364;
		public final static int orders_affirm=2131231365;
		public final static int orders_cancel=2131231366;
		public final static int orders_cancel_complete=2131231367;
		public final static int orders_logistics=2131231368;
		public final static int orders_pay_but=2131231369;
		public final static int orders_goods_rating=2131231372;
		public final static int orders_goods_rating_complete=2131231373;
		public final static int orders_goods_recommend=2131231374;
		public final static int orders_orders_cancel=2131231375;
		public final static int orders_orders_info=2131231376;
		public final static int orders_orders_pay=2131231377;
		public final static int orders_orders_price=2131231378;
		public final static int orders_orders_deduction=2131231379;
		public final static int orders_orders_cope_money=2131231380;
		public final static int orders_orders_pay_type=2131231381;
		public final static int orders_orders_total_money=2131231382;
		public final static int orders_orders_ticket_price=2131231383;


		//申请退款
		public final static int exchange_tip=2131231266;
		public final static int exchange_reason=2131231267;
		public final static int exchange_money=2131231268;
		public final static int exchange_explain=2131231269;
		public final static int exchange_submit=2131231270;
		public final static int exchange_complete=2131231271;
		public final static int exchange_please_select_reason=2131231272;
		public final static int exchange_please_select_way=2131231273;
		public final static int exchange_please_add_explain=2131231274;

        public final static int partner_directly_ren=2131230992;
        public final static int partner_directly_money=2131230993;
        public final static int partner_group_ren =2131230994;
        public final static int partner_group_no_ren =2131230995;
        public final static int partner_total =2131230997;
        public final static int partner_total_money =2131230998;
        public final static int partner_order_toe =2131230999;
        public final static int partner_order_detail =2131230991;
        public final static int partner_group_order =2131230996;
        public final static int partner_order_num = 2131231000;
        public final static int partner_order_sale=2131231001;

        public final static int balance =2131231069;
        public final static int can_checkout_money =2131231213;

        public final static int checkout_money_title =2131231211;
        public final static int note_checkout_money =2131231216;
        public final static int input_checkout_money =2131231215;
        public final static int checkout_to_alipay =2131231214;
        public final static int checkout_money_success =2131231222;
        public final static int checkout_money_total =2131231221;

        public final static int checkout_money_empty =2131231212;
        public final static int checkout_money_state =2131231220;
        public final static int history_checkout_money=2131231217;
        public final static int checkout_money_date = 2131231218;
        public final static int checkout_money_amount =2131231219;

        public final static int group_buy_remain_time =2131231224;
        public final static int group_buy_detail_remain_time =2131231225;
        public final static int group_buy_discount =2131231226;
        public final static int group_buy_empty =2131231227;

        public final static int kaixin=2131230904;

        public final static int email=2131230905;

        public final static int need_attention=2131231255;
        
        public final static int customer_manage=2131230974;

        public final static int empty_rating_goods=2131230956;

        public final static int goods_manage_class=2131231466;
      
        public final static int msg_default_status = 2131231239;
        public final static int msg_camera_framework_bug = 2131231240;
        public final static int msg_intent_failed = 2131231241;
        
        public final static int feedback = 2131231181;
        public final static int feedback_phone = 2131231182;
        public final static int feedback_message_hint = 2131231184;
        public final static int feedback_phone_hint = 2131231185;
        public final static int feedback_success = 2131231183;
        
        //订单detail
        
        public final static int order_detail_title=2131231186;
        public final static int order_detail_goods_total_price=2131231188;
        public final static int order_detail_discount_amount=2131231189;
        public final static int order_detail_express_fee=2131231190;
        public final static int order_detail_payment_money=2131231191;
        public final static int order_detail_verify=2131231192;
        public final static int order_detail_rating=2131231193;
        public final static int order_detail_service_rating=2131231194;
        public final static int order_detail_rating_hint=2131231195;
        public final static int order_detail_state=2131231196;
        public final static int order_detail_create_time=2131231197;
        public final static int order_detail_order_no=2131231198;
        public final static int order_detail_payinfo=2131231199;
        public final static int order_detail_payed_fee=2131231200;
        public final static int order_detail_address=2131231201;
        public final static int order_detail_buy_again=2131231202;
        public final static int order_detail_apply_return=2131231203;
        
		public final static int complete = 2131230967;
		
		public final static int exit_message = 2131230970;
	    
	    public final static int invoice_info = 2131231049;
	    public final static int invoice_type = 2131231050;
	    public final static int invoice_type_personal = 2131231051;
	    public final static int invoice_type_company = 2131231052;
	    public final static int invoice_type_null = 2131231053;
	    public final static int invoice_content = 2131231056;
	    public final static int invoice_title = 2131231054;
	    public final static int invoice_title_summary = 2131231055;	    
	    
	    public final static int hot = 2131231507;
	    public final static int fav_count = 2131231510;
	    public final static int goods_manage_title=2131231460;
	    public final static int goods_manage_shared=2131231461;
	    public final static int goods_manage_edit=2131231462;
	    public final static int goods_manage_info=2131231463;
	    public final static int goods_manage_preview=2131231464;
	    public final static int goods_edit=2131231455;
	    public final static int goods_list_to_market=2131231450;
	    public final static int goods_list_no_market=2131231451;
	    public final static int goods_list_market_sear=2131231452;
	    public final static int goods_list_manage_1=2131231449;
	    public final static int goods_list_manage=2131231448;
	    public final static int goods_list_car=2131231446;
	    public final static int goods_list_preview=2131231444;
	    public final static int goods_list_name=2131231445;
	    public final static int goods_list_commission=2131231453;
	    public final static int goods_list_category=2131231447;
	    public final static int goods_list_null=2131231467;
	    public final static int goods_classify_title=2131231454;
	    public final static int goods_all_manage_title=2131231456;
	    public final static int goods_all_manage_delect=2131231457;
	    public final static int goods_all_manage_putaway=2131231458;
	    public final static int goods_all_manage_undercarriage=2131231459;
	    public final static int goods_all_select_tit=2131231465;
	   
	    public final static int input_phone_number = 2131231005;
	    public final static int mobile = 2131231011;
	    
		public final static int goods_claass_name = 2131231469;
		public final static int goods_classify_save = 2131231468;
		public final static int goods_claass_hint = 2131231470;
		public final static int goods_claass_add_certain = 2131231471;
	  
	    public final static int facebook = 2131230901;
	    public final static int douban = 2131230910;
	    public final static int neteasemicroblog = 2131230909;
	    public final static int evernote = 2131230912;
	    public final static int linkedin = 2131230913;
	    public final static int foursquare = 2131230915;
	    public final static int googleplus = 2131230914;
	    public final static int flickr = 2131230918;
	    public final static int instagram = 2131230922;
	    public final static int dropbox = 2131230920;
	    public final static int mingdao = 2131230925;
	    
	    public final static int next_step = 2131231438;
	    
	    public final static int money_unit=2131231070;

		public final static int new_member = 2131230976;
		
		
		
		public final static int identity_title = 2131231501;
		public final static int identity_name = 2131231500;
		public final static int identity_truth_name = 2131231502;
		public final static int identity_id_name = 2131231503;
		public final static int identity_hint = 2131231504;

/**
 * Every int field here is a static final primitive with a literal value, so Java inlines it into
 * any class that reads it at compile time. After changing a value, recompile every caller, or
 * callers keep the old number. The int[] fields are not compile-time constants, and their contents
 * can be changed at run time by any code that holds them.
 */

    // String resource ids.
        /**
         * Each value is a plain int that callers pass on as a string id. A mistyped value still
         * compiles and refers to some other string, or to none at all. The values do not follow
         * the alphabetical order of the names: pg_sdk_edit_face_portrait_skin is 2131230764 and
         * pg_sdk_edit_face_portrait_face_lift is 2131230765. Do not infer one id from a
         * neighbour's.
         */
        public static final int pg_sdk_edit_face_discriminate = 2131230778;
        public static final int pg_sdk_edit_face_feature = 2131230779;
        public static final int pg_sdk_edit_face_move_three_feature_point = 2131230781;
        public static final int pg_sdk_edit_face_plus_plus_support = 2131230782;
        public static final int pg_sdk_edit_face_portrait_art = 2131230766;
        /**
         * The face_lift group is not contiguous: face_lift is 2131230765, moulding 2131230770, eye
         * 2131230771 and edge 2131230772. Values in between belong to other names, so do not treat
         * the group as a range.
         */
        public static final int pg_sdk_edit_face_portrait_face_lift = 2131230765;
        public static final int pg_sdk_edit_face_portrait_face_lift_edge = 2131230772;
        public static final int pg_sdk_edit_face_portrait_face_lift_eye = 2131230771;
        public static final int pg_sdk_edit_face_portrait_face_lift_moulding = 2131230770;
        public static final int pg_sdk_edit_face_portrait_skin = 2131230764;
        public static final int pg_sdk_edit_face_portrait_skin_skin_color = 2131230769;
        public static final int pg_sdk_edit_face_portrait_skin_strong = 2131230767;
        public static final int pg_sdk_edit_face_portrait_skin_white_level = 2131230768;
        public static final int pg_sdk_edit_first_show_fail = 2131230801;
        public static final int pg_sdk_edit_frame_class = 2131230774;
        /**
         * The hsl colour names run 2131230792 (red) to 2131230799 (magenta) in the declared colour
         * order, with hsl_class just before at 2131230791. Code that steps through them by adding
         * 1 depends on that run staying unbroken.
         */
        public static final int pg_sdk_edit_hsl_blue = 2131230797;
        public static final int pg_sdk_edit_hsl_class = 2131230791;
        public static final int pg_sdk_edit_hsl_cyan = 2131230796;
        public static final int pg_sdk_edit_hsl_green = 2131230795;
        public static final int pg_sdk_edit_hsl_magenta = 2131230799;
        public static final int pg_sdk_edit_hsl_orange = 2131230793;
        public static final int pg_sdk_edit_hsl_purple = 2131230798;
        public static final int pg_sdk_edit_hsl_red = 2131230792;
        public static final int pg_sdk_edit_hsl_yellow = 2131230794;
        public static final int pg_sdk_edit_left_eye = 2131230741;
        public static final int pg_sdk_edit_lighting_class = 2131230773;
        public static final int pg_sdk_edit_lightzone_center_strong = 2131230787;
        public static final int pg_sdk_edit_lightzone_class = 2131230783;
        public static final int pg_sdk_edit_lightzone_contrast = 2131230824;
        public static final int pg_sdk_edit_lightzone_enhance = 2131230788;
        public static final int pg_sdk_edit_lightzone_exposure = 2131230823;
        public static final int pg_sdk_edit_lightzone_highlight = 2131230825;
        public static final int pg_sdk_edit_lightzone_hue = 2131230784;
        public static final int pg_sdk_edit_lightzone_saturation = 2131230827;
        public static final int pg_sdk_edit_lightzone_shadow = 2131230826;
        public static final int pg_sdk_edit_lightzone_sharpen = 2131230822;
        public static final int pg_sdk_edit_lightzone_skin = 2131230789;
        public static final int pg_sdk_edit_lightzone_temperature = 2131230828;
        public static final int pg_sdk_edit_lightzone_vibrance = 2131230785;
        public static final int pg_sdk_edit_lightzone_vignette_strong = 2131230786;
        public static final int pg_sdk_edit_make_photo_fail = 2131230836;
        public static final int pg_sdk_edit_mouth = 2131230743;
        public static final int pg_sdk_edit_no_free_space = 2131230834;
        public static final int pg_sdk_edit_no_storage = 2131230835;
        public static final int pg_sdk_edit_ok = 2131230807;
        public static final int pg_sdk_edit_org_photo = 2131230837;
        public static final int pg_sdk_edit_photo_edit = 2131230739;
        public static final int pg_sdk_edit_photo_save_my_album = 2131230744;
        public static final int pg_sdk_edit_quit = 2131230740;
        public static final int pg_sdk_edit_quit_edit = 2131230832;
        public static final int pg_sdk_edit_range = 2131230830;
        public static final int pg_sdk_edit_replace_effect = 2131230833;
        public static final int pg_sdk_edit_return = 2131230805;
        public static final int pg_sdk_edit_right_eye = 2131230742;
        /**
         * These three sample ids sit far above the other pg_sdk_edit values (2131231513 to
         * 2131231515 against roughly 2131230739 to 2131230837). Don't assume all pg_sdk_edit ids
         * share one band.
         */
        public static final int pg_sdk_edit_sample_choose_photo = 2131231514;
        public static final int pg_sdk_edit_sample_edit = 2131231513;
        public static final int pg_sdk_edit_sample_re_edit = 2131231515;
        public static final int pg_sdk_edit_save = 2131230806;
        public static final int pg_sdk_edit_stop_save = 2131230803;
        public static final int pg_sdk_edit_strength = 2131230829;
        public static final int pg_sdk_edit_texture_class = 2131230810;
        public static final int pg_sdk_edit_tiltshift_class = 2131230812;
        public static final int pg_sdk_edit_tiltshift_horizontal = 2131230816;
        public static final int pg_sdk_edit_tiltshift_round = 2131230814;
        public static final int pg_sdk_edit_tiltshift_vertical = 2131230815;
        public static final int pg_sdk_edit_tint_class = 2131230745;
        public static final int pg_sdk_edit_tint_green = 2131230746;
        public static final int pg_sdk_edit_tint_high_light_color = 2131230751;
        public static final int pg_sdk_edit_tint_middle_color = 2131230750;
        public static final int pg_sdk_edit_tint_red = 2131230747;
        public static final int pg_sdk_edit_tint_shadow_color = 2131230749;
        public static final int pg_sdk_edit_tint_yellow = 2131230748;
        public static final int pg_sdk_edit_tool_class = 2131230790;
        public static final int pg_sdk_edit_tool_crop = 2131230808;
        public static final int pg_sdk_edit_tool_rotate = 2131230811;
        public static final int pg_sdk_edit_use = 2131230804;
        public static final int phone_number = 2131231002;
        public static final int photo_album_title = 2131231370;
        public static final int pinterest = 2131230917;
        public static final int pinterest_client_inavailable = 2131230892;
        public static final int please_choose_goods_properties = 2131231300;
        public static final int please_improve_infomation = 2131231038;
        public static final int please_input = 2131231041;
        public static final int please_input_address = 2131231039;
        public static final int please_select_change = 2131231275;
        public static final int please_select_return = 2131231276;
        public static final int price = 2131231508;
        public static final int province = 2131231043;
        public static final int pull_to_refresh_pull_label = 2131231234;
        public static final int pull_to_refresh_refreshing_label = 2131231236;
        public static final int pull_to_refresh_release_label = 2131231235;
        public static final int qian_shou = 2131231264;
        public static final int qq = 2131230916;
        public static final int qq_client_inavailable = 2131230891;
        public static final int qrcode_long_click = 2131230979;
        public static final int qrcode_long_hint = 2131230980;
        public static final int qrcode_name = 2131230978;
        public static final int qzone = 2131230897;
        public static final int recommend_attention_title = 2131231352;
        public static final int recommend_popularity_title = 2131231351;
        public static final int recommend_selection_title = 2131231350;
        public static final int recommend_title = 2131231349;
        public static final int renren = 2131230903;
        public static final int reset = 2131230961;
        public static final int result_text = 2131231242;
        public static final int safe_pay = 2131231259;
        public static final int saled_service = 2131231265;
        public static final int sales = 2131231506;
        public static final int save = 2131230964;
        public static final int save_sd = 2131230981;
        public static final int scan_help_msg = 2131231244;
        public static final int scan_help_title = 2131231243;
        public static final int scanner_bottom_message = 2131231238;
        public static final int scanner_code_buy = 2131231237;
        public static final int search = 2131230990;
        public static final int second_kill_empty = 2131231233;
        public static final int second_kill_item_buycount = 2131231230;
        public static final int second_kill_item_more = 2131231231;
        public static final int second_kill_item_oldprice = 2131231229;
        public static final int second_kill_item_price = 2131231228;
        public static final int second_kill_timeline = 2131231232;
        public static final int select_addr_tips = 2131231047;
        public static final int select_all = 2131230968;
        public static final int select_id_photo = 2131231371;
        public static final int self_twilling_flow = 2131231254;
        public static final int self_twilling_help = 2131231249;
        public static final int set_default = 2131231042;
        public static final int setting = 2131230966;
        public static final int share = 2131230958;
        public static final int share_album = 2131230937;
        public static final int share_copy = 2131231480;
        public static final int share_failed = 2131231483;
        public static final int share_qq = 2131231479;
        public static final int share_qqblog = 2131231485;
        public static final int share_qrcode = 2131231477;
        public static final int share_qzone = 2131231478;
        public static final int share_save = 2131231481;
        public static final int share_sms = 2131231476;
        public static final int share_success = 2131231482;
        public static final int share_to_mingdao = 2131230932;
        public static final int share_to_qzone = 2131230926;
        public static final int share_wechat_chat = 2131231474;
        public static final int share_wechat_circle = 2131231475;
        public static final int share_weibo = 2131231484;
        public static final int share_westore = 2131230936;
        public static final int shop_address_tip = 2131230872;
        public static final int shop_album_sale_num = 2131230954;
        public static final int shop_album_see_num = 2131230953;
        public static final int shop_avatar_tip = 2131230864;
        public static final int shop_decoration_tip = 2131230866;
        public static final int shop_name = 2131230721;
        public static final int shop_name_tip = 2131230865;
        public static final int shop_phone_number = 2131230871;
        public static final int shop_phone_number_tip = 2131230870;
        public static final int shop_preview_title = 2131231020;
        public static final int shop_setting_decoration_title = 2131230884;
        public static final int shop_setting_name = 2131230867;
        public static final int shop_setting_name_title = 2131230875;
        public static final int shop_setting_name_tv_tip = 2131230873;
        public static final int shop_setting_notice = 2131230869;
        public static final int shop_setting_notice_content_tip = 2131230880;
        public static final int shop_setting_notice_content_tip2 = 2131230881;
        public static final int shop_setting_notice_kg_tip = 2131230879;
        public static final int shop_setting_notice_title = 2131230882;
        public static final int shop_setting_phone_title = 2131230883;
        public static final int shop_setting_title = 2131230874;
        public static final int shop_setting_wechat_number = 2131230868;
        public static final int shop_setting_wechat_title = 2131230878;
        public static final int shop_setting_wechat_tv_tip = 2131230877;
        public static final int shop_thumb_large_size = 2131230955;
        public static final int shop_two_code_title = 2131230885;
        public static final int shopping_car = 2131231021;
        public static final int shopping_car_checkout = 2131231022;
        public static final int shopping_car_delete = 2131231028;
        public static final int shopping_car_empty = 2131231027;
        public static final int shopping_car_price = 2131231024;
        public static final int shopping_car_quantity = 2131231023;
        public static final int shopping_car_save_price = 2131231026;
        public static final int shopping_car_total_price = 2131231025;
        public static final int shortmessage = 2131230906;
        public static final int sinaweibo = 2131230895;
        public static final int sms_code_number = 2131231007;
        public static final int sohumicroblog = 2131230907;
        public static final int sohusuishenkan = 2131230908;
        public static final int sort_by_default = 2131231505;
        public static final int special_remark = 2131231256;
        public static final int submit = 2131231442;
        public static final int tabbar_comment = 2131231286;
        public static final int tabbar_filter = 2131231019;
        public static final int tabbar_lable = 2131231281;
        public static final int tabbar_renqi = 2131231284;
        public static final int tabbar_title1 = 2131231015;
        public static final int tabbar_title2 = 2131231016;
        public static final int tabbar_title3 = 2131231017;
        public static final int tabbar_title4 = 2131231018;
        public static final int tencentweibo = 2131230896;
        public static final int ticket = 2131231057;
        public static final int ticket_add_message = 2131231059;
        public static final int ticket_add_useit = 2131231058;
        public static final int ticket_empty = 2131231067;
        public static final int ticket_expired = 2131231062;
        public static final int ticket_how_to = 2131231068;
        public static final int ticket_name = 2131231064;
        public static final int ticket_number = 2131231063;
        public static final int ticket_state = 2131231066;
        public static final int ticket_unused = 2131231060;
        public static final int ticket_used = 2131231061;
        public static final int ticket_valid_period = 2131231065;
        public static final int total_rates = 2131231289;
        public static final int total_rates_unit = 2131231290;
        public static final int total_sales = 2131231287;
        public static final int total_sales_unit = 2131231291;
        public static final int tumblr = 2131230919;
        public static final int twitter = 2131230902;
        public static final int two_code_invite_register = 2131230977;
        public static final int unit_money = 2131231223;
        public static final int update = 2131230971;
        public static final int update_newest_app = 2131230972;
        public static final int upgrade = 2131230986;
        public static final int username = 2131231401;
        public static final int using_help = 2131231248;
        public static final int vkontakte = 2131230921;
        public static final int watch_westore = 2131230935;
        public static final int website = 2131230887;
        public static final int wechat = 2131230898;
        public static final int wechat_client_inavailable = 2131230889;
        public static final int wechatfavorite = 2131230900;
        public static final int wechatmoments = 2131230899;
        public static final int weibo_oauth_regiseter = 2131230886;
        public static final int weibo_upload_content = 2131230888;
        public static final int westore = 2131230933;
        public static final int yixin = 2131230923;
        public static final int yixin_client_inavailable = 2131230894;
        public static final int yixinmoments = 2131230924;
        public static final int youdao = 2131230911;
        public static final int zone = 2131231048;
    }

    // Style resource ids.
    public static final class StyleIds {
        /**
         * Style ids, like the string ids, are plain ints with no link to their names.
         * GridPasswordView and its TextView, EditText and Divider variants happen to be 2131296262
         * to 2131296265, but the names carry no rule that keeps them consecutive.
         */
        public static final int AnimationPreview = 2131296299;
        public static final int AppBaseTheme = 2131296256;
        public static final int AppTheme = 2131296257;
        public static final int CustomDialog = 2131296261;
        public static final int GridPasswordView = 2131296262;
        public static final int GridPasswordView_Divider = 2131296265;
        public static final int GridPasswordView_EditText = 2131296264;
        public static final int GridPasswordView_TextView = 2131296263;
        public static final int Loading_Dialog = 2131296300;
        public static final int RushBuyCountDownTimerViewStyle = 2131296295;
        public static final int SDKThemeDialog = 2131296258;
        public static final int Theme_dialog = 2131296296;
        public static final int Widget_Button = 2131296270;
        public static final int Widget_Holo_Button_light = 2131296271;
        public static final int account_earning_item_text = 2131296291;
        public static final int account_header_view_bottom_button = 2131296283;
        public static final int account_orders_button = 2131296269;
        public static final int account_regist_edittext = 2131296278;
        public static final int actionbar_titlebar_title = 2131296259;
        public static final int add_dialog = 2131296303;
        public static final int anim_popup_dir = 2131296297;
        public static final int button_gray = 2131296268;
        public static final int button_pink = 2131296267;
        public static final int button_pink_small_radius = 2131296302;
        public static final int checkbox = 2131296284;
        public static final int collection_radioButton = 2131296307;
        public static final int custom_dialog_holo_dark = 2131296273;
        public static final int custom_dialog_holo_light = 2131296272;
        public static final int edittext_ticket_add = 2131296280;
        public static final int fragment_me_rg_style = 2131296298;
        public static final int goods_detail_action_button = 2131296275;
        public static final int goods_detail_buy_specinfo_textview = 2131296277;
        public static final int goods_list_topbar_textview = 2131296274;
        public static final int listview = 2131296260;
        public static final int main_dialog = 2131296304;
        public static final int manage_dialog = 2131296306;
        public static final int menu_animations_popdown = 2131296289;
        public static final int menu_animations_popup = 2131296290;
        public static final int my_address_book_edittext = 2131296279;
        public static final int my_address_editor_edittext = 2131296281;
        public static final int my_address_editor_spinner = 2131296282;
        public static final int my_dialog_style = 2131296294;
        public static final int order_detai_top_step_line = 2131296285;
        public static final int order_detai_top_step_view = 2131296286;
        public static final int popwin_anim_style = 2131296301;
        public static final int second_kill_topbar_time_text = 2131296292;
        public static final int select_popum_dialog = 2131296305;
        public static final int share_item_view = 2131296287;
        public static final int share_item_view_new = 2131296288;
        public static final int small_rating_bar = 2131296293;
        public static final int tab_radio_button_new = 2131296276;
        public static final int tabbar_menu = 2131296266;
    }

    // Styleable attribute arrays and the indices into them.
    public static final class StyleableIds {
        /**
         * Each Name_attr constant is a position in the int[] field called Name below, not an
         * attribute id. For example, CircleImageView_border_width = 0 selects CircleImageView[0]
         * (2130772021), and CircleImageView_border_color = 1 selects CircleImageView[1]
         * (2130772022). Adding, removing or reordering an array entry shifts these positions, so
         * the matching constants must change with it. Every index must stay in 0..length-1 of its
         * array.
         */
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        public static final int CropImageView_aspectRatioX = 2;
        public static final int CropImageView_aspectRatioY = 3;
        public static final int CropImageView_fixAspectRatio = 1;
        public static final int CropImageView_guidelines = 0;
        public static final int CropImageView_imageResource = 4;
        /**
         * The CustomDialog indices cover 0 to 13 exactly once each, matching the 14 entries of
         * CustomDialog. Adding a 15th attribute needs index 14 and one more array entry.
         */
        public static final int CustomDialog_dialogBottomDivider = 5;
        public static final int CustomDialog_dialogButtonDivider = 6;
        public static final int CustomDialog_dialogFullBackground = 0;
        public static final int CustomDialog_dialogLeftButtonBackground = 8;
        public static final int CustomDialog_dialogLeftButtonTextColor = 11;
        public static final int CustomDialog_dialogMessageTextColor = 4;
        public static final int CustomDialog_dialogMiddleButtonBackground = 9;
        public static final int CustomDialog_dialogMiddleButtonTextColor = 12;
        public static final int CustomDialog_dialogRightButtonBackground = 10;
        public static final int CustomDialog_dialogRightButtonTextColor = 13;
        public static final int CustomDialog_dialogSingleButtonBackground = 7;
        public static final int CustomDialog_dialogTitleDivider = 3;
        public static final int CustomDialog_dialogTitleShadowColor = 2;
        public static final int CustomDialog_dialogTitleTextColor = 1;
        public static final int FlowView_pagerMarginColor = 1;
        public static final int FlowView_pagerMarginWidth = 0;
        public static final int PasswordInputView_borderColor = 1;
        public static final int PasswordInputView_borderRadiusPW = 2;
        public static final int PasswordInputView_borderWidth = 0;
        public static final int PasswordInputView_passwordColor = 5;
        public static final int PasswordInputView_passwordLength = 3;
        public static final int PasswordInputView_passwordRadius = 6;
        public static final int PasswordInputView_passwordWidth = 4;
        public static final int PullToRefresh_adapterViewBackground = 0;
        public static final int PullToRefresh_headerBackground = 1;
        public static final int PullToRefresh_headerTextColor = 2;
        public static final int PullToRefresh_refreshMode = 3;
        public static final int RoundAngleImageView_roundHeight = 1;
        public static final int RoundAngleImageView_roundWidth = 0;
        public static final int RoundImageView_borderRadius = 0;
        public static final int RoundImageView_type = 1;
        /**
         * RoundedImageView_android_scaleType is index 0 because the array's first entry, 16843037,
         * is far below the 2130771968-and-up values used elsewhere. Keeping the arrays in
         * ascending order puts it first.
         */
        public static final int RoundedImageView_android_scaleType = 0;
        public static final int RoundedImageView_border_color_c = 3;
        public static final int RoundedImageView_border_width_c = 2;
        public static final int RoundedImageView_corner_radius = 1;
        public static final int RoundedImageView_is_oval = 5;
        public static final int RoundedImageView_round_background = 4;
        /**
         * The SlidingMenu indices run 0 to 13, one per entry of the 14-entry SlidingMenu array.
         * For example, SlidingMenu_selectorDrawable = 13 reads the last element, 2130772040.
         */
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
        /**
         * Theme has a single entry, so 0 is the only valid index. Any other index read against
         * Theme is out of range.
         */
        public static final int Theme_goodsDetailBuySpecTextStyle = 0;
        public static final int ViewPagerTabs_backgroundColor = 0;
        public static final int ViewPagerTabs_backgroundColorPressed = 1;
        public static final int ViewPagerTabs_lineColorCenter = 4;
        public static final int ViewPagerTabs_lineHeight = 5;
        public static final int ViewPagerTabs_outsideOffset = 11;
        public static final int ViewPagerTabs_tabPaddingBottom = 9;
        public static final int ViewPagerTabs_tabPaddingLeft = 6;
        public static final int ViewPagerTabs_tabPaddingRight = 8;
        public static final int ViewPagerTabs_tabPaddingTop = 7;
        public static final int ViewPagerTabs_textColorCenter = 3;
        public static final int ViewPagerTabs_textColors = 2;
        public static final int ViewPagerTabs_textSizes = 10;
        /**
         * The gridPasswordView indices use 0 to 7 for the 8 entries of gridPasswordView. The
         * lower-case prefix must match that array's name exactly, not the GridPasswordView style
         * id.
         */
        public static final int gridPasswordView_gridColor = 3;
        public static final int gridPasswordView_lineColor = 2;
        public static final int gridPasswordView_lineWidth = 4;
        public static final int gridPasswordView_passwordTransformation = 6;
        public static final int gridPasswordView_passwordType = 7;
        public static final int gridPasswordView_passwordsLength = 5;
        public static final int gridPasswordView_textColor = 0;
        public static final int gridPasswordView_textSize = 1;
        /**
         * Each array below lists attribute ids in ascending order, and the index constants above
         * refer to those positions. Insert a new attribute where it keeps the order, then renumber
         * every constant at or after that slot.
         */
        public static final int[] CircleImageView = {
            2130772021, 2130772022
        };
        /**
         * There are 5 entries, matching CropImageView_guidelines 0 through
         * CropImageView_imageResource 4.
         */
        public static final int[] CropImageView = {
            2130771968, 2130771969, 2130771970, 2130771971, 2130771972
        };
        /**
         * There are 14 entries, consecutive from 2130772001 to 2130772014.
         * CustomDialog_dialogFullBackground = 0 reads the first and
         * CustomDialog_dialogRightButtonTextColor = 13 the last.
         */
        public static final int[] CustomDialog = {
            2130772001, 2130772002, 2130772003, 2130772004, 2130772005,
            2130772006, 2130772007, 2130772008, 2130772009, 2130772010,
            2130772011, 2130772012, 2130772013, 2130772014
        };
        public static final int[] FlowView = {
            2130772015, 2130772016
        };
        /**
         * There are 7 entries for PasswordInputView indices 0 to 6.
         * PasswordInputView_passwordRadius = 6 reads 2130771979.
         */
        public static final int[] PasswordInputView = {
            2130771973, 2130771974, 2130771975, 2130771976, 2130771977,
            2130771978, 2130771979
        };
        /**
         * There are 4 entries, with PullToRefresh_refreshMode = 3 as the last.
         */
        public static final int[] PullToRefresh = {
            2130772017, 2130772018, 2130772019, 2130772020
        };
        public static final int[] RoundAngleImageView = {
            2130772025, 2130772026
        };
        public static final int[] RoundImageView = {
            2130772023, 2130772024
        };
        /**
         * There are 6 entries for RoundedImageView indices 0 to 5. Entry 0 (16843037) breaks the
         * 2130772041-onward run, so RoundedImageView_corner_radius = 1 reads 2130772041, not the
         * first element.
         */
        public static final int[] RoundedImageView = {
            16843037, 2130772041, 2130772042, 2130772043, 2130772044,
            2130772045
        };
        /**
         * There are 14 entries, 2130772027 to 2130772040, for SlidingMenu indices 0 to 13.
         */
        public static final int[] SlidingMenu = {
            2130772027, 2130772028, 2130772029, 2130772030, 2130772031,
            2130772032, 2130772033, 2130772034, 2130772035, 2130772036,
            2130772037, 2130772038, 2130772039, 2130772040
        };
        /**
         * This is a one-element array, read only through Theme_goodsDetailBuySpecTextStyle = 0.
         */
        public static final int[] Theme = {
            2130771988
        };
        /**
         * There are 12 entries for ViewPagerTabs indices 0 to 11. ViewPagerTabs_outsideOffset = 11
         * reads 2130772000, the last.
         */
        public static final int[] ViewPagerTabs = {
            2130771989, 2130771990, 2130771991, 2130771992, 2130771993,
            2130771994, 2130771995, 2130771996, 2130771997, 2130771998,
            2130771999, 2130772000
        };
        /**
         * There are 8 entries, 2130771980 to 2130771987, for gridPasswordView indices 0 to 7.
         * gridPasswordView_passwordType = 7 reads the last.
         */
        public static final int[] gridPasswordView = {
            2130771980, 2130771981, 2130771982, 2130771983, 2130771984,
            2130771985, 2130771986, 2130771987
        };
    }
}
