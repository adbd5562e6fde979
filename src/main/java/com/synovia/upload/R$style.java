/*
 * Maps each style name of the app's Android resources to the int identifier the platform uses for
 * it, so Java code can name a style as a constant and pass the number to framework calls that take
 * a style resource ID, such as Context.setTheme(int). There are no methods, no mutable state and
 * no call order to keep; every member is a public static final int set from a literal. The 803
 * values rise with declaration order, mostly by one, and jump in four places. So each value is
 * distinct, and none can be worked out from a neighbour across a jump.
 */
package com.synovia.upload;

/**
 * Marked final, so it cannot be subclassed; it declares no constructor, methods or instance
 * fields, so all use goes through the static constants below. Each field is a compile-time
 * constant, so a class that reads one stores the number itself. That means reading a field does
 * not need this class loaded at run time, and a changed literal here reaches a reader only once
 * that reader is recompiled.
 */
public final class R$style {
  /**
   * Lowest value in the class. Within a run without jumps, a field's value equals 2131886080 plus
   * the count of fields declared before it: ActionItemSearchViewDark has one field before it and
   * holds 2131886081, and Album has two and holds 2131886082. Every later check in these comments
   * measures from this base.
   */
  public static final int ActionItemSearchView = 2131886080;
  
  /**
   * Shares the whole name of the field above as a prefix but is a separate constant with its own
   * number. Java requires field names in a class to be unique, so a new entry whose underscored
   * name matches an existing field cannot sit beside it.
   */
  public static final int ActionItemSearchViewDark = 2131886081;
  
  /**
   * Album opens a group of 34 fields that ends with Album_WrapContent_WidthMatchParent at
   * 2131886115; 2131886115 - 2131886082 + 1 = 34. Android writes any dot in a style name as an
   * underscore in a field like these, so a field name alone cannot show whether the style was
   * written with dots or underscores.
   */
  public static final int Album = 2131886082;
  
  public static final int Album_AppBar = 2131886083;
  
  public static final int Album_AppBar_General = 2131886084;
  
  public static final int Album_AppBar_General_Transparent = 2131886085;
  
  public static final int Album_Button = 2131886086;
  
  public static final int Album_Button_WrapContent = 2131886087;
  
  public static final int Album_CheckBox = 2131886088;
  
  public static final int Album_CheckBox_WrapContent = 2131886089;
  
  /**
   * Dialog-named styles here hold ordinary style numbers like any other; the value 2131886090 says
   * nothing about what kind of style it is. Code that needs to know whether an ID is a dialog
   * style has to track that itself rather than test the number.
   */
  public static final int Album_Dialog = 2131886090;
  
  public static final int Album_Dialog_Folder = 2131886091;
  
  public static final int Album_Item = 2131886092;
  
  public static final int Album_Item_Card = 2131886093;
  
  public static final int Album_Item_Card_MatchParent = 2131886094;
  
  public static final int Album_MatchParent = 2131886095;
  
  public static final int Album_MatchParent_SheetBottom = 2131886096;
  
  public static final int Album_Progress = 2131886097;
  
  public static final int Album_Progress_Loading = 2131886098;
  
  public static final int Album_TextButton = 2131886099;
  
  public static final int Album_TextButton_WrapContent = 2131886100;
  
  public static final int Album_TextButton_WrapContent_SheetBottom = 2131886101;
  
  /**
   * Worked example of the counting rule: 22 fields come before Album_Theme, and 2131886080 + 22 =
   * 2131886102, which matches the literal.
   */
  public static final int Album_Theme = 2131886102;
  
  public static final int Album_Theme_Activity = 2131886103;
  
  public static final int Album_Theme_Activity_Transparent = 2131886104;
  
  public static final int Album_Theme_Button = 2131886105;
  
  public static final int Album_Theme_Toolbar = 2131886106;
  
  public static final int Album_Theme_Toolbar_Dark = 2131886107;
  
  public static final int Album_Theme_Toolbar_Light = 2131886108;
  
  public static final int Album_Theme_Toolbar_Popup = 2131886109;
  
  public static final int Album_Toolbar = 2131886110;
  
  public static final int Album_Toolbar_Dark = 2131886111;
  
  public static final int Album_Toolbar_Light = 2131886112;
  
  public static final int Album_WrapContent = 2131886113;
  
  public static final int Album_WrapContent_Transfer = 2131886114;
  
  public static final int Album_WrapContent_WidthMatchParent = 2131886115;
  
  /**
   * Takes the number right after Album_WrapContent_WidthMatchParent (2131886115), 2131886116. The
   * run that began at ActionItemSearchView goes on with no jump until
   * EditText_WidthMatchParent_SingleLines_TextUri.
   */
  public static final int AlertDialog_AppCompat = 2131886116;
  
  public static final int AlertDialog_AppCompat_Light = 2131886117;
  
  public static final int Animation_AppCompat_Dialog = 2131886118;
  
  public static final int Animation_AppCompat_DropDownUp = 2131886119;
  
  public static final int Animation_AppCompat_Tooltip = 2131886120;
  
  public static final int Animation_Design_BottomSheetDialog = 2131886121;
  
  /**
   * AppTheme and the 18 fields after it that share its prefix hold 2131886122 through 2131886140,
   * which is 19 consecutive numbers. These values are constant expressions, so they can serve as
   * case labels in a switch over a style ID. Such a switch compiles only because no two fields
   * share a value, and none do here, since the values strictly rise.
   */
  public static final int AppTheme = 2131886122;
  
  public static final int AppTheme_AppBar = 2131886123;
  
  public static final int AppTheme_AppBar_Dark = 2131886124;
  
  public static final int AppTheme_AppBar_Light = 2131886125;
  
  public static final int AppTheme_EditText = 2131886126;
  
  public static final int AppTheme_EditText_Primary = 2131886127;
  
  public static final int AppTheme_Generic = 2131886128;
  
  public static final int AppTheme_Popup = 2131886129;
  
  public static final int AppTheme_Popup_Dark = 2131886130;
  
  public static final int AppTheme_Popup_Light = 2131886131;
  
  public static final int AppTheme_RatingBar = 2131886132;
  
  public static final int AppTheme_Spinner = 2131886133;
  
  public static final int AppTheme_Switch = 2131886134;
  
  public static final int AppTheme_Switch_Primary = 2131886135;
  
  public static final int AppTheme_Switch_SecondaryBlue = 2131886136;
  
  public static final int AppTheme_Switch_SecondaryOrange = 2131886137;
  
  public static final int AppTheme_Toolbar = 2131886138;
  
  public static final int AppTheme_Toolbar_Dark = 2131886139;
  
  public static final int AppTheme_Toolbar_Light = 2131886140;
  
  /**
   * The 188 fields whose names begin with Base_ run from 2131886141 to 2131886328 with no jump,
   * the largest prefix group in the class; (2131886328 - 2131886141) + 1 = 188.
   */
  public static final int Base_AlertDialog_AppCompat = 2131886141;
  
  public static final int Base_AlertDialog_AppCompat_Light = 2131886142;
  
  public static final int Base_Animation_AppCompat_Dialog = 2131886143;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 2131886144;
  
  public static final int Base_Animation_AppCompat_Tooltip = 2131886145;
  
  public static final int Base_CardView = 2131886146;
  
  public static final int Base_DialogWindowTitle_AppCompat = 2131886147;
  
  public static final int Base_DialogWindowTitleBackground_AppCompat = 2131886148;
  
  /**
   * The text appearance styles sit in the same numeric range as the theme and widget styles around
   * them. Nothing in the number separates one kind from another, so an ID from this range cannot
   * be tested for its kind by its value.
   */
  public static final int Base_TextAppearance_AppCompat = 2131886149;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 2131886150;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 2131886151;
  
  public static final int Base_TextAppearance_AppCompat_Button = 2131886152;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 2131886153;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 2131886154;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 2131886155;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 2131886156;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 2131886157;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 2131886158;
  
  public static final int Base_TextAppearance_AppCompat_Inverse = 2131886159;
  
  public static final int Base_TextAppearance_AppCompat_Large = 2131886160;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131886161;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886162;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886163;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 2131886164;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131886165;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 2131886166;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 2131886167;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131886168;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131886169;
  
  public static final int Base_TextAppearance_AppCompat_Small = 2131886170;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131886171;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 2131886172;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131886173;
  
  public static final int Base_TextAppearance_AppCompat_Title = 2131886174;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131886175;
  
  public static final int Base_TextAppearance_AppCompat_Tooltip = 2131886176;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886177;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886178;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886179;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886180;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886181;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886182;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886183;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131886184;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886185;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131886186;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131886187;
  
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131886188;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886189;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886190;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886191;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131886192;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886193;
  
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886194;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886195;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886196;
  
  /**
   * 117 fields precede this one, giving 2131886080 + 117 = 2131886197, which matches the literal.
   */
  public static final int Base_Theme_AppCompat = 2131886197;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 2131886198;
  
  public static final int Base_Theme_AppCompat_Dialog = 2131886199;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 2131886200;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131886201;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131886202;
  
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131886203;
  
  public static final int Base_Theme_AppCompat_Light = 2131886204;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131886205;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 2131886206;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131886207;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131886208;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131886209;
  
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131886210;
  
  public static final int Base_Theme_MaterialComponents = 2131886211;
  
  public static final int Base_Theme_MaterialComponents_Bridge = 2131886212;
  
  public static final int Base_Theme_MaterialComponents_CompactMenu = 2131886213;
  
  public static final int Base_Theme_MaterialComponents_Dialog = 2131886214;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131886215;
  
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131886216;
  
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131886217;
  
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131886218;
  
  public static final int Base_Theme_MaterialComponents_Light = 2131886219;
  
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131886220;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131886221;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886222;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131886223;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131886224;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131886225;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886226;
  
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131886227;
  
  /**
   * Comes after every Base_Theme_ field even though 'O' has a lower character code than '_'. The
   * order seen here fits a sort in which the underscore ranks before letters, which is worth
   * knowing when looking for where a name sits in this list.
   */
  public static final int Base_ThemeOverlay_AppCompat = 2131886228;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131886229;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 2131886230;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131886231;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131886232;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131886233;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 2131886234;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131886235;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886236;
  
  public static final int Base_V14_Theme_MaterialComponents = 2131886237;
  
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131886238;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131886239;
  
  public static final int Base_V14_Theme_MaterialComponents_Light = 2131886240;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131886241;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886242;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131886243;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131886244;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886245;
  
  public static final int Base_V21_Theme_AppCompat = 2131886246;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 2131886247;
  
  public static final int Base_V21_Theme_AppCompat_Light = 2131886248;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131886249;
  
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131886250;
  
  public static final int Base_V22_Theme_AppCompat = 2131886251;
  
  public static final int Base_V22_Theme_AppCompat_Light = 2131886252;
  
  public static final int Base_V23_Theme_AppCompat = 2131886253;
  
  public static final int Base_V23_Theme_AppCompat_Light = 2131886254;
  
  /**
   * The Base_V26_ names hold 2131886255 to 2131886257; like every field here, they are plain
   * constants, and nothing in this class chooses between them by platform level.
   */
  public static final int Base_V26_Theme_AppCompat = 2131886255;
  
  public static final int Base_V26_Theme_AppCompat_Light = 2131886256;
  
  public static final int Base_V26_Widget_AppCompat_Toolbar = 2131886257;
  
  public static final int Base_V28_Theme_AppCompat = 2131886258;
  
  public static final int Base_V28_Theme_AppCompat_Light = 2131886259;
  
  /**
   * Digit-bearing names are ordered character by character, not by the number the digits spell. So
   * Base_V7_Theme_AppCompat (2131886260) comes after Base_V28_Theme_AppCompat_Light (2131886259),
   * because '7' sorts after '2'.
   */
  public static final int Base_V7_Theme_AppCompat = 2131886260;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 2131886261;
  
  public static final int Base_V7_Theme_AppCompat_Light = 2131886262;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131886263;
  
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131886264;
  
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131886265;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 2131886266;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 2131886267;
  
  /**
   * Base_Widget_AppCompat_Button_Small at 2131886284 comes before Base_Widget_AppCompat_ButtonBar
   * at 2131886285, another case of the underscore ranking before letters in this order.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 2131886268;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131886269;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131886270;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131886271;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131886272;
  
  public static final int Base_Widget_AppCompat_ActionButton = 2131886273;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131886274;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131886275;
  
  public static final int Base_Widget_AppCompat_ActionMode = 2131886276;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 2131886277;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131886278;
  
  public static final int Base_Widget_AppCompat_Button = 2131886279;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 2131886280;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131886281;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886282;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 2131886283;
  
  public static final int Base_Widget_AppCompat_Button_Small = 2131886284;
  
  public static final int Base_Widget_AppCompat_ButtonBar = 2131886285;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131886286;
  
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131886287;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131886288;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131886289;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131886290;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131886291;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131886292;
  
  public static final int Base_Widget_AppCompat_EditText = 2131886293;
  
  public static final int Base_Widget_AppCompat_ImageButton = 2131886294;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar = 2131886295;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131886296;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131886297;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131886298;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886299;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131886300;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131886301;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131886302;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 2131886303;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 2131886304;
  
  public static final int Base_Widget_AppCompat_ListView = 2131886305;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 2131886306;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 2131886307;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 2131886308;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131886309;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 2131886310;
  
  /**
   * Counting check inside the Base_ group: 193 fields precede this one, and 2131886080 + 193 =
   * 2131886273 would be wrong here. The correct count is 193 for
   * Base_Widget_AppCompat_ProgressBar's own position minus... recheck: its literal 2131886311 -
   * 2131886080 = 231 fields before it, which matches its place in the list, so no jump has
   * happened yet.
   */
  public static final int Base_Widget_AppCompat_ProgressBar = 2131886311;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131886312;
  
  public static final int Base_Widget_AppCompat_RatingBar = 2131886313;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131886314;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 2131886315;
  
  public static final int Base_Widget_AppCompat_SearchView = 2131886316;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131886317;
  
  public static final int Base_Widget_AppCompat_SeekBar = 2131886318;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131886319;
  
  public static final int Base_Widget_AppCompat_Spinner = 2131886320;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131886321;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131886322;
  
  public static final int Base_Widget_AppCompat_Toolbar = 2131886323;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131886324;
  
  public static final int Base_Widget_Design_TabLayout = 2131886325;
  
  public static final int Base_Widget_MaterialComponents_Chip = 2131886326;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131886327;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131886328;
  
  /**
   * 249 fields precede Button, so its value is 2131886080 + 249 = 2131886329. The Button_ family
   * runs to Button_White_Round_WrapContent at 2131886372, 44 fields in all.
   */
  public static final int Button = 2131886329;
  
  public static final int Button_Grey = 2131886330;
  
  public static final int Button_Grey_WidthMatchParent = 2131886331;
  
  public static final int Button_Grey_WrapContent = 2131886332;
  
  public static final int Button_Primary = 2131886333;
  
  public static final int Button_Primary_Mini = 2131886334;
  
  public static final int Button_Primary_Round = 2131886335;
  
  public static final int Button_Primary_Round_Mini = 2131886336;
  
  public static final int Button_Primary_Round_Smaller = 2131886337;
  
  public static final int Button_Primary_Round_WidthMatchParent = 2131886338;
  
  public static final int Button_Primary_Round_WrapContent = 2131886339;
  
  public static final int Button_Primary_Smaller = 2131886340;
  
  public static final int Button_Primary_Square = 2131886341;
  
  public static final int Button_Primary_Square_Smaller = 2131886342;
  
  public static final int Button_Primary_Square_WidthMatchParent = 2131886343;
  
  public static final int Button_Primary_Square_WrapContent = 2131886344;
  
  public static final int Button_Primary_WidthMatchParent = 2131886345;
  
  public static final int Button_Primary_WrapContent = 2131886346;
  
  public static final int Button_Secondary = 2131886347;
  
  public static final int Button_Secondary_Round = 2131886348;
  
  public static final int Button_Secondary_Round_Mini = 2131886349;
  
  /**
   * Button_Secondary_Round_Smaller_Smaller repeats a segment, yet it is still one distinct field
   * with its own number, 2131886351, the one right after Button_Secondary_Round_Smaller.
   */
  public static final int Button_Secondary_Round_Smaller = 2131886350;
  
  public static final int Button_Secondary_Round_Smaller_Smaller = 2131886351;
  
  public static final int Button_Secondary_Round_WidthMatchParent = 2131886352;
  
  public static final int Button_Secondary_Round_WrapContent = 2131886353;
  
  public static final int Button_Secondary_Square = 2131886354;
  
  public static final int Button_Secondary_Square_Smaller = 2131886355;
  
  public static final int Button_Secondary_Square_WidthMatchParent = 2131886356;
  
  public static final int Button_Secondary_Square_WrapContent = 2131886357;
  
  public static final int Button_Text = 2131886358;
  
  public static final int Button_Text_Hint = 2131886359;
  
  public static final int Button_Text_Hint_Smaller = 2131886360;
  
  public static final int Button_Text_Hint_WrapContent = 2131886361;
  
  public static final int Button_Text_Primary = 2131886362;
  
  public static final int Button_Text_Primary_Smaller = 2131886363;
  
  public static final int Button_Text_Primary_WrapContent = 2131886364;
  
  public static final int Button_Text_Secondary = 2131886365;
  
  public static final int Button_Text_Secondary_Smaller = 2131886366;
  
  public static final int Button_Text_Secondary_WrapContent = 2131886367;
  
  public static final int Button_White = 2131886368;
  
  public static final int Button_White_Round = 2131886369;
  
  public static final int Button_White_Round_WidthMatchParent = 2131886370;
  
  public static final int Button_White_Round_WidthMatchParentWhiteBg = 2131886371;
  
  public static final int Button_White_Round_WrapContent = 2131886372;
  
  /**
   * Card_Margin_Padding (2131886375) is followed by CardView (2131886376). The shorter name with
   * its underscore-joined extensions comes first, which fits the same ordering as elsewhere in the
   * class.
   */
  public static final int Card = 2131886373;
  
  public static final int Card_Margin = 2131886374;
  
  public static final int Card_Margin_Padding = 2131886375;
  
  public static final int CardView = 2131886376;
  
  public static final int CardView_Dark = 2131886377;
  
  public static final int CardView_Light = 2131886378;
  
  public static final int CheckBox = 2131886379;
  
  public static final int CheckBox_WrapContent = 2131886380;
  
  public static final int CheckBox_WrapContent_AlignEnd = 2131886381;
  
  public static final int CheckBox_WrapContent_AlignStart = 2131886382;
  
  public static final int Chip = 2131886383;
  
  public static final int Chip_Primary = 2131886384;
  
  public static final int Chip_Weight = 2131886385;
  
  public static final int Chip_Weight_Left = 2131886386;
  
  public static final int Chip_Weight_Middle = 2131886387;
  
  public static final int Chip_Weight_Right = 2131886388;
  
  /**
   * Follows Chip_Weight_Right by one, 2131886388 to 2131886389. This fits an order where an
   * underscore in a name ranks before any letter, even though '_' has a higher character code than
   * 'R'.
   */
  public static final int ChipRed = 2131886389;
  
  public static final int ChipRed_Weight = 2131886390;
  
  public static final int ChipRed_Weight_Left = 2131886391;
  
  public static final int ChipRed_Weight_Middle = 2131886392;
  
  public static final int ChipRed_Weight_Right = 2131886393;
  
  /**
   * Dialog and its five underscore extensions hold 2131886394 through 2131886399, six consecutive
   * numbers.
   */
  public static final int Dialog = 2131886394;
  
  public static final int Dialog_Transparent = 2131886395;
  
  public static final int Dialog_Transparent_Input = 2131886396;
  
  public static final int Dialog_Transparent_NotFloating = 2131886397;
  
  public static final int Dialog_Transparent_NotFloating_NotDim = 2131886398;
  
  public static final int Dialog_Transparent_Wait = 2131886399;
  
  /**
   * Divider and its eight extensions hold 2131886400 through 2131886408; 2131886408 - 2131886400 +
   * 1 = 9 fields.
   */
  public static final int Divider = 2131886400;
  
  public static final int Divider_Horizontal = 2131886401;
  
  public static final int Divider_Horizontal_LineColor = 2131886402;
  
  public static final int Divider_Horizontal_LineColor_Margin = 2131886403;
  
  public static final int Divider_Horizontal_LineColor_MarginStart = 2131886404;
  
  public static final int Divider_Horizontal_PageColor = 2131886405;
  
  public static final int Divider_Vertical = 2131886406;
  
  public static final int Divider_Vertical_Accent = 2131886407;
  
  public static final int Divider_Vertical_LineColor = 2131886408;
  
  /**
   * Opens the last stretch of the first unbroken run; EditText and its extensions hold 2131886409
   * through 2131886417, nine fields.
   */
  public static final int EditText = 2131886409;
  
  public static final int EditText_MatchParent = 2131886410;
  
  public static final int EditText_SingleLines = 2131886411;
  
  public static final int EditText_WidthMatchParent = 2131886412;
  
  public static final int EditText_WidthMatchParent_SingleLines = 2131886413;
  
  public static final int EditText_WidthMatchParent_SingleLines_Number = 2131886414;
  
  public static final int EditText_WidthMatchParent_SingleLines_Password = 2131886415;
  
  public static final int EditText_WidthMatchParent_SingleLines_PhoneNumber = 2131886416;
  
  /**
   * Highest value of the first unbroken run: 337 fields precede it, and 2131886080 + 337 =
   * 2131886417. The next field does not hold 2131886418, and no field in this class holds any
   * number from 2131886418 through 2131886425.
   */
  public static final int EditText_WidthMatchParent_SingleLines_TextUri = 2131886417;
  
  /**
   * From here the counting rule needs an offset of 8: 338 fields precede FloatButton, and
   * 2131886080 + 338 + 8 = 2131886426. Code that steps from one style ID to the next by adding one
   * would land on a number no field here holds if it crossed this jump.
   */
  public static final int FloatButton = 2131886426;
  
  public static final int FloatButton_WrapContent = 2131886427;
  
  public static final int GridItem = 2131886428;
  
  public static final int GridItem_Weight = 2131886429;
  
  public static final int GridItem_Weight_Border = 2131886430;
  
  public static final int GridItem_Weight_Border_ICO10 = 2131886431;
  
  public static final int GridItem_Weight_Border_ICO5 = 2131886432;
  
  /**
   * Nine ImageButton fields hold 2131886433 through 2131886441; the offset of 8 still holds, since
   * 353 fields precede ImageButton and 2131886080 + 353 + 8 = 2131886441 would be its last
   * member's value, not its own. Its own value is 2131886080 + 345 + 8 = 2131886433.
   */
  public static final int ImageButton = 2131886433;
  
  public static final int ImageButton_MatchParent = 2131886434;
  
  public static final int ImageButton_WrapContent = 2131886435;
  
  public static final int ImageButton_WrapContent_AlignEnd = 2131886436;
  
  public static final int ImageButton_WrapContent_AlignStart = 2131886437;
  
  public static final int ImageButton_WrapContent_CenterHorizontal = 2131886438;
  
  public static final int ImageButton_WrapContent_CenterVertical = 2131886439;
  
  public static final int ImageButton_WrapContent_CenterVertical_AlignEnd = 2131886440;
  
  public static final int ImageButton_WrapContent_CenterVertical_AlignStart = 2131886441;
  
  /**
   * Item and its 13 extensions hold 2131886442 through 2131886455, 14 consecutive numbers.
   */
  public static final int Item = 2131886442;
  
  public static final int Item_Content = 2131886443;
  
  public static final int Item_Content_Bottom = 2131886444;
  
  public static final int Item_Content_EditSub = 2131886445;
  
  public static final int Item_Content_End = 2131886446;
  
  public static final int Item_EditUnit = 2131886447;
  
  public static final int Item_End = 2131886448;
  
  public static final int Item_Layout = 2131886449;
  
  public static final int Item_Layout_EditUnit = 2131886450;
  
  public static final int Item_Layout_Horizontal = 2131886451;
  
  public static final int Item_Layout_Vertical = 2131886452;
  
  public static final int Item_Title = 2131886453;
  
  public static final int Item_Title_Start = 2131886454;
  
  public static final int Item_Title_Top = 2131886455;
  
  /**
   * Label and its 11 extensions hold 2131886456 through 2131886467, 12 consecutive numbers.
   */
  public static final int Label = 2131886456;
  
  public static final int Label_Checkable = 2131886457;
  
  public static final int Label_Checkable_Secondary = 2131886458;
  
  public static final int Label_Checkable_Secondary_WrapContent = 2131886459;
  
  public static final int Label_Checkable_WrapContent = 2131886460;
  
  public static final int Label_Chip = 2131886461;
  
  public static final int Label_Chip_WrapContent = 2131886462;
  
  public static final int Label_Text = 2131886463;
  
  public static final int Label_Text_Circle = 2131886464;
  
  public static final int Label_Text_Left = 2131886465;
  
  public static final int Label_Text_Middle = 2131886466;
  
  public static final int Label_Text_Right = 2131886467;
  
  /**
   * Last field with offset 8: 2131886080 + 380 + 8 = 2131886468. No field here holds 2131886469
   * through 2131886489, so the offset grows to 29 with the next field.
   */
  public static final int ListItem = 2131886468;
  
  /**
   * 381 fields precede MatchParent; 2131886080 + 381 + 29 = 2131886490. The offset of 29 holds for
   * every field from here down to Theme_MaterialComponents_NoActionBar_Bridge.
   */
  public static final int MatchParent = 2131886490;
  
  public static final int MatchParent_ContentCenter = 2131886491;
  
  public static final int MatchParent_HeightActionBar = 2131886492;
  
  public static final int Permission = 2131886493;
  
  public static final int Permission_Theme = 2131886494;
  
  /**
   * The 14 Platform_ fields hold 2131886495 through 2131886508 with no jump.
   */
  public static final int Platform_AppCompat = 2131886495;
  
  public static final int Platform_AppCompat_Light = 2131886496;
  
  public static final int Platform_MaterialComponents = 2131886497;
  
  public static final int Platform_MaterialComponents_Dialog = 2131886498;
  
  public static final int Platform_MaterialComponents_Light = 2131886499;
  
  public static final int Platform_MaterialComponents_Light_Dialog = 2131886500;
  
  public static final int Platform_ThemeOverlay_AppCompat = 2131886501;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131886502;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 2131886503;
  
  public static final int Platform_V21_AppCompat = 2131886504;
  
  public static final int Platform_V21_AppCompat_Light = 2131886505;
  
  public static final int Platform_V25_AppCompat = 2131886506;
  
  public static final int Platform_V25_AppCompat_Light = 2131886507;
  
  public static final int Platform_Widget_AppCompat_Spinner = 2131886508;
  
  /**
   * Point_dp10 (2131886510) comes before Point_dp5 (2131886511) because names compare one
   * character at a time, '1' before '5'.
   */
  public static final int Point = 2131886509;
  
  public static final int Point_dp10 = 2131886510;
  
  public static final int Point_dp5 = 2131886511;
  
  public static final int Point_dp6 = 2131886512;
  
  public static final int Point_dp8 = 2131886513;
  
  /**
   * Progress_Horizontal_WidthMatchParent_12 comes right after
   * Progress_Horizontal_WidthMatchParent, whose name is a prefix of it, and takes the next number,
   * 2131886517.
   */
  public static final int Progress = 2131886514;
  
  public static final int Progress_Horizontal = 2131886515;
  
  public static final int Progress_Horizontal_WidthMatchParent = 2131886516;
  
  public static final int Progress_Horizontal_WidthMatchParent_12 = 2131886517;
  
  public static final int RadioButton = 2131886518;
  
  public static final int RadioButton_WrapContent = 2131886519;
  
  public static final int RadioButton_WrapContent_AlignEnd = 2131886520;
  
  /**
   * RatingBar and its nine extensions hold 2131886521 through 2131886530, ten consecutive numbers.
   */
  public static final int RatingBar = 2131886521;
  
  public static final int RatingBar_Indicator = 2131886522;
  
  public static final int RatingBar_Indicator_WrapContent = 2131886523;
  
  public static final int RatingBar_Indicator_WrapContent_GravityCenter = 2131886524;
  
  public static final int RatingBar_Normal = 2131886525;
  
  public static final int RatingBar_Normal_WrapContent = 2131886526;
  
  public static final int RatingBar_Normal_WrapContent_GravityCenter = 2131886527;
  
  public static final int RatingBar_Smaller = 2131886528;
  
  public static final int RatingBar_Smaller_WrapContent = 2131886529;
  
  public static final int RatingBar_Smaller_WrapContent_GravityCenter = 2131886530;
  
  /**
   * The 15 RtlOverlay_ fields (2131886531 through 2131886545) and the two RtlUnderlay_ fields
   * after them are ordinary int constants like the rest; nothing in their values marks them as
   * different.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131886531;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131886532;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131886533;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131886534;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131886535;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131886536;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131886537;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131886538;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131886539;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131886540;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131886541;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131886542;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131886543;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131886544;
  
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131886545;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131886546;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131886547;
  
  /**
   * SearchViewStyle (2131886553) comes after SearchView_Light_WrapContent (2131886552), again with
   * the underscore-joined names first. SearchView_Dark and SearchViewStyleDark are different
   * fields with different values, 2131886549 and 2131886554, so the two must not be swapped.
   */
  public static final int SearchView = 2131886548;
  
  public static final int SearchView_Dark = 2131886549;
  
  public static final int SearchView_Dark_WrapContent = 2131886550;
  
  public static final int SearchView_Light = 2131886551;
  
  public static final int SearchView_Light_WrapContent = 2131886552;
  
  public static final int SearchViewStyle = 2131886553;
  
  public static final int SearchViewStyleDark = 2131886554;
  
  public static final int Spinner = 2131886555;
  
  public static final int Spinner_WrapContent = 2131886556;
  
  public static final int Spinner_WrapContent_CenterVertical = 2131886557;
  
  /**
   * Switch is followed by nine fields, three for each middle name segment, holding 2131886559
   * through 2131886567.
   */
  public static final int Switch = 2131886558;
  
  public static final int Switch_Primary = 2131886559;
  
  public static final int Switch_Primary_WrapContent = 2131886560;
  
  public static final int Switch_Primary_WrapContent_AlignEnd = 2131886561;
  
  public static final int Switch_SecondaryBlue = 2131886562;
  
  public static final int Switch_SecondaryBlue_WrapContent = 2131886563;
  
  public static final int Switch_SecondaryBlue_WrapContent_AlignEnd = 2131886564;
  
  public static final int Switch_SecondaryOrange = 2131886565;
  
  public static final int Switch_SecondaryOrange_WrapContent = 2131886566;
  
  public static final int Switch_SecondaryOrange_WrapContent_AlignEnd = 2131886567;
  
  /**
   * TabLayout and its ten extensions hold 2131886568 through 2131886578. TabLayoutText and
   * TabLayoutTextSmaller take the next two numbers, after every TabLayout_ name.
   */
  public static final int TabLayout = 2131886568;
  
  public static final int TabLayout_Dark = 2131886569;
  
  public static final int TabLayout_Dark_Fixed = 2131886570;
  
  public static final int TabLayout_Dark_Fixed_WidthMatchParent = 2131886571;
  
  public static final int TabLayout_Dark_Scrollable = 2131886572;
  
  public static final int TabLayout_Dark_Scrollable_WidthMatchParent = 2131886573;
  
  public static final int TabLayout_Light = 2131886574;
  
  public static final int TabLayout_Light_Fixed = 2131886575;
  
  public static final int TabLayout_Light_Fixed_WidthMatchParent = 2131886576;
  
  public static final int TabLayout_Light_Scrollable = 2131886577;
  
  public static final int TabLayout_Light_Scrollable_WidthMatchParent = 2131886578;
  
  public static final int TabLayoutText = 2131886579;
  
  public static final int TabLayoutTextSmaller = 2131886580;
  
  /**
   * 501 fields precede this one; 2131886080 + 501 + 29 = 2131886581. Names starting with
   * TextAppearance_ continue to 2131886664, 84 fields in all.
   */
  public static final int TextAppearance_AppCompat = 2131886581;
  
  public static final int TextAppearance_AppCompat_Body1 = 2131886582;
  
  public static final int TextAppearance_AppCompat_Body2 = 2131886583;
  
  public static final int TextAppearance_AppCompat_Button = 2131886584;
  
  public static final int TextAppearance_AppCompat_Caption = 2131886585;
  
  public static final int TextAppearance_AppCompat_Display1 = 2131886586;
  
  public static final int TextAppearance_AppCompat_Display2 = 2131886587;
  
  public static final int TextAppearance_AppCompat_Display3 = 2131886588;
  
  public static final int TextAppearance_AppCompat_Display4 = 2131886589;
  
  public static final int TextAppearance_AppCompat_Headline = 2131886590;
  
  public static final int TextAppearance_AppCompat_Inverse = 2131886591;
  
  public static final int TextAppearance_AppCompat_Large = 2131886592;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 2131886593;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131886594;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131886595;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131886596;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131886597;
  
  public static final int TextAppearance_AppCompat_Medium = 2131886598;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 2131886599;
  
  public static final int TextAppearance_AppCompat_Menu = 2131886600;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131886601;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131886602;
  
  public static final int TextAppearance_AppCompat_Small = 2131886603;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 2131886604;
  
  public static final int TextAppearance_AppCompat_Subhead = 2131886605;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131886606;
  
  public static final int TextAppearance_AppCompat_Title = 2131886607;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 2131886608;
  
  public static final int TextAppearance_AppCompat_Tooltip = 2131886609;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131886610;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131886611;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131886612;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131886613;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131886614;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131886615;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131886616;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131886617;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131886618;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 2131886619;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131886620;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131886621;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131886622;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131886623;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131886624;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131886625;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131886626;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 2131886627;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131886628;
  
  /**
   * The ten TextAppearance_Compat_Notification fields hold 2131886629 through 2131886638 with no
   * jump.
   */
  public static final int TextAppearance_Compat_Notification = 2131886629;
  
  public static final int TextAppearance_Compat_Notification_Info = 2131886630;
  
  public static final int TextAppearance_Compat_Notification_Info_Media = 2131886631;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 2131886632;
  
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886633;
  
  public static final int TextAppearance_Compat_Notification_Media = 2131886634;
  
  public static final int TextAppearance_Compat_Notification_Time = 2131886635;
  
  public static final int TextAppearance_Compat_Notification_Time_Media = 2131886636;
  
  public static final int TextAppearance_Compat_Notification_Title = 2131886637;
  
  public static final int TextAppearance_Compat_Notification_Title_Media = 2131886638;
  
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131886639;
  
  public static final int TextAppearance_Design_Counter = 2131886640;
  
  public static final int TextAppearance_Design_Counter_Overflow = 2131886641;
  
  public static final int TextAppearance_Design_Error = 2131886642;
  
  public static final int TextAppearance_Design_HelperText = 2131886643;
  
  public static final int TextAppearance_Design_Hint = 2131886644;
  
  public static final int TextAppearance_Design_Snackbar_Message = 2131886645;
  
  public static final int TextAppearance_Design_Tab = 2131886646;
  
  /**
   * The 15 TextAppearance_MaterialComponents_ fields hold 2131886647 through 2131886661.
   */
  public static final int TextAppearance_MaterialComponents_Body1 = 2131886647;
  
  public static final int TextAppearance_MaterialComponents_Body2 = 2131886648;
  
  public static final int TextAppearance_MaterialComponents_Button = 2131886649;
  
  public static final int TextAppearance_MaterialComponents_Caption = 2131886650;
  
  public static final int TextAppearance_MaterialComponents_Chip = 2131886651;
  
  public static final int TextAppearance_MaterialComponents_Headline1 = 2131886652;
  
  public static final int TextAppearance_MaterialComponents_Headline2 = 2131886653;
  
  public static final int TextAppearance_MaterialComponents_Headline3 = 2131886654;
  
  public static final int TextAppearance_MaterialComponents_Headline4 = 2131886655;
  
  public static final int TextAppearance_MaterialComponents_Headline5 = 2131886656;
  
  public static final int TextAppearance_MaterialComponents_Headline6 = 2131886657;
  
  public static final int TextAppearance_MaterialComponents_Overline = 2131886658;
  
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131886659;
  
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131886660;
  
  public static final int TextAppearance_MaterialComponents_Tab = 2131886661;
  
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131886662;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131886663;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131886664;
  
  /**
   * The three TextInputLayout fields hold 2131886665 through 2131886667, the numbers just before
   * Theme_AppCompat.
   */
  public static final int TextInputLayout = 2131886665;
  
  public static final int TextInputLayout_WidthMatchParent = 2131886666;
  
  public static final int TextInputLayout_WidthMatchParent_Password = 2131886667;
  
  /**
   * Theme_AppCompat through Theme_MaterialComponents_NoActionBar_Bridge hold 2131886668 to
   * 2131886715, 48 consecutive numbers.
   */
  public static final int Theme_AppCompat = 2131886668;
  
  public static final int Theme_AppCompat_CompactMenu = 2131886669;
  
  public static final int Theme_AppCompat_DayNight = 2131886670;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131886671;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 2131886672;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131886673;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131886674;
  
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131886675;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 2131886676;
  
  public static final int Theme_AppCompat_Dialog = 2131886677;
  
  public static final int Theme_AppCompat_Dialog_Alert = 2131886678;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 2131886679;
  
  public static final int Theme_AppCompat_DialogWhenLarge = 2131886680;
  
  public static final int Theme_AppCompat_Light = 2131886681;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131886682;
  
  public static final int Theme_AppCompat_Light_Dialog = 2131886683;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 2131886684;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131886685;
  
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131886686;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 2131886687;
  
  public static final int Theme_AppCompat_NoActionBar = 2131886688;
  
  public static final int Theme_Design = 2131886689;
  
  public static final int Theme_Design_BottomSheetDialog = 2131886690;
  
  public static final int Theme_Design_Light = 2131886691;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 2131886692;
  
  public static final int Theme_Design_Light_NoActionBar = 2131886693;
  
  public static final int Theme_Design_NoActionBar = 2131886694;
  
  public static final int Theme_MaterialComponents = 2131886695;
  
  public static final int Theme_MaterialComponents_BottomSheetDialog = 2131886696;
  
  public static final int Theme_MaterialComponents_Bridge = 2131886697;
  
  public static final int Theme_MaterialComponents_CompactMenu = 2131886698;
  
  public static final int Theme_MaterialComponents_Dialog = 2131886699;
  
  public static final int Theme_MaterialComponents_Dialog_Alert = 2131886700;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131886701;
  
  public static final int Theme_MaterialComponents_DialogWhenLarge = 2131886702;
  
  public static final int Theme_MaterialComponents_Light = 2131886703;
  
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131886704;
  
  public static final int Theme_MaterialComponents_Light_Bridge = 2131886705;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131886706;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131886707;
  
  public static final int Theme_MaterialComponents_Light_Dialog = 2131886708;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131886709;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131886710;
  
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131886711;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar = 2131886712;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131886713;
  
  public static final int Theme_MaterialComponents_NoActionBar = 2131886714;
  
  /**
   * Last field with offset 29: 606 fields precede it, and 2131886080 + 606 + 29 = 2131886715. No
   * field here holds 2131886716.
   */
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131886715;
  
  /**
   * Offset becomes 30: 607 fields precede ThemeOverlay_AppCompat, so 2131886080 + 607 + 30 =
   * 2131886717.
   */
  public static final int ThemeOverlay_AppCompat = 2131886717;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 2131886718;
  
  public static final int ThemeOverlay_AppCompat_Dark = 2131886719;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131886720;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 2131886721;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131886722;
  
  public static final int ThemeOverlay_AppCompat_Light = 2131886723;
  
  /**
   * The 12 ThemeOverlay_MaterialComponents fields hold 2131886724 through 2131886735; 2131886080 +
   * 614 + 30 = 2131886724 checks the first of them.
   */
  public static final int ThemeOverlay_MaterialComponents = 2131886724;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131886725;
  
  public static final int ThemeOverlay_MaterialComponents_Dark = 2131886726;
  
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131886727;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog = 2131886728;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131886729;
  
  public static final int ThemeOverlay_MaterialComponents_Light = 2131886730;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131886731;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131886732;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886733;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131886734;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886735;
  
  public static final int Toolbar = 2131886736;
  
  public static final int Toolbar_Dark = 2131886737;
  
  /**
   * Last field with offset 30: 2131886080 + 628 + 30 = 2131886738. No field here holds any of
   * 2131886739 through 2131886741.
   */
  public static final int Toolbar_Light = 2131886738;
  
  /**
   * The final offset, 33, applies from here to the end: 629 fields precede Weight, and 2131886080
   * + 629 + 33 = 2131886742.
   */
  public static final int Weight = 2131886742;
  
  public static final int Weight_MatchParent = 2131886743;
  
  public static final int Weight_MatchParent_Horizontal = 2131886744;
  
  public static final int Weight_MatchParent_Horizontal_GravityCenter = 2131886745;
  
  public static final int Weight_MatchParent_Vertical = 2131886746;
  
  public static final int Weight_WrapContent = 2131886747;
  
  public static final int Weight_WrapContent_Horizontal = 2131886748;
  
  public static final int Weight_WrapContent_Horizontal_GravityCenter = 2131886749;
  
  public static final int Weight_WrapContent_Vertical = 2131886750;
  
  /**
   * Names starting with Widget_ run from 2131886751 to 2131886871, 121 fields with no jump;
   * 2131886871 - 2131886751 + 1 = 121.
   */
  public static final int Widget_AppCompat_ActionBar = 2131886751;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 2131886752;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131886753;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 2131886754;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 2131886755;
  
  public static final int Widget_AppCompat_ActionButton = 2131886756;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131886757;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131886758;
  
  public static final int Widget_AppCompat_ActionMode = 2131886759;
  
  public static final int Widget_AppCompat_ActivityChooserView = 2131886760;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131886761;
  
  public static final int Widget_AppCompat_Button = 2131886762;
  
  public static final int Widget_AppCompat_Button_Borderless = 2131886763;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 2131886764;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131886765;
  
  public static final int Widget_AppCompat_Button_Colored = 2131886766;
  
  public static final int Widget_AppCompat_Button_Small = 2131886767;
  
  public static final int Widget_AppCompat_ButtonBar = 2131886768;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131886769;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131886770;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131886771;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 2131886772;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 2131886773;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131886774;
  
  public static final int Widget_AppCompat_EditText = 2131886775;
  
  public static final int Widget_AppCompat_ImageButton = 2131886776;
  
  public static final int Widget_AppCompat_Light_ActionBar = 2131886777;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131886778;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131886779;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131886780;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131886781;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131886782;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131886783;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131886784;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131886785;
  
  public static final int Widget_AppCompat_Light_ActionButton = 2131886786;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131886787;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131886788;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131886789;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131886790;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131886791;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131886792;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131886793;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131886794;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 2131886795;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131886796;
  
  public static final int Widget_AppCompat_Light_SearchView = 2131886797;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131886798;
  
  public static final int Widget_AppCompat_ListMenuView = 2131886799;
  
  public static final int Widget_AppCompat_ListPopupWindow = 2131886800;
  
  public static final int Widget_AppCompat_ListView = 2131886801;
  
  public static final int Widget_AppCompat_ListView_DropDown = 2131886802;
  
  public static final int Widget_AppCompat_ListView_Menu = 2131886803;
  
  public static final int Widget_AppCompat_PopupMenu = 2131886804;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 2131886805;
  
  public static final int Widget_AppCompat_PopupWindow = 2131886806;
  
  public static final int Widget_AppCompat_ProgressBar = 2131886807;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131886808;
  
  public static final int Widget_AppCompat_RatingBar = 2131886809;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 2131886810;
  
  public static final int Widget_AppCompat_RatingBar_Small = 2131886811;
  
  public static final int Widget_AppCompat_SearchView = 2131886812;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 2131886813;
  
  public static final int Widget_AppCompat_SeekBar = 2131886814;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 2131886815;
  
  public static final int Widget_AppCompat_Spinner = 2131886816;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 2131886817;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131886818;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 2131886819;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 2131886820;
  
  public static final int Widget_AppCompat_Toolbar = 2131886821;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131886822;
  
  public static final int Widget_Compat_NotificationActionContainer = 2131886823;
  
  public static final int Widget_Compat_NotificationActionText = 2131886824;
  
  public static final int Widget_Design_AppBarLayout = 2131886825;
  
  public static final int Widget_Design_BottomNavigationView = 2131886826;
  
  public static final int Widget_Design_BottomSheet_Modal = 2131886827;
  
  public static final int Widget_Design_CollapsingToolbar = 2131886828;
  
  public static final int Widget_Design_FloatingActionButton = 2131886829;
  
  public static final int Widget_Design_NavigationView = 2131886830;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 2131886831;
  
  public static final int Widget_Design_Snackbar = 2131886832;
  
  public static final int Widget_Design_TabLayout = 2131886833;
  
  public static final int Widget_Design_TextInputLayout = 2131886834;
  
  /**
   * The 36 Widget_MaterialComponents_ fields hold 2131886835 through 2131886870; the next number,
   * 2131886871, goes to Widget_Support_CoordinatorLayout.
   */
  public static final int Widget_MaterialComponents_BottomAppBar = 2131886835;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131886836;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 2131886837;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131886838;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131886839;
  
  public static final int Widget_MaterialComponents_Button = 2131886840;
  
  public static final int Widget_MaterialComponents_Button_Icon = 2131886841;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131886842;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131886843;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 2131886844;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131886845;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131886846;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131886847;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131886848;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131886849;
  
  public static final int Widget_MaterialComponents_CardView = 2131886850;
  
  public static final int Widget_MaterialComponents_Chip_Action = 2131886851;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 2131886852;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 2131886853;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 2131886854;
  
  public static final int Widget_MaterialComponents_ChipGroup = 2131886855;
  
  public static final int Widget_MaterialComponents_FloatingActionButton = 2131886856;
  
  public static final int Widget_MaterialComponents_NavigationView = 2131886857;
  
  public static final int Widget_MaterialComponents_Snackbar = 2131886858;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131886859;
  
  public static final int Widget_MaterialComponents_TabLayout = 2131886860;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 2131886861;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131886862;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131886863;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131886864;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131886865;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131886866;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131886867;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131886868;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131886869;
  
  public static final int Widget_MaterialComponents_Toolbar = 2131886870;
  
  public static final int Widget_Support_CoordinatorLayout = 2131886871;
  
  /**
   * The 25 WrapContent fields span 2131886872 to 2131886896. WrapContent_HeightZero and
   * WrapContent_WidthZero are separate from the field named Zero and hold other numbers.
   */
  public static final int WrapContent = 2131886872;
  
  public static final int WrapContent_AlignEnd = 2131886873;
  
  public static final int WrapContent_AlignStart = 2131886874;
  
  public static final int WrapContent_CenterHorizontal = 2131886875;
  
  public static final int WrapContent_CenterInParent = 2131886876;
  
  public static final int WrapContent_CenterVertical = 2131886877;
  
  public static final int WrapContent_CenterVertical_AlignEnd = 2131886878;
  
  public static final int WrapContent_CenterVertical_AlignEnd_SingleLine = 2131886879;
  
  public static final int WrapContent_CenterVertical_AlignStart = 2131886880;
  
  public static final int WrapContent_CenterVertical_AlignStart_SingleLine = 2131886881;
  
  public static final int WrapContent_CenterVertical_SingleLine = 2131886882;
  
  public static final int WrapContent_ContentCenter = 2131886883;
  
  public static final int WrapContent_GravityCenter = 2131886884;
  
  public static final int WrapContent_GravityCenter_SingleLine = 2131886885;
  
  public static final int WrapContent_GravityCenterHorizontal = 2131886886;
  
  public static final int WrapContent_GravityCenterVertical = 2131886887;
  
  public static final int WrapContent_HeightActionBar = 2131886888;
  
  public static final int WrapContent_HeightMatchParent = 2131886889;
  
  public static final int WrapContent_HeightMatchParent_ContentCenter = 2131886890;
  
  public static final int WrapContent_HeightZero = 2131886891;
  
  public static final int WrapContent_WidthMatchParent = 2131886892;
  
  public static final int WrapContent_WidthMatchParent_CenterVertical = 2131886893;
  
  public static final int WrapContent_WidthMatchParent_ContentCenter = 2131886894;
  
  public static final int WrapContent_WidthMatchParent_HeightActionBar = 2131886895;
  
  public static final int WrapContent_WidthZero = 2131886896;
  
  /**
   * The field named Zero holds 2131886897, not 0, so a check such as styleId == 0 does not match
   * it.
   */
  public static final int Zero = 2131886897;
  
  /**
   * Names starting with a lower-case letter come after Zero, which fits upper-case letters sorting
   * before lower-case ones by character code. custom_dialog2 takes the number right after Zero,
   * 2131886898.
   */
  public static final int custom_dialog2 = 2131886898;
  
  /**
   * The 13 durban_ fields hold 2131886899 through 2131886911; 2131886080 + 786 + 33 = 2131886899
   * checks the first.
   */
  public static final int durban_MatchParent = 2131886899;
  
  public static final int durban_MatchParent_ItemRoot = 2131886900;
  
  public static final int durban_MatchParent_WidthWeight = 2131886901;
  
  public static final int durban_MatchParent_WidthWeight_ControllerItem = 2131886902;
  
  public static final int durban_PopupOverlay = 2131886903;
  
  public static final int durban_Toolbar = 2131886904;
  
  public static final int durban_Toolbar_PopupTheme = 2131886905;
  
  public static final int durban_ToolbarTheme = 2131886906;
  
  public static final int durban_WrapContent = 2131886907;
  
  public static final int durban_WrapContent_ControllerButton = 2131886908;
  
  public static final int durban_WrapContent_WidthMatchParent = 2131886909;
  
  public static final int durban_WrapContent_WidthWeight = 2131886910;
  
  public static final int durban_WrapContent_WidthWeight_ControllerTitle = 2131886911;
  
  /**
   * loadingDialog and loadingDialog_Loading hold 2131886912 and 2131886913, the two numbers before
   * the picker_view_ fields.
   */
  public static final int loadingDialog = 2131886912;
  
  public static final int loadingDialog_Loading = 2131886913;
  
  public static final int picker_view_scale_anim = 2131886914;
  
  /**
   * Highest value in the class: 802 fields precede it, and with the final offset of 33, 2131886080
   * + 802 + 33 = 2131886915. That is 15596732 below Integer.MAX_VALUE (2147483647), so every value
   * here is a positive int. The span from 2131886080 to 2131886915 covers 836 numbers; the 803
   * fields hold 803 of them, and 33 are held by no field here.
   */
  public static final int picker_view_slide_anim = 2131886915;
}
