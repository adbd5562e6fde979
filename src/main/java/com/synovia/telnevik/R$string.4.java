package com.synovia.telnevik;

/**
 * String resource ID constants for the telnevik feature, covering error messages through
 * integral-related labels.
 */
public final class R$string {
    /**
     * Every value here shares the upper half 0x7f11, and the lower half rises by one per name in
     * plain character order, from 0x041b here to 0x0578 on the last entry. Android splits such an
     * ID into a package byte, a type byte and an entry index, so all of these resolve against one
     * package and one resource type. Each constant is a compile-time int, so Java copies the
     * number into every class that reads it. A class compiled against older values keeps those old
     * numbers until it is rebuilt.
     */
    public static final int telnevik_error_user_pwd_new_error = 0x7f11041b;
    public static final int telnevik_error_user_pwd_null = 0x7f11041c;
    public static final int telnevik_error_user_pwd_repeat_error = 0x7f11041d;
    public static final int telnevik_error_user_pwd_repeat_null = 0x7f11041e;
    public static final int telnevik_error_user_sub_account_null = 0x7f11041f;
    public static final int telnevik_error_user_sub_account_short = 0x7f110420;
    public static final int telnevik_exchange_prize_customer_nickname = 0x7f110421;
    public static final int telnevik_exchange_prize_customer_phone = 0x7f110422;
    public static final int telnevik_exchange_prize_status_received = 0x7f110423;
    public static final int telnevik_exchange_prize_status_unreceive = 0x7f110424;
    public static final int telnevik_exchange_prize_status_unsend = 0x7f110425;
    public static final int telnevik_feedback_problem_contact = 0x7f110426;
    public static final int telnevik_feedback_problem_content = 0x7f110427;
    public static final int telnevik_feedback_problem_person = 0x7f110428;
    public static final int telnevik_feedback_problem_title = 0x7f110429;
    public static final int telnevik_feedback_problem_upload = 0x7f11042a;
    public static final int telnevik_feedback_succeed_message = 0x7f11042b;
    public static final int telnevik_fight = 0x7f11042c;
    public static final int telnevik_filter_confirm = 0x7f11042d;
    public static final int telnevik_filter_reset = 0x7f11042e;
    public static final int telnevik_freeshipping_amount_hint = 0x7f11042f;
    public static final int telnevik_freeshipping_amount_notzero = 0x7f110430;
    public static final int telnevik_freeshipping_cancel = 0x7f110431;
    public static final int telnevik_freeshipping_cancel_success = 0x7f110432;
    public static final int telnevik_freeshipping_canoverlap = 0x7f110433;
    public static final int telnevik_freeshipping_canoverlap_errorhint = 0x7f110434;
    public static final int telnevik_freeshipping_canoverlap_hint = 0x7f110435;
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
    public static final int telnevik_freeshipping_start_time_type1 = 0x7f110445;
    public static final int telnevik_freeshipping_start_time_type2 = 0x7f110446;
    public static final int telnevik_freeshipping_terms = 0x7f110447;
    public static final int telnevik_freeshipping_terms_hint = 0x7f110448;
    public static final int telnevik_freeshipping_time_duration_hint = 0x7f110449;
    public static final int telnevik_freeshipping_time_duration_setting = 0x7f11044a;
    public static final int telnevik_freeshipping_time_duration_zero_hint = 0x7f11044b;
    public static final int telnevik_full_reduction_activity_cancel = 0x7f11044c;
    public static final int telnevik_full_reduction_cancel_dialog_tips = 0x7f11044d;
    public static final int telnevik_full_reduction_is_not_format = 0x7f11044e;
    public static final int telnevik_full_reduction_level = 0x7f11044f;
    public static final int telnevik_full_reduction_order_num = 0x7f110450;
    public static final int telnevik_full_reduction_payers_num = 0x7f110451;
    public static final int telnevik_full_reduction_setting_duration_max = 0x7f110452;
    public static final int telnevik_full_reduction_time_format = 0x7f110453;
    public static final int telnevik_full_reduction_view_product = 0x7f110454;
    public static final int telnevik_fund_add_card_bank_name = 0x7f110455;
    public static final int telnevik_fund_add_card_bank_name_hint = 0x7f110456;
    public static final int telnevik_fund_add_card_branchbank_info = 0x7f110457;
    public static final int telnevik_fund_add_card_code = 0x7f110458;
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
     * desc1 to desc4 take 0x7f11046b to 0x7f11046e, and the title follows directly at 0x7f11046f
     * because "qa_desc" sorts before "qa_title". Stepping by offset from desc1 would reach the
     * title after four steps, so each entry should be named rather than counted.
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
     * The numeric suffixes belong only to the names. type_10 is 0x7f110473 and type_15 is
     * 0x7f110474, so a record type cannot be turned into its ID by arithmetic. Each type needs its
     * own mapping to a constant.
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
    public static final int telnevik_fund_withdraw_transaction_status_done = 0x7f110483;
    public static final int telnevik_fund_withdraw_transaction_status_ing = 0x7f110484;
    public static final int telnevik_fund_withdraw_transaction_status_refuse = 0x7f110485;
    public static final int telnevik_fund_withdraw_transaction_status_wait = 0x7f110486;
    public static final int telnevik_general_merchandise = 0x7f110487;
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
    public static final int telnevik_goods_add_validate_hint2 = 0x7f1104d7;
    /**
     * tip1 through tip6 sit on consecutive IDs 0x7f1104d8 to 0x7f1104dd only because no other name
     * sorts between them. Treat each as an independent constant rather than indexing from tip1.
     */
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
    public static final int telnevik_goods_preview_qrcode_create = 0x7f1104f0;
    public static final int telnevik_goods_preview_qrcode_save = 0x7f1104f1;
    public static final int telnevik_goods_preview_qrcode_save_failed = 0x7f1104f2;
    public static final int telnevik_goods_preview_qrcode_save_succeed = 0x7f1104f3;
    public static final int telnevik_goods_proxy_list_null = 0x7f1104f4;
    public static final int telnevik_goods_proxy_one_reward = 0x7f1104f5;
    public static final int telnevik_goods_proxy_two_reward = 0x7f1104f6;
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
    public static final int telnevik_home_add_activity = 0x7f110543;
    public static final int telnevik_home_add_goods = 0x7f110544;
    public static final int telnevik_home_amount = 0x7f110545;
    public static final int telnevik_home_amount_order = 0x7f110546;
    public static final int telnevik_home_assist = 0x7f110547;
    public static final int telnevik_home_customer_manager = 0x7f110548;
    /**
     * The bare name without a digit sorts before desc1, so it takes 0x7f110549 and desc1 through
     * desc6 take 0x7f11054a to 0x7f11054f. Subtracting one from desc1's ID lands on this entry
     * only by position.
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
    public static final int telnevik_integral_converted = 0x7f110571;
    public static final int telnevik_integral_converter = 0x7f110572;
    public static final int telnevik_integral_converter_succeed = 0x7f110573;
    public static final int telnevik_integral_exchange_prize = 0x7f110574;
    public static final int telnevik_integral_goods_integral = 0x7f110575;
    public static final int telnevik_integral_goods_name = 0x7f110576;
    public static final int telnevik_integral_integral_account = 0x7f110577;
    /**
     * 0x7f110578 − 0x7f11041b = 0x15d, so this run holds 350 consecutive IDs with no gaps and no
     * repeats. If two names shared a number, a lookup through either name would return the same
     * entry.
     */
    public static final int telnevik_integral_integral_phone = 0x7f110578;
}
