package app.resources;

// View identifier constants for the account, order, dialog and related screens.
public final class ResourceIds {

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
    }
}
