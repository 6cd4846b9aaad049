package app.resources;

// Excerpt of a larger class: this part holds nested groups of resource identifier constants for integers, layouts, raw resources and strings.
public final class ResourceIds {
    /**
     * The 23 entries in this group use every number from 2131492864 to 2131492886 exactly once.
     * Declaration order does not follow value order, so code must not assume a field declared
     * later has a larger value. This group sits above every other group in the file. Its top
     * value, 2131492886, still leaves 2147483647 - 2131492886 = 15990761 of headroom below the int
     * maximum.
     */
    public static final class Dimen {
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

    }
}
