/*
 * Declares a final class holding 220 named int constants, one per color name, with no methods or
 * logic; other code reads these fields directly.
 */
package com.synovia.mvp;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so the compiler
 * supplies a public default one, but an instance would carry no data because every member is
 * static.
 */
public final class R$color {
    /**
     * Fields are listed in ASCII order of their names, and their values rise strictly along that
     * order, so no two fields share a value. Names starting with an uppercase letter, such as this
     * one, sort ahead of every lowercase name, which is why this field gets the lowest low half,
     * 0x0000.
     */
    public static final int YearsFilter = 0x7f060000;
    /**
     * Like every field here, this value keeps the high half 0x7f06 and differs only in the low
     * half. The top byte 0x7f stays below 0x80, so all values are positive Java ints: 0x7f060001
     * is 2131099649 in decimal.
     */
    public static final int YearsFilterSide = 0x7f060001;
    /**
     * Each field is static final with a constant initializer, so javac copies the literal value
     * into every class that reads it. Changing a value here has no effect on already compiled
     * readers until they are recompiled as well.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    public static final int abc_btn_colored_text_material = 0x7f060005;
    public static final int abc_color_highlight_material = 0x7f060006;
    public static final int abc_hint_foreground_material_dark = 0x7f060007;
    public static final int abc_hint_foreground_material_light = 0x7f060008;
    public static final int abc_input_method_navigation_guard = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;
    public static final int abc_primary_text_material_dark = 0x7f06000c;
    public static final int abc_primary_text_material_light = 0x7f06000d;
    public static final int abc_search_url_text = 0x7f06000e;
    public static final int abc_search_url_text_normal = 0x7f06000f;
    public static final int abc_search_url_text_pressed = 0x7f060010;
    public static final int abc_search_url_text_selected = 0x7f060011;
    public static final int abc_secondary_text_material_dark = 0x7f060012;
    public static final int abc_secondary_text_material_light = 0x7f060013;
    public static final int abc_tint_btn_checkable = 0x7f060014;
    public static final int abc_tint_default = 0x7f060015;
    public static final int abc_tint_edittext = 0x7f060016;
    public static final int abc_tint_seek_thumb = 0x7f060017;
    public static final int abc_tint_spinner = 0x7f060018;
    public static final int abc_tint_switch_track = 0x7f060019;
    /**
     * These two names differ only in their endings; "dark" sorts before "light" in ASCII, so the
     * dark variant gets the lower value 0x001a and the light variant 0x001b.
     */
    public static final int accent_material_dark = 0x7f06001a;
    public static final int accent_material_light = 0x7f06001b;
    /**
     * The low half jumps from 0x001b on the previous field to 0x0029 here. Values only need to
     * increase, not run consecutively. This name sorts ahead of background_floating_material_dark
     * because 'B' (0x42) precedes '_' (0x5f) in ASCII.
     */
    public static final int backgroundBlackDim = 0x7f060029;
    public static final int backgroundCard = 0x7f06002a;
    public static final int backgroundPage = 0x7f06002b;
    public static final int backgroundPageBlack = 0x7f06002c;
    public static final int backgroundWhiteDim = 0x7f06002d;
    public static final int background_floating_material_dark = 0x7f06002e;
    public static final int background_floating_material_light = 0x7f06002f;
    public static final int background_material_dark = 0x7f060030;
    public static final int background_material_light = 0x7f060031;
    public static final int black = 0x7f060032;
    public static final int blue = 0x7f060033;
    public static final int blue_qq_normal = 0x7f060034;
    public static final int blue_qq_pressed = 0x7f060035;
    public static final int bright_foreground_disabled_material_dark = 0x7f060036;
    public static final int bright_foreground_disabled_material_light = 0x7f060037;
    public static final int bright_foreground_inverse_material_dark = 0x7f060038;
    public static final int bright_foreground_inverse_material_light = 0x7f060039;
    public static final int bright_foreground_material_dark = 0x7f06003a;
    public static final int bright_foreground_material_light = 0x7f06003b;
    public static final int buttonGrey = 0x7f06003c;
    public static final int buttonGreyDark = 0x7f06003d;
    public static final int buttonGreyUnable = 0x7f06003e;
    public static final int buttonPink = 0x7f06003f;
    public static final int buttonPrimary = 0x7f060040;
    public static final int buttonPrimaryDark = 0x7f060041;
    public static final int buttonPrimaryUnable = 0x7f060042;
    public static final int buttonSecondary = 0x7f060043;
    public static final int buttonSecondaryDark = 0x7f060044;
    public static final int buttonSecondaryUnable = 0x7f060045;
    public static final int button_material_dark = 0x7f060046;
    public static final int button_material_light = 0x7f060047;
    public static final int cardview_dark_background = 0x7f060048;
    public static final int cardview_light_background = 0x7f060049;
    public static final int cardview_shadow_end_color = 0x7f06004a;
    public static final int cardview_shadow_start_color = 0x7f06004b;
    public static final int chart_color_blue = 0x7f06004c;
    public static final int chart_color_green = 0x7f06004d;
    public static final int chipChecked = 0x7f06004e;
    public static final int chipLine = 0x7f06004f;
    public static final int chipNormal = 0x7f060050;
    public static final int chipRedChecked = 0x7f060051;
    public static final int colorBackgroundOrange = 0x7f060052;
    public static final int colorControlActivated = 0x7f060053;
    public static final int colorControlHighlight = 0x7f060054;
    public static final int colorControlNormal = 0x7f060055;
    public static final int colorPrimary = 0x7f060056;
    public static final int colorPrimaryDark = 0x7f060057;
    public static final int colorPrimaryUnable = 0x7f060058;
    public static final int colorSecondaryBlue = 0x7f060059;
    public static final int colorSecondaryOrange = 0x7f06005a;
    /**
     * colorWhite (0x7f06005b) and white (0x7f060136) are separate fields with separate values
     * despite the similar names; reading one never yields the other.
     */
    public static final int colorWhite = 0x7f06005b;
    public static final int colorWhiteDark = 0x7f06005c;
    public static final int colorWhiteUnable = 0x7f06005d;
    public static final int colorWxappRed = 0x7f06005e;
    public static final int design_bottom_navigation_shadow_color = 0x7f06005f;
    /**
     * The low half steps from 0x005f to 0x0062 here, another place where the values leave room
     * between neighbours while still increasing.
     */
    public static final int design_error = 0x7f060062;
    public static final int design_fab_shadow_end_color = 0x7f060063;
    public static final int design_fab_shadow_mid_color = 0x7f060064;
    public static final int design_fab_shadow_start_color = 0x7f060065;
    public static final int design_fab_stroke_end_inner_color = 0x7f060066;
    public static final int design_fab_stroke_end_outer_color = 0x7f060067;
    public static final int design_fab_stroke_top_inner_color = 0x7f060068;
    public static final int design_fab_stroke_top_outer_color = 0x7f060069;
    public static final int design_snackbar_background_color = 0x7f06006a;
    public static final int design_tint_password_toggle = 0x7f06006b;
    public static final int dim_foreground_disabled_material_dark = 0x7f06006c;
    public static final int dim_foreground_disabled_material_light = 0x7f06006d;
    public static final int dim_foreground_material_dark = 0x7f06006e;
    public static final int dim_foreground_material_light = 0x7f06006f;
    public static final int dividerLineColor = 0x7f060070;
    /**
     * The low half jumps from 0x0070 to 0x007f between dividerLineColor and this field, keeping
     * the strictly rising order.
     */
    public static final int fontColorBlack = 0x7f06007f;
    public static final int fontColorBlue = 0x7f060080;
    public static final int fontColorDialog = 0x7f060081;
    public static final int fontColorGray = 0x7f060082;
    public static final int fontColorGrayDisable = 0x7f060083;
    public static final int fontColorGreen = 0x7f060084;
    public static final int fontColorHint = 0x7f060085;
    public static final int fontColorLineGray = 0x7f060086;
    public static final int fontColorMarked = 0x7f060087;
    public static final int fontColorMarkedDark = 0x7f060088;
    public static final int fontColorMarkedDisable = 0x7f060089;
    public static final int fontColorNormal = 0x7f06008a;
    public static final int fontColorNormalDisable = 0x7f06008b;
    public static final int fontColorOrange = 0x7f06008c;
    public static final int fontColorPrimary = 0x7f06008d;
    public static final int fontColorRed = 0x7f06008e;
    public static final int fontColorSecondary = 0x7f06008f;
    public static final int fontColorWhite = 0x7f060090;
    public static final int fontColorWhiteDisable = 0x7f060091;
    public static final int foreground_material_dark = 0x7f060092;
    public static final int foreground_material_light = 0x7f060093;
    public static final int gray = 0x7f060094;
    public static final int green = 0x7f060095;
    public static final int green_wechat_normal = 0x7f060096;
    public static final int green_wechat_pressed = 0x7f060097;
    public static final int highlighted_text_material_dark = 0x7f060098;
    public static final int highlighted_text_material_light = 0x7f060099;
    public static final int labelBackgroundChecked = 0x7f06009a;
    public static final int labelBackgroundPink = 0x7f06009b;
    public static final int labelBackgroundUnable = 0x7f06009c;
    public static final int labelLineChecked = 0x7f06009d;
    public static final int labelLineCheckedUnable = 0x7f06009e;
    public static final int labelNormal = 0x7f06009f;
    public static final int load_more_color_loading_color1 = 0x7f0600a0;
    public static final int load_more_color_loading_color2 = 0x7f0600a1;
    public static final int load_more_color_loading_color3 = 0x7f0600a2;
    /**
     * The low half jumps here from 0x00a2 to 0x00cb, between the last load_more name and the first
     * material name.
     */
    public static final int material_blue_grey_800 = 0x7f0600cb;
    public static final int material_blue_grey_900 = 0x7f0600cc;
    public static final int material_blue_grey_950 = 0x7f0600cd;
    public static final int material_deep_teal_200 = 0x7f0600ce;
    public static final int material_deep_teal_500 = 0x7f0600cf;
    public static final int material_grey_100 = 0x7f0600d0;
    public static final int material_grey_300 = 0x7f0600d1;
    /**
     * Names compare character by character as text, so material_grey_50 follows material_grey_300:
     * at the first differing character '5' comes after '3'. That gives 50 the larger value
     * 0x7f0600d2, not a spot before 100.
     */
    public static final int material_grey_50 = 0x7f0600d2;
    public static final int material_grey_600 = 0x7f0600d3;
    public static final int material_grey_800 = 0x7f0600d4;
    public static final int material_grey_850 = 0x7f0600d5;
    public static final int material_grey_900 = 0x7f0600d6;
    /**
     * The low half jumps from 0x00d6 to 0x00f1 between material_grey_900 and this field.
     */
    public static final int navigationBarColor = 0x7f0600f1;
    public static final int navigationBarColorAlpha = 0x7f0600f2;
    public static final int notification_action_color_filter = 0x7f0600f3;
    public static final int notification_icon_bg_color = 0x7f0600f4;
    public static final int notification_material_background_media_default_color = 0x7f0600f5;
    public static final int orange = 0x7f0600f6;
    public static final int pickerview_bgColor_default = 0x7f0600f7;
    public static final int pickerview_bgColor_overlay = 0x7f0600f8;
    public static final int pickerview_bg_topbar = 0x7f0600f9;
    public static final int pickerview_timebtn_nor = 0x7f0600fa;
    public static final int pickerview_timebtn_pre = 0x7f0600fb;
    public static final int pickerview_topbar_title = 0x7f0600fc;
    public static final int pickerview_wheelview_textcolor_center = 0x7f0600fd;
    public static final int pickerview_wheelview_textcolor_divider = 0x7f0600fe;
    public static final int pickerview_wheelview_textcolor_out = 0x7f0600ff;
    /**
     * The names pointNormal, pointNormalSecondary and pointSelect share a prefix, so they sort
     * together and hold consecutive values 0x0100, 0x0101 and 0x0102. Adjacency here comes only
     * from name order.
     */
    public static final int pointNormal = 0x7f060100;
    public static final int pointNormalSecondary = 0x7f060101;
    public static final int pointSelect = 0x7f060102;
    public static final int primary_dark_material_dark = 0x7f060103;
    public static final int primary_dark_material_light = 0x7f060104;
    public static final int primary_material_dark = 0x7f060105;
    public static final int primary_material_light = 0x7f060106;
    public static final int primary_text_default_material_dark = 0x7f060107;
    public static final int primary_text_default_material_light = 0x7f060108;
    public static final int primary_text_disabled_material_dark = 0x7f060109;
    public static final int primary_text_disabled_material_light = 0x7f06010a;
    public static final int purple = 0x7f06010b;
    public static final int ratingBarColorActivated = 0x7f06010c;
    public static final int ratingBarColorNormal = 0x7f06010d;
    public static final int red = 0x7f06010e;
    public static final int ripple_material_dark = 0x7f06010f;
    public static final int ripple_material_light = 0x7f060110;
    public static final int searchFontHint = 0x7f060111;
    public static final int searchNormal = 0x7f060112;
    public static final int searchPressed = 0x7f060113;
    public static final int searchTransparent = 0x7f060114;
    public static final int searchWhite = 0x7f060115;
    public static final int searchWhitePressed = 0x7f060116;
    public static final int secondary_text_default_material_dark = 0x7f060117;
    public static final int secondary_text_default_material_light = 0x7f060118;
    public static final int secondary_text_disabled_material_dark = 0x7f060119;
    public static final int secondary_text_disabled_material_light = 0x7f06011a;
    /**
     * The selector_ names form one contiguous run from 0x011b to 0x0125 only because they sort
     * together. Their values themselves carry no marker that sets them apart from the other
     * fields.
     */
    public static final int selector_button_grey = 0x7f06011b;
    public static final int selector_button_primary = 0x7f06011c;
    public static final int selector_button_secondary = 0x7f06011d;
    public static final int selector_button_text_primary = 0x7f06011e;
    public static final int selector_button_text_secondary = 0x7f06011f;
    public static final int selector_chip_text = 0x7f060120;
    public static final int selector_edit_eye = 0x7f060121;
    public static final int selector_font_gray_marker = 0x7f060122;
    public static final int selector_font_normal_marker = 0x7f060123;
    public static final int selector_label_secondary_text = 0x7f060124;
    public static final int selector_label_text = 0x7f060125;
    /**
     * The low half steps from 0x0125 to 0x0127 here. The three support_recycler loading names that
     * follow take consecutive values, ordered by their trailing digit.
     */
    public static final int support_recycler_color_loading_color1 = 0x7f060127;
    public static final int support_recycler_color_loading_color2 = 0x7f060128;
    public static final int support_recycler_color_loading_color3 = 0x7f060129;
    public static final int support_recycler_color_text_gray = 0x7f06012a;
    public static final int switch_thumb_disabled_material_dark = 0x7f06012b;
    public static final int switch_thumb_disabled_material_light = 0x7f06012c;
    public static final int switch_thumb_material_dark = 0x7f06012d;
    public static final int switch_thumb_material_light = 0x7f06012e;
    public static final int switch_thumb_normal_material_dark = 0x7f06012f;
    public static final int switch_thumb_normal_material_light = 0x7f060130;
    public static final int tooltip_background_dark = 0x7f060131;
    public static final int tooltip_background_light = 0x7f060132;
    /**
     * transparent, view_line_gray, view_line_red and white sit in that order because 't' precedes
     * 'v', which precedes 'w'. Their values are 0x0133 through 0x0136 in turn.
     */
    public static final int transparent = 0x7f060133;
    public static final int view_line_gray = 0x7f060134;
    public static final int view_line_red = 0x7f060135;
    public static final int white = 0x7f060136;
    public static final int widget_radar_dark = 0x7f060137;
    public static final int widget_radar_light = 0x7f060138;
    public static final int yellow = 0x7f060139;
    public static final int yellow_weibo_normal = 0x7f06013a;
    /**
     * This field has the largest value, 0x7f06013b, and is the last in name order, since
     * "yellow_weibo_pressed" sorts after "yellow_weibo_normal" ('p' follows 'n'). Across the class
     * the low halves span 0x0000 to 0x013b.
     */
    public static final int yellow_weibo_pressed = 0x7f06013b;
}
