package com.synovia.telnevik;

/**
 * Each field is a compile-time constant, so javac copies its value into every class that reads it
 * rather than reading this class at run time. Changing a value here without recompiling those
 * classes leaves them holding the old number and resolving a different string.
 */
public final class R$string {

    /**
     * Values split as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Here
     * 0x7f1202be gives package 0x7f, type 0x12 and entry 0x02be, which is 702. The platform's own
     * resources use package byte 0x01, so these ids never clash with them.
     */
    public static final int telnevik_bargain_input_help_num = 0x7f1202be;

    /**
     * Every field is exactly one above the field before it, e.g. 0x7f1202bf is entry 703. No two
     * fields share a value, so comparing two of these ints is enough to tell the strings apart.
     */
    public static final int telnevik_bargain_menu_save = 0x7f1202bf;

    public static final int telnevik_bargain_notes = 0x7f1202c0;

    public static final int telnevik_bargain_part_detail = 0x7f1202c1;

    public static final int telnevik_bargain_part_detail_less = 0x7f1202c2;

    public static final int telnevik_bargain_part_detail_less_price = 0x7f1202c3;

    /**
     * Placement follows the spelling shown. "part_helep_bargain" sorts after
     * "part_detail_less_price", so it takes 0x02c4 right after 0x02c3.
     */
    public static final int telnevik_bargain_part_helep_bargain = 0x7f1202c4;

    public static final int telnevik_bargain_setting_delivery = 0x7f1202c5;

    public static final int telnevik_bargain_starttime_tips = 0x7f1202c6;

    /**
     * The values are plain ints, not text. Concatenating telnevik_bargain_input_help_num into a
     * String yields "2131886782" (0x7f1202be in decimal), not the resource's text. Passing one to
     * a parameter that takes a CharSequence has the same result; resolve it through the int-taking
     * overloads instead.
     */
    public static final int telnevik_bean_statistics_bean_quantity = 0x7f1202c7;

    public static final int telnevik_bean_statistics_bean_reward = 0x7f1202c8;

    public static final int telnevik_bean_statistics_employee_title = 0x7f1202c9;

    public static final int telnevik_bean_statistics_order_amount = 0x7f1202ca;

    public static final int telnevik_bean_statistics_order_title = 0x7f1202cb;

    public static final int telnevik_bean_statistics_reward_title = 0x7f1202cc;

    /**
     * The high byte is 0x7f, below 0x80, so every value here is a positive int. 0x7f1202be is
     * 2131886782, under Integer.MAX_VALUE of 2147483647. Code that treats negative or zero ids as
     * "no resource" can tell them apart from these.
     */
    public static final int telnevik_bean_statistics_y_title = 0x7f1202cd;

    public static final int telnevik_buy_num = 0x7f1202ce;

    public static final int telnevik_cancel_activity = 0x7f1202cf;

    public static final int telnevik_cancel_success = 0x7f1202d0;

    public static final int telnevik_cash_back = 0x7f1202d1;

    public static final int telnevik_cashback_activity_title = 0x7f1202d2;

    public static final int telnevik_cashback_cancel_dialog_tips = 0x7f1202d3;

    public static final int telnevik_cashback_cancel_success = 0x7f1202d4;

    public static final int telnevik_cashback_consume_desc = 0x7f1202d5;

    public static final int telnevik_cashback_share_desc = 0x7f1202d6;

    public static final int telnevik_cashback_title_consume_detail = 0x7f1202d7;

    public static final int telnevik_cashback_title_share_detail = 0x7f1202d8;

    public static final int telnevik_category_add_child_image = 0x7f1202d9;

    public static final int telnevik_category_add_child_image_tip = 0x7f1202da;

    public static final int telnevik_category_add_child_info = 0x7f1202db;

    public static final int telnevik_category_add_child_modify_parent = 0x7f1202dc;

    public static final int telnevik_category_add_child_name = 0x7f1202dd;

    public static final int telnevik_category_add_child_name_hint = 0x7f1202de;

    public static final int telnevik_category_add_child_parent = 0x7f1202df;

    public static final int telnevik_category_add_child_parent_hint = 0x7f1202e0;

    /**
     * Ids are assigned by name order with no gaps, so a name added earlier in the alphabet moves
     * every later value up by one. A number stored outside the app therefore maps to the right
     * name only under the resource table it was taken from.
     */
    public static final int telnevik_category_add_null = 0x7f1202e1;

    public static final int telnevik_category_add_succeed = 0x7f1202e2;

    public static final int telnevik_category_child_switch = 0x7f1202e3;

    public static final int telnevik_category_child_switch_tip = 0x7f1202e4;

    public static final int telnevik_category_delete_child = 0x7f1202e5;

    public static final int telnevik_category_delete_succeed = 0x7f1202e6;

    public static final int telnevik_category_edit_children_parent = 0x7f1202e7;

    public static final int telnevik_category_edit_succeed = 0x7f1202e8;

    public static final int telnevik_category_goods_save_succeed = 0x7f1202e9;

    public static final int telnevik_category_goods_select_count = 0x7f1202ea;

    public static final int telnevik_category_select_list_null = 0x7f1202eb;

    public static final int telnevik_category_sort_succeed = 0x7f1202ec;

    /**
     * This name sorts after every telnevik_category_* field because "cl" follows "ca". So 0x02ed
     * comes right after telnevik_category_sort_succeed at 0x02ec.
     */
    public static final int telnevik_clearback_success = 0x7f1202ed;

    public static final int telnevik_code_verify_add_baby = 0x7f1202ee;

    public static final int telnevik_code_verify_check_baby = 0x7f1202ef;

    public static final int telnevik_code_verify_customer_coupon = 0x7f1202f0;

    public static final int telnevik_code_verify_customer_gift = 0x7f1202f1;

    public static final int telnevik_code_verify_resume = 0x7f1202f2;

    public static final int telnevik_config_success = 0x7f1202f3;

    public static final int telnevik_copy_success = 0x7f1202f4;

    public static final int telnevik_coupon = 0x7f1202f5;

    public static final int telnevik_coupon_add_count = 0x7f1202f6;

    public static final int telnevik_coupon_add_count_hint = 0x7f1202f7;

    public static final int telnevik_coupon_add_count_tips = 0x7f1202f8;

    public static final int telnevik_coupon_add_note = 0x7f1202f9;

    public static final int telnevik_coupon_add_note_content = 0x7f1202fa;

    public static final int telnevik_coupon_add_succeed = 0x7f1202fb;

    public static final int telnevik_coupon_add_superimpose_content = 0x7f1202fc;

    public static final int telnevik_coupon_base_info = 0x7f1202fd;

    public static final int telnevik_coupon_confirm_price_format = 0x7f1202fe;

    public static final int telnevik_coupon_confirm_share = 0x7f1202ff;

    /**
     * Only the low 16 bits grow across this step: 0x7f1202ff + 1 = 0x7f120300. The package and
     * type bytes stay 0x7f and 0x12 for every field in the class.
     */
    public static final int telnevik_coupon_count = 0x7f120300;

    /**
     * A suffixed name sorts right after its bare form. Entry 0x0301 follows telnevik_coupon_count at
     * 0x0300, ahead of telnevik_coupon_count_hint at 0x0302.
     */
    public static final int telnevik_coupon_count_0 = 0x7f120301;

    public static final int telnevik_coupon_count_hint = 0x7f120302;

    public static final int telnevik_coupon_count_illegal_stock = 0x7f120303;

    public static final int telnevik_coupon_count_limit = 0x7f120304;

    public static final int telnevik_coupon_count_limit_0 = 0x7f120305;

    public static final int telnevik_coupon_count_limit_hint = 0x7f120306;

    public static final int telnevik_coupon_count_limit_null = 0x7f120307;

    public static final int telnevik_coupon_count_limit_tip = 0x7f120308;

    public static final int telnevik_coupon_count_tip = 0x7f120309;

    public static final int telnevik_coupon_data_count = 0x7f12030a;

    public static final int telnevik_coupon_data_use_count = 0x7f12030b;

    public static final int telnevik_coupon_data_use_ratio = 0x7f12030c;

    public static final int telnevik_coupon_data_use_record = 0x7f12030d;

    public static final int telnevik_coupon_delete_succeed = 0x7f12030e;

    public static final int telnevik_coupon_edit_succeed = 0x7f12030f;

    public static final int telnevik_coupon_expire_date = 0x7f120310;

    public static final int telnevik_coupon_hide_desc = 0x7f120311;

    public static final int telnevik_coupon_hide_text = 0x7f120312;

    public static final int telnevik_coupon_info = 0x7f120313;

    public static final int telnevik_coupon_invalid_succeed = 0x7f120314;

    public static final int telnevik_coupon_let_invalid = 0x7f120315;

    public static final int telnevik_coupon_limit_info = 0x7f120316;

    /**
     * Ids follow the names in ascending order. This name sorts before the same name with a
     * trailing underscore, so the underscored field gets the next entry, 0x0318.
     */
    public static final int telnevik_coupon_meet_sub = 0x7f120317;

    /**
     * The trailing underscore is part of the field name as it stands. Code referring to it must
     * spell it the same way, or it reaches the neighbouring field at 0x0317 instead.
     */
    public static final int telnevik_coupon_meet_sub_ = 0x7f120318;

    public static final int telnevik_coupon_menu_data = 0x7f120319;

    public static final int telnevik_coupon_multi_share = 0x7f12031a;

    public static final int telnevik_coupon_name = 0x7f12031b;

    public static final int telnevik_coupon_name_hint = 0x7f12031c;

    public static final int telnevik_coupon_order_amount = 0x7f12031d;

    public static final int telnevik_coupon_order_amount_0 = 0x7f12031e;

    public static final int telnevik_coupon_order_amount_hint = 0x7f12031f;

    public static final int telnevik_coupon_order_amount_tip = 0x7f120320;

    public static final int telnevik_coupon_range = 0x7f120321;

    public static final int telnevik_coupon_recommend_quantity_format = 0x7f120322;

    public static final int telnevik_coupon_recreate = 0x7f120323;

    public static final int telnevik_coupon_reduce_amount = 0x7f120324;

    public static final int telnevik_coupon_reduce_amount_0 = 0x7f120325;

    public static final int telnevik_coupon_reduce_amount_hint = 0x7f120326;

    public static final int telnevik_coupon_reduce_amount_many = 0x7f120327;

    public static final int telnevik_coupon_reduce_amount_tip = 0x7f120328;

    public static final int telnevik_coupon_remain_count = 0x7f120329;

    public static final int telnevik_coupon_see_goods = 0x7f12032a;

    public static final int telnevik_coupon_select_goods_less = 0x7f12032b;

    public static final int telnevik_coupon_select_goods_many = 0x7f12032c;

    public static final int telnevik_coupon_select_goods_many_format = 0x7f12032d;

    public static final int telnevik_coupon_select_submit = 0x7f12032e;

    public static final int telnevik_coupon_share_bottom = 0x7f12032f;

    public static final int telnevik_coupon_share_get_hint = 0x7f120330;

    public static final int telnevik_coupon_share_middle = 0x7f120331;

    public static final int telnevik_coupon_share_tip = 0x7f120332;

    public static final int telnevik_coupon_share_top = 0x7f120333;

    public static final int telnevik_coupon_share_wechat = 0x7f120334;

    public static final int telnevik_coupon_status_invalid = 0x7f120335;

    public static final int telnevik_coupon_superimpose = 0x7f120336;

    public static final int telnevik_coupon_superimpose_1 = 0x7f120337;

    public static final int telnevik_coupon_superimpose_2 = 0x7f120338;

    public static final int telnevik_coupon_time_info = 0x7f120339;

    public static final int telnevik_coupon_type = 0x7f12033a;

    public static final int telnevik_coupon_type_all = 0x7f12033b;

    public static final int telnevik_coupon_type_format = 0x7f12033c;

    public static final int telnevik_coupon_type_hide = 0x7f12033d;

    public static final int telnevik_coupon_type_setting = 0x7f12033e;

    public static final int telnevik_coupon_type_setting_edit = 0x7f12033f;

    public static final int telnevik_coupon_type_setting_multi = 0x7f120340;

    public static final int telnevik_coupon_type_spe = 0x7f120341;

    public static final int telnevik_coupon_type_visible = 0x7f120342;

    public static final int telnevik_coupon_unuse = 0x7f120343;

    public static final int telnevik_coupon_user_operator = 0x7f120344;

    public static final int telnevik_coupon_user_phone = 0x7f120345;

    public static final int telnevik_coupon_userphone_time = 0x7f120346;

    public static final int telnevik_coupon_usetime_format = 0x7f120347;

    public static final int telnevik_coupon_valid_date = 0x7f120348;

    public static final int telnevik_coupon_valid_time = 0x7f120349;

    public static final int telnevik_coupon_valid_time_1 = 0x7f12034a;

    public static final int telnevik_coupon_valid_time_1_hint = 0x7f12034b;

    public static final int telnevik_coupon_valid_time_2 = 0x7f12034c;

    public static final int telnevik_coupon_valid_time_2_hint = 0x7f12034d;

    public static final int telnevik_coupon_valid_time_less = 0x7f12034e;

    public static final int telnevik_coupon_valid_time_many = 0x7f12034f;

    public static final int telnevik_coupon_valid_time_setting_1 = 0x7f120350;

    public static final int telnevik_coupon_valid_time_setting_2 = 0x7f120351;

    public static final int telnevik_coupon_valid_time_text = 0x7f120352;

    public static final int telnevik_coupon_validtime_format = 0x7f120353;

    public static final int telnevik_coupon_verify_coupon_invalid = 0x7f120354;

    public static final int telnevik_coupon_verify_coupon_used = 0x7f120355;

    public static final int telnevik_coupon_verify_time = 0x7f120356;

    public static final int telnevik_course_base_info = 0x7f120357;

    public static final int telnevik_course_coupon = 0x7f120358;

    /**
     * The course_* block starts at entry 0x0357 = 855, right after the last coupon_* field at
     * 0x0356. A grouping by prefix is only a side effect of name order.
     */
    public static final int telnevik_course_coupon_limit_per = 0x7f120359;

    public static final int telnevik_course_coupon_limit_title = 0x7f12035a;

    public static final int telnevik_course_data_person = 0x7f12035b;

    public static final int telnevik_course_data_person_unit = 0x7f12035c;

    public static final int telnevik_course_date_format = 0x7f12035d;

    public static final int telnevik_course_gift = 0x7f12035e;

    public static final int telnevik_course_gift_coupon_select_one = 0x7f12035f;

    public static final int telnevik_course_input_phone = 0x7f120360;

    public static final int telnevik_course_message_1 = 0x7f120361;

    public static final int telnevik_course_message_2 = 0x7f120362;

    public static final int telnevik_course_message_3 = 0x7f120363;

    public static final int telnevik_course_message_4 = 0x7f120364;

    public static final int telnevik_course_message_5 = 0x7f120365;

    public static final int telnevik_course_message_format = 0x7f120366;

    public static final int telnevik_course_save_success = 0x7f120367;

    public static final int telnevik_course_select = 0x7f120368;

    public static final int telnevik_course_share_banner_content = 0x7f120369;

    public static final int telnevik_course_share_content = 0x7f12036a;

    public static final int telnevik_course_status_begin = 0x7f12036b;

    public static final int telnevik_course_status_end = 0x7f12036c;

    public static final int telnevik_course_status_ing = 0x7f12036d;

    public static final int telnevik_course_user_createdate_format = 0x7f12036e;

    public static final int telnevik_course_user_filter_by_status = 0x7f12036f;

    public static final int telnevik_course_user_gift_title = 0x7f120370;

    public static final int telnevik_course_user_ing_none = 0x7f120371;

    public static final int telnevik_course_user_invitor = 0x7f120372;

    public static final int telnevik_course_user_invitor_format = 0x7f120373;

    public static final int telnevik_course_user_invitor_none = 0x7f120374;

    public static final int telnevik_course_user_phone_format = 0x7f120375;

    public static final int telnevik_course_user_status_all = 0x7f120376;

    public static final int telnevik_course_user_status_end = 0x7f120377;

    public static final int telnevik_course_user_status_ing = 0x7f120378;

    public static final int telnevik_course_user_status_unfinish = 0x7f120379;

    public static final int telnevik_course_user_unfinish_none = 0x7f12037a;

    /**
     * The customer_* block runs from 0x037b to 0x03c0, 70 consecutive entries. Any field inserted
     * inside it would shift every id from there through the end of the class.
     */
    public static final int telnevik_customer_add = 0x7f12037b;

    public static final int telnevik_customer_all = 0x7f12037c;

    public static final int telnevik_customer_analyse = 0x7f12037d;

    public static final int telnevik_customer_analyse_unit = 0x7f12037e;

    public static final int telnevik_customer_assets = 0x7f12037f;

    public static final int telnevik_customer_assets_coupon = 0x7f120380;

    public static final int telnevik_customer_assets_coupon_cause = 0x7f120381;

    public static final int telnevik_customer_assets_gift = 0x7f120382;

    public static final int telnevik_customer_assets_gift_cause = 0x7f120383;

    public static final int telnevik_customer_assets_info = 0x7f120384;

    public static final int telnevik_customer_assets_result = 0x7f120385;

    public static final int telnevik_customer_baby = 0x7f120386;

    public static final int telnevik_customer_baby_level_1 = 0x7f120387;

    public static final int telnevik_customer_baby_level_2 = 0x7f120388;

    public static final int telnevik_customer_baby_level_3 = 0x7f120389;

    public static final int telnevik_customer_babyaction_notice = 0x7f12038a;

    public static final int telnevik_customer_babyaction_noticed = 0x7f12038b;

    public static final int telnevik_customer_birthdaynotice = 0x7f12038c;

    public static final int telnevik_customer_buy = 0x7f12038d;

    public static final int telnevik_customer_consume = 0x7f12038e;

    public static final int telnevik_customer_coupon = 0x7f12038f;

    public static final int telnevik_customer_detail_add_baby_birthday_empty = 0x7f120390;

    public static final int telnevik_customer_detail_add_baby_gender_empty = 0x7f120391;

    public static final int telnevik_customer_detail_addbaby = 0x7f120392;

    public static final int telnevik_customer_detail_addrecommend = 0x7f120393;

    public static final int telnevik_customer_detail_address_format2 = 0x7f120394;

    public static final int telnevik_customer_detail_addressinfo = 0x7f120395;

    public static final int telnevik_customer_detail_baby_age_format = 0x7f120396;

    public static final int telnevik_customer_detail_baby_birthday = 0x7f120397;

    public static final int telnevik_customer_detail_baby_birthday_format = 0x7f120398;

    public static final int telnevik_customer_detail_baby_empty = 0x7f120399;

    public static final int telnevik_customer_detail_baby_gender = 0x7f12039a;

    public static final int telnevik_customer_detail_baby_gender_boy = 0x7f12039b;

    public static final int telnevik_customer_detail_baby_gender_format = 0x7f12039c;

    public static final int telnevik_customer_detail_baby_gender_girl = 0x7f12039d;

    /**
     * This name is used exactly as spelled. It sorts after telnevik_customer_detail_baby_gender_girl
     * at 0x039d, so its entry is 0x039e.
     */
    public static final int telnevik_customer_detail_baby_gender_unknow = 0x7f12039e;

    public static final int telnevik_customer_detail_babyinfo = 0x7f12039f;

    public static final int telnevik_customer_detail_check_total_consume = 0x7f1203a0;

    public static final int telnevik_customer_detail_customer_nickname = 0x7f1203a1;

    public static final int telnevik_customer_detail_customer_nickname_add = 0x7f1203a2;

    public static final int telnevik_customer_detail_customer_phone = 0x7f1203a3;

    public static final int telnevik_customer_detail_customer_phone_add = 0x7f1203a4;

    public static final int telnevik_customer_detail_delete_customer_message = 0x7f1203a5;

    public static final int telnevik_customer_detail_discount_format = 0x7f1203a6;

    public static final int telnevik_customer_detail_info = 0x7f1203a7;

    public static final int telnevik_customer_detail_info_tips = 0x7f1203a8;

    public static final int telnevik_customer_detail_orderinfo = 0x7f1203a9;

    public static final int telnevik_customer_detail_total_consume = 0x7f1203aa;

    public static final int telnevik_customer_detail_vipinfo = 0x7f1203ab;

    public static final int telnevik_customer_dispense_coupon_tip = 0x7f1203ac;

    public static final int telnevik_customer_dispense_gift_tip = 0x7f1203ad;

    public static final int telnevik_customer_dispense_succeed = 0x7f1203ae;

    public static final int telnevik_customer_gift = 0x7f1203af;

    public static final int telnevik_customer_join_time = 0x7f1203b0;

    public static final int telnevik_customer_levelnotice = 0x7f1203b1;

    public static final int telnevik_customer_list_null = 0x7f1203b2;

    public static final int telnevik_customer_manager = 0x7f1203b3;

    public static final int telnevik_customer_modify_phone_error = 0x7f1203b4;

    public static final int telnevik_customer_modify_phone_hint = 0x7f1203b5;

    public static final int telnevik_customer_name = 0x7f1203b6;

    public static final int telnevik_customer_phone = 0x7f1203b7;

    public static final int telnevik_customer_pickup = 0x7f1203b8;

    public static final int telnevik_customer_search_nickname = 0x7f1203b9;

    /**
     * A trailing digit sorts before an underscore. telnevik_customer_search_nickname2 takes 0x03ba,
     * between telnevik_customer_search_nickname at 0x03b9 and telnevik_customer_search_phone at
     * 0x03bb.
     */
    public static final int telnevik_customer_search_nickname2 = 0x7f1203ba;

    public static final int telnevik_customer_search_phone = 0x7f1203bb;

    public static final int telnevik_customer_share = 0x7f1203bc;

    public static final int telnevik_customer_shuffle_by_registertime = 0x7f1203bd;

    public static final int telnevik_customer_super = 0x7f1203be;

    public static final int telnevik_customer_super_phone = 0x7f1203bf;

    public static final int telnevik_customer_super_simple = 0x7f1203c0;

    public static final int telnevik_date_duration_format = 0x7f1203c1;

    public static final int telnevik_delete_success = 0x7f1203c2;

    public static final int telnevik_delivery_choose_goods = 0x7f1203c3;

    public static final int telnevik_delivery_company = 0x7f1203c4;

    public static final int telnevik_delivery_company_choose = 0x7f1203c5;

    public static final int telnevik_delivery_company_not_null = 0x7f1203c6;

    public static final int telnevik_delivery_express_tips = 0x7f1203c7;

    public static final int telnevik_delivery_goods_not_null = 0x7f1203c8;

    public static final int telnevik_delivery_homedelivery_tips = 0x7f1203c9;

    public static final int telnevik_delivery_info = 0x7f1203ca;

    public static final int telnevik_delivery_menu_confirm = 0x7f1203cb;

    public static final int telnevik_delivery_method = 0x7f1203cc;

    public static final int telnevik_delivery_method_express = 0x7f1203cd;

    public static final int telnevik_delivery_method_homedelivery = 0x7f1203ce;

    public static final int telnevik_delivery_method_no = 0x7f1203cf;

    public static final int telnevik_delivery_method_selfdelivery = 0x7f1203d0;

    public static final int telnevik_delivery_method_selfdelivery_click = 0x7f1203d1;

    public static final int telnevik_delivery_method_selfdelivery_scan = 0x7f1203d2;

    public static final int telnevik_delivery_now = 0x7f1203d3;

    public static final int telnevik_delivery_num = 0x7f1203d4;

    public static final int telnevik_delivery_num_input_hint = 0x7f1203d5;

    public static final int telnevik_delivery_num_not_null = 0x7f1203d6;

    public static final int telnevik_delivery_select_all = 0x7f1203d7;

    public static final int telnevik_delivery_selfdelivery_select = 0x7f1203d8;

    /**
     * Placement follows the spelling shown. "selfdelivey_tips" sorts after "selfdelivery_select",
     * giving entry 0x03d9 after 0x03d8.
     */
    public static final int telnevik_delivery_selfdelivey_tips = 0x7f1203d9;

    public static final int telnevik_delivery_success = 0x7f1203da;

    public static final int telnevik_delivery_title = 0x7f1203db;

    public static final int telnevik_delivery_way_add = 0x7f1203dc;

    public static final int telnevik_delivery_way_delete = 0x7f1203dd;

    public static final int telnevik_distribution_add_succeed = 0x7f1203de;

    public static final int telnevik_distribution_add_warn = 0x7f1203df;

    public static final int telnevik_distribution_setting_offline = 0x7f1203e0;

    public static final int telnevik_distribution_sort = 0x7f1203e1;

    public static final int telnevik_distribution_sort_default = 0x7f1203e2;

    public static final int telnevik_distribution_sort_price_asc = 0x7f1203e3;

    public static final int telnevik_distribution_sort_price_desc = 0x7f1203e4;

    public static final int telnevik_distribution_sort_profit_desc = 0x7f1203e5;

    public static final int telnevik_edit_success = 0x7f1203e6;

    public static final int telnevik_employee_account = 0x7f1203e7;

    public static final int telnevik_employee_account_format = 0x7f1203e8;

    public static final int telnevik_employee_account_hint = 0x7f1203e9;

    public static final int telnevik_employee_account_tip = 0x7f1203ea;

    public static final int telnevik_employee_action_unbind_wechat = 0x7f1203eb;

    public static final int telnevik_employee_add = 0x7f1203ec;

    public static final int telnevik_employee_add_succeed = 0x7f1203ed;

    public static final int telnevik_employee_bind_success = 0x7f1203ee;

    public static final int telnevik_employee_bind_unsuccess = 0x7f1203ef;

    public static final int telnevik_employee_binded_wechat = 0x7f1203f0;

    public static final int telnevik_employee_binded_wechat2 = 0x7f1203f1;

    public static final int telnevik_employee_bindfinish_tips = 0x7f1203f2;

    public static final int telnevik_employee_bindwechat = 0x7f1203f3;

    public static final int telnevik_employee_login_tips1 = 0x7f1203f4;

    public static final int telnevik_employee_login_tips1_bold = 0x7f1203f5;

    public static final int telnevik_employee_login_tips2 = 0x7f1203f6;

    public static final int telnevik_employee_login_tips2_bold = 0x7f1203f7;

    public static final int telnevik_employee_login_tips3 = 0x7f1203f8;

    public static final int telnevik_employee_login_tips_title = 0x7f1203f9;

    public static final int telnevik_employee_modify_pwd = 0x7f1203fa;

    public static final int telnevik_employee_modify_pwd_hint = 0x7f1203fb;

    public static final int telnevik_employee_name = 0x7f1203fc;

    public static final int telnevik_employee_name_format = 0x7f1203fd;

    public static final int telnevik_employee_name_hint = 0x7f1203fe;

    public static final int telnevik_employee_pwd_modify_succeed = 0x7f1203ff;

    /**
     * Entry index 0x0400 is 1024. Ids in this class run from entry 702 to entry 1050 with no gaps.
     */
    public static final int telnevik_employee_resign = 0x7f120400;

    public static final int telnevik_employee_resign_succeed = 0x7f120401;

    public static final int telnevik_employee_resign_tip = 0x7f120402;

    public static final int telnevik_employee_zenridex = 0x7f120403;

    public static final int telnevik_employee_zenridex_format = 0x7f120404;

    public static final int telnevik_employee_tab_list = 0x7f120405;

    public static final int telnevik_employee_tab_score = 0x7f120406;

    public static final int telnevik_employee_total_number = 0x7f120407;

    public static final int telnevik_employee_unbind_tips = 0x7f120408;

    public static final int telnevik_employee_unbind_wechat = 0x7f120409;

    public static final int telnevik_employee_unbind_wechat2 = 0x7f12040a;

    public static final int telnevik_employee_unit = 0x7f12040b;

    public static final int telnevik_end_time_bigger_today = 0x7f12040c;

    /**
     * These three fields follow alphabetical order (beta, dev, release). Their numeric order says
     * nothing else about the environments they name.
     */
    public static final int telnevik_environment_beta = 0x7f12040d;

    public static final int telnevik_environment_dev = 0x7f12040e;

    public static final int telnevik_environment_release = 0x7f12040f;

    public static final int telnevik_environment_switch_succeed = 0x7f120410;

    /**
     * The error_* fields begin at entry 0x0411 = 1041. They follow
     * telnevik_environment_switch_succeed at 0x0410 because "er" sorts after "en".
     */
    public static final int telnevik_error_login_pwd_new_null = 0x7f120411;

    public static final int telnevik_error_login_pwd_old_new_same = 0x7f120412;

    public static final int telnevik_error_login_pwd_old_null = 0x7f120413;

    public static final int telnevik_error_login_pwd_too_short = 0x7f120414;

    public static final int telnevik_error_mobile_phone_null = 0x7f120415;

    public static final int telnevik_error_pwd_again_error = 0x7f120416;

    public static final int telnevik_error_pwd_repeat_null = 0x7f120417;

    public static final int telnevik_error_user_account_null = 0x7f120418;

    public static final int telnevik_error_user_new_pwd_null = 0x7f120419;

    /**
     * This is the last entry, 0x041a = 1050. 1050 − 702 + 1 = 349 fields, one for each name in the
     * class.
     */
    public static final int telnevik_error_user_phone_error = 0x7f12041a;
}
