/*
 * Holds a table of named int constants in Android's resource-identifier form, with no methods and
 * no state that changes. Callers read a field and hand the number to Android resource lookups such
 * as Resources.getDrawable or View.setBackgroundResource, which resolve it to an image or shape.
 * Every value starts with 0x7f08: 0x7f is the app's own package byte in Android's identifier
 * scheme, and 08 is a single resource-type byte shared by all entries. Values rise strictly from
 * the first field to the last, so no two fields share a number. The sequence has gaps, and no code
 * should assume the numbers are contiguous.
 */
package com.synovia.mvp;

/**
 * The class is final and declares only static fields, so it is never subclassed and need not be
 * instantiated. Each field is a static final int with a literal initializer, which makes it a Java
 * compile-time constant. Classes that use a field get its value copied into their own bytecode
 * rather than reading it here at run time. If a value here changes, every class that uses it must
 * be recompiled, or it keeps the old number. Being constants, the fields can also serve as case
 * labels in a switch.
 */
public final class R$drawable {
    /**
     * The first identifier is 0x7f080006, which is 2131230726 in decimal. A number like this in a
     * log or stack trace can be matched back to a name by converting it to hex and searching this
     * table.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    /**
     * Names ending in _000 and _015 come in pairs with adjacent values, 0x7f08000a and 0x7f08000b
     * here and 0x7f08000f and 0x7f080010 for the radio pair below. Code that picks one of a pair
     * must name the field explicitly, because nothing here links the two.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    public static final int abc_btn_radio_material = 0x7f08000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    /**
     * The two switch entries follow the same paired pattern, but with five-digit suffixes, 00001
     * and 00012, at 0x7f080011 and 0x7f080012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    /**
     * From here the abc_ic_ entries run without a break from 0x7f080019 to 0x7f08002b. Adding 1 to
     * one id yields the next name in this stretch only because nothing is skipped between them,
     * which is not true of the table as a whole.
     */
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    /**
     * The star entries differ only by their 16dp, 36dp or 48dp suffix, each with a separate id. A
     * caller that wants another size must choose another field; no id here is computed from a
     * size.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    /**
     * The step from 0x7f08002d on the line above to 0x7f08002f here is 2, so 0x7f08002e matches no
     * field in this class. Looking it up through this table finds no name, even though it lies
     * inside the range.
     */
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    /**
     * The _dark and _light entries sit next to each other with consecutive ids, for example
     * 0x7f080034 and 0x7f080035. Any choice between the two must be made by the caller, since the
     * pair has no shared field.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    /**
     * The scrubber, seekbar and spinner entries continue the unbroken run up to 0x7f080059. Their
     * order follows the names, so a new name would shift any id that comes after it.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    /**
     * abc_vector_test closes the abc_ block at 0x7f080059. The next field jumps to 0x7f080063,
     * leaving nine values with no name here.
     */
    public static final int abc_vector_test = 0x7f080059;
    public static final int avd_hide_password = 0x7f080063;
    public static final int avd_show_password = 0x7f080064;
    /**
     * The design_ entries run from 0x7f080069 to 0x7f08006e. Between 0x7f080064 on the line above
     * and this field, four values have no field.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080069;
    public static final int design_fab_background = 0x7f08006a;
    public static final int design_ic_visibility = 0x7f08006b;
    public static final int design_ic_visibility_off = 0x7f08006c;
    public static final int design_password_eye = 0x7f08006d;
    public static final int design_snackbar_background = 0x7f08006e;
    /**
     * The ic_ block starts at 0x7f080092 after a jump of 36 from 0x7f08006e. Within it most icons
     * come as a _black and _white pair with adjacent ids, such as 0x7f080092 and 0x7f080093.
     */
    public static final int ic_action_drop_down_black = 0x7f080092;
    public static final int ic_action_drop_down_white = 0x7f080093;
    public static final int ic_action_drop_end_black = 0x7f080094;
    public static final int ic_action_drop_end_white = 0x7f080095;
    public static final int ic_action_drop_start_black = 0x7f080096;
    public static final int ic_action_drop_start_white = 0x7f080097;
    /**
     * 0x7f080098 is skipped between ic_action_drop_start_white and this field, and the next field
     * jumps again, from 0x7f080099 to 0x7f08009c.
     */
    public static final int ic_action_subject_black = 0x7f080099;
    public static final int ic_add_black = 0x7f08009c;
    public static final int ic_add_photo_black = 0x7f08009d;
    public static final int ic_add_photo_white = 0x7f08009e;
    public static final int ic_add_white = 0x7f08009f;
    public static final int ic_autorenew_black = 0x7f0800a0;
    /**
     * Some icons have a third _alpha entry placed just before the _black one, for example
     * ic_back_alpha at 0x7f0800a1 and ic_back_black at 0x7f0800a2. Code choosing between these
     * should not assume every icon has all three.
     */
    public static final int ic_back_alpha = 0x7f0800a1;
    public static final int ic_back_black = 0x7f0800a2;
    public static final int ic_back_white = 0x7f0800a3;
    public static final int ic_camera_black = 0x7f0800a4;
    public static final int ic_camera_white = 0x7f0800a5;
    public static final int ic_check_all_black = 0x7f0800a6;
    public static final int ic_check_all_white = 0x7f0800a7;
    public static final int ic_close_black = 0x7f0800a8;
    /**
     * ic_close_white is 0x7f0800aa, not 0x7f0800a9, so the black and white pair here is not
     * adjacent. Any code that derives the white id by adding 1 to the black id would get
     * 0x7f0800a9, which has no field in this class.
     */
    public static final int ic_close_white = 0x7f0800aa;
    public static final int ic_date_black = 0x7f0800ab;
    public static final int ic_date_white = 0x7f0800ac;
    public static final int ic_delete_black = 0x7f0800ad;
    public static final int ic_delete_white = 0x7f0800ae;
    public static final int ic_done_black = 0x7f0800af;
    public static final int ic_done_white = 0x7f0800b0;
    public static final int ic_edit_black = 0x7f0800b1;
    /**
     * ic_edit_required has no _black or _white partner and sits between ic_edit_black and
     * ic_edit_white, which puts 2 between that pair instead of 1.
     */
    public static final int ic_edit_required = 0x7f0800b2;
    public static final int ic_edit_white = 0x7f0800b3;
    public static final int ic_help_outline_black = 0x7f0800b4;
    public static final int ic_help_outline_white = 0x7f0800b5;
    public static final int ic_image_black = 0x7f0800b6;
    public static final int ic_image_white = 0x7f0800b7;
    public static final int ic_menu_black = 0x7f0800b8;
    public static final int ic_menu_white = 0x7f0800b9;
    public static final int ic_message_black = 0x7f0800ba;
    public static final int ic_message_white = 0x7f0800bb;
    /**
     * The ids jump from 0x7f0800bb to 0x7f0800bf here, leaving three values unnamed.
     */
    public static final int ic_my_location_black = 0x7f0800bf;
    public static final int ic_my_location_white = 0x7f0800c0;
    public static final int ic_overflow_alpha = 0x7f0800c1;
    public static final int ic_overflow_black = 0x7f0800c2;
    public static final int ic_overflow_white = 0x7f0800c3;
    public static final int ic_qr_scan_black = 0x7f0800c4;
    public static final int ic_qr_scan_white = 0x7f0800c5;
    public static final int ic_redo_black = 0x7f0800c6;
    public static final int ic_redo_white = 0x7f0800c7;
    /**
     * ic_refresh_white and ic_switch_arrows_white below have no _black counterpart in this table.
     * A lookup that builds a name by swapping the suffix would find nothing for them.
     */
    public static final int ic_refresh_white = 0x7f0800c8;
    public static final int ic_search_alpha = 0x7f0800c9;
    public static final int ic_search_black = 0x7f0800ca;
    public static final int ic_search_white = 0x7f0800cb;
    public static final int ic_settings_black = 0x7f0800cc;
    public static final int ic_settings_white = 0x7f0800cd;
    public static final int ic_share_black = 0x7f0800ce;
    public static final int ic_share_white = 0x7f0800cf;
    public static final int ic_shopping_cart_alpha = 0x7f0800d0;
    public static final int ic_shopping_cart_black = 0x7f0800d1;
    public static final int ic_shopping_cart_white = 0x7f0800d2;
    public static final int ic_sort_black = 0x7f0800d3;
    public static final int ic_sort_white = 0x7f0800d4;
    public static final int ic_switch_arrows_white = 0x7f0800d5;
    public static final int ic_undo_black = 0x7f0800d6;
    public static final int ic_undo_white = 0x7f0800d7;
    public static final int ico_item_next_black = 0x7f0800d8;
    public static final int ico_item_next_white = 0x7f0800d9;
    /**
     * The layer_ entries close the first dense range at 0x7f0800e0.
     */
    public static final int layer_progress_horizontal = 0x7f0800df;
    public static final int layer_progress_horizontal_12 = 0x7f0800e0;
    /**
     * The next id is 0x7f080296, which is 0x1b6, or 438, above 0x7f0800e0. None of the values in
     * between has a field in this class.
     */
    public static final int navigation_empty_icon = 0x7f080296;
    /**
     * The notification_ entries run without a break from 0x7f080298 to 0x7f0802a2. 0x7f080297,
     * just before, has no field.
     */
    public static final int notification_action_background = 0x7f080298;
    public static final int notification_bg = 0x7f080299;
    public static final int notification_bg_low = 0x7f08029a;
    public static final int notification_bg_low_normal = 0x7f08029b;
    public static final int notification_bg_low_pressed = 0x7f08029c;
    public static final int notification_bg_normal = 0x7f08029d;
    public static final int notification_bg_normal_pressed = 0x7f08029e;
    public static final int notification_icon_background = 0x7f08029f;
    public static final int notification_template_icon_bg = 0x7f0802a0;
    public static final int notification_template_icon_low_bg = 0x7f0802a1;
    public static final int notification_tile_bg = 0x7f0802a2;
    public static final int notify_panel_notification_icon_bg = 0x7f0802a3;
    /**
     * After 0x7f0802a3, two values are skipped before select_calendar_bg at 0x7f0802a6.
     */
    public static final int select_calendar_bg = 0x7f0802a6;
    /**
     * The selector_ entries run on without a gap through 0x7f0802c0. Each button name here has
     * matching shape_ entries below with _normal, _pressed and sometimes _unable suffixes, but
     * those are separate fields with their own ids.
     */
    public static final int selector_button_grey = 0x7f0802a7;
    public static final int selector_button_primary = 0x7f0802a8;
    public static final int selector_button_primary_mini = 0x7f0802a9;
    public static final int selector_button_primary_round = 0x7f0802aa;
    public static final int selector_button_primary_round_mini = 0x7f0802ab;
    public static final int selector_button_primary_round_smaller = 0x7f0802ac;
    public static final int selector_button_primary_smaller = 0x7f0802ad;
    public static final int selector_button_primary_square = 0x7f0802ae;
    public static final int selector_button_secondary = 0x7f0802af;
    public static final int selector_button_secondary_mini = 0x7f0802b0;
    public static final int selector_button_secondary_smaller = 0x7f0802b1;
    public static final int selector_button_secondary_square = 0x7f0802b2;
    public static final int selector_button_white = 0x7f0802b3;
    /**
     * The chip entries come in left, middle and right forms with consecutive ids. The chipred set
     * repeats that order at 0x7f0802b8 to 0x7f0802ba.
     */
    public static final int selector_chip_left = 0x7f0802b4;
    public static final int selector_chip_middle = 0x7f0802b5;
    public static final int selector_chip_primary = 0x7f0802b6;
    public static final int selector_chip_right = 0x7f0802b7;
    public static final int selector_chipred_left = 0x7f0802b8;
    public static final int selector_chipred_middle = 0x7f0802b9;
    public static final int selector_chipred_right = 0x7f0802ba;
    public static final int selector_expandable_indicator_end_down_black = 0x7f0802bb;
    public static final int selector_expandable_indicator_start_down_black = 0x7f0802bc;
    public static final int selector_label = 0x7f0802bd;
    /**
     * The name keeps its spelling as written. Renaming the field would break every caller that
     * uses it, because callers refer to fields by name.
     */
    public static final int selector_label_sencondary = 0x7f0802be;
    public static final int selector_pickerview_btn = 0x7f0802bf;
    public static final int selector_radio_button_indicator = 0x7f0802c0;
    /**
     * The shape_ entries run unbroken from 0x7f0802c1 to 0x7f08030b. Their suffixes appear in name
     * order, not in any fixed normal, pressed, unable order.
     */
    public static final int shape_bottom_dialog_background = 0x7f0802c1;
    public static final int shape_button_grey_normal = 0x7f0802c2;
    public static final int shape_button_grey_pressed = 0x7f0802c3;
    public static final int shape_button_grey_unable = 0x7f0802c4;
    public static final int shape_button_primary_mini_normal = 0x7f0802c5;
    public static final int shape_button_primary_mini_pressed = 0x7f0802c6;
    public static final int shape_button_primary_mini_unable = 0x7f0802c7;
    public static final int shape_button_primary_normal = 0x7f0802c8;
    public static final int shape_button_primary_pressed = 0x7f0802c9;
    public static final int shape_button_primary_round_mini_normal = 0x7f0802ca;
    public static final int shape_button_primary_round_mini_pressed = 0x7f0802cb;
    public static final int shape_button_primary_round_mini_unable = 0x7f0802cc;
    public static final int shape_button_primary_round_normal = 0x7f0802cd;
    public static final int shape_button_primary_round_pressed = 0x7f0802ce;
    public static final int shape_button_primary_round_smaller_normal = 0x7f0802cf;
    public static final int shape_button_primary_round_smaller_pressed = 0x7f0802d0;
    public static final int shape_button_primary_round_smaller_unable = 0x7f0802d1;
    /**
     * shape_button_primary_round_unable sorts after every round_smaller entry, so its id,
     * 0x7f0802d2, is not beside round_normal at 0x7f0802cd.
     */
    public static final int shape_button_primary_round_unable = 0x7f0802d2;
    public static final int shape_button_primary_smaller_normal = 0x7f0802d3;
    public static final int shape_button_primary_smaller_pressed = 0x7f0802d4;
    public static final int shape_button_primary_smaller_unable = 0x7f0802d5;
    public static final int shape_button_primary_square_normal = 0x7f0802d6;
    public static final int shape_button_primary_square_pressed = 0x7f0802d7;
    public static final int shape_button_primary_square_unable = 0x7f0802d8;
    /**
     * shape_button_primary_unable sits at 0x7f0802d9, apart from the primary normal and pressed
     * entries at 0x7f0802c8 and 0x7f0802c9. A caller must name it directly and not count on it
     * being near its partners.
     */
    public static final int shape_button_primary_unable = 0x7f0802d9;
    public static final int shape_button_secondary_mini_normal = 0x7f0802da;
    public static final int shape_button_secondary_mini_pressed = 0x7f0802db;
    public static final int shape_button_secondary_mini_unable = 0x7f0802dc;
    public static final int shape_button_secondary_normal = 0x7f0802dd;
    public static final int shape_button_secondary_pressed = 0x7f0802de;
    public static final int shape_button_secondary_smaller_normal = 0x7f0802df;
    public static final int shape_button_secondary_smaller_pressed = 0x7f0802e0;
    public static final int shape_button_secondary_smaller_unable = 0x7f0802e1;
    public static final int shape_button_secondary_square_normal = 0x7f0802e2;
    public static final int shape_button_secondary_square_pressed = 0x7f0802e3;
    public static final int shape_button_secondary_square_unable = 0x7f0802e4;
    /**
     * shape_button_secondary_unable follows the same pattern as the primary entry, landing at
     * 0x7f0802e5 after all the secondary variants.
     */
    public static final int shape_button_secondary_unable = 0x7f0802e5;
    public static final int shape_button_white_normal = 0x7f0802e6;
    public static final int shape_button_white_pressed = 0x7f0802e7;
    public static final int shape_button_white_unable = 0x7f0802e8;
    public static final int shape_calendar_bg_normal = 0x7f0802e9;
    public static final int shape_calendar_bg_select = 0x7f0802ea;
    public static final int shape_calendar_point_select = 0x7f0802eb;
    public static final int shape_calendar_point_unable = 0x7f0802ec;
    /**
     * The chip shapes each have a _checked and _normal entry with adjacent ids. _checked comes
     * first because of name order, for example 0x7f0802ed then 0x7f0802ee.
     */
    public static final int shape_chip_left_checked = 0x7f0802ed;
    public static final int shape_chip_left_normal = 0x7f0802ee;
    public static final int shape_chip_middle_checked = 0x7f0802ef;
    public static final int shape_chip_middle_normal = 0x7f0802f0;
    public static final int shape_chip_primary_checked = 0x7f0802f1;
    public static final int shape_chip_primary_normal = 0x7f0802f2;
    public static final int shape_chip_right_checked = 0x7f0802f3;
    public static final int shape_chip_right_normal = 0x7f0802f4;
    public static final int shape_chipred_left_checked = 0x7f0802f5;
    public static final int shape_chipred_left_normal = 0x7f0802f6;
    public static final int shape_chipred_middle_checked = 0x7f0802f7;
    public static final int shape_chipred_middle_normal = 0x7f0802f8;
    public static final int shape_chipred_right_checked = 0x7f0802f9;
    public static final int shape_chipred_right_normal = 0x7f0802fa;
    public static final int shape_edit_cursor_color = 0x7f0802fb;
    public static final int shape_imgbtn_delete_bg = 0x7f0802fc;
    /**
     * The label shapes include _unable forms of both the normal and select states, four ids from
     * 0x7f0802fd to 0x7f080300.
     */
    public static final int shape_label_checkable_normal = 0x7f0802fd;
    public static final int shape_label_checkable_normal_unable = 0x7f0802fe;
    public static final int shape_label_checkable_select = 0x7f0802ff;
    public static final int shape_label_checkable_select_unable = 0x7f080300;
    public static final int shape_label_chip_circle = 0x7f080301;
    public static final int shape_label_normal = 0x7f080302;
    public static final int shape_label_normal_circle = 0x7f080303;
    public static final int shape_label_normal_left = 0x7f080304;
    public static final int shape_label_normal_middle = 0x7f080305;
    public static final int shape_label_normal_pink = 0x7f080306;
    public static final int shape_label_normal_right = 0x7f080307;
    public static final int shape_label_select = 0x7f080308;
    public static final int shape_point = 0x7f080309;
    public static final int shape_radio_button_indicator_normal = 0x7f08030a;
    public static final int shape_radio_button_indicator_select = 0x7f08030b;
    /**
     * The tooltip entries start at 0x7f08030e, after 0x7f08030b. 0x7f08030c and 0x7f08030d have no
     * field.
     */
    public static final int tooltip_frame_dark = 0x7f08030e;
    public static final int tooltip_frame_light = 0x7f08030f;
    public static final int transparent = 0x7f080310;
    /**
     * The widget_ entries jump from 0x7f080310 to 0x7f080325, so 20 values between them have no
     * name here.
     */
    public static final int widget_last = 0x7f080325;
    public static final int widget_list_null_data = 0x7f080326;
    public static final int widget_month_last = 0x7f080327;
    public static final int widget_month_next = 0x7f080328;
    public static final int widget_next = 0x7f080329;
    /**
     * The last field holds the highest value in the class, 0x7f08032a.
     */
    public static final int widget_selector_month_item_bg = 0x7f08032a;
}
