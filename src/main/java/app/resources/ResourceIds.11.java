package app.resources;

/**
 * Every int field here is a static final primitive with a literal value, so Java inlines it into
 * any class that reads it at compile time. After changing a value, recompile every caller, or
 * callers keep the old number. The int[] fields are not compile-time constants, and their contents
 * can be changed at run time by any code that holds them.
 */
public final class ResourceIds {

    // String resource ids.
    public static final class StringIds {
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
