package app.resources;

// Generated resource id constants: view ids and drawable ids.
public final class ResourceIds {

    /**
     * View id constants. Every field is a compile-time constant, so javac copies each value into
     * any class that reads it. A changed number here only takes effect in those classes once they
     * are recompiled; until then they keep the old value.
     */
    public static final class Ids {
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
    }
}
