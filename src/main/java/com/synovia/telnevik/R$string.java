package com.synovia.telnevik;

// String resource ID constants.
public final class R$string {
  /**
   * Each value packs three fields: the top byte 0x7f is the application package, the next byte
   * 0x11 is the string resource type, and the low 16 bits are the entry index. For example,
   * app_name is 0x7f11005a, which splits into 0x7f, 0x11 and entry 0x005a, or 90. These are static
   * final ints with constant initializers, so Java copies the number into every class that reads
   * them. A class compiled against an older table keeps the older number until it is rebuilt, and
   * the constants are legal as switch case labels.
   */
  public static final int Friday = 0x7f110000;
  /**
   * The weekdays follow name order, not calendar order. Friday has the lowest ID, Monday is
   * 0x7f110001 and Sunday is 0x7f110003. Subtracting two day IDs says nothing about the distance
   * between the days: Sunday minus Monday is 2.
   */
  public static final int Monday = 0x7f110001;
  public static final int Saturday = 0x7f110002;
  public static final int Sunday = 0x7f110003;
  public static final int Thursday = 0x7f110004;
  public static final int Tuesday = 0x7f110005;
  public static final int Wednesday = 0x7f110006;
  /**
   * Entries are sorted by the bytes of their names. Capitalised names come first because 'W' is
   * 0x57, the underscore 0x5F sorts after capitals, and lowercase letters start at 0x61. So
   * abc_action_bar_home_description follows Wednesday at entry 7.
   */
  public static final int abc_action_bar_home_description = 0x7f110007;
  public static final int abc_action_bar_up_description = 0x7f110008;
  public static final int abc_action_menu_overflow_description = 0x7f110009;
  public static final int abc_action_mode_done = 0x7f11000a;
  public static final int abc_activity_chooser_view_see_all = 0x7f11000b;
  public static final int abc_activitychooserview_choose_application = 0x7f11000c;
  public static final int abc_capital_off = 0x7f11000d;
  public static final int abc_capital_on = 0x7f11000e;
  public static final int abc_font_family_body_1_material = 0x7f11000f;
  public static final int abc_font_family_body_2_material = 0x7f110010;
  public static final int abc_font_family_button_material = 0x7f110011;
  public static final int abc_font_family_caption_material = 0x7f110012;
  public static final int abc_font_family_display_1_material = 0x7f110013;
  public static final int abc_font_family_display_2_material = 0x7f110014;
  public static final int abc_font_family_display_3_material = 0x7f110015;
  public static final int abc_font_family_display_4_material = 0x7f110016;
  public static final int abc_font_family_headline_material = 0x7f110017;
  public static final int abc_font_family_menu_material = 0x7f110018;
  public static final int abc_font_family_subhead_material = 0x7f110019;
  public static final int abc_font_family_title_material = 0x7f11001a;
  public static final int abc_menu_alt_shortcut_label = 0x7f11001b;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f11001c;
  public static final int abc_menu_delete_shortcut_label = 0x7f11001d;
  public static final int abc_menu_enter_shortcut_label = 0x7f11001e;
  public static final int abc_menu_function_shortcut_label = 0x7f11001f;
  public static final int abc_menu_meta_shortcut_label = 0x7f110020;
  public static final int abc_menu_shift_shortcut_label = 0x7f110021;
  public static final int abc_menu_space_shortcut_label = 0x7f110022;
  public static final int abc_menu_sym_shortcut_label = 0x7f110023;
  public static final int abc_prepend_shortcut_label = 0x7f110024;
  public static final int abc_search_hint = 0x7f110025;
  public static final int abc_searchview_description_clear = 0x7f110026;
  public static final int abc_searchview_description_query = 0x7f110027;
  public static final int abc_searchview_description_search = 0x7f110028;
  public static final int abc_searchview_description_submit = 0x7f110029;
  public static final int abc_searchview_description_voice = 0x7f11002a;
  public static final int abc_shareactionprovider_share_with = 0x7f11002b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f11002c;
  public static final int abc_toolbar_collapse_description = 0x7f11002d;
  public static final int add = 0x7f11002e;
  /**
   * Indexes here run without gaps in name order, so each number depends on the whole set of names.
   * A string added with an earlier-sorting name can shift later numbers. Code should refer to the
   * constant, never to a literal such as 0x7f11002f, and a reference that must outlive a rebuild
   * should hold the name.
   */
  public static final int address_add_address_hint = 0x7f11002f;
  public static final int address_address_details_area = 0x7f110030;
  public static final int address_choose_location_null = 0x7f110031;
  public static final int address_details_address = 0x7f110032;
  public static final int address_details_address_null = 0x7f110033;
  public static final int address_details_area_null = 0x7f110034;
  public static final int address_select_city_list_all = 0x7f110035;
  public static final int address_select_city_list_null = 0x7f110036;
  public static final int address_select_hint = 0x7f110037;
  public static final int address_title_address_details = 0x7f110038;
  public static final int address_title_address_select = 0x7f110039;
  public static final int address_title_choose_location = 0x7f11003a;
  public static final int address_title_search_location = 0x7f11003b;
  public static final int address_title_select_city_list = 0x7f11003c;
  public static final int album_all_images = 0x7f11003d;
  public static final int album_all_images_videos = 0x7f11003e;
  public static final int album_all_videos = 0x7f11003f;
  public static final int album_camera_image_capture = 0x7f110040;
  public static final int album_camera_video_capture = 0x7f110041;
  public static final int album_cancel = 0x7f110042;
  public static final int album_check = 0x7f110043;
  public static final int album_check_album_little = 0x7f110044;
  public static final int album_check_image_little = 0x7f110045;
  public static final int album_check_video_little = 0x7f110046;
  public static final int album_confirm = 0x7f110047;
  public static final int album_converting = 0x7f110048;
  public static final int album_item_unavailable = 0x7f110049;
  public static final int album_loading = 0x7f11004a;
  public static final int album_menu_finish = 0x7f11004b;
  public static final int album_not_found_album = 0x7f11004c;
  public static final int album_not_found_image = 0x7f11004d;
  public static final int album_not_found_video = 0x7f11004e;
  public static final int album_ok = 0x7f11004f;
  public static final int album_permission_camera_image_failed_hint = 0x7f110050;
  public static final int album_permission_camera_video_failed_hint = 0x7f110051;
  public static final int album_permission_storage_failed_hint = 0x7f110052;
  public static final int album_take_file_unavailable = 0x7f110053;
  public static final int album_thumbnail = 0x7f110054;
  public static final int album_title = 0x7f110055;
  public static final int album_title_permission_failed = 0x7f110056;
  public static final int all_check = 0x7f110057;
  public static final int app_default_name = 0x7f110058;
  public static final int app_market_not_exist = 0x7f110059;
  public static final int app_name = 0x7f11005a;
  public static final int appbar_scrolling_view_behavior = 0x7f11005b;
  public static final int back = 0x7f11005c;
  public static final int bottom_sheet_behavior = 0x7f11005d;
  public static final int call = 0x7f11005e;
  public static final int cancel = 0x7f11005f;
  public static final int category = 0x7f110060;
  public static final int character_counter_content_description = 0x7f110061;
  public static final int character_counter_pattern = 0x7f110062;
  public static final int checked = 0x7f110063;
  public static final int confirm = 0x7f110064;
  public static final int copy = 0x7f110065;
  public static final int create = 0x7f110066;
  public static final int data = 0x7f110067;
  public static final int delete = 0x7f110068;
  public static final int digits_number_letter = 0x7f110069;
  public static final int downadd = 0x7f11006a;
  public static final int durban_controller_title_rotation = 0x7f11006b;
  public static final int durban_controller_title_scale = 0x7f11006c;
  public static final int durban_menu_crop = 0x7f11006d;
  public static final int durban_title_crop = 0x7f11006e;
  public static final int edit = 0x7f11006f;
  public static final int editor_content_null_tip = 0x7f110070;
  public static final int editor_placeholder = 0x7f110071;
  public static final int editor_title_add = 0x7f110072;
  public static final int editor_title_edit = 0x7f110073;
  public static final int error_http_data_error = 0x7f110074;
  public static final int error_http_data_not_found = 0x7f110075;
  public static final int error_http_data_server = 0x7f110076;
  public static final int error_http_host = 0x7f110077;
  public static final int error_http_network = 0x7f110078;
  public static final int error_http_not_know = 0x7f110079;
  public static final int error_http_timeout = 0x7f11007a;
  public static final int error_http_url = 0x7f11007b;
  public static final int error_image_upload_failed = 0x7f11007c;
  public static final int exit = 0x7f11007d;
  public static final int exo_controls_fastforward_description = 0x7f11007e;
  public static final int exo_controls_fullscreen_description = 0x7f11007f;
  public static final int exo_controls_next_description = 0x7f110080;
  public static final int exo_controls_pause_description = 0x7f110081;
  public static final int exo_controls_play_description = 0x7f110082;
  public static final int exo_controls_previous_description = 0x7f110083;
  public static final int exo_controls_repeat_all_description = 0x7f110084;
  public static final int exo_controls_repeat_off_description = 0x7f110085;
  public static final int exo_controls_repeat_one_description = 0x7f110086;
  public static final int exo_controls_rewind_description = 0x7f110087;
  public static final int exo_controls_shuffle_description = 0x7f110088;
  public static final int exo_controls_stop_description = 0x7f110089;
  public static final int exo_download_completed = 0x7f11008a;
  public static final int exo_download_description = 0x7f11008b;
  public static final int exo_download_downloading = 0x7f11008c;
  public static final int exo_download_failed = 0x7f11008d;
  public static final int exo_download_notification_channel_name = 0x7f11008e;
  public static final int exo_download_removing = 0x7f11008f;
  public static final int exo_item_list = 0x7f110090;
  public static final int exo_track_bitrate = 0x7f110091;
  public static final int exo_track_mono = 0x7f110092;
  public static final int exo_track_resolution = 0x7f110093;
  public static final int exo_track_selection_auto = 0x7f110094;
  public static final int exo_track_selection_none = 0x7f110095;
  public static final int exo_track_selection_title_audio = 0x7f110096;
  public static final int exo_track_selection_title_text = 0x7f110097;
  public static final int exo_track_selection_title_video = 0x7f110098;
  public static final int exo_track_stereo = 0x7f110099;
  public static final int exo_track_surround = 0x7f11009a;
  /**
   * A name that is a prefix of another sorts first, so exo_track_surround takes 0x7f11009a ahead
   * of its _5_point_1 and _7_point_1 variants.
   */
  public static final int exo_track_surround_5_point_1 = 0x7f11009b;
  public static final int exo_track_surround_7_point_1 = 0x7f11009c;
  public static final int exo_track_unknown = 0x7f11009d;
  public static final int fab_transformation_scrim_behavior = 0x7f11009e;
  public static final int fab_transformation_sheet_behavior = 0x7f11009f;
  public static final int finish = 0x7f1100a0;
  public static final int help = 0x7f1100a1;
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1100a2;
  public static final int hint_login_login_valid = 0x7f1100a3;
  public static final int hint_login_not_login = 0x7f1100a4;
  public static final int http_exception_connect_timeout = 0x7f1100a5;
  public static final int http_exception_host = 0x7f1100a6;
  public static final int http_exception_network = 0x7f1100a7;
  public static final int http_exception_parse_error = 0x7f1100a8;
  public static final int http_exception_read_timeout = 0x7f1100a9;
  public static final int http_exception_unknow_error = 0x7f1100aa;
  public static final int http_exception_url = 0x7f1100ab;
  public static final int http_exception_write = 0x7f1100ac;
  public static final int http_loading_message = 0x7f1100ad;
  public static final int http_server_data_format_error = 0x7f1100ae;
  public static final int http_server_error = 0x7f1100af;
  public static final int http_user_error_401 = 0x7f1100b0;
  public static final int loading_default_messsage = 0x7f1100b1;
  /**
   * Sorting goes by the exact spelling. telnevik_accivity_do_again comes before every
   * telnevik_activity_ name because 'c' precedes 't', so it is 0x7f1100b2 while
   * telnevik_activity_again_do is 0x7f1100b4.
   */
  public static final int telnevik_accivity_do_again = 0x7f1100b2;
  public static final int telnevik_activity_activityprice_helper = 0x7f1100b3;
  public static final int telnevik_activity_again_do = 0x7f1100b4;
  public static final int telnevik_activity_amount = 0x7f1100b5;
  public static final int telnevik_activity_amount_met_hint = 0x7f1100b6;
  public static final int telnevik_activity_amount_met_yuan = 0x7f1100b7;
  public static final int telnevik_activity_apply = 0x7f1100b8;
  public static final int telnevik_activity_award = 0x7f1100b9;
  public static final int telnevik_activity_award_amount = 0x7f1100ba;
  public static final int telnevik_activity_award_desc = 0x7f1100bb;
  public static final int telnevik_activity_award_happening = 0x7f1100bc;
  public static final int telnevik_activity_award_message1 = 0x7f1100bd;
  public static final int telnevik_activity_award_message2 = 0x7f1100be;
  public static final int telnevik_activity_award_order_list = 0x7f1100bf;
  public static final int telnevik_activity_bargain = 0x7f1100c0;
  public static final int telnevik_activity_bargain_cambel_price = 0x7f1100c1;
  public static final int telnevik_activity_bargain_count = 0x7f1100c2;
  public static final int telnevik_activity_bargain_desc = 0x7f1100c3;
  public static final int telnevik_activity_bargain_happening = 0x7f1100c4;
  public static final int telnevik_activity_bargain_help_count = 0x7f1100c5;
  public static final int telnevik_activity_bargain_help_count_error = 0x7f1100c6;
  public static final int telnevik_activity_bargain_help_count_hint = 0x7f1100c7;
  public static final int telnevik_activity_bargain_limit_default = 0x7f1100c8;
  public static final int telnevik_activity_bargain_message = 0x7f1100c9;
  public static final int telnevik_activity_bargain_message2 = 0x7f1100ca;
  public static final int telnevik_activity_bargain_owner_speak = 0x7f1100cb;
  public static final int telnevik_activity_bargain_photo_from_app = 0x7f1100cc;
  public static final int telnevik_activity_bargain_photo_from_photos = 0x7f1100cd;
  public static final int telnevik_activity_bargain_price = 0x7f1100ce;
  public static final int telnevik_activity_bargain_price_hint = 0x7f1100cf;
  public static final int telnevik_activity_bargain_price_tips = 0x7f1100d0;
  public static final int telnevik_activity_bargain_rule = 0x7f1100d1;
  /**
   * telnevik_activity_bargaining_detail follows all the telnevik_activity_bargain_ entries because '_'
   * (0x5F) sorts before 'i' (0x69).
   */
  public static final int telnevik_activity_bargaining_detail = 0x7f1100d2;
  public static final int telnevik_activity_bargin_status_failed = 0x7f1100d3;
  public static final int telnevik_activity_bargin_status_ing = 0x7f1100d4;
  public static final int telnevik_activity_bargin_status_success = 0x7f1100d5;
  public static final int telnevik_activity_bargindesc_1 = 0x7f1100d6;
  public static final int telnevik_activity_bargindesc_2 = 0x7f1100d7;
  public static final int telnevik_activity_bargined = 0x7f1100d8;
  public static final int telnevik_activity_bargined_part_format = 0x7f1100d9;
  public static final int telnevik_activity_bargined_price_format = 0x7f1100da;
  public static final int telnevik_activity_base_info = 0x7f1100db;
  public static final int telnevik_activity_bean_checkdetail = 0x7f1100dc;
  public static final int telnevik_activity_bean_message1 = 0x7f1100dd;
  public static final int telnevik_activity_bean_message2 = 0x7f1100de;
  public static final int telnevik_activity_bean_message_end1 = 0x7f1100df;
  public static final int telnevik_activity_bean_message_end2 = 0x7f1100e0;
  public static final int telnevik_activity_cambelbargain_limit_count = 0x7f1100e1;
  public static final int telnevik_activity_cambelbargain_limit_default = 0x7f1100e2;
  public static final int telnevik_activity_cambelbargain_limit_none = 0x7f1100e3;
  public static final int telnevik_activity_cancel_dialog_tips = 0x7f1100e4;
  /**
   * telnevik_activity_cancel_succeed and telnevik_activity_cancel_success are separate entries with
   * separate IDs, 0x7f1100e5 and 0x7f1100e6. A reference must use the exact name it means.
   */
  public static final int telnevik_activity_cancel_succeed = 0x7f1100e5;
  public static final int telnevik_activity_cancel_success = 0x7f1100e6;
  public static final int telnevik_activity_cancel_tips = 0x7f1100e7;
  public static final int telnevik_activity_cashback_edit_hint = 0x7f1100e8;
  public static final int telnevik_activity_check_person_list = 0x7f1100e9;
  public static final int telnevik_activity_click_check = 0x7f1100ea;
  public static final int telnevik_activity_commonpin_happening = 0x7f1100eb;
  public static final int telnevik_activity_conversion_rate = 0x7f1100ec;
  public static final int telnevik_activity_coupon = 0x7f1100ed;
  public static final int telnevik_activity_coupon_desc = 0x7f1100ee;
  public static final int telnevik_activity_coupon_select = 0x7f1100ef;
  public static final int telnevik_activity_coupon_select_hint = 0x7f1100f0;
  public static final int telnevik_activity_coupon_select_null = 0x7f1100f1;
  public static final int telnevik_activity_coupon_select_see = 0x7f1100f2;
  public static final int telnevik_activity_course = 0x7f1100f3;
  public static final int telnevik_activity_course_des = 0x7f1100f4;
  public static final int telnevik_activity_create = 0x7f1100f5;
  public static final int telnevik_activity_create_bargain = 0x7f1100f6;
  public static final int telnevik_activity_create_bargain_tips = 0x7f1100f7;
  public static final int telnevik_activity_create_course = 0x7f1100f8;
  public static final int telnevik_activity_create_course_tips = 0x7f1100f9;
  public static final int telnevik_activity_create_custom = 0x7f1100fa;
  public static final int telnevik_activity_create_custom_desc = 0x7f1100fb;
  public static final int telnevik_activity_create_customer_publish = 0x7f1100fc;
  public static final int telnevik_activity_create_goods_title = 0x7f1100fd;
  public static final int telnevik_activity_create_livebroad = 0x7f1100fe;
  public static final int telnevik_activity_create_next_step = 0x7f1100ff;
  /**
   * The step from 0x00ff to 0x0100 is an ordinary carry into the upper byte of the entry index.
   * The 16-bit field allows indexes 0 through 0xffff, which is 65,536 entries for this type.
   */
  public static final int telnevik_activity_create_no_goods_method = 0x7f110100;
  public static final int telnevik_activity_create_no_goods_tips = 0x7f110101;
  public static final int telnevik_activity_create_pin = 0x7f110102;
  public static final int telnevik_activity_create_pin_tips = 0x7f110103;
  public static final int telnevik_activity_create_publish = 0x7f110104;
  public static final int telnevik_activity_create_recommend = 0x7f110105;
  public static final int telnevik_activity_create_recommend_tips = 0x7f110106;
  public static final int telnevik_activity_create_seckill = 0x7f110107;
  public static final int telnevik_activity_create_seckill_tips = 0x7f110108;
  public static final int telnevik_activity_create_selectgoods_from_lib = 0x7f110109;
  public static final int telnevik_activity_create_step_one_desc = 0x7f11010a;
  public static final int telnevik_activity_create_step_one_no = 0x7f11010b;
  public static final int telnevik_activity_create_step_three_desc = 0x7f11010c;
  public static final int telnevik_activity_create_step_three_no = 0x7f11010d;
  public static final int telnevik_activity_create_step_two_desc = 0x7f11010e;
  public static final int telnevik_activity_create_step_two_no = 0x7f11010f;
  public static final int telnevik_activity_create_template = 0x7f110110;
  public static final int telnevik_activity_create_template_desc = 0x7f110111;
  public static final int telnevik_activity_create_template_use = 0x7f110112;
  public static final int telnevik_activity_create_tips_consult = 0x7f110113;
  public static final int telnevik_activity_create_tips_ok = 0x7f110114;
  public static final int telnevik_activity_create_title = 0x7f110115;
  public static final int telnevik_activity_create_title_activitygoods = 0x7f110116;
  public static final int telnevik_activity_create_title_goodsname = 0x7f110117;
  public static final int telnevik_activity_create_title_goodsoriginalprce_tips = 0x7f110118;
  public static final int telnevik_activity_create_title_goodsoriginalprice = 0x7f110119;
  public static final int telnevik_activity_create_title_goodspic = 0x7f11011a;
  public static final int telnevik_activity_create_title_goodsquantity = 0x7f11011b;
  public static final int telnevik_activity_customer_count = 0x7f11011c;
  public static final int telnevik_activity_customer_happening = 0x7f11011d;
  public static final int telnevik_activity_customer_new = 0x7f11011e;
  public static final int telnevik_activity_customer_new_format = 0x7f11011f;
  public static final int telnevik_activity_data = 0x7f110120;
  public static final int telnevik_activity_data_activityconverter = 0x7f110121;
  public static final int telnevik_activity_data_activityconverter_hint = 0x7f110122;
  public static final int telnevik_activity_data_award_amount = 0x7f110123;
  public static final int telnevik_activity_data_award_level1 = 0x7f110124;
  public static final int telnevik_activity_data_award_level2 = 0x7f110125;
  public static final int telnevik_activity_data_award_self = 0x7f110126;
  public static final int telnevik_activity_data_converter = 0x7f110127;
  public static final int telnevik_activity_data_converter_hint = 0x7f110128;
  public static final int telnevik_activity_data_count = 0x7f110129;
  public static final int telnevik_activity_data_helper = 0x7f11012a;
  public static final int telnevik_activity_data_join_num = 0x7f11012b;
  public static final int telnevik_activity_data_lottery_join_num = 0x7f11012c;
  public static final int telnevik_activity_data_lottery_success_num = 0x7f11012d;
  public static final int telnevik_activity_data_new = 0x7f11012e;
  public static final int telnevik_activity_data_order_count = 0x7f11012f;
  public static final int telnevik_activity_data_pay = 0x7f110130;
  public static final int telnevik_activity_data_per_amount = 0x7f110131;
  public static final int telnevik_activity_data_per_num = 0x7f110132;
  public static final int telnevik_activity_data_pernum_converter_hint = 0x7f110133;
  public static final int telnevik_activity_data_preview = 0x7f110134;
  public static final int telnevik_activity_data_return_back = 0x7f110135;
  public static final int telnevik_activity_data_sale_num = 0x7f110136;
  public static final int telnevik_activity_data_sales_amount = 0x7f110137;
  public static final int telnevik_activity_data_salesnum = 0x7f110138;
  public static final int telnevik_activity_data_share_count = 0x7f110139;
  public static final int telnevik_activity_data_start = 0x7f11013a;
  public static final int telnevik_activity_data_success = 0x7f11013b;
  public static final int telnevik_activity_data_success_converter = 0x7f11013c;
  public static final int telnevik_activity_data_success_converter_hint = 0x7f11013d;
  public static final int telnevik_activity_data_successjoin = 0x7f11013e;
  public static final int telnevik_activity_data_tuan_num = 0x7f11013f;
  public static final int telnevik_activity_data_twonumber_format = 0x7f110140;
  /**
   * Every telnevik_activity_data_ entry precedes telnevik_activity_date_format because "data" and
   * "date" first differ at 'a' versus 'e'.
   */
  public static final int telnevik_activity_date_format = 0x7f110141;
  public static final int telnevik_activity_delete_succeed = 0x7f110142;
  public static final int telnevik_activity_delete_tip = 0x7f110143;
  public static final int telnevik_activity_detail_data = 0x7f110144;
  public static final int telnevik_activity_detail_info = 0x7f110145;
  public static final int telnevik_activity_discounted_price_hint = 0x7f110146;
  public static final int telnevik_activity_edit_stock = 0x7f110147;
  public static final int telnevik_activity_employee = 0x7f110148;
  public static final int telnevik_activity_employee_count = 0x7f110149;
  public static final int telnevik_activity_employee_info = 0x7f11014a;
  public static final int telnevik_activity_end_time_empty = 0x7f11014b;
  public static final int telnevik_activity_end_time_hint = 0x7f11014c;
  public static final int telnevik_activity_freeshopping = 0x7f11014d;
  public static final int telnevik_activity_freeshopping_des = 0x7f11014e;
  public static final int telnevik_activity_full_has_set = 0x7f11014f;
  public static final int telnevik_activity_full_payment_format = 0x7f110150;
  public static final int telnevik_activity_full_reduction_list_title = 0x7f110151;
  public static final int telnevik_activity_gift = 0x7f110152;
  public static final int telnevik_activity_gift_des = 0x7f110153;
  public static final int telnevik_activity_gift_info = 0x7f110154;
  public static final int telnevik_activity_gift_select_hint = 0x7f110155;
  public static final int telnevik_activity_gift_setting_desc = 0x7f110156;
  public static final int telnevik_activity_gift_setting_empty = 0x7f110157;
  public static final int telnevik_activity_goods_info = 0x7f110158;
  public static final int telnevik_activity_group_back_cash_hint = 0x7f110159;
  public static final int telnevik_activity_group_price_bigger = 0x7f11015a;
  public static final int telnevik_activity_group_price_hint = 0x7f11015b;
  public static final int telnevik_activity_group_sold_num_hint = 0x7f11015c;
  public static final int telnevik_activity_group_stock = 0x7f11015d;
  public static final int telnevik_activity_group_total_hint = 0x7f11015e;
  public static final int telnevik_activity_group_total_num = 0x7f11015f;
  public static final int telnevik_activity_groupback_back_activity_price_tips = 0x7f110160;
  public static final int telnevik_activity_groupback_back_cash_more_tips = 0x7f110161;
  public static final int telnevik_activity_groupback_back_cash_tips = 0x7f110162;
  public static final int telnevik_activity_groupback_back_sold_num_more_tips = 0x7f110163;
  public static final int telnevik_activity_groupback_sold_num_tips = 0x7f110164;
  public static final int telnevik_activity_groupback_sold_tips = 0x7f110165;
  public static final int telnevik_activity_has_certification = 0x7f110166;
  public static final int telnevik_activity_helper = 0x7f110167;
  public static final int telnevik_activity_helper_hint_prefix = 0x7f110168;
  public static final int telnevik_activity_helper_hint_suffix = 0x7f110169;
  public static final int telnevik_activity_image = 0x7f11016a;
  public static final int telnevik_activity_image_select = 0x7f11016b;
  public static final int telnevik_activity_image_select_phone = 0x7f11016c;
  public static final int telnevik_activity_image_tip = 0x7f11016d;
  public static final int telnevik_activity_income_happening = 0x7f11016e;
  public static final int telnevik_activity_info = 0x7f11016f;
  /**
   * This entry index is 0x0170, or 368, so the entries shown here hold 369 strings numbered 0
   * through 368.
   */
  public static final int telnevik_activity_infor_is_not_regular = 0x7f110170;
}
