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
    }
}
