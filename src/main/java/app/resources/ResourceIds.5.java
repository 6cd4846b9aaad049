package app.resources;

/**
 * Holds only constants and no methods, so it carries no state and needs no setup before use.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. Java copies such values into each class that reads them at compile time. Changing
     * a number here therefore has no effect on already-built callers until they are recompiled
     * too. The same property lets these fields serve as case labels in a switch.
     */
    public static final class DrawableIds {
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
    }
}
