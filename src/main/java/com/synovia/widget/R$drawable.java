/*
 * Holds a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no mutable state, so there is no call order to keep. Each field is public static
 * final with an int literal, which makes it a compile-time constant that javac copies into every
 * class that reads it, so a changed value reaches those classes only after they are recompiled
 * too. Down the list the values rise strictly as the names rise in character order, so no two
 * fields share a value, though the sequence skips numbers in several places.
 */
package com.synovia.widget;

/**
 * Declared final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance carries nothing because every member is static. Callers read
 * the fields through the class name, for example R$drawable.transparent.
 */
public final class R$drawable {
    /**
     * At 2131230726 this is the smallest value in the table. Because every later value is larger
     * and all are distinct, any of these constants can serve as a case label in one switch without
     * a duplicate-label compile error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    /**
     * The digit tails _000 and _015 are only part of the identifier. Their values, 2131230730 and
     * 2131230731, differ by one while the tails differ by fifteen, so nothing should be computed
     * from the digits.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    /**
     * These three names differ only in their last token and hold consecutive values, 2131230757 to
     * 2131230759. The half variants that follow continue directly from 2131230760.
     */
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    /**
     * The values are not contiguous. This field holds 2131230767, the one above holds 2131230765,
     * and no field here holds 2131230766. Code that reaches a constant by adding an offset to
     * another one, instead of naming it, can land on a value that none of these fields carries.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The sequence jumps from 2131230809 on the line above to 2131230819 here, while the two
     * fields of this pair are adjacent.
     */
    public static final int avd_hide_password = 2131230819;
    public static final int avd_show_password = 2131230820;
    public static final int design_bottom_navigation_item_background = 2131230825;
    public static final int design_fab_background = 2131230826;
    public static final int design_ic_visibility = 2131230827;
    public static final int design_ic_visibility_off = 2131230828;
    public static final int design_password_eye = 2131230829;
    public static final int design_snackbar_background = 2131230830;
    /**
     * Names ending in _black and _white usually come in pairs in the ic_ group. Their values are
     * adjacent only when no longer name with the same stem sorts between them.
     */
    public static final int ic_action_drop_down_black = 2131230866;
    public static final int ic_action_drop_down_white = 2131230867;
    public static final int ic_action_drop_end_black = 2131230868;
    public static final int ic_action_drop_end_white = 2131230869;
    public static final int ic_action_drop_start_black = 2131230870;
    public static final int ic_action_drop_start_white = 2131230871;
    public static final int ic_action_subject_black = 2131230873;
    /**
     * Worked case: ic_add_black is 2131230876 and ic_add_white is 2131230879 because the two
     * ic_add_photo_ names sort between them. Adding one to the black value gives 2131230877, which
     * is ic_add_photo_black, so each variant has to be referenced by its own name.
     */
    public static final int ic_add_black = 2131230876;
    public static final int ic_add_photo_black = 2131230877;
    public static final int ic_add_photo_white = 2131230878;
    public static final int ic_add_white = 2131230879;
    public static final int ic_autorenew_black = 2131230880;
    /**
     * Some stems have a third variant ending in _alpha. Since _alpha sorts before _black, it takes
     * the lowest of the three values, as 2131230881, 2131230882 and 2131230883 show for the back
     * stem.
     */
    public static final int ic_back_alpha = 2131230881;
    public static final int ic_back_black = 2131230882;
    public static final int ic_back_white = 2131230883;
    public static final int ic_camera_black = 2131230884;
    public static final int ic_camera_white = 2131230885;
    public static final int ic_check_all_black = 2131230886;
    public static final int ic_check_all_white = 2131230887;
    /**
     * No other name sorts between this pair, yet ic_close_black is 2131230888 and ic_close_white
     * is 2131230890, and no field holds 2131230889. Adjacent names do not guarantee adjacent
     * values even within one pair.
     */
    public static final int ic_close_black = 2131230888;
    public static final int ic_close_white = 2131230890;
    public static final int ic_date_black = 2131230891;
    public static final int ic_date_white = 2131230892;
    public static final int ic_delete_black = 2131230893;
    public static final int ic_delete_white = 2131230894;
    public static final int ic_done_black = 2131230895;
    public static final int ic_done_white = 2131230896;
    public static final int ic_edit_black = 2131230897;
    public static final int ic_edit_required = 2131230898;
    public static final int ic_edit_white = 2131230899;
    public static final int ic_help_outline_black = 2131230900;
    public static final int ic_help_outline_white = 2131230901;
    public static final int ic_image_black = 2131230902;
    public static final int ic_image_white = 2131230903;
    public static final int ic_menu_black = 2131230904;
    public static final int ic_menu_white = 2131230905;
    public static final int ic_message_black = 2131230906;
    public static final int ic_message_white = 2131230907;
    public static final int ic_my_location_black = 2131230911;
    public static final int ic_my_location_white = 2131230912;
    public static final int ic_overflow_alpha = 2131230913;
    public static final int ic_overflow_black = 2131230914;
    public static final int ic_overflow_white = 2131230915;
    public static final int ic_qr_scan_black = 2131230916;
    public static final int ic_qr_scan_white = 2131230917;
    public static final int ic_redo_black = 2131230918;
    public static final int ic_redo_white = 2131230919;
    /**
     * ic_refresh_white has no _black partner in this class, and ic_switch_arrows_white below is
     * also alone. Code that assumes both colours exist for every stem will not compile against
     * these names.
     */
    public static final int ic_refresh_white = 2131230920;
    public static final int ic_search_alpha = 2131230921;
    public static final int ic_search_black = 2131230922;
    public static final int ic_search_white = 2131230923;
    public static final int ic_settings_black = 2131230924;
    public static final int ic_settings_white = 2131230925;
    public static final int ic_share_black = 2131230926;
    public static final int ic_share_white = 2131230927;
    public static final int ic_shopping_cart_alpha = 2131230928;
    public static final int ic_shopping_cart_black = 2131230929;
    public static final int ic_shopping_cart_white = 2131230930;
    public static final int ic_sort_black = 2131230931;
    public static final int ic_sort_white = 2131230932;
    public static final int ic_switch_arrows_white = 2131230933;
    public static final int ic_undo_black = 2131230934;
    public static final int ic_undo_white = 2131230935;
    /**
     * ico_ sorts after every ic_ name because an underscore comes before the letter o. That is why
     * these two fields follow ic_undo_white.
     */
    public static final int ico_item_next_black = 2131230936;
    public static final int ico_item_next_white = 2131230937;
    /**
     * The next field, navigation_empty_icon at 2131231382, sits 438 above this one at 2131230944,
     * the widest break in the table. A field's position in the list says nothing about how far its
     * value lies from its neighbour's.
     */
    public static final int layer_progress_horizontal = 2131230943;
    public static final int layer_progress_horizontal_12 = 2131230944;
    public static final int navigation_empty_icon = 2131231382;
    /**
     * The notification_ run covers 2131231384 to 2131231394 without a break.
     * notify_panel_notification_icon_bg follows at 2131231395 because notif-i sorts before
     * notif-y.
     */
    public static final int notification_action_background = 2131231384;
    public static final int notification_bg = 2131231385;
    public static final int notification_bg_low = 2131231386;
    public static final int notification_bg_low_normal = 2131231387;
    public static final int notification_bg_low_pressed = 2131231388;
    public static final int notification_bg_normal = 2131231389;
    public static final int notification_bg_normal_pressed = 2131231390;
    public static final int notification_icon_background = 2131231391;
    public static final int notification_template_icon_bg = 2131231392;
    public static final int notification_template_icon_low_bg = 2131231393;
    public static final int notification_tile_bg = 2131231394;
    public static final int notify_panel_notification_icon_bg = 2131231395;
    /**
     * select_calendar_bg sorts ahead of every selector_ name because the underscore after select
     * comes before the letter o.
     */
    public static final int select_calendar_bg = 2131231398;
    public static final int selector_button_grey = 2131231399;
    public static final int selector_button_primary = 2131231400;
    public static final int selector_button_primary_mini = 2131231401;
    public static final int selector_button_primary_round = 2131231402;
    public static final int selector_button_primary_round_mini = 2131231403;
    public static final int selector_button_primary_round_smaller = 2131231404;
    public static final int selector_button_primary_smaller = 2131231405;
    public static final int selector_button_primary_square = 2131231406;
    /**
     * Each selector_button_ stem reappears among the shape_button_ names further down. Nothing in
     * this class connects the two beyond the shared text of their names.
     */
    public static final int selector_button_secondary = 2131231407;
    public static final int selector_button_secondary_mini = 2131231408;
    public static final int selector_button_secondary_smaller = 2131231409;
    public static final int selector_button_secondary_square = 2131231410;
    public static final int selector_button_white = 2131231411;
    public static final int selector_chip_left = 2131231412;
    public static final int selector_chip_middle = 2131231413;
    public static final int selector_chip_primary = 2131231414;
    public static final int selector_chip_right = 2131231415;
    public static final int selector_chipred_left = 2131231416;
    public static final int selector_chipred_middle = 2131231417;
    public static final int selector_chipred_right = 2131231418;
    public static final int selector_expandable_indicator_end_down_black = 2131231419;
    public static final int selector_expandable_indicator_start_down_black = 2131231420;
    public static final int selector_label = 2131231421;
    public static final int selector_label_sencondary = 2131231422;
    public static final int selector_pickerview_btn = 2131231423;
    public static final int selector_radio_button_indicator = 2131231424;
    public static final int shape_bottom_dialog_background = 2131231425;
    public static final int shape_button_grey_normal = 2131231426;
    public static final int shape_button_grey_pressed = 2131231427;
    public static final int shape_button_grey_unable = 2131231428;
    public static final int shape_button_primary_mini_normal = 2131231429;
    public static final int shape_button_primary_mini_pressed = 2131231430;
    public static final int shape_button_primary_mini_unable = 2131231431;
    /**
     * Shape names end in _normal, _pressed or _unable, which sort in that order. Longer stems
     * sharing a prefix sort between them and split the triple: shape_button_primary_normal is
     * 2131231432 and _pressed is 2131231433, but shape_button_primary_unable is 2131231449, after
     * every round_, smaller_ and square_ entry.
     */
    public static final int shape_button_primary_normal = 2131231432;
    public static final int shape_button_primary_pressed = 2131231433;
    /**
     * The same split repeats inside the round stem. The mini trio precedes round_normal at
     * 2131231437, and the smaller trio sits between round_pressed at 2131231438 and round_unable
     * at 2131231442.
     */
    public static final int shape_button_primary_round_mini_normal = 2131231434;
    public static final int shape_button_primary_round_mini_pressed = 2131231435;
    public static final int shape_button_primary_round_mini_unable = 2131231436;
    public static final int shape_button_primary_round_normal = 2131231437;
    public static final int shape_button_primary_round_pressed = 2131231438;
    public static final int shape_button_primary_round_smaller_normal = 2131231439;
    public static final int shape_button_primary_round_smaller_pressed = 2131231440;
    public static final int shape_button_primary_round_smaller_unable = 2131231441;
    public static final int shape_button_primary_round_unable = 2131231442;
    public static final int shape_button_primary_smaller_normal = 2131231443;
    public static final int shape_button_primary_smaller_pressed = 2131231444;
    public static final int shape_button_primary_smaller_unable = 2131231445;
    public static final int shape_button_primary_square_normal = 2131231446;
    public static final int shape_button_primary_square_pressed = 2131231447;
    public static final int shape_button_primary_square_unable = 2131231448;
    public static final int shape_button_primary_unable = 2131231449;
    public static final int shape_button_secondary_mini_normal = 2131231450;
    public static final int shape_button_secondary_mini_pressed = 2131231451;
    public static final int shape_button_secondary_mini_unable = 2131231452;
    /**
     * The secondary stem follows the same layout: _normal is 2131231453 and _pressed is
     * 2131231454, but _unable is 2131231461, after the smaller and square entries. No secondary
     * round_ names appear.
     */
    public static final int shape_button_secondary_normal = 2131231453;
    public static final int shape_button_secondary_pressed = 2131231454;
    public static final int shape_button_secondary_smaller_normal = 2131231455;
    public static final int shape_button_secondary_smaller_pressed = 2131231456;
    public static final int shape_button_secondary_smaller_unable = 2131231457;
    public static final int shape_button_secondary_square_normal = 2131231458;
    public static final int shape_button_secondary_square_pressed = 2131231459;
    public static final int shape_button_secondary_square_unable = 2131231460;
    public static final int shape_button_secondary_unable = 2131231461;
    /**
     * No longer stem shares this prefix, so the three white states are consecutive, 2131231462 to
     * 2131231464.
     */
    public static final int shape_button_white_normal = 2131231462;
    public static final int shape_button_white_pressed = 2131231463;
    public static final int shape_button_white_unable = 2131231464;
    public static final int shape_calendar_bg_normal = 2131231465;
    public static final int shape_calendar_bg_select = 2131231466;
    public static final int shape_calendar_point_select = 2131231467;
    public static final int shape_calendar_point_unable = 2131231468;
    /**
     * Chip shapes use _checked and _normal. Because checked sorts first, for each position its
     * value is one below the normal value, for example 2131231469 and 2131231470 for left.
     */
    public static final int shape_chip_left_checked = 2131231469;
    public static final int shape_chip_left_normal = 2131231470;
    public static final int shape_chip_middle_checked = 2131231471;
    public static final int shape_chip_middle_normal = 2131231472;
    public static final int shape_chip_primary_checked = 2131231473;
    public static final int shape_chip_primary_normal = 2131231474;
    public static final int shape_chip_right_checked = 2131231475;
    public static final int shape_chip_right_normal = 2131231476;
    /**
     * The chipred_ set has left, middle and right but no primary entry, which matches
     * selector_chipred_ above.
     */
    public static final int shape_chipred_left_checked = 2131231477;
    public static final int shape_chipred_left_normal = 2131231478;
    public static final int shape_chipred_middle_checked = 2131231479;
    public static final int shape_chipred_middle_normal = 2131231480;
    public static final int shape_chipred_right_checked = 2131231481;
    public static final int shape_chipred_right_normal = 2131231482;
    public static final int shape_edit_cursor_color = 2131231483;
    public static final int shape_imgbtn_delete_bg = 2131231484;
    /**
     * These four values, 2131231485 to 2131231488, pair normal or select with an optional _unable
     * tail. The bare name sorts before its _unable form, which gives the order normal,
     * normal_unable, select, select_unable.
     */
    public static final int shape_label_checkable_normal = 2131231485;
    public static final int shape_label_checkable_normal_unable = 2131231486;
    public static final int shape_label_checkable_select = 2131231487;
    public static final int shape_label_checkable_select_unable = 2131231488;
    public static final int shape_label_chip_circle = 2131231489;
    public static final int shape_label_normal = 2131231490;
    public static final int shape_label_normal_circle = 2131231491;
    public static final int shape_label_normal_left = 2131231492;
    public static final int shape_label_normal_middle = 2131231493;
    public static final int shape_label_normal_pink = 2131231494;
    public static final int shape_label_normal_right = 2131231495;
    public static final int shape_label_select = 2131231496;
    public static final int shape_point = 2131231497;
    public static final int shape_radio_button_indicator_normal = 2131231498;
    public static final int shape_radio_button_indicator_select = 2131231499;
    /**
     * After shape_radio_button_indicator_select at 2131231499 the values skip to 2131231502. They
     * skip again from transparent at 2131231504 to widget_last at 2131231525.
     */
    public static final int tooltip_frame_dark = 2131231502;
    public static final int tooltip_frame_light = 2131231503;
    public static final int transparent = 2131231504;
    /**
     * The widget_ run ends the table, covering 2131231525 to 2131231530 without a break. Its last
     * field holds the largest value, which, like every literal here, must stay within int range
     * for the class to compile.
     */
    public static final int widget_last = 2131231525;
    public static final int widget_list_null_data = 2131231526;
    public static final int widget_month_last = 2131231527;
    public static final int widget_month_next = 2131231528;
    public static final int widget_next = 2131231529;
    public static final int widget_selector_month_item_bg = 2131231530;
}
