/*
 * Maps each string resource name to a fixed int id that Android APIs such as
 * Context.getString(int) and Resources.getString(int) take and turn into the text for the current
 * configuration. The class holds only public static final int constants, with no methods and no
 * mutable state, so nothing has to be set up or called in any order before a field is read. Every
 * value shares the high half 0x7f11 and differs only in its low 16-bit entry index. Each field is
 * a compile-time constant, so javac copies its value into every class that reads it, and callers
 * see a changed value only after they are recompiled too.
 */
package com.synovia.telnevik;

// String resource ID constants.
public final class R$string {
  /**
   * Friday holds entry index 0, so 0x7f110000 is the base of every value here. Subtracting it from
   * a field gives that field's index, and adding 2131820544 to an index gives the int value; that
   * decimal base is 0x7f11, or 32529, times 65536. The seven day fields take indexes 0 through 6
   * in the order Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday. So Friday + 1 is
   * 0x7f110001, which is Monday, not Saturday, and a day number must be mapped to the day's named
   * field.
   */
  public static final int Friday = 0x7f110000;
  public static final int Monday = 0x7f110001;
  public static final int Saturday = 0x7f110002;
  /**
   * Sunday is index 3 (0x7f110003) and Saturday index 2. A lookup that counts days from Sunday = 0
   * must go through a table of the seven fields, not through arithmetic on one of them. Sunday + 1
   * here is 0x7f110004, the Thursday field.
   */
  public static final int Sunday = 0x7f110003;
  public static final int Thursday = 0x7f110004;
  public static final int Tuesday = 0x7f110005;
  public static final int Wednesday = 0x7f110006;
  /**
   * Thirty-nine fields share the abc_ prefix and take consecutive indexes 7 through 45, that is
   * 0x7f110007 to 0x7f11002d; 45 − 7 + 1 = 39. The prefix exists only in the field name: the ints
   * carry no group marker. A test of whether an id belongs to this group can only compare it with
   * the two end values, and that range test holds only while the numbering stays as listed.
   */
  public static final int abc_action_bar_home_description = 0x7f110007;
  public static final int abc_action_bar_up_description = 0x7f110008;
  public static final int abc_action_menu_overflow_description = 0x7f110009;
  public static final int abc_action_mode_done = 0x7f11000a;
  public static final int abc_activity_chooser_view_see_all = 0x7f11000b;
  public static final int abc_activitychooserview_choose_application = 0x7f11000c;
  /**
   * abc_capital_off is index 13 (0x7f11000d) and abc_capital_on index 14 (0x7f11000e). Code that
   * chooses between the pair reads more safely as a conditional that names both fields than as
   * abc_capital_off plus 0 or 1, which stops matching as soon as either entry gets another index.
   */
  public static final int abc_capital_off = 0x7f11000d;
  public static final int abc_capital_on = 0x7f11000e;
  /**
   * Twelve abc_font_family_ fields run from 0x7f11000f (index 15) to 0x7f11001a (index 26). Like
   * every field in this class they are string ids, so reading one through getString yields a
   * String, and that is all these names give access to.
   */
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
  /**
   * Nine abc_menu_ shortcut label fields take indexes 27 through 35 (0x7f11001b to 0x7f110023),
   * and abc_prepend_shortcut_label follows at index 36 (0x7f110024). One id names one entry, so
   * code that combines several of these labels fetches each with its own getString call.
   */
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
  /**
   * abc_search_hint at index 37 (0x7f110025) is followed by five abc_searchview_description_
   * fields at indexes 38 through 42 (0x7f110026 to 0x7f11002a). A wrong id fails only when it is
   * resolved. Resources.getString throws Resources.NotFoundException for an id with no entry, so
   * such an error shows at run time, not when this class compiles.
   */
  public static final int abc_search_hint = 0x7f110025;
  public static final int abc_searchview_description_clear = 0x7f110026;
  public static final int abc_searchview_description_query = 0x7f110027;
  public static final int abc_searchview_description_search = 0x7f110028;
  public static final int abc_searchview_description_submit = 0x7f110029;
  public static final int abc_searchview_description_voice = 0x7f11002a;
  public static final int abc_shareactionprovider_share_with = 0x7f11002b;
  public static final int abc_shareactionprovider_share_with_application = 0x7f11002c;
  public static final int abc_toolbar_collapse_description = 0x7f11002d;
  /**
   * add sits at index 46 (0x7f11002e), right after the last abc_ field at 45. Short bare names
   * such as add, back, call, cancel, confirm, copy and delete are separate fields from the longer
   * names that contain them. add (0x7f11002e) and telnevik_add_success (0x7f1102a1, index 673) are
   * two different entries, and a reference to one never reaches the other.
   */
  public static final int add = 0x7f11002e;
  /**
   * Fourteen address_ fields take indexes 47 through 60 (0x7f11002f to 0x7f11003c). The five
   * address_title_ fields close the group at 0x7f110038 through 0x7f11003c, after the hint,
   * details and select names, because 't' sorts after 'd', 'h' and 's'.
   */
  public static final int address_add_address_hint = 0x7f11002f;
  public static final int address_address_details_area = 0x7f110030;
  /**
   * Several names end in _null: here address_choose_location_null (index 49),
   * address_details_address_null (51) and address_details_area_null (52). Each is an ordinary
   * entry with a nonzero id, and the suffix is only part of the name. Passing one of these ints to
   * getString returns a String like any other field.
   */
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
  /**
   * Twenty-six album_ fields take indexes 61 through 86 (0x7f11003d to 0x7f110056); 86 − 61 + 1 =
   * 26.
   */
  public static final int album_all_images = 0x7f11003d;
  public static final int album_all_images_videos = 0x7f11003e;
  public static final int album_all_videos = 0x7f11003f;
  /**
   * album_camera_image_capture (64) and album_camera_video_capture (65) differ by one. So do the
   * three album_all_ fields at 61, 62 and 63 and the three album_not_found_ fields at 76, 77 and
   * 78. Within each small group the order is that of the names. Choosing among them by a media
   * kind calls for explicit cases, not an offset from the first field.
   */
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
  /**
   * The three album_permission_ fields take indexes 80, 81 and 82 (0x7f110050 to 0x7f110052), in
   * the order camera image, camera video, storage. They are three entries, so each permission case
   * names its own field.
   */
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
  /**
   * app_name (0x7f11005a, index 90) and app_default_name (0x7f110058, index 88) are separate from
   * telnevik_app_name (0x7f1102a2, index 674). The three ids differ, so none of them stands in for
   * another, and a label lookup must name the field it wants.
   */
  public static final int app_name = 0x7f11005a;
  /**
   * appbar_scrolling_view_behavior (index 91), bottom_sheet_behavior (93), the two
   * fab_transformation_ fields (158, 159) and hide_bottom_view_on_scroll_behavior (162) all end in
   * _behavior. They are still plain string ids, and getString returns their text. Their ids are
   * spread across the list by name, not kept together.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11005b;
  public static final int back = 0x7f11005c;
  public static final int bottom_sheet_behavior = 0x7f11005d;
  public static final int call = 0x7f11005e;
  /**
   * cancel is index 95 (0x7f11005f) and confirm is index 100 (0x7f110064). These general fields
   * differ from similar ones such as album_cancel at 0x7f110042 and album_confirm at 0x7f110047.
   * Each resolves to its own entry, so changing the text of one leaves the others as they are.
   */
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
  /**
   * Four durban_ fields take indexes 107 through 110 (0x7f11006b to 0x7f11006e). The two
   * durban_controller_title_ fields, rotation and scale, come first because "controller" sorts
   * before "menu" and "title".
   */
  public static final int durban_controller_title_rotation = 0x7f11006b;
  public static final int durban_controller_title_scale = 0x7f11006c;
  public static final int durban_menu_crop = 0x7f11006d;
  public static final int durban_title_crop = 0x7f11006e;
  public static final int edit = 0x7f11006f;
  public static final int editor_content_null_tip = 0x7f110070;
  public static final int editor_placeholder = 0x7f110071;
  public static final int editor_title_add = 0x7f110072;
  public static final int editor_title_edit = 0x7f110073;
  /**
   * Eight error_http_ fields (indexes 116 through 123, 0x7f110074 to 0x7f11007b) and eight
   * http_exception_ fields (165 through 172, 0x7f1100a5 to 0x7f1100ac) are two separate sets.
   * error_http_timeout at 0x7f11007a is neither http_exception_connect_timeout at 0x7f1100a5 nor
   * http_exception_read_timeout at 0x7f1100a9. Editing a string in one set leaves the matching
   * name in the other unchanged.
   */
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
  /**
   * Thirty-two exo_ fields take indexes 126 through 157 (0x7f11007e to 0x7f11009d). Within them,
   * the twelve exo_controls_ fields run 126 to 137, the six exo_download_ fields run 138 to 143,
   * exo_item_list is 144 and the thirteen exo_track_ fields run 145 to 157.
   */
  public static final int exo_controls_fastforward_description = 0x7f11007e;
  public static final int exo_controls_fullscreen_description = 0x7f11007f;
  public static final int exo_controls_next_description = 0x7f110080;
  public static final int exo_controls_pause_description = 0x7f110081;
  public static final int exo_controls_play_description = 0x7f110082;
  public static final int exo_controls_previous_description = 0x7f110083;
  /**
   * exo_controls_repeat_all, _off and _one take indexes 132, 133 and 134. A repeat mode held as an
   * int maps to one of these three through explicit cases. The ids follow name order, so all comes
   * before off and one whatever numeric order the mode codes have.
   */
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
  /**
   * The three exo_track_selection_title_ fields sit at 150, 151 and 152 in the order audio, text,
   * video. exo_track_selection_auto and _none come just before them at 148 and 149.
   */
  public static final int exo_track_selection_title_audio = 0x7f110096;
  public static final int exo_track_selection_title_text = 0x7f110097;
  public static final int exo_track_selection_title_video = 0x7f110098;
  public static final int exo_track_stereo = 0x7f110099;
  public static final int exo_track_surround = 0x7f11009a;
  /**
   * exo_track_surround (154) precedes exo_track_surround_5_point_1 (155) and
   * exo_track_surround_7_point_1 (156). The digits are part of the identifiers and bear no
   * relation to the ids 0x7f11009b and 0x7f11009c.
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
  /**
   * http_user_error_401 is index 176 (0x7f1100b0). The 401 is only text in the identifier and has
   * nothing to do with the field's value. No HTTP status code can be turned into a string id by
   * arithmetic on any field here.
   */
  public static final int http_user_error_401 = 0x7f1100b0;
  /**
   * This is index 177 (0x7f1100b1) and the last field before the telnevik_ names, which begin at
   * 178 (0x7f1100b2). A Java field reference must match the declared name character for character,
   * so code refers to this one exactly as it is spelled here.
   */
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
  /**
   * Seven telnevik_activity_award fields take indexes 185 through 191 (0x7f1100b9 to 0x7f1100bf).
   * award_message1 at 189 and award_message2 at 190 are separate strings, each read through its
   * own id.
   */
  public static final int telnevik_activity_award = 0x7f1100b9;
  public static final int telnevik_activity_award_amount = 0x7f1100ba;
  public static final int telnevik_activity_award_desc = 0x7f1100bb;
  public static final int telnevik_activity_award_happening = 0x7f1100bc;
  public static final int telnevik_activity_award_message1 = 0x7f1100bd;
  public static final int telnevik_activity_award_message2 = 0x7f1100be;
  public static final int telnevik_activity_award_order_list = 0x7f1100bf;
  /**
   * Eighteen telnevik_activity_bargain fields take indexes 192 through 209 (0x7f1100c0 to
   * 0x7f1100d1). The three bargain_help_count fields, bare, _error and _hint, sit at 197, 198 and
   * 199, with the bare name ahead of its suffixed forms.
   */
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
  /**
   * The three bargin_status fields take indexes 211, 212 and 213 in the order failed, ing,
   * success. A status value maps to these through explicit cases. No numeric code or ordering of
   * states is encoded in the ids, only the order of the suffixes.
   */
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
  /**
   * bean_message1 and bean_message2 (221, 222) come before bean_message_end1 and bean_message_end2
   * (223, 224). So bean_message1 + 2 is bean_message_end1 at 0x7f1100df, and the numeric suffixes
   * never work as offsets between these four.
   */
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
  /**
   * Six telnevik_activity_coupon fields take indexes 237 through 242 (0x7f1100ed to 0x7f1100f2).
   * The four coupon_select fields among them, bare, _hint, _null and _see, are 239 to 242.
   */
  public static final int telnevik_activity_coupon = 0x7f1100ed;
  public static final int telnevik_activity_coupon_desc = 0x7f1100ee;
  public static final int telnevik_activity_coupon_select = 0x7f1100ef;
  public static final int telnevik_activity_coupon_select_hint = 0x7f1100f0;
  public static final int telnevik_activity_coupon_select_null = 0x7f1100f1;
  public static final int telnevik_activity_coupon_select_see = 0x7f1100f2;
  public static final int telnevik_activity_course = 0x7f1100f3;
  public static final int telnevik_activity_course_des = 0x7f1100f4;
  /**
   * Thirty-nine telnevik_activity_create fields take indexes 245 through 283 (0x7f1100f5 to
   * 0x7f11011b); 283 − 245 + 1 = 39. Several come as a name and its _tips form, for example
   * create_bargain at 246 and create_bargain_tips at 247, or create_pin at 258 and create_pin_tips
   * at 259.
   */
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
  /**
   * The step fields are ordered one, three, two: step_one_desc is 266, step_three_desc is 268 and
   * step_two_desc is 270, each followed by its _no field. Walking the steps by adding 2 to
   * step_one_desc therefore reaches step_three_desc, not step_two_desc, so a step number must be
   * mapped to the field for that step.
   */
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
  /**
   * create_title_goodsoriginalprce_tips (280) and create_title_goodsoriginalprice (281) are two
   * separate entries. A reference must use the exact declared name; any other spelling fails to
   * compile because no such field exists.
   */
  public static final int telnevik_activity_create_title_goodsoriginalprce_tips = 0x7f110118;
  public static final int telnevik_activity_create_title_goodsoriginalprice = 0x7f110119;
  public static final int telnevik_activity_create_title_goodspic = 0x7f11011a;
  public static final int telnevik_activity_create_title_goodsquantity = 0x7f11011b;
  public static final int telnevik_activity_customer_count = 0x7f11011c;
  public static final int telnevik_activity_customer_happening = 0x7f11011d;
  public static final int telnevik_activity_customer_new = 0x7f11011e;
  public static final int telnevik_activity_customer_new_format = 0x7f11011f;
  /**
   * Thirty-three telnevik_activity_data fields take indexes 288 through 320 (0x7f110120 to
   * 0x7f110140). Several come as a value name and a _hint name, for example data_converter at 295
   * with data_converter_hint at 296, and data_success_converter at 316 with its _hint at 317.
   */
  public static final int telnevik_activity_data = 0x7f110120;
  public static final int telnevik_activity_data_activityconverter = 0x7f110121;
  public static final int telnevik_activity_data_activityconverter_hint = 0x7f110122;
  public static final int telnevik_activity_data_award_amount = 0x7f110123;
  /**
   * data_award_level1 and data_award_level2 are 292 and 293, with data_award_self after them at
   * 294. A level number picks its field through explicit cases; level2 + 1 is data_award_self, not
   * a third level.
   */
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
  /**
   * end_time_empty (331) and end_time_hint (332) come just before freeshopping at 333.
   * start_time_default and start_time_hint sit much later, at 624 and 625. Start and end fields of
   * the same kind are therefore not neighbours, and each must be named on its own.
   */
  public static final int telnevik_activity_end_time_empty = 0x7f11014b;
  public static final int telnevik_activity_end_time_hint = 0x7f11014c;
  public static final int telnevik_activity_freeshopping = 0x7f11014d;
  public static final int telnevik_activity_freeshopping_des = 0x7f11014e;
  public static final int telnevik_activity_full_has_set = 0x7f11014f;
  public static final int telnevik_activity_full_payment_format = 0x7f110150;
  public static final int telnevik_activity_full_reduction_list_title = 0x7f110151;
  /**
   * Six telnevik_activity_gift fields take indexes 338 through 343 (0x7f110152 to 0x7f110157).
   * gift_setting_desc and gift_setting_empty at 342 and 343 are distinct from gift_select_hint at
   * 341.
   */
  public static final int telnevik_activity_gift = 0x7f110152;
  public static final int telnevik_activity_gift_des = 0x7f110153;
  public static final int telnevik_activity_gift_info = 0x7f110154;
  public static final int telnevik_activity_gift_select_hint = 0x7f110155;
  public static final int telnevik_activity_gift_setting_desc = 0x7f110156;
  public static final int telnevik_activity_gift_setting_empty = 0x7f110157;
  public static final int telnevik_activity_goods_info = 0x7f110158;
  /**
   * Seven telnevik_activity_group fields (345 through 351) are followed by six
   * telnevik_activity_groupback fields (352 through 357). The groupback names come second because
   * '_' sorts ahead of 'b'.
   */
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
  /**
   * helper, helper_hint_prefix and helper_hint_suffix are 359, 360 and 361 (0x7f110167 to
   * 0x7f110169). If code uses the prefix and suffix together, it fetches each with its own
   * getString call, since one id names exactly one entry.
   */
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
   * This entry index is 0x0170, or 368, so the entries up to here hold 369 strings numbered 0
   * through 368.
   */
  public static final int telnevik_activity_infor_is_not_regular = 0x7f110170;
  /**
   * Five telnevik_activity_input fields take indexes 369 through 373 (0x7f110171 to 0x7f110175).
   * getString(int, Object...) fills format arguments into an entry's text, while plain
   * getString(int) returns the text as stored. The call a caller picks has to match how the entry
   * is written.
   */
  public static final int telnevik_activity_input_activity_name = 0x7f110171;
  public static final int telnevik_activity_input_activity_rule = 0x7f110172;
  public static final int telnevik_activity_input_name_hint = 0x7f110173;
  public static final int telnevik_activity_input_price_hint = 0x7f110174;
  public static final int telnevik_activity_input_quantity_hint = 0x7f110175;
  public static final int telnevik_activity_integral = 0x7f110176;
  public static final int telnevik_activity_integral_desc = 0x7f110177;
  public static final int telnevik_activity_item_less = 0x7f110178;
  public static final int telnevik_activity_item_more = 0x7f110179;
  public static final int telnevik_activity_item_see = 0x7f11017a;
  /**
   * Eight telnevik_activity_label fields take indexes 379 through 386 (0x7f11017b to 0x7f110182),
   * one entry per suffix from convert to up_pieceprice.
   */
  public static final int telnevik_activity_label_convert = 0x7f11017b;
  public static final int telnevik_activity_label_getnew = 0x7f11017c;
  public static final int telnevik_activity_label_livebroad = 0x7f11017d;
  public static final int telnevik_activity_label_recommendgood = 0x7f11017e;
  public static final int telnevik_activity_label_recycle = 0x7f11017f;
  public static final int telnevik_activity_label_share = 0x7f110180;
  public static final int telnevik_activity_label_up_amount = 0x7f110181;
  public static final int telnevik_activity_label_up_pieceprice = 0x7f110182;
  public static final int telnevik_activity_limit = 0x7f110183;
  public static final int telnevik_activity_limit_num = 0x7f110184;
  public static final int telnevik_activity_list = 0x7f110185;
  /**
   * This field opens a group of fifty-four names with the telnevik_activity_cytaro prefix, indexes
   * 390 through 443 (0x7f110186 to 0x7f1101bb); 443 − 390 + 1 = 54. It directly follows
   * telnevik_activity_list at 389.
   */
  public static final int telnevik_activity_cytaro = 0x7f110186;
  public static final int telnevik_activity_cytaro_apply_again = 0x7f110187;
  public static final int telnevik_activity_cytaro_baseinfo = 0x7f110188;
  public static final int telnevik_activity_cytaro_check = 0x7f110189;
  public static final int telnevik_activity_cytaro_checkdemo = 0x7f11018a;
  public static final int telnevik_activity_cytaro_checkdetail = 0x7f11018b;
  public static final int telnevik_activity_cytaro_confirm_apply = 0x7f11018c;
  public static final int telnevik_activity_cytaro_cover_activity = 0x7f11018d;
  /**
   * The cover fields run from cover_activity at 397 to cover_tips3 at 411. coveractivity_empty,
   * coverroom_empty and covershare_empty follow at 412, 413 and 414. cover_empty at 398 and
   * coveractivity_empty at 412 are different entries.
   */
  public static final int telnevik_activity_cytaro_cover_empty = 0x7f11018e;
  public static final int telnevik_activity_cytaro_cover_info = 0x7f11018f;
  public static final int telnevik_activity_cytaro_cover_ing = 0x7f110190;
  public static final int telnevik_activity_cytaro_cover_invite = 0x7f110191;
  public static final int telnevik_activity_cytaro_cover_numers = 0x7f110192;
  public static final int telnevik_activity_cytaro_cover_preview = 0x7f110193;
  public static final int telnevik_activity_cytaro_cover_room = 0x7f110194;
  public static final int telnevik_activity_cytaro_cover_share = 0x7f110195;
  public static final int telnevik_activity_cytaro_cover_submitagain = 0x7f110196;
  public static final int telnevik_activity_cytaro_cover_timedemo = 0x7f110197;
  /**
   * cover_tips is 408, and cover_tips1, cover_tips2 and cover_tips3 follow at 409, 410 and 411. So
   * cover_tips + n equals cover_tipsn for n = 1 to 3 by position alone, while cover_tips + 4 is
   * already coveractivity_empty at 412.
   */
  public static final int telnevik_activity_cytaro_cover_tips = 0x7f110198;
  public static final int telnevik_activity_cytaro_cover_tips1 = 0x7f110199;
  public static final int telnevik_activity_cytaro_cover_tips2 = 0x7f11019a;
  public static final int telnevik_activity_cytaro_cover_tips3 = 0x7f11019b;
  public static final int telnevik_activity_cytaro_coveractivity_empty = 0x7f11019c;
  public static final int telnevik_activity_cytaro_coverroom_empty = 0x7f11019d;
  public static final int telnevik_activity_cytaro_covershare_empty = 0x7f11019e;
  public static final int telnevik_activity_cytaro_des = 0x7f11019f;
  public static final int telnevik_activity_cytaro_detail_id_format = 0x7f1101a0;
  public static final int telnevik_activity_cytaro_detail_wechat_format = 0x7f1101a1;
  public static final int telnevik_activity_cytaro_end = 0x7f1101a2;
  /**
   * cytaro_endtime_error1 and cytaro_endtime_error2 are 419 and 420. cytaro_etime_empty is 421,
   * cytaro_starttime_empty is 431, cytaro_starttime_error is 432 and cytaro_stime_empty is 436.
   * Each of these is its own entry, so the start and end checks name their fields one by one.
   */
  public static final int telnevik_activity_cytaro_endtime_error1 = 0x7f1101a3;
  public static final int telnevik_activity_cytaro_endtime_error2 = 0x7f1101a4;
  public static final int telnevik_activity_cytaro_etime_empty = 0x7f1101a5;
  /**
   * This entry and telnevik_activity_cytaro_failreson below are separate entries with separate
   * IDs. Changing or removing one has no effect on the other.
   */
  public static final int telnevik_activity_cytaro_fail_reason = 0x7f1101a6;
  public static final int telnevik_activity_cytaro_failreson = 0x7f1101a7;
  public static final int telnevik_activity_cytaro_goods = 0x7f1101a8;
  public static final int telnevik_activity_cytaro_nickname_empty = 0x7f1101a9;
  public static final int telnevik_activity_cytaro_planend = 0x7f1101aa;
  public static final int telnevik_activity_cytaro_planstart = 0x7f1101ab;
  public static final int telnevik_activity_cytaro_save_success = 0x7f1101ac;
  public static final int telnevik_activity_cytaro_setted = 0x7f1101ad;
  public static final int telnevik_activity_cytaro_start = 0x7f1101ae;
  public static final int telnevik_activity_cytaro_starttime_empty = 0x7f1101af;
  public static final int telnevik_activity_cytaro_starttime_error = 0x7f1101b0;
  /**
   * cytaro_status_failed, _ing and _success are 433, 434 and 435 (0x7f1101b1 to 0x7f1101b3). A
   * status value is mapped to them case by case, like the bargin_status trio at 211 to 213.
   */
  public static final int telnevik_activity_cytaro_status_failed = 0x7f1101b1;
  public static final int telnevik_activity_cytaro_status_ing = 0x7f1101b2;
  public static final int telnevik_activity_cytaro_status_success = 0x7f1101b3;
  public static final int telnevik_activity_cytaro_stime_empty = 0x7f1101b4;
  public static final int telnevik_activity_cytaro_title = 0x7f1101b5;
  public static final int telnevik_activity_cytaro_title_empty = 0x7f1101b6;
  public static final int telnevik_activity_cytaro_title_hint = 0x7f1101b7;
  public static final int telnevik_activity_cytaro_title_must_greater_than_six = 0x7f1101b8;
  public static final int telnevik_activity_cytaro_type_setting_check = 0x7f1101b9;
  public static final int telnevik_activity_cytaro_type_setting_edit = 0x7f1101ba;
  public static final int telnevik_activity_cytaro_wechat_empty = 0x7f1101bb;
  /**
   * The "liveboarder_" names follow all the "cytaro_" names because '_' (0x5F) sorts before 'e'
   * (0x65). A new "cytaro_" name would therefore sort ahead of this group.
   */
  public static final int telnevik_activity_liveboarder_anchor_wechat = 0x7f1101bc;
  /**
   * The ten liveboarder fields take indexes 444 through 453 (0x7f1101bc to 0x7f1101c5). The three
   * anchor_wechat_is_not_ fields at 445 to 447 follow the bare anchor_wechat at 444.
   */
  public static final int telnevik_activity_liveboarder_anchor_wechat_is_not_certification = 0x7f1101bd;
  public static final int telnevik_activity_liveboarder_anchor_wechat_is_not_empty = 0x7f1101be;
  public static final int telnevik_activity_liveboarder_anchor_wechat_is_not_exit = 0x7f1101bf;
  public static final int telnevik_activity_liveboarder_info = 0x7f1101c0;
  public static final int telnevik_activity_liveboarder_nickname = 0x7f1101c1;
  public static final int telnevik_activity_liveboarder_nickname_hint = 0x7f1101c2;
  public static final int telnevik_activity_liveboarder_wechat = 0x7f1101c3;
  public static final int telnevik_activity_liveboarder_wechat_hint = 0x7f1101c4;
  public static final int telnevik_activity_liveboarder_wechat_tips = 0x7f1101c5;
  public static final int telnevik_activity_lottery = 0x7f1101c6;
  public static final int telnevik_activity_lottery_des = 0x7f1101c7;
  public static final int telnevik_activity_manzeng = 0x7f1101c8;
  public static final int telnevik_activity_manzeng_des = 0x7f1101c9;
  /**
   * Seven telnevik_activity_market fields take indexes 458 through 464. market_analysis at 459 is
   * followed by its five suffixed forms, _again, _convert, _new, _order and _price, at 460 to 464.
   */
  public static final int telnevik_activity_market = 0x7f1101ca;
  public static final int telnevik_activity_market_analysis = 0x7f1101cb;
  public static final int telnevik_activity_market_analysis_again = 0x7f1101cc;
  public static final int telnevik_activity_market_analysis_convert = 0x7f1101cd;
  public static final int telnevik_activity_market_analysis_new = 0x7f1101ce;
  public static final int telnevik_activity_market_analysis_order = 0x7f1101cf;
  public static final int telnevik_activity_market_analysis_price = 0x7f1101d0;
  public static final int telnevik_activity_member_bargin_count_formt = 0x7f1101d1;
  public static final int telnevik_activity_member_bargin_info = 0x7f1101d2;
  public static final int telnevik_activity_member_info = 0x7f1101d3;
  public static final int telnevik_activity_member_num_format = 0x7f1101d4;
  public static final int telnevik_activity_member_time_format = 0x7f1101d5;
  public static final int telnevik_activity_menu_cytaro = 0x7f1101d6;
  public static final int telnevik_activity_menu_manager = 0x7f1101d7;
  public static final int telnevik_activity_message_cashback = 0x7f1101d8;
  public static final int telnevik_activity_my = 0x7f1101d9;
  public static final int telnevik_activity_name = 0x7f1101da;
  public static final int telnevik_activity_name_hint = 0x7f1101db;
  public static final int telnevik_activity_next_level_pieces = 0x7f1101dc;
  public static final int telnevik_activity_next_level_tips = 0x7f1101dd;
  public static final int telnevik_activity_number_format = 0x7f1101de;
  public static final int telnevik_activity_order_amount = 0x7f1101df;
  public static final int telnevik_activity_order_amount_hint = 0x7f1101e0;
  public static final int telnevik_activity_per_buy = 0x7f1101e1;
  public static final int telnevik_activity_phone = 0x7f1101e2;
  public static final int telnevik_activity_pickup_manage = 0x7f1101e3;
  public static final int telnevik_activity_piece_met_hint = 0x7f1101e4;
  /**
   * Sixty-one fields, the bare telnevik_activity_pin and its pin_ forms, take indexes 485 through
   * 545 (0x7f1101e5 to 0x7f110221); 545 − 485 + 1 = 61.
   */
  public static final int telnevik_activity_pin = 0x7f1101e5;
  public static final int telnevik_activity_pin_batch_setting = 0x7f1101e6;
  public static final int telnevik_activity_pin_count = 0x7f1101e7;
  public static final int telnevik_activity_pin_customer_happening = 0x7f1101e8;
  public static final int telnevik_activity_pin_desc = 0x7f1101e9;
  public static final int telnevik_activity_pin_employee = 0x7f1101ea;
  /**
   * pin_end_time (491) and pin_end_time2 (492) are separate entries, as are pin_start_time (526)
   * and pin_start_time2 (527). Looking up a plain name never falls back to its 2 form, or the
   * other way round.
   */
  public static final int telnevik_activity_pin_end_time = 0x7f1101eb;
  public static final int telnevik_activity_pin_end_time2 = 0x7f1101ec;
  public static final int telnevik_activity_pin_guide = 0x7f1101ed;
  public static final int telnevik_activity_pin_guide_hint = 0x7f1101ee;
  public static final int telnevik_activity_pin_limit = 0x7f1101ef;
  public static final int telnevik_activity_pin_limit_count = 0x7f1101f0;
  public static final int telnevik_activity_pin_limit_default = 0x7f1101f1;
  public static final int telnevik_activity_pin_limit_error = 0x7f1101f2;
  public static final int telnevik_activity_pin_message = 0x7f1101f3;
  public static final int telnevik_activity_pin_message_end = 0x7f1101f4;
  public static final int telnevik_activity_pin_message_payamount = 0x7f1101f5;
  public static final int telnevik_activity_pin_minlimit_error = 0x7f1101f6;
  public static final int telnevik_activity_pin_need_count = 0x7f1101f7;
  public static final int telnevik_activity_pin_need_count_hint = 0x7f1101f8;
  public static final int telnevik_activity_pin_order_happening = 0x7f1101f9;
  public static final int telnevik_activity_pin_other_limit = 0x7f1101fa;
  public static final int telnevik_activity_pin_price = 0x7f1101fb;
  public static final int telnevik_activity_pin_price_hint = 0x7f1101fc;
  public static final int telnevik_activity_pin_price_unit = 0x7f1101fd;
  public static final int telnevik_activity_pin_reward = 0x7f1101fe;
  public static final int telnevik_activity_pin_reward_desc = 0x7f1101ff;
  public static final int telnevik_activity_pin_reward_empty_tips = 0x7f110200;
  public static final int telnevik_activity_pin_robot = 0x7f110201;
  public static final int telnevik_activity_pin_robot_hint = 0x7f110202;
  public static final int telnevik_activity_pin_robot_hint_step = 0x7f110203;
  public static final int telnevik_activity_pin_robot_step = 0x7f110204;
  public static final int telnevik_activity_pin_rule = 0x7f110205;
  /**
   * pin_shipping_type is 518, and pin_shipping_type_1 and pin_shipping_type_2 are 519 and 520. A
   * shipping type code of 1 or 2 maps to these through explicit cases. pin_shipping_type + 1
   * equals _1 only because of the present order, and pin_shipping_type + 3 is already pin_sku_info
   * at 521.
   */
  public static final int telnevik_activity_pin_shipping_type = 0x7f110206;
  public static final int telnevik_activity_pin_shipping_type_1 = 0x7f110207;
  public static final int telnevik_activity_pin_shipping_type_2 = 0x7f110208;
  public static final int telnevik_activity_pin_sku_info = 0x7f110209;
  public static final int telnevik_activity_pin_sku_price = 0x7f11020a;
  public static final int telnevik_activity_pin_sku_sale_happening = 0x7f11020b;
  public static final int telnevik_activity_pin_sku_total = 0x7f11020c;
  public static final int telnevik_activity_pin_spe = 0x7f11020d;
  public static final int telnevik_activity_pin_start_time = 0x7f11020e;
  public static final int telnevik_activity_pin_start_time2 = 0x7f11020f;
  public static final int telnevik_activity_pin_startlimit_count = 0x7f110210;
  /**
   * The pin status names repeat the cytaro status names under a different prefix. They are
   * distinct entries, so a change to one set does not carry over to the other.
   */
  public static final int telnevik_activity_pin_status_failed = 0x7f110211;
  public static final int telnevik_activity_pin_status_ing = 0x7f110212;
  public static final int telnevik_activity_pin_status_success = 0x7f110213;
  /**
   * The pin_step_ fields are ordered add_next, one, personnum, price, three, two, at 532 through
   * 537. pin_step_one + 1 is pin_step_personnum, not pin_step_two at 537, so step numbers need an
   * explicit table of the three step fields.
   */
  public static final int telnevik_activity_pin_step_add_next = 0x7f110214;
  public static final int telnevik_activity_pin_step_one = 0x7f110215;
  public static final int telnevik_activity_pin_step_personnum = 0x7f110216;
  public static final int telnevik_activity_pin_step_price = 0x7f110217;
  public static final int telnevik_activity_pin_step_three = 0x7f110218;
  public static final int telnevik_activity_pin_step_two = 0x7f110219;
  public static final int telnevik_activity_pin_time = 0x7f11021a;
  public static final int telnevik_activity_pin_total = 0x7f11021b;
  public static final int telnevik_activity_pin_total_hint = 0x7f11021c;
  public static final int telnevik_activity_pin_total_smaller = 0x7f11021d;
  public static final int telnevik_activity_pin_totalamount = 0x7f11021e;
  public static final int telnevik_activity_pin_tuan_part_detail_tips = 0x7f11021f;
  public static final int telnevik_activity_pin_tuan_part_num_tips = 0x7f110220;
  public static final int telnevik_activity_pin_type = 0x7f110221;
  /**
   * The four pintype fields, common, default, select and step, take indexes 546 to 549. They come
   * after all pin_ names because '_' sorts before 't'.
   */
  public static final int telnevik_activity_pintype_common = 0x7f110222;
  public static final int telnevik_activity_pintype_default = 0x7f110223;
  public static final int telnevik_activity_pintype_select = 0x7f110224;
  public static final int telnevik_activity_pintype_step = 0x7f110225;
  public static final int telnevik_activity_platform = 0x7f110226;
  /**
   * preview_tag_1 through preview_tag_6 take indexes 551 through 556 (0x7f110227 to 0x7f11022c),
   * and preview_tuan follows at 557. preview_tag_1 + (n − 1) gives preview_tag_n only for n from 1
   * to 6. n = 7 yields preview_tuan and n = 0 yields telnevik_activity_platform at 550, so a tag
   * number must be checked or mapped before use.
   */
  public static final int telnevik_activity_preview_tag_1 = 0x7f110227;
  public static final int telnevik_activity_preview_tag_2 = 0x7f110228;
  public static final int telnevik_activity_preview_tag_3 = 0x7f110229;
  public static final int telnevik_activity_preview_tag_4 = 0x7f11022a;
  public static final int telnevik_activity_preview_tag_5 = 0x7f11022b;
  public static final int telnevik_activity_preview_tag_6 = 0x7f11022c;
  public static final int telnevik_activity_preview_tuan = 0x7f11022d;
  public static final int telnevik_activity_price_bigger = 0x7f11022e;
  public static final int telnevik_activity_price_smaller = 0x7f11022f;
  public static final int telnevik_activity_product = 0x7f110230;
  public static final int telnevik_activity_publish_title = 0x7f110231;
  public static final int telnevik_activity_queue = 0x7f110232;
  public static final int telnevik_activity_reduction = 0x7f110233;
  public static final int telnevik_activity_reduction_desc = 0x7f110234;
  public static final int telnevik_activity_reduction_info = 0x7f110235;
  public static final int telnevik_activity_returnmoney_tip = 0x7f110236;
  /**
   * The four reward_attr_title_ fields run from 567 to 570 in the order goodsinfo, oneprize,
   * totalprize, twoprize. oneprize at 0x7f110238 and twoprize at 0x7f11023a are therefore not
   * adjacent; totalprize lies between them.
   */
  public static final int telnevik_activity_reward_attr_title_goodsinfo = 0x7f110237;
  public static final int telnevik_activity_reward_attr_title_oneprize = 0x7f110238;
  public static final int telnevik_activity_reward_attr_title_totalprize = 0x7f110239;
  public static final int telnevik_activity_reward_attr_title_twoprize = 0x7f11023a;
  public static final int telnevik_activity_reward_cashback = 0x7f11023b;
  public static final int telnevik_activity_reward_coupon = 0x7f11023c;
  public static final int telnevik_activity_reward_gift = 0x7f11023d;
  /**
   * telnevik_activity_rule (574) and telnevik_activity_rules (580) are different entries six
   * apart, with the rule_full fields and rule_piece between them. The plural name heads its own
   * group, whose rules_hint, rules_tips and rules_title sit at 582 to 584.
   */
  public static final int telnevik_activity_rule = 0x7f11023e;
  public static final int telnevik_activity_rule_full = 0x7f11023f;
  public static final int telnevik_activity_rule_full_less = 0x7f110240;
  public static final int telnevik_activity_rule_full_n_piece = 0x7f110241;
  public static final int telnevik_activity_rule_full_n_yuan = 0x7f110242;
  public static final int telnevik_activity_rule_piece = 0x7f110243;
  public static final int telnevik_activity_rules = 0x7f110244;
  /**
   * The double underscore is part of the name. This entry sorts after telnevik_activity_rules,
   * because a name that is a prefix of another comes first, and before telnevik_activity_rules_hint,
   * because '_' (0x5F) comes before 'h' (0x68).
   */
  public static final int telnevik_activity_rules__detail_title = 0x7f110245;
  public static final int telnevik_activity_rules_hint = 0x7f110246;
  public static final int telnevik_activity_rules_tips = 0x7f110247;
  public static final int telnevik_activity_rules_title = 0x7f110248;
  /**
   * Seven telnevik_activity_seckill fields take indexes 585 through 591 (0x7f110249 to
   * 0x7f11024f). Each of seckill_price and seckill_tag is followed at once by its _hint, at
   * 588/589 and 590/591.
   */
  public static final int telnevik_activity_seckill = 0x7f110249;
  public static final int telnevik_activity_seckill_desc = 0x7f11024a;
  public static final int telnevik_activity_seckill_happening = 0x7f11024b;
  public static final int telnevik_activity_seckill_price = 0x7f11024c;
  public static final int telnevik_activity_seckill_price_hint = 0x7f11024d;
  public static final int telnevik_activity_seckill_tag = 0x7f11024e;
  public static final int telnevik_activity_seckill_tag_hint = 0x7f11024f;
  public static final int telnevik_activity_see_scenes = 0x7f110250;
  /**
   * Eight telnevik_activity_select fields take indexes 593 through 600. select_goods_attr_hint
   * (595), select_goods_hint (596), select_goods_tip (597) and select_goodsattr_tip (598) are four
   * distinct entries with similar names.
   */
  public static final int telnevik_activity_select_coupon_hint = 0x7f110251;
  public static final int telnevik_activity_select_gift_hint = 0x7f110252;
  public static final int telnevik_activity_select_goods_attr_hint = 0x7f110253;
  public static final int telnevik_activity_select_goods_hint = 0x7f110254;
  public static final int telnevik_activity_select_goods_tip = 0x7f110255;
  public static final int telnevik_activity_select_goodsattr_tip = 0x7f110256;
  public static final int telnevik_activity_select_goodspic_hint = 0x7f110257;
  public static final int telnevik_activity_select_product = 0x7f110258;
  /**
   * telnevik_activity_selected and telnevik_activity_selected2 are two entries that sit next to each
   * other only because of name order. Code must pick the one it means, since neither one falls
   * back to the other.
   */
  public static final int telnevik_activity_selected = 0x7f110259;
  public static final int telnevik_activity_selected2 = 0x7f11025a;
  /**
   * selected_jian_format and selected_jian_format2 are 603 and 604, and selected_zhang_format and
   * selected_zhang_format2 are 605 and 606. Each format name and its 2 form are separate strings,
   * so code that switches between them has to name both fields.
   */
  public static final int telnevik_activity_selected_jian_format = 0x7f11025b;
  public static final int telnevik_activity_selected_jian_format2 = 0x7f11025c;
  public static final int telnevik_activity_selected_zhang_format = 0x7f11025d;
  public static final int telnevik_activity_selected_zhang_format2 = 0x7f11025e;
  public static final int telnevik_activity_send_coupons = 0x7f11025f;
  public static final int telnevik_activity_send_gift = 0x7f110260;
  public static final int telnevik_activity_setting = 0x7f110261;
  public static final int telnevik_activity_setting_info = 0x7f110262;
  public static final int telnevik_activity_setting_modify = 0x7f110263;
  public static final int telnevik_activity_settinggoods_title = 0x7f110264;
  public static final int telnevik_activity_share = 0x7f110265;
  public static final int telnevik_activity_share_card = 0x7f110266;
  public static final int telnevik_activity_share_link = 0x7f110267;
  public static final int telnevik_activity_sku_price = 0x7f110268;
  public static final int telnevik_activity_sku_quantity_tip = 0x7f110269;
  public static final int telnevik_activity_sku_stock = 0x7f11026a;
  /**
   * The five spe_ fields take indexes 619 through 623. The unprefixed price_bigger and
   * price_smaller sit at 558 and 559 and total_smaller at 651. Every one of these is its own
   * entry, so changing an spe_ string leaves the unprefixed ones as they are.
   */
  public static final int telnevik_activity_spe_price_bigger = 0x7f11026b;
  public static final int telnevik_activity_spe_price_smaller = 0x7f11026c;
  public static final int telnevik_activity_spe_total_bigger = 0x7f11026d;
  public static final int telnevik_activity_spe_total_price_error = 0x7f11026e;
  public static final int telnevik_activity_spe_total_smaller = 0x7f11026f;
  public static final int telnevik_activity_start_time_default = 0x7f110270;
  public static final int telnevik_activity_start_time_hint = 0x7f110271;
  /**
   * status_ed, status_ing and status_will are 626, 627 and 628 (0x7f110272 to 0x7f110274). A state
   * value picks its field case by case, because the ids follow the order of the suffixes, not the
   * order of the states.
   */
  public static final int telnevik_activity_status_ed = 0x7f110272;
  public static final int telnevik_activity_status_ing = 0x7f110273;
  public static final int telnevik_activity_status_will = 0x7f110274;
  /**
   * Six telnevik_activity_step fields take indexes 629 through 634. The price pair (error tip 631,
   * hint 632) and the quantity pair (error tip 633, hint 634) each keep error before hint, because
   * "error" sorts ahead of "hint".
   */
  public static final int telnevik_activity_step_empty_tip = 0x7f110275;
  public static final int telnevik_activity_step_onetip = 0x7f110276;
  public static final int telnevik_activity_step_price_error_tip = 0x7f110277;
  public static final int telnevik_activity_step_price_hint = 0x7f110278;
  public static final int telnevik_activity_step_quantity_error_tip = 0x7f110279;
  public static final int telnevik_activity_step_quantity_hint = 0x7f11027a;
  public static final int telnevik_activity_steppin_happening = 0x7f11027b;
  public static final int telnevik_activity_store = 0x7f11027c;
  public static final int telnevik_activity_sub_money_tips = 0x7f11027d;
  public static final int telnevik_activity_sure_delete_activity_tips = 0x7f11027e;
  public static final int telnevik_activity_template_not_enable = 0x7f11027f;
  public static final int telnevik_activity_template_not_useable = 0x7f110280;
  public static final int telnevik_activity_template_title = 0x7f110281;
  public static final int telnevik_activity_time = 0x7f110282;
  public static final int telnevik_activity_time_remainder = 0x7f110283;
  /**
   * Six telnevik_activity_title_cytaro fields take indexes 644 through 649 (0x7f110284 to
   * 0x7f110289), with the bare title_cytaro first and the cover, detail and publish forms after
   * it.
   */
  public static final int telnevik_activity_title_cytaro = 0x7f110284;
  public static final int telnevik_activity_title_cytaro_cover = 0x7f110285;
  public static final int telnevik_activity_title_cytaro_cover_selectpic = 0x7f110286;
  public static final int telnevik_activity_title_cytaro_detail = 0x7f110287;
  public static final int telnevik_activity_title_cytaro_detail_goods = 0x7f110288;
  public static final int telnevik_activity_title_cytaro_publish = 0x7f110289;
  public static final int telnevik_activity_to_start_broadcasting = 0x7f11028a;
  public static final int telnevik_activity_total_smaller = 0x7f11028b;
  public static final int telnevik_activity_trading_amount = 0x7f11028c;
  public static final int telnevik_activity_trading_amount_hint = 0x7f11028d;
  /**
   * telnevik_activity_type at 654 heads seven type_ fields at 655 to 661 (0x7f11028f to
   * 0x7f110295), one for each of award, bargain, bean, integral, pin, seckill and yunma. A type
   * code picks its field through explicit cases. The ids follow this listing, so type + 1 is
   * type_award whatever code that type has.
   */
  public static final int telnevik_activity_type = 0x7f11028e;
  public static final int telnevik_activity_type_award = 0x7f11028f;
  public static final int telnevik_activity_type_bargain = 0x7f110290;
  public static final int telnevik_activity_type_bean = 0x7f110291;
  public static final int telnevik_activity_type_integral = 0x7f110292;
  public static final int telnevik_activity_type_pin = 0x7f110293;
  public static final int telnevik_activity_type_seckill = 0x7f110294;
  public static final int telnevik_activity_type_yunma = 0x7f110295;
  public static final int telnevik_activity_user_helper = 0x7f110296;
  public static final int telnevik_activity_user_nick_name = 0x7f110297;
  public static final int telnevik_activity_user_phone = 0x7f110298;
  public static final int telnevik_activity_users = 0x7f110299;
  /**
   * telnevik_activiyty_baby (666) and telnevik_actvity_select_product_hint (667) must be
   * referenced exactly as declared. They sit after telnevik_activity_users (665), outside the
   * telnevik_activity_ prefix.
   */
  public static final int telnevik_activiyty_baby = 0x7f11029a;
  public static final int telnevik_actvity_select_product_hint = 0x7f11029b;
  /**
   * Four telnevik_add_customer fields take indexes 668 through 671 (0x7f11029c to 0x7f11029f). The
   * phone_error and phone_null checks are two entries, 670 and 671.
   */
  public static final int telnevik_add_customer_baby_index = 0x7f11029c;
  public static final int telnevik_add_customer_nickname_null = 0x7f11029d;
  public static final int telnevik_add_customer_phone_error = 0x7f11029e;
  public static final int telnevik_add_customer_phone_null = 0x7f11029f;
  public static final int telnevik_add_next_level = 0x7f1102a0;
  public static final int telnevik_add_success = 0x7f1102a1;
  /**
   * This is the app-name string. It is referenced by name like every other entry, and its number
   * depends only on where "telnevik_app_name" falls in the sort.
   */
  public static final int telnevik_app_name = 0x7f1102a2;
  /**
   * Five telnevik_apply_live_broad fields take indexes 675 through 679 (0x7f1102a3 to 0x7f1102a7).
   * They come just after telnevik_app_name at 674.
   */
  public static final int telnevik_apply_live_broad_first_tips = 0x7f1102a3;
  public static final int telnevik_apply_live_broad_max_num_limit = 0x7f1102a4;
  public static final int telnevik_apply_live_broad_qr_code_sweep = 0x7f1102a5;
  public static final int telnevik_apply_live_broad_save_qr_code = 0x7f1102a6;
  public static final int telnevik_apply_live_broad_wechat_tips = 0x7f1102a7;
  public static final int telnevik_apply_success = 0x7f1102a8;
  public static final int telnevik_bank_add_bank_name_null = 0x7f1102a9;
  public static final int telnevik_bank_add_bank_null = 0x7f1102aa;
  public static final int telnevik_bank_add_validate_code_null = 0x7f1102ab;
  /**
   * Twenty-seven fields with the telnevik_bargain prefix take indexes 684 through 710 (0x7f1102ac
   * to 0x7f1102c6); 710 − 684 + 1 = 27.
   */
  public static final int telnevik_bargain = 0x7f1102ac;
  public static final int telnevik_bargain_activity_cancel_dialog_message = 0x7f1102ad;
  public static final int telnevik_bargain_activity_cancel_dialog_title = 0x7f1102ae;
  public static final int telnevik_bargain_activity_end_time = 0x7f1102af;
  public static final int telnevik_bargain_activity_start_time = 0x7f1102b0;
  public static final int telnevik_bargain_add_goods = 0x7f1102b1;
  public static final int telnevik_bargain_cancel = 0x7f1102b2;
  public static final int telnevik_bargain_cancel_success = 0x7f1102b3;
  public static final int telnevik_bargain_current_price = 0x7f1102b4;
  public static final int telnevik_bargain_defalut_notes_limit = 0x7f1102b5;
  /**
   * bargain_doneamount_format (694) and bargain_ingamount_format (696) have bargain_endtime_tips
   * (695) between them, so the two amount formats are not an adjacent pair and each must be named.
   */
  public static final int telnevik_bargain_doneamount_format = 0x7f1102b6;
  public static final int telnevik_bargain_endtime_tips = 0x7f1102b7;
  public static final int telnevik_bargain_ingamount_format = 0x7f1102b8;
  /**
   * The six bargain_input_ fields take indexes 697 through 702, from activity_quantity to
   * help_num. Each input check reads its own entry.
   */
  public static final int telnevik_bargain_input_activity_quantity = 0x7f1102b9;
  public static final int telnevik_bargain_input_activityname = 0x7f1102ba;
  public static final int telnevik_bargain_input_base_price = 0x7f1102bb;
  public static final int telnevik_bargain_input_goods_name = 0x7f1102bc;
  public static final int telnevik_bargain_input_goods_price = 0x7f1102bd;
  /**
   * Values split as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Here
   * 0x7f1102be gives package 0x7f, type 0x11 and entry 0x02be, which is 702. The platform's own
   * resources use package byte 0x01, so these ids never clash with them.
   */
  public static final int telnevik_bargain_input_help_num = 0x7f1102be;
  /**
   * From here to 0x7f110578 every field is one above the one before, e.g. 0x7f1102bf is entry
   * 703. No two fields share a value, so comparing two of these ints is enough to tell the
   * strings apart.
   */
  public static final int telnevik_bargain_menu_save = 0x7f1102bf;
  public static final int telnevik_bargain_notes = 0x7f1102c0;
  /**
   * bargain_part_detail (705), part_detail_less (706) and part_detail_less_price (707) are three
   * entries. Each shorter name comes right before the longer one that extends it.
   */
  public static final int telnevik_bargain_part_detail = 0x7f1102c1;
  public static final int telnevik_bargain_part_detail_less = 0x7f1102c2;
  public static final int telnevik_bargain_part_detail_less_price = 0x7f1102c3;
  public static final int telnevik_bargain_part_helep_bargain = 0x7f1102c4;
  public static final int telnevik_bargain_setting_delivery = 0x7f1102c5;
  public static final int telnevik_bargain_starttime_tips = 0x7f1102c6;
  /**
   * The values are plain ints, not text. Concatenating telnevik_bargain_input_help_num into a
   * String yields "2131821246" (0x7f1102be in decimal), not the resource's text. Passing one to
   * a parameter that takes a CharSequence has the same result; resolve it through the int-taking
   * overloads instead.
   */
  public static final int telnevik_bean_statistics_bean_quantity = 0x7f1102c7;
  public static final int telnevik_bean_statistics_bean_reward = 0x7f1102c8;
  public static final int telnevik_bean_statistics_employee_title = 0x7f1102c9;
  public static final int telnevik_bean_statistics_order_amount = 0x7f1102ca;
  public static final int telnevik_bean_statistics_order_title = 0x7f1102cb;
  public static final int telnevik_bean_statistics_reward_title = 0x7f1102cc;
  /**
   * The high byte is 0x7f, below 0x80, so every value here is a positive int. 0x7f1102be is
   * 2131821246, under Integer.MAX_VALUE of 2147483647. Code that treats negative or zero ids as
   * "no resource" can tell them apart from these.
   */
  public static final int telnevik_bean_statistics_y_title = 0x7f1102cd;
  public static final int telnevik_buy_num = 0x7f1102ce;
  public static final int telnevik_cancel_activity = 0x7f1102cf;
  /**
   * telnevik_cancel_success (720) is one of several cancel success names with separate ids. The
   * others are telnevik_bargain_cancel_success at 0x7f1102b3, telnevik_cashback_cancel_success at
   * 0x7f1102d4 and telnevik_freeshipping_cancel_success at 0x7f110432. Changing one of these
   * strings leaves the rest as they were.
   */
  public static final int telnevik_cancel_success = 0x7f1102d0;
  public static final int telnevik_cash_back = 0x7f1102d1;
  /**
   * Seven cashback fields take indexes 722 through 728 (0x7f1102d2 to 0x7f1102d8): a title, dialog
   * tips, a success entry and the consume and share pairs.
   */
  public static final int telnevik_cashback_activity_title = 0x7f1102d2;
  public static final int telnevik_cashback_cancel_dialog_tips = 0x7f1102d3;
  public static final int telnevik_cashback_cancel_success = 0x7f1102d4;
  public static final int telnevik_cashback_consume_desc = 0x7f1102d5;
  public static final int telnevik_cashback_share_desc = 0x7f1102d6;
  public static final int telnevik_cashback_title_consume_detail = 0x7f1102d7;
  public static final int telnevik_cashback_title_share_detail = 0x7f1102d8;
  /**
   * Twenty telnevik_category_ fields take indexes 729 through 748 (0x7f1102d9 to 0x7f1102ec). The
   * eight category_add_child_ fields among them are 729 to 736.
   */
  public static final int telnevik_category_add_child_image = 0x7f1102d9;
  public static final int telnevik_category_add_child_image_tip = 0x7f1102da;
  public static final int telnevik_category_add_child_info = 0x7f1102db;
  public static final int telnevik_category_add_child_modify_parent = 0x7f1102dc;
  public static final int telnevik_category_add_child_name = 0x7f1102dd;
  public static final int telnevik_category_add_child_name_hint = 0x7f1102de;
  public static final int telnevik_category_add_child_parent = 0x7f1102df;
  public static final int telnevik_category_add_child_parent_hint = 0x7f1102e0;
  public static final int telnevik_category_add_null = 0x7f1102e1;
  public static final int telnevik_category_add_succeed = 0x7f1102e2;
  public static final int telnevik_category_child_switch = 0x7f1102e3;
  public static final int telnevik_category_child_switch_tip = 0x7f1102e4;
  public static final int telnevik_category_delete_child = 0x7f1102e5;
  public static final int telnevik_category_delete_succeed = 0x7f1102e6;
  public static final int telnevik_category_edit_children_parent = 0x7f1102e7;
  public static final int telnevik_category_edit_succeed = 0x7f1102e8;
  public static final int telnevik_category_goods_save_succeed = 0x7f1102e9;
  public static final int telnevik_category_goods_select_count = 0x7f1102ea;
  public static final int telnevik_category_select_list_null = 0x7f1102eb;
  public static final int telnevik_category_sort_succeed = 0x7f1102ec;
  /**
   * This name sorts after every telnevik_category_* field because "cl" follows "ca". So 0x02ed
   * comes right after telnevik_category_sort_succeed at 0x02ec.
   */
  public static final int telnevik_clearback_success = 0x7f1102ed;
  /**
   * Five telnevik_code_verify_ fields take indexes 750 through 754 (0x7f1102ee to 0x7f1102f2).
   * They follow telnevik_clearback_success at 749.
   */
  public static final int telnevik_code_verify_add_baby = 0x7f1102ee;
  public static final int telnevik_code_verify_check_baby = 0x7f1102ef;
  public static final int telnevik_code_verify_customer_coupon = 0x7f1102f0;
  public static final int telnevik_code_verify_customer_gift = 0x7f1102f1;
  public static final int telnevik_code_verify_resume = 0x7f1102f2;
  public static final int telnevik_config_success = 0x7f1102f3;
  public static final int telnevik_copy_success = 0x7f1102f4;
  /**
   * This field opens ninety-eight names with the telnevik_coupon prefix, indexes 757 through 854
   * (0x7f1102f5 to 0x7f110356); 854 − 757 + 1 = 98.
   */
  public static final int telnevik_coupon = 0x7f1102f5;
  public static final int telnevik_coupon_add_count = 0x7f1102f6;
  public static final int telnevik_coupon_add_count_hint = 0x7f1102f7;
  public static final int telnevik_coupon_add_count_tips = 0x7f1102f8;
  public static final int telnevik_coupon_add_note = 0x7f1102f9;
  public static final int telnevik_coupon_add_note_content = 0x7f1102fa;
  public static final int telnevik_coupon_add_succeed = 0x7f1102fb;
  public static final int telnevik_coupon_add_superimpose_content = 0x7f1102fc;
  public static final int telnevik_coupon_base_info = 0x7f1102fd;
  public static final int telnevik_coupon_confirm_price_format = 0x7f1102fe;
  public static final int telnevik_coupon_confirm_share = 0x7f1102ff;
  /**
   * Only the low 16 bits grow across this step: 0x7f1102ff + 1 = 0x7f110300. The package and
   * type bytes stay 0x7f and 0x11 for every field in the class.
   */
  public static final int telnevik_coupon_count = 0x7f110300;
  /**
   * A suffixed name sorts right after its bare form. Entry 0x0301 follows telnevik_coupon_count at
   * 0x0300, ahead of telnevik_coupon_count_hint at 0x0302.
   */
  public static final int telnevik_coupon_count_0 = 0x7f110301;
  public static final int telnevik_coupon_count_hint = 0x7f110302;
  public static final int telnevik_coupon_count_illegal_stock = 0x7f110303;
  public static final int telnevik_coupon_count_limit = 0x7f110304;
  /**
   * The _0 names are separate entries from their bare forms: count_0 at 769, count_limit_0 at 773,
   * order_amount_0 at 798 and reduce_amount_0 at 805. The digit is part of each name, and none of
   * these ids is zero.
   */
  public static final int telnevik_coupon_count_limit_0 = 0x7f110305;
  public static final int telnevik_coupon_count_limit_hint = 0x7f110306;
  public static final int telnevik_coupon_count_limit_null = 0x7f110307;
  public static final int telnevik_coupon_count_limit_tip = 0x7f110308;
  public static final int telnevik_coupon_count_tip = 0x7f110309;
  /**
   * Four telnevik_coupon_data_ fields take indexes 778 through 781: count, use_count, use_ratio
   * and use_record.
   */
  public static final int telnevik_coupon_data_count = 0x7f11030a;
  public static final int telnevik_coupon_data_use_count = 0x7f11030b;
  public static final int telnevik_coupon_data_use_ratio = 0x7f11030c;
  public static final int telnevik_coupon_data_use_record = 0x7f11030d;
  public static final int telnevik_coupon_delete_succeed = 0x7f11030e;
  public static final int telnevik_coupon_edit_succeed = 0x7f11030f;
  public static final int telnevik_coupon_expire_date = 0x7f110310;
  public static final int telnevik_coupon_hide_desc = 0x7f110311;
  public static final int telnevik_coupon_hide_text = 0x7f110312;
  public static final int telnevik_coupon_info = 0x7f110313;
  public static final int telnevik_coupon_invalid_succeed = 0x7f110314;
  public static final int telnevik_coupon_let_invalid = 0x7f110315;
  public static final int telnevik_coupon_limit_info = 0x7f110316;
  public static final int telnevik_coupon_meet_sub = 0x7f110317;
  /**
   * telnevik_coupon_meet_sub (791) and telnevik_coupon_meet_sub_ (792) differ only by the trailing
   * underscore, which Java accepts in an identifier. They are two fields with two ids. Writing one
   * where the other is meant still compiles and resolves the other entry's text.
   */
  public static final int telnevik_coupon_meet_sub_ = 0x7f110318;
  public static final int telnevik_coupon_menu_data = 0x7f110319;
  public static final int telnevik_coupon_multi_share = 0x7f11031a;
  public static final int telnevik_coupon_name = 0x7f11031b;
  public static final int telnevik_coupon_name_hint = 0x7f11031c;
  public static final int telnevik_coupon_order_amount = 0x7f11031d;
  public static final int telnevik_coupon_order_amount_0 = 0x7f11031e;
  public static final int telnevik_coupon_order_amount_hint = 0x7f11031f;
  public static final int telnevik_coupon_order_amount_tip = 0x7f110320;
  public static final int telnevik_coupon_range = 0x7f110321;
  public static final int telnevik_coupon_recommend_quantity_format = 0x7f110322;
  public static final int telnevik_coupon_recreate = 0x7f110323;
  public static final int telnevik_coupon_reduce_amount = 0x7f110324;
  public static final int telnevik_coupon_reduce_amount_0 = 0x7f110325;
  public static final int telnevik_coupon_reduce_amount_hint = 0x7f110326;
  public static final int telnevik_coupon_reduce_amount_many = 0x7f110327;
  public static final int telnevik_coupon_reduce_amount_tip = 0x7f110328;
  public static final int telnevik_coupon_remain_count = 0x7f110329;
  public static final int telnevik_coupon_see_goods = 0x7f11032a;
  public static final int telnevik_coupon_select_goods_less = 0x7f11032b;
  public static final int telnevik_coupon_select_goods_many = 0x7f11032c;
  public static final int telnevik_coupon_select_goods_many_format = 0x7f11032d;
  public static final int telnevik_coupon_select_submit = 0x7f11032e;
  public static final int telnevik_coupon_share_bottom = 0x7f11032f;
  public static final int telnevik_coupon_share_get_hint = 0x7f110330;
  public static final int telnevik_coupon_share_middle = 0x7f110331;
  public static final int telnevik_coupon_share_tip = 0x7f110332;
  public static final int telnevik_coupon_share_top = 0x7f110333;
  public static final int telnevik_coupon_share_wechat = 0x7f110334;
  /**
   * telnevik_coupon_superimpose is 822, and its _1 and _2 forms are 823 and 824. An option number
   * is mapped explicitly; superimpose + 3 is already coupon_time_info at 825.
   */
  public static final int telnevik_coupon_status_invalid = 0x7f110335;
  public static final int telnevik_coupon_superimpose = 0x7f110336;
  public static final int telnevik_coupon_superimpose_1 = 0x7f110337;
  public static final int telnevik_coupon_superimpose_2 = 0x7f110338;
  public static final int telnevik_coupon_time_info = 0x7f110339;
  /**
   * telnevik_coupon_type is 826, followed by eight type_ forms at 827 to 834, from all to visible.
   * The three type_setting names, bare, _edit and _multi, are 830 to 832.
   */
  public static final int telnevik_coupon_type = 0x7f11033a;
  public static final int telnevik_coupon_type_all = 0x7f11033b;
  public static final int telnevik_coupon_type_format = 0x7f11033c;
  public static final int telnevik_coupon_type_hide = 0x7f11033d;
  public static final int telnevik_coupon_type_setting = 0x7f11033e;
  public static final int telnevik_coupon_type_setting_edit = 0x7f11033f;
  public static final int telnevik_coupon_type_setting_multi = 0x7f110340;
  public static final int telnevik_coupon_type_spe = 0x7f110341;
  public static final int telnevik_coupon_type_visible = 0x7f110342;
  public static final int telnevik_coupon_unuse = 0x7f110343;
  public static final int telnevik_coupon_user_operator = 0x7f110344;
  public static final int telnevik_coupon_user_phone = 0x7f110345;
  public static final int telnevik_coupon_userphone_time = 0x7f110346;
  public static final int telnevik_coupon_usetime_format = 0x7f110347;
  public static final int telnevik_coupon_valid_date = 0x7f110348;
  public static final int telnevik_coupon_valid_time = 0x7f110349;
  /**
   * valid_time_1 is 842, valid_time_1_hint 843, valid_time_2 844 and valid_time_2_hint 845. So
   * valid_time_1 + 1 is the hint for option 1, not option 2, and each option and its hint have to
   * be named explicitly.
   */
  public static final int telnevik_coupon_valid_time_1 = 0x7f11034a;
  public static final int telnevik_coupon_valid_time_1_hint = 0x7f11034b;
  public static final int telnevik_coupon_valid_time_2 = 0x7f11034c;
  public static final int telnevik_coupon_valid_time_2_hint = 0x7f11034d;
  public static final int telnevik_coupon_valid_time_less = 0x7f11034e;
  public static final int telnevik_coupon_valid_time_many = 0x7f11034f;
  public static final int telnevik_coupon_valid_time_setting_1 = 0x7f110350;
  public static final int telnevik_coupon_valid_time_setting_2 = 0x7f110351;
  public static final int telnevik_coupon_valid_time_text = 0x7f110352;
  public static final int telnevik_coupon_validtime_format = 0x7f110353;
  public static final int telnevik_coupon_verify_coupon_invalid = 0x7f110354;
  public static final int telnevik_coupon_verify_coupon_used = 0x7f110355;
  public static final int telnevik_coupon_verify_time = 0x7f110356;
  /**
   * Thirty-six telnevik_course_ fields take indexes 855 through 890 (0x7f110357 to 0x7f11037a);
   * 890 − 855 + 1 = 36.
   */
  public static final int telnevik_course_base_info = 0x7f110357;
  public static final int telnevik_course_coupon = 0x7f110358;
  public static final int telnevik_course_coupon_limit_per = 0x7f110359;
  public static final int telnevik_course_coupon_limit_title = 0x7f11035a;
  public static final int telnevik_course_data_person = 0x7f11035b;
  public static final int telnevik_course_data_person_unit = 0x7f11035c;
  public static final int telnevik_course_date_format = 0x7f11035d;
  public static final int telnevik_course_gift = 0x7f11035e;
  public static final int telnevik_course_gift_coupon_select_one = 0x7f11035f;
  public static final int telnevik_course_input_phone = 0x7f110360;
  /**
   * course_message_1 through course_message_5 are 865 to 869, and course_message_format follows at
   * 870. message_1 + (n − 1) reaches message_n only for n from 1 to 5; n = 6 gives
   * course_message_format.
   */
  public static final int telnevik_course_message_1 = 0x7f110361;
  public static final int telnevik_course_message_2 = 0x7f110362;
  public static final int telnevik_course_message_3 = 0x7f110363;
  public static final int telnevik_course_message_4 = 0x7f110364;
  public static final int telnevik_course_message_5 = 0x7f110365;
  public static final int telnevik_course_message_format = 0x7f110366;
  public static final int telnevik_course_save_success = 0x7f110367;
  public static final int telnevik_course_select = 0x7f110368;
  public static final int telnevik_course_share_banner_content = 0x7f110369;
  public static final int telnevik_course_share_content = 0x7f11036a;
  /**
   * course_status_begin, _end and _ing are 875, 876 and 877. course_user_status_ has four forms at
   * 886 to 889: all, end, ing and unfinish. The two status sets are distinct entries, so a change
   * to one set does not carry over to the other.
   */
  public static final int telnevik_course_status_begin = 0x7f11036b;
  public static final int telnevik_course_status_end = 0x7f11036c;
  public static final int telnevik_course_status_ing = 0x7f11036d;
  public static final int telnevik_course_user_createdate_format = 0x7f11036e;
  public static final int telnevik_course_user_filter_by_status = 0x7f11036f;
  public static final int telnevik_course_user_gift_title = 0x7f110370;
  public static final int telnevik_course_user_ing_none = 0x7f110371;
  public static final int telnevik_course_user_invitor = 0x7f110372;
  public static final int telnevik_course_user_invitor_format = 0x7f110373;
  public static final int telnevik_course_user_invitor_none = 0x7f110374;
  public static final int telnevik_course_user_phone_format = 0x7f110375;
  public static final int telnevik_course_user_status_all = 0x7f110376;
  public static final int telnevik_course_user_status_end = 0x7f110377;
  public static final int telnevik_course_user_status_ing = 0x7f110378;
  public static final int telnevik_course_user_status_unfinish = 0x7f110379;
  public static final int telnevik_course_user_unfinish_none = 0x7f11037a;
  /**
   * Seventy telnevik_customer_ fields take indexes 891 through 960 (0x7f11037b to 0x7f1103c0); 960
   * − 891 + 1 = 70.
   */
  public static final int telnevik_customer_add = 0x7f11037b;
  public static final int telnevik_customer_all = 0x7f11037c;
  public static final int telnevik_customer_analyse = 0x7f11037d;
  public static final int telnevik_customer_analyse_unit = 0x7f11037e;
  public static final int telnevik_customer_assets = 0x7f11037f;
  public static final int telnevik_customer_assets_coupon = 0x7f110380;
  public static final int telnevik_customer_assets_coupon_cause = 0x7f110381;
  public static final int telnevik_customer_assets_gift = 0x7f110382;
  public static final int telnevik_customer_assets_gift_cause = 0x7f110383;
  public static final int telnevik_customer_assets_info = 0x7f110384;
  public static final int telnevik_customer_assets_result = 0x7f110385;
  public static final int telnevik_customer_baby = 0x7f110386;
  /**
   * customer_baby_level_1 to _3 are 903, 904 and 905, with customer_baby at 902 just before them.
   * customer_baby + n equals level n only in the present order, and customer_baby + 4 is
   * customer_babyaction_notice at 906.
   */
  public static final int telnevik_customer_baby_level_1 = 0x7f110387;
  public static final int telnevik_customer_baby_level_2 = 0x7f110388;
  public static final int telnevik_customer_baby_level_3 = 0x7f110389;
  public static final int telnevik_customer_babyaction_notice = 0x7f11038a;
  public static final int telnevik_customer_babyaction_noticed = 0x7f11038b;
  public static final int telnevik_customer_birthdaynotice = 0x7f11038c;
  public static final int telnevik_customer_buy = 0x7f11038d;
  public static final int telnevik_customer_consume = 0x7f11038e;
  public static final int telnevik_customer_coupon = 0x7f11038f;
  /**
   * Twenty-eight telnevik_customer_detail_ fields take indexes 912 through 939 (0x7f110390 to
   * 0x7f1103ab). The baby_ fields among them run from 916 to 926.
   */
  public static final int telnevik_customer_detail_add_baby_birthday_empty = 0x7f110390;
  public static final int telnevik_customer_detail_add_baby_gender_empty = 0x7f110391;
  public static final int telnevik_customer_detail_addbaby = 0x7f110392;
  public static final int telnevik_customer_detail_addrecommend = 0x7f110393;
  public static final int telnevik_customer_detail_address_format2 = 0x7f110394;
  public static final int telnevik_customer_detail_addressinfo = 0x7f110395;
  public static final int telnevik_customer_detail_baby_age_format = 0x7f110396;
  public static final int telnevik_customer_detail_baby_birthday = 0x7f110397;
  public static final int telnevik_customer_detail_baby_birthday_format = 0x7f110398;
  public static final int telnevik_customer_detail_baby_empty = 0x7f110399;
  public static final int telnevik_customer_detail_baby_gender = 0x7f11039a;
  /**
   * baby_gender_boy (923) and baby_gender_girl (925) have baby_gender_format (924) between them,
   * and baby_gender_unknow follows at 926. A gender code cannot be added to baby_gender_boy to
   * find its string, because boy + 1 is the format entry.
   */
  public static final int telnevik_customer_detail_baby_gender_boy = 0x7f11039b;
  public static final int telnevik_customer_detail_baby_gender_format = 0x7f11039c;
  public static final int telnevik_customer_detail_baby_gender_girl = 0x7f11039d;
  /**
   * This name is used exactly as spelled. It sorts after telnevik_customer_detail_baby_gender_girl
   * at 0x039d, so its entry is 0x039e.
   */
  public static final int telnevik_customer_detail_baby_gender_unknow = 0x7f11039e;
  public static final int telnevik_customer_detail_babyinfo = 0x7f11039f;
  public static final int telnevik_customer_detail_check_total_consume = 0x7f1103a0;
  public static final int telnevik_customer_detail_customer_nickname = 0x7f1103a1;
  public static final int telnevik_customer_detail_customer_nickname_add = 0x7f1103a2;
  public static final int telnevik_customer_detail_customer_phone = 0x7f1103a3;
  public static final int telnevik_customer_detail_customer_phone_add = 0x7f1103a4;
  public static final int telnevik_customer_detail_delete_customer_message = 0x7f1103a5;
  public static final int telnevik_customer_detail_discount_format = 0x7f1103a6;
  public static final int telnevik_customer_detail_info = 0x7f1103a7;
  public static final int telnevik_customer_detail_info_tips = 0x7f1103a8;
  public static final int telnevik_customer_detail_orderinfo = 0x7f1103a9;
  public static final int telnevik_customer_detail_total_consume = 0x7f1103aa;
  public static final int telnevik_customer_detail_vipinfo = 0x7f1103ab;
  /**
   * The three customer_dispense_ fields, coupon_tip, gift_tip and succeed, are 940, 941 and 942,
   * each read through its own id.
   */
  public static final int telnevik_customer_dispense_coupon_tip = 0x7f1103ac;
  public static final int telnevik_customer_dispense_gift_tip = 0x7f1103ad;
  public static final int telnevik_customer_dispense_succeed = 0x7f1103ae;
  public static final int telnevik_customer_gift = 0x7f1103af;
  public static final int telnevik_customer_join_time = 0x7f1103b0;
  public static final int telnevik_customer_levelnotice = 0x7f1103b1;
  public static final int telnevik_customer_list_null = 0x7f1103b2;
  public static final int telnevik_customer_manager = 0x7f1103b3;
  public static final int telnevik_customer_modify_phone_error = 0x7f1103b4;
  public static final int telnevik_customer_modify_phone_hint = 0x7f1103b5;
  public static final int telnevik_customer_name = 0x7f1103b6;
  public static final int telnevik_customer_phone = 0x7f1103b7;
  public static final int telnevik_customer_pickup = 0x7f1103b8;
  public static final int telnevik_customer_search_nickname = 0x7f1103b9;
  /**
   * A trailing digit sorts before an underscore. telnevik_customer_search_nickname2 takes 0x03ba,
   * between telnevik_customer_search_nickname at 0x03b9 and telnevik_customer_search_phone at
   * 0x03bb.
   */
  public static final int telnevik_customer_search_nickname2 = 0x7f1103ba;
  public static final int telnevik_customer_search_phone = 0x7f1103bb;
  public static final int telnevik_customer_share = 0x7f1103bc;
  /**
   * customer_super (958), customer_super_phone (959) and customer_super_simple (960) close the
   * customer group. telnevik_date_duration_format follows at 961.
   */
  public static final int telnevik_customer_shuffle_by_registertime = 0x7f1103bd;
  public static final int telnevik_customer_super = 0x7f1103be;
  public static final int telnevik_customer_super_phone = 0x7f1103bf;
  public static final int telnevik_customer_super_simple = 0x7f1103c0;
  public static final int telnevik_date_duration_format = 0x7f1103c1;
  public static final int telnevik_delete_success = 0x7f1103c2;
  /**
   * Twenty-seven telnevik_delivery_ fields take indexes 963 through 989 (0x7f1103c3 to
   * 0x7f1103dd); 989 − 963 + 1 = 27.
   */
  public static final int telnevik_delivery_choose_goods = 0x7f1103c3;
  public static final int telnevik_delivery_company = 0x7f1103c4;
  public static final int telnevik_delivery_company_choose = 0x7f1103c5;
  public static final int telnevik_delivery_company_not_null = 0x7f1103c6;
  public static final int telnevik_delivery_express_tips = 0x7f1103c7;
  public static final int telnevik_delivery_goods_not_null = 0x7f1103c8;
  public static final int telnevik_delivery_homedelivery_tips = 0x7f1103c9;
  public static final int telnevik_delivery_info = 0x7f1103ca;
  public static final int telnevik_delivery_menu_confirm = 0x7f1103cb;
  /**
   * delivery_method is 972 and its six suffixed forms follow at 973 to 978: express, homedelivery,
   * no, selfdelivery, selfdelivery_click and selfdelivery_scan. A delivery method code picks its
   * field by explicit cases. method + 4 reaches selfdelivery only because of the order of the
   * suffixes.
   */
  public static final int telnevik_delivery_method = 0x7f1103cc;
  public static final int telnevik_delivery_method_express = 0x7f1103cd;
  public static final int telnevik_delivery_method_homedelivery = 0x7f1103ce;
  public static final int telnevik_delivery_method_no = 0x7f1103cf;
  public static final int telnevik_delivery_method_selfdelivery = 0x7f1103d0;
  public static final int telnevik_delivery_method_selfdelivery_click = 0x7f1103d1;
  public static final int telnevik_delivery_method_selfdelivery_scan = 0x7f1103d2;
  public static final int telnevik_delivery_now = 0x7f1103d3;
  public static final int telnevik_delivery_num = 0x7f1103d4;
  public static final int telnevik_delivery_num_input_hint = 0x7f1103d5;
  public static final int telnevik_delivery_num_not_null = 0x7f1103d6;
  public static final int telnevik_delivery_select_all = 0x7f1103d7;
  public static final int telnevik_delivery_selfdelivery_select = 0x7f1103d8;
  /**
   * telnevik_delivery_selfdelivey_tips (985) is spelled differently from
   * telnevik_delivery_selfdelivery_select (984). Each is referenced exactly as declared.
   */
  public static final int telnevik_delivery_selfdelivey_tips = 0x7f1103d9;
  public static final int telnevik_delivery_success = 0x7f1103da;
  public static final int telnevik_delivery_title = 0x7f1103db;
  public static final int telnevik_delivery_way_add = 0x7f1103dc;
  public static final int telnevik_delivery_way_delete = 0x7f1103dd;
  /**
   * Eight telnevik_distribution_ fields take indexes 990 through 997. The sort fields, bare sort
   * at 993 and default, price_asc, price_desc and profit_desc at 994 to 997, are picked by
   * explicit cases, not by an offset from sort.
   */
  public static final int telnevik_distribution_add_succeed = 0x7f1103de;
  public static final int telnevik_distribution_add_warn = 0x7f1103df;
  public static final int telnevik_distribution_setting_offline = 0x7f1103e0;
  public static final int telnevik_distribution_sort = 0x7f1103e1;
  public static final int telnevik_distribution_sort_default = 0x7f1103e2;
  public static final int telnevik_distribution_sort_price_asc = 0x7f1103e3;
  public static final int telnevik_distribution_sort_price_desc = 0x7f1103e4;
  public static final int telnevik_distribution_sort_profit_desc = 0x7f1103e5;
  public static final int telnevik_edit_success = 0x7f1103e6;
  /**
   * Thirty-seven telnevik_employee_ fields take indexes 999 through 1035 (0x7f1103e7 to
   * 0x7f11040b); 1035 − 999 + 1 = 37.
   */
  public static final int telnevik_employee_account = 0x7f1103e7;
  public static final int telnevik_employee_account_format = 0x7f1103e8;
  public static final int telnevik_employee_account_hint = 0x7f1103e9;
  public static final int telnevik_employee_account_tip = 0x7f1103ea;
  public static final int telnevik_employee_action_unbind_wechat = 0x7f1103eb;
  public static final int telnevik_employee_add = 0x7f1103ec;
  public static final int telnevik_employee_add_succeed = 0x7f1103ed;
  public static final int telnevik_employee_bind_success = 0x7f1103ee;
  public static final int telnevik_employee_bind_unsuccess = 0x7f1103ef;
  public static final int telnevik_employee_binded_wechat = 0x7f1103f0;
  public static final int telnevik_employee_binded_wechat2 = 0x7f1103f1;
  public static final int telnevik_employee_bindfinish_tips = 0x7f1103f2;
  public static final int telnevik_employee_bindwechat = 0x7f1103f3;
  /**
   * login_tips1, login_tips1_bold, login_tips2, login_tips2_bold and login_tips3 are 1012 to 1016,
   * and login_tips_title is 1017. Each plain tip and its _bold form are separate strings with
   * their own ids.
   */
  public static final int telnevik_employee_login_tips1 = 0x7f1103f4;
  public static final int telnevik_employee_login_tips1_bold = 0x7f1103f5;
  public static final int telnevik_employee_login_tips2 = 0x7f1103f6;
  public static final int telnevik_employee_login_tips2_bold = 0x7f1103f7;
  public static final int telnevik_employee_login_tips3 = 0x7f1103f8;
  public static final int telnevik_employee_login_tips_title = 0x7f1103f9;
  /**
   * employee_modify_pwd (1018) and employee_modify_pwd_hint (1019) are separate from
   * employee_pwd_modify_succeed at 1023, which carries the same words in another order.
   */
  public static final int telnevik_employee_modify_pwd = 0x7f1103fa;
  public static final int telnevik_employee_modify_pwd_hint = 0x7f1103fb;
  public static final int telnevik_employee_name = 0x7f1103fc;
  public static final int telnevik_employee_name_format = 0x7f1103fd;
  public static final int telnevik_employee_name_hint = 0x7f1103fe;
  public static final int telnevik_employee_pwd_modify_succeed = 0x7f1103ff;
  /**
   * Entry index 0x0400 is 1024. Ids in this block run from entry 702 to entry 1050 with no gaps.
   */
  public static final int telnevik_employee_resign = 0x7f110400;
  public static final int telnevik_employee_resign_succeed = 0x7f110401;
  public static final int telnevik_employee_resign_tip = 0x7f110402;
  public static final int telnevik_employee_zenridex = 0x7f110403;
  public static final int telnevik_employee_zenridex_format = 0x7f110404;
  public static final int telnevik_employee_tab_list = 0x7f110405;
  public static final int telnevik_employee_tab_score = 0x7f110406;
  public static final int telnevik_employee_total_number = 0x7f110407;
  /**
   * employee_unbind_tips, _unbind_wechat and _unbind_wechat2 are 1032, 1033 and 1034.
   * employee_action_unbind_wechat at 1003 and the binded_wechat pair at 1008 and 1009 are further
   * entries with related names, each with its own id.
   */
  public static final int telnevik_employee_unbind_tips = 0x7f110408;
  public static final int telnevik_employee_unbind_wechat = 0x7f110409;
  public static final int telnevik_employee_unbind_wechat2 = 0x7f11040a;
  public static final int telnevik_employee_unit = 0x7f11040b;
  public static final int telnevik_end_time_bigger_today = 0x7f11040c;
  /**
   * environment_beta, _dev and _release are 1037, 1038 and 1039, and environment_switch_succeed is
   * 1040. An environment setting selects its field by explicit cases. Adding 0, 1 or 2 to
   * environment_beta follows the order of these names, not any order the setting has.
   */
  public static final int telnevik_environment_beta = 0x7f11040d;
  public static final int telnevik_environment_dev = 0x7f11040e;
  public static final int telnevik_environment_release = 0x7f11040f;
  public static final int telnevik_environment_switch_succeed = 0x7f110410;
  /**
   * The error_* fields begin at entry 0x0411 = 1041. They follow
   * telnevik_environment_switch_succeed at 0x0410 because "er" sorts after "en".
   */
  public static final int telnevik_error_login_pwd_new_null = 0x7f110411;
  public static final int telnevik_error_login_pwd_old_new_same = 0x7f110412;
  public static final int telnevik_error_login_pwd_old_null = 0x7f110413;
  public static final int telnevik_error_login_pwd_too_short = 0x7f110414;
  public static final int telnevik_error_mobile_phone_null = 0x7f110415;
  public static final int telnevik_error_pwd_again_error = 0x7f110416;
  public static final int telnevik_error_pwd_repeat_null = 0x7f110417;
  public static final int telnevik_error_user_account_null = 0x7f110418;
  public static final int telnevik_error_user_new_pwd_null = 0x7f110419;
  /**
   * This is the last entry of the block, 0x041a = 1050. 1050 − 702 + 1 = 349 fields, one for each
   * name in the block.
   */
  public static final int telnevik_error_user_phone_error = 0x7f11041a;
  /**
   * From 1051 (0x7f11041b) the error_user_ fields continue to 1056 (0x7f110420).
   * telnevik_error_pwd_repeat_null (1047) and telnevik_error_user_pwd_repeat_null (1054) are
   * separate entries, so a check must name the one it means.
   */
  public static final int telnevik_error_user_pwd_new_error = 0x7f11041b;
  public static final int telnevik_error_user_pwd_null = 0x7f11041c;
  public static final int telnevik_error_user_pwd_repeat_error = 0x7f11041d;
  public static final int telnevik_error_user_pwd_repeat_null = 0x7f11041e;
  public static final int telnevik_error_user_sub_account_null = 0x7f11041f;
  public static final int telnevik_error_user_sub_account_short = 0x7f110420;
  /**
   * Five telnevik_exchange_prize_ fields take indexes 1057 through 1061. The three status names,
   * received, unreceive and unsend, are 1059 to 1061 and map from a status value case by case.
   */
  public static final int telnevik_exchange_prize_customer_nickname = 0x7f110421;
  public static final int telnevik_exchange_prize_customer_phone = 0x7f110422;
  public static final int telnevik_exchange_prize_status_received = 0x7f110423;
  public static final int telnevik_exchange_prize_status_unreceive = 0x7f110424;
  public static final int telnevik_exchange_prize_status_unsend = 0x7f110425;
  /**
   * Six telnevik_feedback_ fields take indexes 1062 through 1067 (0x7f110426 to 0x7f11042b): five
   * problem_ fields and a succeed message.
   */
  public static final int telnevik_feedback_problem_contact = 0x7f110426;
  public static final int telnevik_feedback_problem_content = 0x7f110427;
  public static final int telnevik_feedback_problem_person = 0x7f110428;
  public static final int telnevik_feedback_problem_title = 0x7f110429;
  public static final int telnevik_feedback_problem_upload = 0x7f11042a;
  public static final int telnevik_feedback_succeed_message = 0x7f11042b;
  public static final int telnevik_fight = 0x7f11042c;
  public static final int telnevik_filter_confirm = 0x7f11042d;
  public static final int telnevik_filter_reset = 0x7f11042e;
  /**
   * Twenty-nine telnevik_freeshipping_ fields take indexes 1071 through 1099 (0x7f11042f to
   * 0x7f11044b); 1099 − 1071 + 1 = 29.
   */
  public static final int telnevik_freeshipping_amount_hint = 0x7f11042f;
  public static final int telnevik_freeshipping_amount_notzero = 0x7f110430;
  public static final int telnevik_freeshipping_cancel = 0x7f110431;
  public static final int telnevik_freeshipping_cancel_success = 0x7f110432;
  public static final int telnevik_freeshipping_canoverlap = 0x7f110433;
  public static final int telnevik_freeshipping_canoverlap_errorhint = 0x7f110434;
  public static final int telnevik_freeshipping_canoverlap_hint = 0x7f110435;
  /**
   * canoverlap_type_desc is 1078, canoverlap_type_no 1079 and canoverlap_type_yes 1080. A boolean
   * picks between no and yes with a conditional that names both fields, since the ids carry no
   * true or false meaning.
   */
  public static final int telnevik_freeshipping_canoverlap_type_desc = 0x7f110436;
  public static final int telnevik_freeshipping_canoverlap_type_no = 0x7f110437;
  public static final int telnevik_freeshipping_canoverlap_type_yes = 0x7f110438;
  public static final int telnevik_freeshipping_goods_limit = 0x7f110439;
  public static final int telnevik_freeshipping_goods_limit_errorhint = 0x7f11043a;
  public static final int telnevik_freeshipping_goods_setting = 0x7f11043b;
  public static final int telnevik_freeshipping_goods_type_all = 0x7f11043c;
  public static final int telnevik_freeshipping_goods_type_limit = 0x7f11043d;
  public static final int telnevik_freeshipping_info_rule = 0x7f11043e;
  public static final int telnevik_freeshipping_rule_name = 0x7f11043f;
  public static final int telnevik_freeshipping_rule_name_hint = 0x7f110440;
  public static final int telnevik_freeshipping_save_success = 0x7f110441;
  public static final int telnevik_freeshipping_start_time = 0x7f110442;
  public static final int telnevik_freeshipping_start_time_errorhint = 0x7f110443;
  public static final int telnevik_freeshipping_start_time_hint = 0x7f110444;
  /**
   * start_time_type1 and start_time_type2 are 1093 and 1094. A type number maps to them
   * explicitly; type1 + 2 is freeshipping_terms at 1095.
   */
  public static final int telnevik_freeshipping_start_time_type1 = 0x7f110445;
  public static final int telnevik_freeshipping_start_time_type2 = 0x7f110446;
  public static final int telnevik_freeshipping_terms = 0x7f110447;
  public static final int telnevik_freeshipping_terms_hint = 0x7f110448;
  public static final int telnevik_freeshipping_time_duration_hint = 0x7f110449;
  public static final int telnevik_freeshipping_time_duration_setting = 0x7f11044a;
  public static final int telnevik_freeshipping_time_duration_zero_hint = 0x7f11044b;
  /**
   * Nine telnevik_full_reduction_ fields take indexes 1100 through 1108 (0x7f11044c to
   * 0x7f110454).
   */
  public static final int telnevik_full_reduction_activity_cancel = 0x7f11044c;
  public static final int telnevik_full_reduction_cancel_dialog_tips = 0x7f11044d;
  public static final int telnevik_full_reduction_is_not_format = 0x7f11044e;
  public static final int telnevik_full_reduction_level = 0x7f11044f;
  public static final int telnevik_full_reduction_order_num = 0x7f110450;
  public static final int telnevik_full_reduction_payers_num = 0x7f110451;
  public static final int telnevik_full_reduction_setting_duration_max = 0x7f110452;
  public static final int telnevik_full_reduction_time_format = 0x7f110453;
  public static final int telnevik_full_reduction_view_product = 0x7f110454;
  /**
   * Fifty telnevik_fund_ fields take indexes 1109 through 1158 (0x7f110455 to 0x7f110486); 1158 −
   * 1109 + 1 = 50.
   */
  public static final int telnevik_fund_add_card_bank_name = 0x7f110455;
  public static final int telnevik_fund_add_card_bank_name_hint = 0x7f110456;
  public static final int telnevik_fund_add_card_branchbank_info = 0x7f110457;
  public static final int telnevik_fund_add_card_code = 0x7f110458;
  /**
   * The add_card_code fields, countdown_format, get, send_success, sended_format and
   * sending_format, are 1113 to 1117. Each is a separate entry, so code showing one state names
   * that state's field.
   */
  public static final int telnevik_fund_add_card_code_countdown_format = 0x7f110459;
  public static final int telnevik_fund_add_card_code_get = 0x7f11045a;
  public static final int telnevik_fund_add_card_code_send_success = 0x7f11045b;
  public static final int telnevik_fund_add_card_code_sended_format = 0x7f11045c;
  public static final int telnevik_fund_add_card_code_sending_format = 0x7f11045d;
  public static final int telnevik_fund_add_card_num = 0x7f11045e;
  public static final int telnevik_fund_add_card_owner_hint = 0x7f11045f;
  public static final int telnevik_fund_add_card_owner_idcard = 0x7f110460;
  public static final int telnevik_fund_add_card_success = 0x7f110461;
  public static final int telnevik_fund_all = 0x7f110462;
  public static final int telnevik_fund_amount_title = 0x7f110463;
  public static final int telnevik_fund_apply_succeed = 0x7f110464;
  public static final int telnevik_fund_card_bankcard_tip = 0x7f110465;
  public static final int telnevik_fund_card_des = 0x7f110466;
  public static final int telnevik_fund_card_get_failed = 0x7f110467;
  public static final int telnevik_fund_card_idcard_tip = 0x7f110468;
  public static final int telnevik_fund_card_select_null = 0x7f110469;
  public static final int telnevik_fund_card_user_name_tip = 0x7f11046a;
  /**
   * fund_data_qa_desc1 to desc4 are 1131 to 1134, and fund_data_qa_title follows at 1135. desc1 +
   * (n − 1) reaches descn only for n from 1 to 4.
   */
  public static final int telnevik_fund_data_qa_desc1 = 0x7f11046b;
  public static final int telnevik_fund_data_qa_desc2 = 0x7f11046c;
  public static final int telnevik_fund_data_qa_desc3 = 0x7f11046d;
  public static final int telnevik_fund_data_qa_desc4 = 0x7f11046e;
  public static final int telnevik_fund_data_qa_title = 0x7f11046f;
  public static final int telnevik_fund_edit_card_success = 0x7f110470;
  public static final int telnevik_fund_income_details = 0x7f110471;
  public static final int telnevik_fund_income_list_null = 0x7f110472;
  /**
   * fund_record_type_10, _15, _20 and _40 are 1139 to 1142 (0x7f110473 to 0x7f110476). The numbers
   * in the names are not offsets: record_type_10 + 5 is 0x7f110478,
   * telnevik_fund_transaction_unsend, not record_type_15. A record type code must go through an
   * explicit mapping to one of the four fields.
   */
  public static final int telnevik_fund_record_type_10 = 0x7f110473;
  public static final int telnevik_fund_record_type_15 = 0x7f110474;
  public static final int telnevik_fund_record_type_20 = 0x7f110475;
  public static final int telnevik_fund_record_type_40 = 0x7f110476;
  public static final int telnevik_fund_transaction_unreceive = 0x7f110477;
  public static final int telnevik_fund_transaction_unsend = 0x7f110478;
  public static final int telnevik_fund_withdraw = 0x7f110479;
  public static final int telnevik_fund_withdraw_add_card = 0x7f11047a;
  public static final int telnevik_fund_withdraw_amount_null = 0x7f11047b;
  public static final int telnevik_fund_withdraw_change = 0x7f11047c;
  public static final int telnevik_fund_withdraw_format = 0x7f11047d;
  public static final int telnevik_fund_withdraw_hint = 0x7f11047e;
  public static final int telnevik_fund_withdraw_ing = 0x7f11047f;
  public static final int telnevik_fund_withdraw_money = 0x7f110480;
  public static final int telnevik_fund_withdraw_over_ten_thousand = 0x7f110481;
  public static final int telnevik_fund_withdraw_record_list_null = 0x7f110482;
  /**
   * The four withdraw_transaction_status_ fields, done, ing, refuse and wait, are 1155 to 1158.
   * They close the fund group, and a status value maps to them case by case.
   */
  public static final int telnevik_fund_withdraw_transaction_status_done = 0x7f110483;
  public static final int telnevik_fund_withdraw_transaction_status_ing = 0x7f110484;
  public static final int telnevik_fund_withdraw_transaction_status_refuse = 0x7f110485;
  public static final int telnevik_fund_withdraw_transaction_status_wait = 0x7f110486;
  public static final int telnevik_general_merchandise = 0x7f110487;
  /**
   * Forty-two telnevik_gift fields take indexes 1160 through 1201 (0x7f110488 to 0x7f1104b1); 1201
   * − 1160 + 1 = 42.
   */
  public static final int telnevik_gift = 0x7f110488;
  public static final int telnevik_gift_cancel = 0x7f110489;
  public static final int telnevik_gift_cancel_succeed = 0x7f11048a;
  public static final int telnevik_gift_cancel_tip = 0x7f11048b;
  public static final int telnevik_gift_date_valid = 0x7f11048c;
  public static final int telnevik_gift_date_valid_hint = 0x7f11048d;
  public static final int telnevik_gift_date_valid_tip = 0x7f11048e;
  public static final int telnevik_gift_days_limit_tips = 0x7f11048f;
  public static final int telnevik_gift_delete = 0x7f110490;
  public static final int telnevik_gift_delete_succeed = 0x7f110491;
  public static final int telnevik_gift_delete_tip = 0x7f110492;
  public static final int telnevik_gift_expired = 0x7f110493;
  public static final int telnevik_gift_goods_attr = 0x7f110494;
  public static final int telnevik_gift_goods_name = 0x7f110495;
  public static final int telnevik_gift_goods_price = 0x7f110496;
  public static final int telnevik_gift_goods_price_prefix = 0x7f110497;
  public static final int telnevik_gift_has_used = 0x7f110498;
  public static final int telnevik_gift_info = 0x7f110499;
  public static final int telnevik_gift_info_expire_date = 0x7f11049a;
  public static final int telnevik_gift_info_expire_format = 0x7f11049b;
  public static final int telnevik_gift_info_source = 0x7f11049c;
  public static final int telnevik_gift_info_source_from_activity = 0x7f11049d;
  public static final int telnevik_gift_info_source_from_shop = 0x7f11049e;
  public static final int telnevik_gift_info_user_operator = 0x7f11049f;
  public static final int telnevik_gift_info_user_phone = 0x7f1104a0;
  public static final int telnevik_gift_info_valid_date = 0x7f1104a1;
  public static final int telnevik_gift_info_value_format = 0x7f1104a2;
  public static final int telnevik_gift_invalid = 0x7f1104a3;
  public static final int telnevik_gift_invalid_time = 0x7f1104a4;
  public static final int telnevik_gift_limit_setting = 0x7f1104a5;
  public static final int telnevik_gift_quantity_format = 0x7f1104a6;
  public static final int telnevik_gift_recreate = 0x7f1104a7;
  public static final int telnevik_gift_recreate_tip = 0x7f1104a8;
  public static final int telnevik_gift_select_goods = 0x7f1104a9;
  public static final int telnevik_gift_select_goods_attr = 0x7f1104aa;
  public static final int telnevik_gift_select_limit = 0x7f1104ab;
  public static final int telnevik_gift_select_limit_pre = 0x7f1104ac;
  public static final int telnevik_gift_send = 0x7f1104ad;
  public static final int telnevik_gift_setting = 0x7f1104ae;
  public static final int telnevik_gift_share_content = 0x7f1104af;
  public static final int telnevik_gift_unexchange = 0x7f1104b0;
  public static final int telnevik_gift_verify_used = 0x7f1104b1;
  /**
   * Forty-four telnevik_goods_add_ fields take indexes 1202 through 1245 (0x7f1104b2 to
   * 0x7f1104dd); 1245 − 1202 + 1 = 44.
   */
  public static final int telnevik_goods_add_category_base = 0x7f1104b2;
  public static final int telnevik_goods_add_category_base_hint = 0x7f1104b3;
  public static final int telnevik_goods_add_category_hint = 0x7f1104b4;
  public static final int telnevik_goods_add_des = 0x7f1104b5;
  public static final int telnevik_goods_add_des_exist = 0x7f1104b6;
  public static final int telnevik_goods_add_des_hint = 0x7f1104b7;
  public static final int telnevik_goods_add_guide = 0x7f1104b8;
  public static final int telnevik_goods_add_hide = 0x7f1104b9;
  public static final int telnevik_goods_add_hide_tip = 0x7f1104ba;
  public static final int telnevik_goods_add_image = 0x7f1104bb;
  public static final int telnevik_goods_add_image_main = 0x7f1104bc;
  public static final int telnevik_goods_add_image_title = 0x7f1104bd;
  public static final int telnevik_goods_add_market_price = 0x7f1104be;
  public static final int telnevik_goods_add_material = 0x7f1104bf;
  public static final int telnevik_goods_add_name = 0x7f1104c0;
  public static final int telnevik_goods_add_name_tip = 0x7f1104c1;
  public static final int telnevik_goods_add_point = 0x7f1104c2;
  public static final int telnevik_goods_add_price = 0x7f1104c3;
  public static final int telnevik_goods_add_price_0_error = 0x7f1104c4;
  public static final int telnevik_goods_add_price_tip = 0x7f1104c5;
  public static final int telnevik_goods_add_remove_atleast = 0x7f1104c6;
  public static final int telnevik_goods_add_selfdelivery = 0x7f1104c7;
  public static final int telnevik_goods_add_selfdelivery_hint = 0x7f1104c8;
  public static final int telnevik_goods_add_service = 0x7f1104c9;
  public static final int telnevik_goods_add_shipping = 0x7f1104ca;
  public static final int telnevik_goods_add_shipping_hint = 0x7f1104cb;
  public static final int telnevik_goods_add_sku_edit_hint = 0x7f1104cc;
  public static final int telnevik_goods_add_sort = 0x7f1104cd;
  public static final int telnevik_goods_add_sort_value = 0x7f1104ce;
  public static final int telnevik_goods_add_spe = 0x7f1104cf;
  public static final int telnevik_goods_add_stock = 0x7f1104d0;
  public static final int telnevik_goods_add_stock_tip = 0x7f1104d1;
  public static final int telnevik_goods_add_succeed = 0x7f1104d2;
  public static final int telnevik_goods_add_type = 0x7f1104d3;
  public static final int telnevik_goods_add_use_template = 0x7f1104d4;
  public static final int telnevik_goods_add_validate = 0x7f1104d5;
  public static final int telnevik_goods_add_validate_hint = 0x7f1104d6;
  /**
   * goods_add_validate is 1237, followed by validate_hint and validate_hint2 at 1238 and 1239,
   * then validate_tip1 through validate_tip6 at 1240 to 1245. validate_tip1 + (n − 1) reaches
   * validate_tipn only for n from 1 to 6; n = 7 gives telnevik_goods_bargain at 1246.
   */
  public static final int telnevik_goods_add_validate_hint2 = 0x7f1104d7;
  public static final int telnevik_goods_add_validate_tip1 = 0x7f1104d8;
  public static final int telnevik_goods_add_validate_tip2 = 0x7f1104d9;
  public static final int telnevik_goods_add_validate_tip3 = 0x7f1104da;
  public static final int telnevik_goods_add_validate_tip4 = 0x7f1104db;
  public static final int telnevik_goods_add_validate_tip5 = 0x7f1104dc;
  public static final int telnevik_goods_add_validate_tip6 = 0x7f1104dd;
  public static final int telnevik_goods_bargain = 0x7f1104de;
  public static final int telnevik_goods_cashback = 0x7f1104df;
  public static final int telnevik_goods_cate_select_little = 0x7f1104e0;
  public static final int telnevik_goods_cate_select_much = 0x7f1104e1;
  public static final int telnevik_goods_date_format = 0x7f1104e2;
  public static final int telnevik_goods_delete = 0x7f1104e3;
  public static final int telnevik_goods_delete_success = 0x7f1104e4;
  public static final int telnevik_goods_delete_title = 0x7f1104e5;
  public static final int telnevik_goods_edit = 0x7f1104e6;
  public static final int telnevik_goods_edit_activity_stock_tip = 0x7f1104e7;
  public static final int telnevik_goods_image_null_tip = 0x7f1104e8;
  /**
   * A name that is a prefix of another sorts first. The shorter telnevik_goods_manager_categor
   * takes 0x7f1104e9, and telnevik_goods_manager_category_all takes the next value, 0x7f1104ea.
   * They are two distinct constants despite the shared stem.
   */
  public static final int telnevik_goods_manager_categor = 0x7f1104e9;
  public static final int telnevik_goods_manager_category_all = 0x7f1104ea;
  public static final int telnevik_goods_material_title = 0x7f1104eb;
  public static final int telnevik_goods_menu_search_title = 0x7f1104ec;
  public static final int telnevik_goods_miao = 0x7f1104ed;
  public static final int telnevik_goods_zalvifen_done_format = 0x7f1104ee;
  public static final int telnevik_goods_zalvifen_ing_format = 0x7f1104ef;
  /**
   * The four preview_qrcode fields, create, save, save_failed and save_succeed, are 1264 to 1267.
   * A save result picks failed or succeed by a conditional that names both.
   */
  public static final int telnevik_goods_preview_qrcode_create = 0x7f1104f0;
  public static final int telnevik_goods_preview_qrcode_save = 0x7f1104f1;
  public static final int telnevik_goods_preview_qrcode_save_failed = 0x7f1104f2;
  public static final int telnevik_goods_preview_qrcode_save_succeed = 0x7f1104f3;
  public static final int telnevik_goods_proxy_list_null = 0x7f1104f4;
  public static final int telnevik_goods_proxy_one_reward = 0x7f1104f5;
  public static final int telnevik_goods_proxy_two_reward = 0x7f1104f6;
  /**
   * Ten telnevik_goods_publish_ fields take indexes 1271 through 1280 (0x7f1104f7 to 0x7f110500),
   * from baseinfo to template_desc.
   */
  public static final int telnevik_goods_publish_baseinfo = 0x7f1104f7;
  public static final int telnevik_goods_publish_define = 0x7f1104f8;
  public static final int telnevik_goods_publish_define_desc = 0x7f1104f9;
  public static final int telnevik_goods_publish_goods = 0x7f1104fa;
  public static final int telnevik_goods_publish_new_goods = 0x7f1104fb;
  public static final int telnevik_goods_publish_otherinfo = 0x7f1104fc;
  public static final int telnevik_goods_publish_priceinfo = 0x7f1104fd;
  public static final int telnevik_goods_publish_quantity_format = 0x7f1104fe;
  public static final int telnevik_goods_publish_template = 0x7f1104ff;
  public static final int telnevik_goods_publish_template_desc = 0x7f110500;
  public static final int telnevik_goods_putoff_success = 0x7f110501;
  public static final int telnevik_goods_puton = 0x7f110502;
  public static final int telnevik_goods_puton_hint = 0x7f110503;
  public static final int telnevik_goods_puton_success = 0x7f110504;
  /**
   * Ordering is by character code, and '_' (0x5F) comes before 'e' (0x65). That puts
   * telnevik_goods_recommend_success at 0x7f110506 ahead of telnevik_goods_recommended at
   * 0x7f110507, even though the second name reads as a shorter word.
   */
  public static final int telnevik_goods_recommend = 0x7f110505;
  public static final int telnevik_goods_recommend_success = 0x7f110506;
  public static final int telnevik_goods_recommended = 0x7f110507;
  public static final int telnevik_goods_selfbuiness = 0x7f110508;
  public static final int telnevik_goods_share = 0x7f110509;
  /**
   * Thirteen telnevik_goods_share fields take indexes 1289 through 1301 (0x7f110509 to
   * 0x7f110515). The four tag names, award, bargain, pin and seckill, lie apart from one another
   * inside that run.
   */
  public static final int telnevik_goods_share_award_tag = 0x7f11050a;
  public static final int telnevik_goods_share_bargain_bean = 0x7f11050b;
  public static final int telnevik_goods_share_bargain_tag = 0x7f11050c;
  public static final int telnevik_goods_share_card_title = 0x7f11050d;
  public static final int telnevik_goods_share_create_failed = 0x7f11050e;
  public static final int telnevik_goods_share_hint = 0x7f11050f;
  public static final int telnevik_goods_share_pin_tag = 0x7f110510;
  public static final int telnevik_goods_share_price_old = 0x7f110511;
  public static final int telnevik_goods_share_price_prefix = 0x7f110512;
  public static final int telnevik_goods_share_price_prefix_group = 0x7f110513;
  public static final int telnevik_goods_share_seckill_tag = 0x7f110514;
  public static final int telnevik_goods_share_slogan = 0x7f110515;
  public static final int telnevik_goods_sold_format = 0x7f110516;
  public static final int telnevik_goods_stock_format = 0x7f110517;
  public static final int telnevik_goods_tuan = 0x7f110518;
  public static final int telnevik_goods_tuan_master = 0x7f110519;
  public static final int telnevik_goods_type = 0x7f11051a;
  /**
   * type_1 happens to equal telnevik_goods_type + 1 and type_2 equals telnevik_goods_type + 2,
   * purely from sort position: 0x7f11051a, 0x7f11051b, 0x7f11051c. A value of 1 or 2 still has
   * to be mapped to the named constant, not added to the base ID.
   */
  public static final int telnevik_goods_type_1 = 0x7f11051b;
  public static final int telnevik_goods_type_2 = 0x7f11051c;
  public static final int telnevik_goods_unrecommend_success = 0x7f11051d;
  public static final int telnevik_goods_virtual_title = 0x7f11051e;
  /**
   * telnevik_group_activiyty_num and telnevik_group_activiyty_price (1311 and 1312) must be
   * referenced exactly as declared. Nineteen telnevik_group_ fields take indexes 1311 through 1329
   * (0x7f11051f to 0x7f110531).
   */
  public static final int telnevik_group_activiyty_num = 0x7f11051f;
  public static final int telnevik_group_activiyty_price = 0x7f110520;
  public static final int telnevik_group_back = 0x7f110521;
  public static final int telnevik_group_back_converter = 0x7f110522;
  public static final int telnevik_group_back_less_deliver_method = 0x7f110523;
  public static final int telnevik_group_back_price_hint = 0x7f110524;
  public static final int telnevik_group_back_setting_duration_max = 0x7f110525;
  public static final int telnevik_group_back_tips = 0x7f110526;
  public static final int telnevik_group_buy_unit = 0x7f110527;
  public static final int telnevik_group_cash_back = 0x7f110528;
  public static final int telnevik_group_data_all = 0x7f110529;
  public static final int telnevik_group_data_no = 0x7f11052a;
  public static final int telnevik_group_order_buy = 0x7f11052b;
  public static final int telnevik_group_pay = 0x7f11052c;
  public static final int telnevik_group_reward = 0x7f11052d;
  public static final int telnevik_group_share_unit = 0x7f11052e;
  public static final int telnevik_group_sold_num = 0x7f11052f;
  public static final int telnevik_group_unit = 0x7f110530;
  public static final int telnevik_group_visitors = 0x7f110531;
  public static final int telnevik_guide_submit = 0x7f110532;
  /**
   * Sixteen telnevik_help_ fields take indexes 1331 through 1346 (0x7f110533 to 0x7f110542).
   * help_tuan (1345) and help_tuan_1 (1346) are separate entries.
   */
  public static final int telnevik_help_bargain = 0x7f110533;
  public static final int telnevik_help_cashback = 0x7f110534;
  public static final int telnevik_help_contact_customer = 0x7f110535;
  public static final int telnevik_help_coupon = 0x7f110536;
  public static final int telnevik_help_course = 0x7f110537;
  public static final int telnevik_help_gift = 0x7f110538;
  public static final int telnevik_help_cytaro = 0x7f110539;
  public static final int telnevik_help_lottery = 0x7f11053a;
  public static final int telnevik_help_manzeng = 0x7f11053b;
  public static final int telnevik_help_publish_hint = 0x7f11053c;
  public static final int telnevik_help_qa_hint = 0x7f11053d;
  public static final int telnevik_help_recommend = 0x7f11053e;
  public static final int telnevik_help_reward_hint = 0x7f11053f;
  public static final int telnevik_help_seckill = 0x7f110540;
  public static final int telnevik_help_tuan = 0x7f110541;
  public static final int telnevik_help_tuan_1 = 0x7f110542;
  /**
   * Thirty-five telnevik_home_ fields take indexes 1347 through 1381 (0x7f110543 to 0x7f110565);
   * 1381 − 1347 + 1 = 35.
   */
  public static final int telnevik_home_add_activity = 0x7f110543;
  public static final int telnevik_home_add_goods = 0x7f110544;
  public static final int telnevik_home_amount = 0x7f110545;
  public static final int telnevik_home_amount_order = 0x7f110546;
  public static final int telnevik_home_assist = 0x7f110547;
  public static final int telnevik_home_customer_manager = 0x7f110548;
  /**
   * home_data_qa_desc (1353) comes first, then home_data_qa_desc1 to desc6 at 1354 to 1359, then
   * home_data_qa_title at 1360. So desc + n gives descn for n from 1 to 6 by position only. The
   * fund_data_qa_desc fields at 1131 to 1134 have no bare desc ahead of them.
   */
  public static final int telnevik_home_data_qa_desc = 0x7f110549;
  public static final int telnevik_home_data_qa_desc1 = 0x7f11054a;
  public static final int telnevik_home_data_qa_desc2 = 0x7f11054b;
  public static final int telnevik_home_data_qa_desc3 = 0x7f11054c;
  public static final int telnevik_home_data_qa_desc4 = 0x7f11054d;
  public static final int telnevik_home_data_qa_desc5 = 0x7f11054e;
  public static final int telnevik_home_data_qa_desc6 = 0x7f11054f;
  public static final int telnevik_home_data_qa_title = 0x7f110550;
  public static final int telnevik_home_goods_manager = 0x7f110551;
  public static final int telnevik_home_knowledge = 0x7f110552;
  public static final int telnevik_home_knowledge_count = 0x7f110553;
  public static final int telnevik_home_knowledge_share = 0x7f110554;
  public static final int telnevik_home_message = 0x7f110555;
  public static final int telnevik_home_month_amount = 0x7f110556;
  public static final int telnevik_home_month_amount_unit = 0x7f110557;
  public static final int telnevik_home_month_customer = 0x7f110558;
  public static final int telnevik_home_notify_title = 0x7f110559;
  public static final int telnevik_home_queue = 0x7f11055a;
  public static final int telnevik_home_refund = 0x7f11055b;
  public static final int telnevik_home_reward = 0x7f11055c;
  public static final int telnevik_home_scanner = 0x7f11055d;
  public static final int telnevik_home_selflifting = 0x7f11055e;
  public static final int telnevik_home_shipping = 0x7f11055f;
  public static final int telnevik_home_store_share = 0x7f110560;
  public static final int telnevik_home_template_apply = 0x7f110561;
  public static final int telnevik_home_template_apply_succeed = 0x7f110562;
  public static final int telnevik_home_today_do = 0x7f110563;
  public static final int telnevik_home_today_score = 0x7f110564;
  public static final int telnevik_home_tv_integral = 0x7f110565;
  /**
   * telnevik_html_share_failed (1382), telnevik_input (1383) and
   * telnevik_integral_account_not_found (1384) come between the home group and the integral group.
   */
  public static final int telnevik_html_share_failed = 0x7f110566;
  public static final int telnevik_input = 0x7f110567;
  public static final int telnevik_integral_account_not_found = 0x7f110568;
  /**
   * A one-letter suffix sorts before any longer word that starts with it. So telnevik_integral_b
   * at 0x7f110569 comes ahead of telnevik_integral_barter_name at 0x7f11056a, and
   * telnevik_integral_c at 0x7f110570 follows the whole barter group.
   */
  public static final int telnevik_integral_b = 0x7f110569;
  public static final int telnevik_integral_barter_name = 0x7f11056a;
  public static final int telnevik_integral_barter_phone = 0x7f11056b;
  public static final int telnevik_integral_barter_submit = 0x7f11056c;
  public static final int telnevik_integral_barter_succeed = 0x7f11056d;
  public static final int telnevik_integral_barter_time = 0x7f11056e;
  /**
   * For the same reason as above, telnevik_integral_barter_time at 0x7f11056e precedes
   * telnevik_integral_bartered at 0x7f11056f, because '_' sorts before 'e'.
   */
  public static final int telnevik_integral_bartered = 0x7f11056f;
  public static final int telnevik_integral_c = 0x7f110570;
  /**
   * integral_converted (1393), integral_converter (1394) and integral_converter_succeed (1395) are
   * three entries. The shortest of the converter names comes first.
   */
  public static final int telnevik_integral_converted = 0x7f110571;
  public static final int telnevik_integral_converter = 0x7f110572;
  public static final int telnevik_integral_converter_succeed = 0x7f110573;
  public static final int telnevik_integral_exchange_prize = 0x7f110574;
  public static final int telnevik_integral_goods_integral = 0x7f110575;
  public static final int telnevik_integral_goods_name = 0x7f110576;
  public static final int telnevik_integral_integral_account = 0x7f110577;
  /**
   * This is index 1400 (0x7f110578), 2131821944 in decimal, and the last field before the ids
   * jump.
   */
  public static final int telnevik_integral_integral_phone = 0x7f110578;
  /**
   * The id jumps here from 0x7f110578 to 0x7f110989, that is from index 1400 to index 2441, a step
   * of 1041 (0x411). No field in this class uses indexes 1401 through 2440. Counting listing
   * positions from Friday therefore no longer gives a field's index, which from here on is 1040
   * higher than that count.
   */
  public static final int telnevik_stat_transaction_paynum = 0x7f110989;
  public static final int telnevik_stat_transaction_perprice = 0x7f11098a;
  public static final int telnevik_stat_transaction_qa = 0x7f11098b;
  public static final int telnevik_stat_transaction_refundamount = 0x7f11098c;
  public static final int telnevik_stat_transaction_salesamount = 0x7f11098d;
  public static final int telnevik_stat_transaction_salesnum = 0x7f11098e;
  /**
   * stat_transaction_title1 to title4 take indexes 2447 through 2450. The run that begins with
   * stat_transaction_paynum at 2441 (0x7f110989) is consecutive again from here.
   */
  public static final int telnevik_stat_transaction_title1 = 0x7f11098f;
  public static final int telnevik_stat_transaction_title2 = 0x7f110990;
  public static final int telnevik_stat_transaction_title3 = 0x7f110991;
  public static final int telnevik_stat_transaction_title4 = 0x7f110992;
  /**
   * Fifty-four telnevik_statistics_ fields take indexes 2451 through 2504 (0x7f110993 to
   * 0x7f1109c8); 2504 − 2451 + 1 = 54.
   */
  public static final int telnevik_statistics_activity_all = 0x7f110993;
  public static final int telnevik_statistics_activity_bargin = 0x7f110994;
  public static final int telnevik_statistics_activity_common = 0x7f110995;
  public static final int telnevik_statistics_activity_recommend = 0x7f110996;
  public static final int telnevik_statistics_activity_seckill = 0x7f110997;
  public static final int telnevik_statistics_activity_tuan = 0x7f110998;
  public static final int telnevik_statistics_avg_customerorder_data = 0x7f110999;
  public static final int telnevik_statistics_avg_order_data = 0x7f11099a;
  public static final int telnevik_statistics_avg_share_data = 0x7f11099b;
  public static final int telnevik_statistics_business_info = 0x7f11099c;
  public static final int telnevik_statistics_chart_label_order = 0x7f11099d;
  public static final int telnevik_statistics_chart_label_quantity = 0x7f11099e;
  public static final int telnevik_statistics_chart_label_share = 0x7f11099f;
  public static final int telnevik_statistics_chart_label_time = 0x7f1109a0;
  public static final int telnevik_statistics_checkdetail = 0x7f1109a1;
  public static final int telnevik_statistics_customer_date_format = 0x7f1109a2;
  public static final int telnevik_statistics_done_amount = 0x7f1109a3;
  public static final int telnevik_statistics_done_amount_tips = 0x7f1109a4;
  /**
   * statistics_label_order (2469), label_order_format (2470), label_unorder (2471) and
   * label_unorder_format (2472) come as two name-and-format pairs. Each pair is adjacent, and the
   * pairs themselves are not interchangeable.
   */
  public static final int telnevik_statistics_label_order = 0x7f1109a5;
  public static final int telnevik_statistics_label_order_format = 0x7f1109a6;
  public static final int telnevik_statistics_label_unorder = 0x7f1109a7;
  public static final int telnevik_statistics_label_unorder_format = 0x7f1109a8;
  public static final int telnevik_statistics_loading_data = 0x7f1109a9;
  public static final int telnevik_statistics_money_format = 0x7f1109aa;
  public static final int telnevik_statistics_new_customer_month = 0x7f1109ab;
  public static final int telnevik_statistics_new_customer_today = 0x7f1109ac;
  public static final int telnevik_statistics_no_data = 0x7f1109ad;
  public static final int telnevik_statistics_order_amount = 0x7f1109ae;
  public static final int telnevik_statistics_order_amount_tips = 0x7f1109af;
  public static final int telnevik_statistics_order_info = 0x7f1109b0;
  public static final int telnevik_statistics_sales_top_ten = 0x7f1109b1;
  public static final int telnevik_statistics_share_amount = 0x7f1109b2;
  public static final int telnevik_statistics_share_by_amount = 0x7f1109b3;
  public static final int telnevik_statistics_share_by_day = 0x7f1109b4;
  public static final int telnevik_statistics_share_data = 0x7f1109b5;
  public static final int telnevik_statistics_share_rate_data = 0x7f1109b6;
  public static final int telnevik_statistics_share_total_amount_tips = 0x7f1109b7;
  public static final int telnevik_statistics_share_total_order_tips = 0x7f1109b8;
  public static final int telnevik_statistics_share_total_sales_tips = 0x7f1109b9;
  public static final int telnevik_statistics_staff_info = 0x7f1109ba;
  public static final int telnevik_statistics_staff_name = 0x7f1109bb;
  public static final int telnevik_statistics_staff_order_data = 0x7f1109bc;
  public static final int telnevik_statistics_staff_ranking = 0x7f1109bd;
  public static final int telnevik_statistics_staff_share_data = 0x7f1109be;
  public static final int telnevik_statistics_staff_totalamount_data = 0x7f1109bf;
  /**
   * The time fields lessthan_1, lessthan_7, needstwo, over_31, over_90, over_null and
   * start_over_end take indexes 2496 to 2502. The numbers 1, 7, 31 and 90 belong to the names
   * only, so code that picks one of them by a number must compare explicitly.
   */
  public static final int telnevik_statistics_time_lessthan_1 = 0x7f1109c0;
  public static final int telnevik_statistics_time_lessthan_7 = 0x7f1109c1;
  public static final int telnevik_statistics_time_needstwo = 0x7f1109c2;
  public static final int telnevik_statistics_time_over_31 = 0x7f1109c3;
  public static final int telnevik_statistics_time_over_90 = 0x7f1109c4;
  public static final int telnevik_statistics_time_over_null = 0x7f1109c5;
  public static final int telnevik_statistics_time_start_over_end = 0x7f1109c6;
  public static final int telnevik_statistics_total_customer_quantity = 0x7f1109c7;
  public static final int telnevik_statistics_write_off_amount = 0x7f1109c8;
  public static final int telnevik_stop_success = 0x7f1109c9;
  public static final int telnevik_storage_unmount = 0x7f1109ca;
  /**
   * Thirty-three telnevik_store_ fields take indexes 2507 through 2539 (0x7f1109cb to 0x7f1109eb);
   * 2539 − 2507 + 1 = 33.
   */
  public static final int telnevik_store_action_contact = 0x7f1109cb;
  public static final int telnevik_store_action_data = 0x7f1109cc;
  /**
   * store_action_desc_ has six fields at 2509 to 2514 and store_action_title_ has five at 2515 to
   * 2519. Adding 6 to a desc id reaches the matching title for applying, closed, deny and unopen.
   * But desc_unopen_action + 6 is title_unstart at 0x7f1109d7, and desc_unstart_format + 6 is
   * already telnevik_store_avatar_null, so desc and title fields are paired by name.
   */
  public static final int telnevik_store_action_desc_applying = 0x7f1109cd;
  public static final int telnevik_store_action_desc_closed = 0x7f1109ce;
  public static final int telnevik_store_action_desc_deny = 0x7f1109cf;
  public static final int telnevik_store_action_desc_unopen = 0x7f1109d0;
  public static final int telnevik_store_action_desc_unopen_action = 0x7f1109d1;
  public static final int telnevik_store_action_desc_unstart_format = 0x7f1109d2;
  public static final int telnevik_store_action_title_applying = 0x7f1109d3;
  public static final int telnevik_store_action_title_closed = 0x7f1109d4;
  public static final int telnevik_store_action_title_deny = 0x7f1109d5;
  public static final int telnevik_store_action_title_unopen = 0x7f1109d6;
  public static final int telnevik_store_action_title_unstart = 0x7f1109d7;
  public static final int telnevik_store_avatar_null = 0x7f1109d8;
  public static final int telnevik_store_contact_null = 0x7f1109d9;
  public static final int telnevik_store_date_due_format = 0x7f1109da;
  public static final int telnevik_store_date_end_format = 0x7f1109db;
  public static final int telnevik_store_date_permanent = 0x7f1109dc;
  /**
   * The listing order here is not the id order. This field is listed before
   * telnevik_store_date_start_format but has the higher id, 0x7f1109de against 0x7f1109dd, because
   * ids follow name sorting and "start" sorts before "stop". Do not infer a field's id from its
   * position in the listing, and do not compare neighbouring ids to predict where a new name will
   * land.
   */
  public static final int telnevik_store_date_stop = 0x7f1109de;
  /**
   * This field has the lower id of the pair, 0x7f1109dd, even though it is listed after
   * telnevik_store_date_stop. The two ids are still consecutive, so the block stays gap-free.
   */
  public static final int telnevik_store_date_start_format = 0x7f1109dd;
  /**
   * store_date_using is 2527 (0x7f1109df). The six store_date_ fields cover 2522 to 2527 with no
   * gap, whatever order they are listed in.
   */
  public static final int telnevik_store_date_using = 0x7f1109df;
  public static final int telnevik_store_formal_version = 0x7f1109e0;
  public static final int telnevik_store_info_location = 0x7f1109e1;
  public static final int telnevik_store_profile_add_phone = 0x7f1109e2;
  public static final int telnevik_store_profile_address = 0x7f1109e3;
  public static final int telnevik_store_profile_avatar = 0x7f1109e4;
  public static final int telnevik_store_profile_phone = 0x7f1109e5;
  public static final int telnevik_store_profile_qrcode = 0x7f1109e6;
  public static final int telnevik_store_profile_save_succeed = 0x7f1109e7;
  public static final int telnevik_store_profile_wechat = 0x7f1109e8;
  /**
   * store_test_version (2537) and store_formal_version (2528) are nine apart, with the store_info_
   * and store_profile_ fields between them. Neither one can be reached from the other by a small
   * fixed offset.
   */
  public static final int telnevik_store_test_version = 0x7f1109e9;
  public static final int telnevik_store_wechat_null = 0x7f1109ea;
  public static final int telnevik_store_wechat_qrcode_null = 0x7f1109eb;
  /**
   * Ten telnevik_storemanager_ fields take indexes 2540 through 2549 (0x7f1109ec to 0x7f1109f5).
   * They follow the telnevik_store_ names because '_' sorts ahead of 'm'.
   */
  public static final int telnevik_storemanager_freightsample = 0x7f1109ec;
  public static final int telnevik_storemanager_goodscategory = 0x7f1109ed;
  public static final int telnevik_storemanager_goodsmanager = 0x7f1109ee;
  public static final int telnevik_storemanager_help = 0x7f1109ef;
  public static final int telnevik_storemanager_homedecorate = 0x7f1109f0;
  public static final int telnevik_storemanager_publishannouncement = 0x7f1109f1;
  public static final int telnevik_storemanager_publishgoods = 0x7f1109f2;
  public static final int telnevik_storemanager_salermanager = 0x7f1109f3;
  public static final int telnevik_storemanager_title = 0x7f1109f4;
  public static final int telnevik_storemanager_withdrawable_cash = 0x7f1109f5;
  /**
   * Two hundred three telnevik_template_ fields take indexes 2550 through 2752 (0x7f1109f6 to
   * 0x7f110ac0); 2752 − 2550 + 1 = 203.
   */
  public static final int telnevik_template_action_copy = 0x7f1109f6;
  public static final int telnevik_template_action_copy_page = 0x7f1109f7;
  public static final int telnevik_template_action_delete = 0x7f1109f8;
  public static final int telnevik_template_action_edit_title = 0x7f1109f9;
  public static final int telnevik_template_action_upload_page = 0x7f1109fa;
  public static final int telnevik_template_action_upload_template = 0x7f1109fb;
  public static final int telnevik_template_action_use_template = 0x7f1109fc;
  /**
   * The template_activity_ fields form three triples, each a bare name, its _error and its _hint:
   * goods at 2557 to 2559, pagetype at 2560 to 2562 and type at 2563 to 2565. The +1 and +2
   * pattern inside a triple comes only from name order, so each field is still named when used.
   */
  public static final int telnevik_template_activity_goods = 0x7f1109fd;
  public static final int telnevik_template_activity_goods_error = 0x7f1109fe;
  public static final int telnevik_template_activity_goods_hint = 0x7f1109ff;
  public static final int telnevik_template_activity_pagetype = 0x7f110a00;
  public static final int telnevik_template_activity_pagetype_error = 0x7f110a01;
  public static final int telnevik_template_activity_pagetype_hint = 0x7f110a02;
  public static final int telnevik_template_activity_type = 0x7f110a03;
  public static final int telnevik_template_activity_type_error = 0x7f110a04;
  public static final int telnevik_template_activity_type_hint = 0x7f110a05;
  public static final int telnevik_template_add_modify = 0x7f110a06;
  public static final int telnevik_template_bargin_format = 0x7f110a07;
  public static final int telnevik_template_bargin_index = 0x7f110a08;
  public static final int telnevik_template_bargin_index_format = 0x7f110a09;
  public static final int telnevik_template_bonus_format = 0x7f110a0a;
  public static final int telnevik_template_brand_null = 0x7f110a0b;
  public static final int telnevik_template_cate_null = 0x7f110a0c;
  public static final int telnevik_template_category = 0x7f110a0d;
  public static final int telnevik_template_check_more = 0x7f110a0e;
  public static final int telnevik_template_count_copy_page = 0x7f110a0f;
  public static final int telnevik_template_count_use_template = 0x7f110a10;
  public static final int telnevik_template_createtime_format = 0x7f110a11;
  public static final int telnevik_template_custom = 0x7f110a12;
  public static final int telnevik_template_custom_count_format = 0x7f110a13;
  public static final int telnevik_template_custom_desc_created = 0x7f110a14;
  public static final int telnevik_template_custom_desc_none = 0x7f110a15;
  public static final int telnevik_template_custom_desc_used = 0x7f110a16;
  public static final int telnevik_template_custom_entrance = 0x7f110a17;
  public static final int telnevik_template_custom_to_add = 0x7f110a18;
  /**
   * The five template_default_action_ fields are 2585 to 2589, and the seven template_default_
   * value fields follow at 2590 to 2596. A default action and its matching default value are
   * therefore not a fixed offset apart.
   */
  public static final int telnevik_template_default_action_bargin = 0x7f110a19;
  public static final int telnevik_template_default_action_groupback = 0x7f110a1a;
  public static final int telnevik_template_default_action_cytaro = 0x7f110a1b;
  public static final int telnevik_template_default_action_miao = 0x7f110a1c;
  public static final int telnevik_template_default_action_tuan = 0x7f110a1d;
  public static final int telnevik_template_default_announce = 0x7f110a1e;
  public static final int telnevik_template_default_bargin = 0x7f110a1f;
  public static final int telnevik_template_default_groupback = 0x7f110a20;
  public static final int telnevik_template_default_cytaro_name = 0x7f110a21;
  public static final int telnevik_template_default_cytaro_time = 0x7f110a22;
  public static final int telnevik_template_default_miao = 0x7f110a23;
  public static final int telnevik_template_default_tuan = 0x7f110a24;
  public static final int telnevik_template_dialog_back_button = 0x7f110a25;
  public static final int telnevik_template_dialog_back_tips = 0x7f110a26;
  public static final int telnevik_template_dialog_copy_page = 0x7f110a27;
  public static final int telnevik_template_dialog_delete = 0x7f110a28;
  public static final int telnevik_template_dialog_delete_tips = 0x7f110a29;
  public static final int telnevik_template_dialog_saving_success = 0x7f110a2a;
  public static final int telnevik_template_dialog_saving_tips = 0x7f110a2b;
  public static final int telnevik_template_dialog_use = 0x7f110a2c;
  /**
   * Sixteen template_error_ fields take indexes 2605 through 2620 (0x7f110a2d to 0x7f110a3c).
   * Numbered forms such as setting_activity2 at 2610 and setting_pic2 at 2616 are separate entries
   * placed right after their bare names.
   */
  public static final int telnevik_template_error_empty_title = 0x7f110a2d;
  public static final int telnevik_template_error_goods_selected = 0x7f110a2e;
  public static final int telnevik_template_error_oversize_goods = 0x7f110a2f;
  public static final int telnevik_template_error_oversize_pic = 0x7f110a30;
  public static final int telnevik_template_error_setting_activity = 0x7f110a31;
  public static final int telnevik_template_error_setting_activity2 = 0x7f110a32;
  public static final int telnevik_template_error_setting_empty = 0x7f110a33;
  public static final int telnevik_template_error_setting_goods = 0x7f110a34;
  public static final int telnevik_template_error_setting_navname = 0x7f110a35;
  public static final int telnevik_template_error_setting_navpic = 0x7f110a36;
  public static final int telnevik_template_error_setting_pic = 0x7f110a37;
  public static final int telnevik_template_error_setting_pic2 = 0x7f110a38;
  public static final int telnevik_template_error_setting_pic_one = 0x7f110a39;
  public static final int telnevik_template_error_setting_text = 0x7f110a3a;
  public static final int telnevik_template_error_setting_text_align = 0x7f110a3b;
  public static final int telnevik_template_error_setting_textmulti = 0x7f110a3c;
  /**
   * goods_brand (2621), goods_brand_hint (2622) and goods_brand_hint_simple (2623) are three
   * entries, and goods_name with its two hints at 2629 to 2631 follows the same pattern. Choosing
   * the simple hint over the full one means naming that field.
   */
  public static final int telnevik_template_goods_brand = 0x7f110a3d;
  public static final int telnevik_template_goods_brand_hint = 0x7f110a3e;
  public static final int telnevik_template_goods_brand_hint_simple = 0x7f110a3f;
  public static final int telnevik_template_goods_category = 0x7f110a40;
  public static final int telnevik_template_goods_category_hint = 0x7f110a41;
  public static final int telnevik_template_goods_group_desc = 0x7f110a42;
  public static final int telnevik_template_goods_group_title = 0x7f110a43;
  public static final int telnevik_template_goods_index_format = 0x7f110a44;
  public static final int telnevik_template_goods_name = 0x7f110a45;
  public static final int telnevik_template_goods_name_hint = 0x7f110a46;
  public static final int telnevik_template_goods_name_hint_simple = 0x7f110a47;
  public static final int telnevik_template_goods_select = 0x7f110a48;
  public static final int telnevik_template_goods_select_hint = 0x7f110a49;
  public static final int telnevik_template_goods_title = 0x7f110a4a;
  public static final int telnevik_template_groupon_index = 0x7f110a4b;
  public static final int telnevik_template_groupon_index_format = 0x7f110a4c;
  public static final int telnevik_template_hot = 0x7f110a4d;
  public static final int telnevik_template_lastuse_format = 0x7f110a4e;
  /**
   * The four template_market_isshow_ desc fields, for bargin, groupon, miao and pin, are 2639 to
   * 2642, and the isshow title is 2643. A desc is chosen by name, because the title sits right
   * after the last desc.
   */
  public static final int telnevik_template_market_isshow_bargin_desc = 0x7f110a4f;
  public static final int telnevik_template_market_isshow_groupon_desc = 0x7f110a50;
  public static final int telnevik_template_market_isshow_miao_desc = 0x7f110a51;
  public static final int telnevik_template_market_isshow_pin_desc = 0x7f110a52;
  public static final int telnevik_template_market_isshow_title = 0x7f110a53;
  public static final int telnevik_template_market_select = 0x7f110a54;
  public static final int telnevik_template_market_select_hint = 0x7f110a55;
  /**
   * template_miao_format (2646), miao_index (2647) and miao_index_format (2648) are three entries.
   * The bargin and groupon index pairs elsewhere in this group follow the same pattern.
   */
  public static final int telnevik_template_miao_format = 0x7f110a56;
  public static final int telnevik_template_miao_index = 0x7f110a57;
  public static final int telnevik_template_miao_index_format = 0x7f110a58;
  public static final int telnevik_template_morebestpage = 0x7f110a59;
  public static final int telnevik_template_nav_icon = 0x7f110a5a;
  public static final int telnevik_template_nav_index_format = 0x7f110a5b;
  public static final int telnevik_template_nav_name = 0x7f110a5c;
  public static final int telnevik_template_nav_name_hint = 0x7f110a5d;
  public static final int telnevik_template_nav_next_step = 0x7f110a5e;
  public static final int telnevik_template_nav_router = 0x7f110a5f;
  public static final int telnevik_template_nav_router_hint = 0x7f110a60;
  public static final int telnevik_template_netsetting_text = 0x7f110a61;
  public static final int telnevik_template_null = 0x7f110a62;
  public static final int telnevik_template_pic_ifshow_padding = 0x7f110a63;
  public static final int telnevik_template_pic_ifshow_padding_desc = 0x7f110a64;
  public static final int telnevik_template_pic_index_format = 0x7f110a65;
  public static final int telnevik_template_pic_setting_desc = 0x7f110a66;
  public static final int telnevik_template_pic_setting_desc2 = 0x7f110a67;
  public static final int telnevik_template_pic_setting_desc3 = 0x7f110a68;
  public static final int telnevik_template_pic_title = 0x7f110a69;
  public static final int telnevik_template_pin_index = 0x7f110a6a;
  public static final int telnevik_template_pin_index_format = 0x7f110a6b;
  public static final int telnevik_template_publish_addfirst = 0x7f110a6c;
  public static final int telnevik_template_salesprice_format = 0x7f110a6d;
  public static final int telnevik_template_search_content = 0x7f110a6e;
  public static final int telnevik_template_search_content_hint = 0x7f110a6f;
  public static final int telnevik_template_search_content_pos = 0x7f110a70;
  public static final int telnevik_template_search_content_pos_hint = 0x7f110a71;
  public static final int telnevik_template_search_title = 0x7f110a72;
  public static final int telnevik_template_select_goods = 0x7f110a73;
  public static final int telnevik_template_select_goods_cat = 0x7f110a74;
  public static final int telnevik_template_select_goods_cat_error = 0x7f110a75;
  public static final int telnevik_template_select_goods_cat_hint = 0x7f110a76;
  public static final int telnevik_template_select_goods_error = 0x7f110a77;
  public static final int telnevik_template_select_goods_hint = 0x7f110a78;
  public static final int telnevik_template_select_goods_type = 0x7f110a79;
  public static final int telnevik_template_select_goods_type_cat = 0x7f110a7a;
  public static final int telnevik_template_select_goods_type_cat_format = 0x7f110a7b;
  public static final int telnevik_template_select_goods_type_error = 0x7f110a7c;
  public static final int telnevik_template_select_goods_type_hint = 0x7f110a7d;
  public static final int telnevik_template_select_goods_type_manual = 0x7f110a7e;
  public static final int telnevik_template_select_page_detail = 0x7f110a7f;
  public static final int telnevik_template_select_page_list = 0x7f110a80;
  /**
   * template_select_photo_type_custom (2689) and template_select_photo_type_defalut (2690) are
   * referenced exactly as declared, and a photo type picks one of the two through a conditional
   * that names both.
   */
  public static final int telnevik_template_select_photo_type_custom = 0x7f110a81;
  public static final int telnevik_template_select_photo_type_defalut = 0x7f110a82;
  public static final int telnevik_template_step_2_null = 0x7f110a83;
  public static final int telnevik_template_step_3_null = 0x7f110a84;
  public static final int telnevik_template_store_desc = 0x7f110a85;
  public static final int telnevik_template_store_title = 0x7f110a86;
  /**
   * text_align_center, text_align_left and text_align_right are 2695, 2696 and 2697, in the order
   * center, left, right. An alignment setting that counts left, center, right would land on the
   * wrong field with base-plus-offset arithmetic, so each value is mapped to its field explicitly.
   */
  public static final int telnevik_template_text_align_center = 0x7f110a87;
  public static final int telnevik_template_text_align_left = 0x7f110a88;
  public static final int telnevik_template_text_align_right = 0x7f110a89;
  public static final int telnevik_template_text_content = 0x7f110a8a;
  public static final int telnevik_template_text_content_hint = 0x7f110a8b;
  public static final int telnevik_template_text_content_pos = 0x7f110a8c;
  public static final int telnevik_template_text_content_pos_hint = 0x7f110a8d;
  public static final int telnevik_template_text_multi_content = 0x7f110a8e;
  public static final int telnevik_template_text_multi_content_hint = 0x7f110a8f;
  public static final int telnevik_template_text_title = 0x7f110a90;
  public static final int telnevik_template_title = 0x7f110a91;
  /**
   * Seven template_title_activity_ fields take indexes 2706 through 2712: bargin, groupon,
   * lottery, miao, pin, recommend and reductionoff.
   */
  public static final int telnevik_template_title_activity_bargin = 0x7f110a92;
  public static final int telnevik_template_title_activity_groupon = 0x7f110a93;
  public static final int telnevik_template_title_activity_lottery = 0x7f110a94;
  public static final int telnevik_template_title_activity_miao = 0x7f110a95;
  public static final int telnevik_template_title_activity_pin = 0x7f110a96;
  public static final int telnevik_template_title_activity_recommend = 0x7f110a97;
  public static final int telnevik_template_title_activity_reductionoff = 0x7f110a98;
  public static final int telnevik_template_title_best = 0x7f110a99;
  public static final int telnevik_template_title_custom = 0x7f110a9a;
  public static final int telnevik_template_title_goods_list = 0x7f110a9b;
  public static final int telnevik_template_title_goods_single = 0x7f110a9c;
  public static final int telnevik_template_title_goods_topic = 0x7f110a9d;
  /**
   * Twelve template_title_market_ fields take indexes 2718 through 2729. They cover four names
   * (bargin, groupback, miao, pin), each in grid, large and list forms. bargin_grid + 3 happens to
   * be groupback_grid at 0x7f110aa1, but that holds only for this exact list, so code picks each
   * field by name.
   */
  public static final int telnevik_template_title_market_bargin_grid = 0x7f110a9e;
  public static final int telnevik_template_title_market_bargin_large = 0x7f110a9f;
  public static final int telnevik_template_title_market_bargin_list = 0x7f110aa0;
  public static final int telnevik_template_title_market_groupback_grid = 0x7f110aa1;
  public static final int telnevik_template_title_market_groupback_large = 0x7f110aa2;
  public static final int telnevik_template_title_market_groupback_list = 0x7f110aa3;
  public static final int telnevik_template_title_market_miao_grid = 0x7f110aa4;
  public static final int telnevik_template_title_market_miao_large = 0x7f110aa5;
  public static final int telnevik_template_title_market_miao_list = 0x7f110aa6;
  public static final int telnevik_template_title_market_pin_grid = 0x7f110aa7;
  public static final int telnevik_template_title_market_pin_large = 0x7f110aa8;
  public static final int telnevik_template_title_market_pin_list = 0x7f110aa9;
  public static final int telnevik_template_title_preview = 0x7f110aaa;
  public static final int telnevik_template_title_preview_page = 0x7f110aab;
  public static final int telnevik_template_title_preview_template = 0x7f110aac;
  public static final int telnevik_template_title_publish = 0x7f110aad;
  public static final int telnevik_template_title_select_goods_list = 0x7f110aae;
  public static final int telnevik_template_title_select_goodscat = 0x7f110aaf;
  public static final int telnevik_template_title_store_style3 = 0x7f110ab0;
  public static final int telnevik_template_title_success = 0x7f110ab1;
  public static final int telnevik_template_title_unit = 0x7f110ab2;
  /**
   * template_title_unit (2738) is followed by ten unit_ forms at 2739 to 2748, from banner to
   * twopic. Each unit kind has its own entry.
   */
  public static final int telnevik_template_title_unit_banner = 0x7f110ab3;
  public static final int telnevik_template_title_unit_nav = 0x7f110ab4;
  public static final int telnevik_template_title_unit_pic = 0x7f110ab5;
  public static final int telnevik_template_title_unit_pic_grid = 0x7f110ab6;
  public static final int telnevik_template_title_unit_search = 0x7f110ab7;
  public static final int telnevik_template_title_unit_selectactivity = 0x7f110ab8;
  public static final int telnevik_template_title_unit_selectpic = 0x7f110ab9;
  public static final int telnevik_template_title_unit_text = 0x7f110aba;
  public static final int telnevik_template_title_unit_textmulti = 0x7f110abb;
  public static final int telnevik_template_title_unit_twopic = 0x7f110abc;
  /**
   * template_tuan2_format (2749) precedes template_tuan_format (2750). They are distinct strings,
   * and code chooses between them by naming the field it wants.
   */
  public static final int telnevik_template_tuan2_format = 0x7f110abd;
  public static final int telnevik_template_tuan_format = 0x7f110abe;
  public static final int telnevik_template_upload_success = 0x7f110abf;
  public static final int telnevik_template_usetime_format = 0x7f110ac0;
  /**
   * The three time_left_ fields, day_hour, day_hour_minute and hour_minute, are 2753, 2754 and
   * 2755 (0x7f110ac1 to 0x7f110ac3). Their order comes from the names, not from unit size, so code
   * choosing among them uses explicit conditions.
   */
  public static final int telnevik_time_left_day_hour = 0x7f110ac1;
  public static final int telnevik_time_left_day_hour_minute = 0x7f110ac2;
  public static final int telnevik_time_left_hour_minute = 0x7f110ac3;
  /**
   * Four telnevik_tip_ fields take indexes 2756 through 2759: feedback_content, feedback_reason,
   * phone_bind and upload_failed.
   */
  public static final int telnevik_tip_feedback_content = 0x7f110ac4;
  public static final int telnevik_tip_feedback_reason = 0x7f110ac5;
  public static final int telnevik_tip_phone_bind = 0x7f110ac6;
  public static final int telnevik_tip_upload_failed = 0x7f110ac7;
  /**
   * Thirty telnevik_title_activity_ fields take indexes 2760 through 2789 (0x7f110ac8 to
   * 0x7f110ae5); 2789 − 2760 + 1 = 30.
   */
  public static final int telnevik_title_activity_category_list = 0x7f110ac8;
  public static final int telnevik_title_activity_category_select = 0x7f110ac9;
  public static final int telnevik_title_activity_category_select_parent = 0x7f110aca;
  public static final int telnevik_title_activity_customer = 0x7f110acb;
  public static final int telnevik_title_activity_customer_addbaby = 0x7f110acc;
  /**
   * The eight customer titles, from title_activity_customer at 2763 to
   * title_activity_customer_pickup at 2770, run consecutively. Each one is still used by its own
   * name.
   */
  public static final int telnevik_title_activity_customer_addcustomer = 0x7f110acd;
  public static final int telnevik_title_activity_customer_birthday = 0x7f110ace;
  public static final int telnevik_title_activity_customer_detail = 0x7f110acf;
  public static final int telnevik_title_activity_customer_level = 0x7f110ad0;
  public static final int telnevik_title_activity_customer_manager = 0x7f110ad1;
  public static final int telnevik_title_activity_customer_pickup = 0x7f110ad2;
  public static final int telnevik_title_activity_detail = 0x7f110ad3;
  public static final int telnevik_title_activity_feedback = 0x7f110ad4;
  public static final int telnevik_title_activity_fund = 0x7f110ad5;
  public static final int telnevik_title_activity_goods_proxy = 0x7f110ad6;
  public static final int telnevik_title_activity_help = 0x7f110ad7;
  public static final int telnevik_title_activity_helper = 0x7f110ad8;
  public static final int telnevik_title_activity_home_template = 0x7f110ad9;
  public static final int telnevik_title_activity_login = 0x7f110ada;
  public static final int telnevik_title_activity_member_bargin = 0x7f110adb;
  public static final int telnevik_title_activity_member_zalvifen = 0x7f110adc;
  public static final int telnevik_title_activity_message = 0x7f110add;
  public static final int telnevik_title_activity_notice = 0x7f110ade;
  public static final int telnevik_title_activity_phone_bind = 0x7f110adf;
  public static final int telnevik_title_activity_preview = 0x7f110ae0;
  public static final int telnevik_title_activity_proxy_income = 0x7f110ae1;
  public static final int telnevik_title_activity_pwd_modify = 0x7f110ae2;
  public static final int telnevik_title_activity_pwd_reset = 0x7f110ae3;
  public static final int telnevik_title_activity_qrcode = 0x7f110ae4;
  /**
   * This is index 2789 (0x7f110ae5), 2131823333 in decimal, and the largest value in the class.
   * Every field therefore lies between 2131820544 and 2131823333. The sixteen-bit entry index
   * leaves the 0x7f11 space room up to index 65535.
   */
  public static final int telnevik_title_activity_register = 0x7f110ae5;
}
