package app.resources;

/**
 * Android resource id constants.
 */
public final class ResourceIds {

	/** View ids. */
	public static final class Id
	{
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

}
