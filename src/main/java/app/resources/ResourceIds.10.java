package app.resources;

/**
 * Holds the ids as plain int constants grouped by kind. Nothing in this class checks a number
 * against the resource it names, so a wrong value is not caught here.
 */
public final class ResourceIds{
	
	// String resource ids
	public final static class StringIds{		
		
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
	}
	
}
