package app.resources;

/**
 * Holds the ids of resources of the app (drawable and id classes).
 */
public final class ResourceIds {

  /**
   * ## Ids of Drawables ##
   */
  public static final class DrawableIds {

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

  } // end class DrawableIds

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

} // end class ResourceIds
