package com.synovia.telnevik;

/**
 * Holds one int constant per string resource, looked up by the field name. Each field is a static
 * final int set to a constant, so Java copies the value into every class that reads it at compile
 * time. A class built against different values keeps its old numbers until it is recompiled, so
 * this class and the classes that read it must be rebuilt together.
 */
public final class R$string {
  /**
   * Every field here shares the upper half 0x7f11, and only the low 16 bits change from one entry
   * to the next. Pass these ints to Context.getString or Resources.getString. Calls such as
   * TextView.setText(int) treat an int as a resource ID, not as a number to display, so a count or
   * price must be converted to a String before it is shown.
   */
  public static final int telnevik_activity_input_activity_name = 0x7f110171;

  public static final int telnevik_activity_input_activity_rule = 0x7f110172;

  public static final int telnevik_activity_input_name_hint = 0x7f110173;

  public static final int telnevik_activity_input_price_hint = 0x7f110174;

  public static final int telnevik_activity_input_quantity_hint = 0x7f110175;

  /**
   * "integral" sorts after "input_..." because 'p' comes before 't' at the third letter. Sorting
   * is by character code, not by word.
   */
  public static final int telnevik_activity_integral = 0x7f110176;

  public static final int telnevik_activity_integral_desc = 0x7f110177;

  public static final int telnevik_activity_item_less = 0x7f110178;

  public static final int telnevik_activity_item_more = 0x7f110179;

  public static final int telnevik_activity_item_see = 0x7f11017a;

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

  public static final int telnevik_activity_cytaro = 0x7f110186;

  public static final int telnevik_activity_cytaro_apply_again = 0x7f110187;

  public static final int telnevik_activity_cytaro_baseinfo = 0x7f110188;

  public static final int telnevik_activity_cytaro_check = 0x7f110189;

  public static final int telnevik_activity_cytaro_checkdemo = 0x7f11018a;

  public static final int telnevik_activity_cytaro_checkdetail = 0x7f11018b;

  public static final int telnevik_activity_cytaro_confirm_apply = 0x7f11018c;

  public static final int telnevik_activity_cytaro_cover_activity = 0x7f11018d;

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

  public static final int telnevik_activity_market = 0x7f1101ca;

  public static final int telnevik_activity_market_analysis = 0x7f1101cb;

  public static final int telnevik_activity_market_analysis_again = 0x7f1101cc;

  public static final int telnevik_activity_market_analysis_convert = 0x7f1101cd;

  public static final int telnevik_activity_market_analysis_new = 0x7f1101ce;

  public static final int telnevik_activity_market_analysis_order = 0x7f1101cf;

  public static final int telnevik_activity_market_analysis_price = 0x7f1101d0;

  /**
   * The field name must match the resource name exactly, letter for letter, because code refers to
   * the resource by this spelling. Renaming it here alone breaks the link.
   */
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

  public static final int telnevik_activity_pin = 0x7f1101e5;

  public static final int telnevik_activity_pin_batch_setting = 0x7f1101e6;

  public static final int telnevik_activity_pin_count = 0x7f1101e7;

  public static final int telnevik_activity_pin_customer_happening = 0x7f1101e8;

  public static final int telnevik_activity_pin_desc = 0x7f1101e9;

  public static final int telnevik_activity_pin_employee = 0x7f1101ea;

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

  public static final int telnevik_activity_pintype_common = 0x7f110222;

  public static final int telnevik_activity_pintype_default = 0x7f110223;

  public static final int telnevik_activity_pintype_select = 0x7f110224;

  public static final int telnevik_activity_pintype_step = 0x7f110225;

  public static final int telnevik_activity_platform = 0x7f110226;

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

  public static final int telnevik_activity_reward_attr_title_goodsinfo = 0x7f110237;

  public static final int telnevik_activity_reward_attr_title_oneprize = 0x7f110238;

  public static final int telnevik_activity_reward_attr_title_totalprize = 0x7f110239;

  public static final int telnevik_activity_reward_attr_title_twoprize = 0x7f11023a;

  public static final int telnevik_activity_reward_cashback = 0x7f11023b;

  public static final int telnevik_activity_reward_coupon = 0x7f11023c;

  public static final int telnevik_activity_reward_gift = 0x7f11023d;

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

  public static final int telnevik_activity_seckill = 0x7f110249;

  public static final int telnevik_activity_seckill_desc = 0x7f11024a;

  public static final int telnevik_activity_seckill_happening = 0x7f11024b;

  public static final int telnevik_activity_seckill_price = 0x7f11024c;

  public static final int telnevik_activity_seckill_price_hint = 0x7f11024d;

  public static final int telnevik_activity_seckill_tag = 0x7f11024e;

  public static final int telnevik_activity_seckill_tag_hint = 0x7f11024f;

  public static final int telnevik_activity_see_scenes = 0x7f110250;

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

  public static final int telnevik_activity_spe_price_bigger = 0x7f11026b;

  public static final int telnevik_activity_spe_price_smaller = 0x7f11026c;

  public static final int telnevik_activity_spe_total_bigger = 0x7f11026d;

  public static final int telnevik_activity_spe_total_price_error = 0x7f11026e;

  public static final int telnevik_activity_spe_total_smaller = 0x7f11026f;

  public static final int telnevik_activity_start_time_default = 0x7f110270;

  public static final int telnevik_activity_start_time_hint = 0x7f110271;

  public static final int telnevik_activity_status_ed = 0x7f110272;

  public static final int telnevik_activity_status_ing = 0x7f110273;

  public static final int telnevik_activity_status_will = 0x7f110274;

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
   * The spelling "activiyty" is the real resource name, and "actvity" on the next field is another
   * one. They sort in this order because 'i' comes before 'v' at the fourth letter, which gives
   * 0x7f11029a and then 0x7f11029b.
   */
  public static final int telnevik_activiyty_baby = 0x7f11029a;

  public static final int telnevik_actvity_select_product_hint = 0x7f11029b;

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

  public static final int telnevik_apply_live_broad_first_tips = 0x7f1102a3;

  public static final int telnevik_apply_live_broad_max_num_limit = 0x7f1102a4;

  public static final int telnevik_apply_live_broad_qr_code_sweep = 0x7f1102a5;

  public static final int telnevik_apply_live_broad_save_qr_code = 0x7f1102a6;

  public static final int telnevik_apply_live_broad_wechat_tips = 0x7f1102a7;

  public static final int telnevik_apply_success = 0x7f1102a8;

  public static final int telnevik_bank_add_bank_name_null = 0x7f1102a9;

  public static final int telnevik_bank_add_bank_null = 0x7f1102aa;

  public static final int telnevik_bank_add_validate_code_null = 0x7f1102ab;

  public static final int telnevik_bargain = 0x7f1102ac;

  public static final int telnevik_bargain_activity_cancel_dialog_message = 0x7f1102ad;

  public static final int telnevik_bargain_activity_cancel_dialog_title = 0x7f1102ae;

  public static final int telnevik_bargain_activity_end_time = 0x7f1102af;

  public static final int telnevik_bargain_activity_start_time = 0x7f1102b0;

  public static final int telnevik_bargain_add_goods = 0x7f1102b1;

  public static final int telnevik_bargain_cancel = 0x7f1102b2;

  public static final int telnevik_bargain_cancel_success = 0x7f1102b3;

  public static final int telnevik_bargain_current_price = 0x7f1102b4;

  /**
   * "defalut" is the exact resource name. Code that looks this entry up by name, for example
   * through Resources.getIdentifier, must use this spelling or it finds nothing.
   */
  public static final int telnevik_bargain_defalut_notes_limit = 0x7f1102b5;

  public static final int telnevik_bargain_doneamount_format = 0x7f1102b6;

  public static final int telnevik_bargain_endtime_tips = 0x7f1102b7;

  public static final int telnevik_bargain_ingamount_format = 0x7f1102b8;

  public static final int telnevik_bargain_input_activity_quantity = 0x7f1102b9;

  public static final int telnevik_bargain_input_activityname = 0x7f1102ba;

  public static final int telnevik_bargain_input_base_price = 0x7f1102bb;

  public static final int telnevik_bargain_input_goods_name = 0x7f1102bc;

  public static final int telnevik_bargain_input_goods_price = 0x7f1102bd;
}
