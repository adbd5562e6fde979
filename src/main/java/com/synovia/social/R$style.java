/*
 * Maps style and theme names to fixed int resource identifiers that the Android platform uses to
 * find a style at run time. Each field is a public static final int with a constant hex
 * initializer, so the class has no methods and no mutable state. Callers only read these numbers
 * and pass them to platform calls that take a style id, such as Activity.setTheme, the
 * ContextThemeWrapper constructor or Context.obtainStyledAttributes. Java inlines compile-time
 * constants into every class that reads them, so a changed number only reaches code that is
 * rebuilt against this class.
 */
package com.synovia.social;

/**
 * Every initializer below begins with 0x7f12. Under the platform's resource id layout, the top
 * byte 0x7f is the application package, the next byte 0x12 is the resource type shared by all
 * these fields, and the low 16 bits are the entry index within that type. Because the top byte is
 * below 0x80, every value is a positive int. Signed comparison therefore orders them the same way
 * as their hex digits, and none of them can equal 0, the id the platform treats as no resource.
 */
public final class R$style {
  /**
   * This is the lowest value in the class, with entry index 0. In decimal it is 0x7f * 16777216 +
   * 0x12 * 65536 + 0 = 2130706432 + 1179648 = 2131886080. Each later entry adds its low 16 bits to
   * this base.
   */
  public static final int ActionItemSearchView = 0x7f120000;
  
  /**
   * For names that differ only after a shared prefix with no underscore break, such as these first
   * two fields, declaration order and numeric order agree. Here the values run 0x7f120000, then
   * 0x7f120001.
   */
  public static final int ActionItemSearchViewDark = 0x7f120001;
  
  /**
   * In the run of names starting with Album, every step down the list adds exactly one. The values
   * go from 0x7f120002 to 0x7f120023 with no skipped number. Inside this run an entry id can be
   * found by counting rows, but that shortcut stops holding further down.
   */
  public static final int Album = 0x7f120002;
  
  public static final int Album_AppBar = 0x7f120003;
  
  public static final int Album_AppBar_General = 0x7f120004;
  
  public static final int Album_AppBar_General_Transparent = 0x7f120005;
  
  public static final int Album_Button = 0x7f120006;
  
  public static final int Album_Button_WrapContent = 0x7f120007;
  
  public static final int Album_CheckBox = 0x7f120008;
  
  public static final int Album_CheckBox_WrapContent = 0x7f120009;
  
  public static final int Album_Dialog = 0x7f12000a;
  
  public static final int Album_Dialog_Folder = 0x7f12000b;
  
  public static final int Album_Item = 0x7f12000c;
  
  public static final int Album_Item_Card = 0x7f12000d;
  
  public static final int Album_Item_Card_MatchParent = 0x7f12000e;
  
  public static final int Album_MatchParent = 0x7f12000f;
  
  public static final int Album_MatchParent_SheetBottom = 0x7f120010;
  
  public static final int Album_Progress = 0x7f120011;
  
  public static final int Album_Progress_Loading = 0x7f120012;
  
  public static final int Album_TextButton = 0x7f120013;
  
  public static final int Album_TextButton_WrapContent = 0x7f120014;
  
  public static final int Album_TextButton_WrapContent_SheetBottom = 0x7f120015;
  
  public static final int Album_Theme = 0x7f120016;
  
  public static final int Album_Theme_Activity = 0x7f120017;
  
  public static final int Album_Theme_Activity_Transparent = 0x7f120018;
  
  public static final int Album_Theme_Button = 0x7f120019;
  
  public static final int Album_Theme_Toolbar = 0x7f12001a;
  
  public static final int Album_Theme_Toolbar_Dark = 0x7f12001b;
  
  public static final int Album_Theme_Toolbar_Light = 0x7f12001c;
  
  public static final int Album_Theme_Toolbar_Popup = 0x7f12001d;
  
  public static final int Album_Toolbar = 0x7f12001e;
  
  public static final int Album_Toolbar_Dark = 0x7f12001f;
  
  public static final int Album_Toolbar_Light = 0x7f120020;
  
  public static final int Album_WrapContent = 0x7f120021;
  
  public static final int Album_WrapContent_Transfer = 0x7f120022;
  
  public static final int Album_WrapContent_WidthMatchParent = 0x7f120023;
  
  /**
   * After the Album names end at 0x7f120023, the values continue at 0x7f120024 with no gap. The
   * numbering runs across name prefixes, not per prefix.
   */
  public static final int AlertDialog_AppCompat = 0x7f120024;
  
  public static final int AlertDialog_AppCompat_Light = 0x7f120025;
  
  public static final int Animation_AppCompat_Dialog = 0x7f120026;
  
  public static final int Animation_AppCompat_DropDownUp = 0x7f120027;
  
  public static final int Animation_AppCompat_Tooltip = 0x7f120028;
  
  public static final int Animation_Design_BottomSheetDialog = 0x7f120029;
  
  /**
   * These names carry no shared leading prefix with the rows above. The values still run on from
   * 0x7f120029 to 0x7f12002a, so the entry index alone does not show which name group a style
   * belongs to.
   */
  public static final int AppTheme = 0x7f12002a;
  
  public static final int AppTheme_AppBar = 0x7f12002b;
  
  public static final int AppTheme_AppBar_Dark = 0x7f12002c;
  
  public static final int AppTheme_AppBar_Light = 0x7f12002d;
  
  public static final int AppTheme_EditText = 0x7f12002e;
  
  public static final int AppTheme_EditText_Primary = 0x7f12002f;
  
  public static final int AppTheme_Generic = 0x7f120030;
  
  public static final int AppTheme_Popup = 0x7f120031;
  
  public static final int AppTheme_Popup_Dark = 0x7f120032;
  
  public static final int AppTheme_Popup_Light = 0x7f120033;
  
  public static final int AppTheme_RatingBar = 0x7f120034;
  
  public static final int AppTheme_Spinner = 0x7f120035;
  
  public static final int AppTheme_Switch = 0x7f120036;
  
  public static final int AppTheme_Switch_Primary = 0x7f120037;
  
  public static final int AppTheme_Switch_SecondaryBlue = 0x7f120038;
  
  public static final int AppTheme_Switch_SecondaryOrange = 0x7f120039;
  
  public static final int AppTheme_Toolbar = 0x7f12003a;
  
  public static final int AppTheme_Toolbar_Dark = 0x7f12003b;
  
  public static final int AppTheme_Toolbar_Light = 0x7f12003c;
  
  public static final int Base_AlertDialog_AppCompat = 0x7f12003d;
  
  public static final int Base_AlertDialog_AppCompat_Light = 0x7f12003e;
  
  public static final int Base_Animation_AppCompat_Dialog = 0x7f12003f;
  
  public static final int Base_Animation_AppCompat_DropDownUp = 0x7f120040;
  
  public static final int Base_Animation_AppCompat_Tooltip = 0x7f120041;
  
  public static final int Base_CardView = 0x7f120042;
  
  /**
   * Here declaration order and numeric order first part. This field is listed before
   * Base_DialogWindowTitle_AppCompat but holds 0x...44 against that field's 0x...43. The fields
   * are listed in plain character order, where the letter B (0x42) sorts before the underscore
   * (0x5F). The numbers instead follow an order in which the underscore that ends a name segment
   * sorts before any letter. So code must not assume a later field has a larger value.
   */
  public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f120044;
  
  /**
   * This is the smaller of the pair, 0x7f120043, even though it is declared second. The two rows
   * show the swap in its smallest form: one underscore-versus-letter decision flips two adjacent
   * values.
   */
  public static final int Base_DialogWindowTitle_AppCompat = 0x7f120043;
  
  /**
   * From here the numbering returns to one per row. It runs 0x45, 0x46 and so on through the long
   * text appearance list, because every name in it shares the prefix and differs only in later
   * segments that sort the same way under both orders.
   */
  public static final int Base_TextAppearance_AppCompat = 0x7f120045;
  
  public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f120046;
  
  public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f120047;
  
  public static final int Base_TextAppearance_AppCompat_Button = 0x7f120048;
  
  public static final int Base_TextAppearance_AppCompat_Caption = 0x7f120049;
  
  public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f12004a;
  
  public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f12004b;
  
  public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f12004c;
  
  public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f12004d;
  
  public static final int Base_TextAppearance_AppCompat_Headline = 0x7f12004e;
  
  public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f12004f;
  
  public static final int Base_TextAppearance_AppCompat_Large = 0x7f120050;
  
  public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f120051;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120052;
  
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120053;
  
  public static final int Base_TextAppearance_AppCompat_Medium = 0x7f120054;
  
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f120055;
  
  public static final int Base_TextAppearance_AppCompat_Menu = 0x7f120056;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f120057;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f120058;
  
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f120059;
  
  public static final int Base_TextAppearance_AppCompat_Small = 0x7f12005a;
  
  public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f12005b;
  
  public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f12005c;
  
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f12005d;
  
  public static final int Base_TextAppearance_AppCompat_Title = 0x7f12005e;
  
  public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f12005f;
  
  public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f120060;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f120061;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f120062;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120063;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120064;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120065;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120066;
  
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120067;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f120068;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f120069;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f12006a;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12006b;
  
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12006c;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f12006d;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f12006e;
  
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f12006f;
  
  public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f120070;
  
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120071;
  
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120072;
  
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120073;
  
  /**
   * This row ends a contiguous stretch at 0x7f120074. The next declared field jumps to 0x7f120094.
   * The twenty values in between are not lost; they are held by the Base_Theme_ fields declared
   * further down.
   */
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f120074;
  
  /**
   * The value jumps from 0x74 to 0x94 because ThemeOverlay is listed before Theme_ in character
   * order: O (0x4F) sorts before the underscore (0x5F). In the numeric order, the underscore
   * ending the Theme segment comes first. So every Base_Theme_ style took 0x75 through 0x93, and
   * these overlay names follow at 0x94 through 0x9c.
   */
  public static final int Base_ThemeOverlay_AppCompat = 0x7f120094;
  
  public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f120095;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f120096;
  
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f120097;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f120098;
  
  public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f120099;
  
  public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f12009a;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 0x7f12009b;
  
  public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f12009c;
  
  /**
   * This field takes 0x7f120075, directly after the 0x74 of the last text appearance row far
   * above. It confirms that the Base_Theme_ block fills the range the overlay rows skipped.
   */
  public static final int Base_Theme_AppCompat = 0x7f120075;
  
  public static final int Base_Theme_AppCompat_CompactMenu = 0x7f120076;
  
  public static final int Base_Theme_AppCompat_Dialog = 0x7f120077;
  
  /**
   * DialogWhenLarge is declared before Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth but
   * holds 0x7b, above their 0x78 to 0x7a. This is the same underscore-first rule at a deeper
   * segment. Dialog_ names are numbered before DialogWhenLarge, while character order lists
   * DialogWhenLarge first because W sorts before the underscore.
   */
  public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f12007b;
  
  public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f120078;
  
  public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f120079;
  
  public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f12007a;
  
  /**
   * Numbering resumes at 0x7c, one past DialogWhenLarge's 0x7b. The swap in the previous group is
   * local: it reorders values inside the group without leaving holes.
   */
  public static final int Base_Theme_AppCompat_Light = 0x7f12007c;
  
  public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f12007d;
  
  public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f12007e;
  
  /**
   * Light_DialogWhenLarge at 0x82 repeats the swap one level deeper. Its Light_Dialog_ siblings
   * below hold 0x7f to 0x81 even though they are declared after it.
   */
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f120082;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f12007f;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f120080;
  
  public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f120081;
  
  public static final int Base_Theme_MaterialComponents = 0x7f120083;
  
  public static final int Base_Theme_MaterialComponents_Bridge = 0x7f120084;
  
  public static final int Base_Theme_MaterialComponents_CompactMenu = 0x7f120085;
  
  public static final int Base_Theme_MaterialComponents_Dialog = 0x7f120086;
  
  /**
   * The swap repeats once more with 0x8a against the Dialog_ siblings' 0x87 to 0x89. Any table
   * that maps these ids back to names needs a real lookup, not an arithmetic offset from the first
   * row of a group.
   */
  public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 0x7f12008a;
  
  public static final int Base_Theme_MaterialComponents_Dialog_Alert = 0x7f120087;
  
  public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 0x7f120088;
  
  public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 0x7f120089;
  
  public static final int Base_Theme_MaterialComponents_Light = 0x7f12008b;
  
  public static final int Base_Theme_MaterialComponents_Light_Bridge = 0x7f12008c;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 0x7f12008d;
  
  public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f12008e;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog = 0x7f12008f;
  
  public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f120093;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 0x7f120090;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 0x7f120091;
  
  public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f120092;
  
  /**
   * The V14 overlay names are listed first but hold 0xa4 and 0xa5, above the V14 theme names below
   * them at 0x9d to 0xa3. This is the same ThemeOverlay versus Theme_ split seen at the
   * unversioned base names, repeated inside the version-tagged prefix.
   */
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x7f1200a4;
  
  public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f1200a5;
  
  public static final int Base_V14_Theme_MaterialComponents = 0x7f12009d;
  
  public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x7f12009e;
  
  public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x7f12009f;
  
  public static final int Base_V14_Theme_MaterialComponents_Light = 0x7f1200a0;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x7f1200a1;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f1200a2;
  
  public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x7f1200a3;
  
  /**
   * Again the overlay name sorts first in the listing yet holds the higher value, 0xaa against
   * 0xa6 to 0xa9 for the V21 theme names after it.
   */
  public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f1200aa;
  
  public static final int Base_V21_Theme_AppCompat = 0x7f1200a6;
  
  public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f1200a7;
  
  public static final int Base_V21_Theme_AppCompat_Light = 0x7f1200a8;
  
  public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f1200a9;
  
  /**
   * The V22, V23, V26 and V28 groups each count up by one with no swaps, because none of them
   * mixes ThemeOverlay with Theme_ names.
   */
  public static final int Base_V22_Theme_AppCompat = 0x7f1200ab;
  
  public static final int Base_V22_Theme_AppCompat_Light = 0x7f1200ac;
  
  public static final int Base_V23_Theme_AppCompat = 0x7f1200ad;
  
  public static final int Base_V23_Theme_AppCompat_Light = 0x7f1200ae;
  
  public static final int Base_V26_Theme_AppCompat = 0x7f1200af;
  
  public static final int Base_V26_Theme_AppCompat_Light = 0x7f1200b0;
  
  public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f1200b1;
  
  public static final int Base_V28_Theme_AppCompat = 0x7f1200b2;
  
  public static final int Base_V28_Theme_AppCompat_Light = 0x7f1200b3;
  
  /**
   * V7 is listed after V28 because the digit 7 sorts after 2 when compared as a character, and the
   * values agree (V28 ends at 0xb3, V7 starts at 0xb4). Both orders are textual, not numeric by
   * version. Inside V7 the overlay name again takes the higher value 0xb8, above the theme names'
   * 0xb4 to 0xb7.
   */
  public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f1200b8;
  
  public static final int Base_V7_Theme_AppCompat = 0x7f1200b4;
  
  public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f1200b5;
  
  public static final int Base_V7_Theme_AppCompat_Light = 0x7f1200b6;
  
  public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f1200b7;
  
  public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f1200b9;
  
  public static final int Base_V7_Widget_AppCompat_EditText = 0x7f1200ba;
  
  public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f1200bb;
  
  /**
   * The widget names restart contiguous numbering at 0xbc, one past the last V7 value 0xbb.
   */
  public static final int Base_Widget_AppCompat_ActionBar = 0x7f1200bc;
  
  public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f1200bd;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f1200be;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f1200bf;
  
  public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f1200c0;
  
  public static final int Base_Widget_AppCompat_ActionButton = 0x7f1200c1;
  
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f1200c2;
  
  public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f1200c3;
  
  public static final int Base_Widget_AppCompat_ActionMode = 0x7f1200c4;
  
  public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f1200c5;
  
  public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f1200c6;
  
  public static final int Base_Widget_AppCompat_Button = 0x7f1200c7;
  
  /**
   * ButtonBar is declared before Button_Borderless but holds 0xcd against 0xc8. Button_ names are
   * numbered first, since the underscore after Button precedes the B of ButtonBar in the value
   * order. ButtonBar_AlertDialog then follows at 0xce.
   */
  public static final int Base_Widget_AppCompat_ButtonBar = 0x7f1200cd;
  
  public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1200ce;
  
  public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f1200c8;
  
  public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f1200c9;
  
  public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1200ca;
  
  public static final int Base_Widget_AppCompat_Button_Colored = 0x7f1200cb;
  
  public static final int Base_Widget_AppCompat_Button_Small = 0x7f1200cc;
  
  /**
   * Counting resumes at 0xcf after ButtonBar_AlertDialog's 0xce, so the reordered button names
   * occupy exactly 0xc7 through 0xce between them.
   */
  public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f1200cf;
  
  public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f1200d0;
  
  public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f1200d1;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f1200d2;
  
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f1200d3;
  
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f1200d4;
  
  public static final int Base_Widget_AppCompat_EditText = 0x7f1200d5;
  
  public static final int Base_Widget_AppCompat_ImageButton = 0x7f1200d6;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f1200d7;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f1200d8;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1200d9;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f1200da;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1200db;
  
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f1200dc;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f1200dd;
  
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1200de;
  
  public static final int Base_Widget_AppCompat_ListMenuView = 0x7f1200df;
  
  public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f1200e0;
  
  public static final int Base_Widget_AppCompat_ListView = 0x7f1200e1;
  
  public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f1200e2;
  
  public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f1200e3;
  
  public static final int Base_Widget_AppCompat_PopupMenu = 0x7f1200e4;
  
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f1200e5;
  
  public static final int Base_Widget_AppCompat_PopupWindow = 0x7f1200e6;
  
  public static final int Base_Widget_AppCompat_ProgressBar = 0x7f1200e7;
  
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f1200e8;
  
  public static final int Base_Widget_AppCompat_RatingBar = 0x7f1200e9;
  
  public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f1200ea;
  
  public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f1200eb;
  
  public static final int Base_Widget_AppCompat_SearchView = 0x7f1200ec;
  
  public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f1200ed;
  
  public static final int Base_Widget_AppCompat_SeekBar = 0x7f1200ee;
  
  public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f1200ef;
  
  public static final int Base_Widget_AppCompat_Spinner = 0x7f1200f0;
  
  public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f1200f1;
  
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f1200f2;
  
  public static final int Base_Widget_AppCompat_Toolbar = 0x7f1200f3;
  
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1200f4;
  
  /**
   * This value, 0x7f1200f5, sits between the widget rows above and the rows below. The low 16 bits
   * keep climbing across every name group rather than resetting.
   */
  public static final int Base_Widget_Design_TabLayout = 0x7f1200f5;
  
  public static final int Base_Widget_MaterialComponents_Chip = 0x7f1200f6;
  
  public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x7f1200f7;
  
  public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x7f1200f8;
  
  /**
   * Here the numbering passes 0xff and continues at 0x100 in the next rows without changing the
   * 0x7f12 prefix, because the entry index has 16 bits. Button_Primary_Round_Mini below is the
   * first field above 0xff.
   */
  public static final int Button = 0x7f1200f9;
  
  public static final int Button_Grey = 0x7f1200fa;
  
  public static final int Button_Grey_WidthMatchParent = 0x7f1200fb;
  
  public static final int Button_Grey_WrapContent = 0x7f1200fc;
  
  public static final int Button_Primary = 0x7f1200fd;
  
  public static final int Button_Primary_Mini = 0x7f1200fe;
  
  public static final int Button_Primary_Round = 0x7f1200ff;
  
  /**
   * This is the first value whose entry index needs more than one byte: 0x7f120100, entry 256.
   * Code that packs entry indexes into a byte would break from this row onward.
   */
  public static final int Button_Primary_Round_Mini = 0x7f120100;
  
  public static final int Button_Primary_Round_Smaller = 0x7f120101;
  
  public static final int Button_Primary_Round_WidthMatchParent = 0x7f120102;
  
  public static final int Button_Primary_Round_WrapContent = 0x7f120103;
  
  public static final int Button_Primary_Smaller = 0x7f120104;
  
  public static final int Button_Primary_Square = 0x7f120105;
  
  public static final int Button_Primary_Square_Smaller = 0x7f120106;
  
  public static final int Button_Primary_Square_WidthMatchParent = 0x7f120107;
  
  public static final int Button_Primary_Square_WrapContent = 0x7f120108;
  
  public static final int Button_Primary_WidthMatchParent = 0x7f120109;
  
  public static final int Button_Primary_WrapContent = 0x7f12010a;
  
  public static final int Button_Secondary = 0x7f12010b;
  
  public static final int Button_Secondary_Round = 0x7f12010c;
  
  public static final int Button_Secondary_Round_Mini = 0x7f12010d;
  
  public static final int Button_Secondary_Round_Smaller = 0x7f12010e;
  
  /**
   * The name repeats the segment Smaller, and it is kept as it stands. Its value 0x10f sits in
   * normal sequence between Round_Smaller at 0x10e and Round_WidthMatchParent at 0x110.
   */
  public static final int Button_Secondary_Round_Smaller_Smaller = 0x7f12010f;
  
  public static final int Button_Secondary_Round_WidthMatchParent = 0x7f120110;
  
  public static final int Button_Secondary_Round_WrapContent = 0x7f120111;
  
  public static final int Button_Secondary_Square = 0x7f120112;
  
  public static final int Button_Secondary_Square_Smaller = 0x7f120113;
  
  public static final int Button_Secondary_Square_WidthMatchParent = 0x7f120114;
  
  public static final int Button_Secondary_Square_WrapContent = 0x7f120115;
  
  public static final int Button_Text = 0x7f120116;
  
  public static final int Button_Text_Hint = 0x7f120117;
  
  public static final int Button_Text_Hint_Smaller = 0x7f120118;
  
  public static final int Button_Text_Hint_WrapContent = 0x7f120119;
  
  public static final int Button_Text_Primary = 0x7f12011a;
  
  public static final int Button_Text_Primary_Smaller = 0x7f12011b;
  
  public static final int Button_Text_Primary_WrapContent = 0x7f12011c;
  
  public static final int Button_Text_Secondary = 0x7f12011d;
  
  public static final int Button_Text_Secondary_Smaller = 0x7f12011e;
  
  public static final int Button_Text_Secondary_WrapContent = 0x7f12011f;
  
  public static final int Button_White = 0x7f120120;
  
  public static final int Button_White_Round = 0x7f120121;
  
  public static final int Button_White_Round_WidthMatchParent = 0x7f120122;
  
  public static final int Button_White_Round_WidthMatchParentWhiteBg = 0x7f120123;
  
  public static final int Button_White_Round_WrapContent = 0x7f120124;
  
  /**
   * Card holds 0x125, but the next declared field, CardView, holds 0x128. The Card_Margin rows
   * declared after CardView take 0x126 and 0x127. Within one prefix the underscore-first numbering
   * again puts the longer, underscore-free name last.
   */
  public static final int Card = 0x7f120125;
  
  /**
   * CardView and its two variants occupy 0x128 to 0x12a, after both Card_Margin entries that
   * appear below them in the listing.
   */
  public static final int CardView = 0x7f120128;
  
  public static final int CardView_Dark = 0x7f120129;
  
  public static final int CardView_Light = 0x7f12012a;
  
  public static final int Card_Margin = 0x7f120126;
  
  public static final int Card_Margin_Padding = 0x7f120127;
  
  public static final int CheckBox = 0x7f12012b;
  
  public static final int CheckBox_WrapContent = 0x7f12012c;
  
  public static final int CheckBox_WrapContent_AlignEnd = 0x7f12012d;
  
  public static final int CheckBox_WrapContent_AlignStart = 0x7f12012e;
  
  /**
   * Chip holds 0x12f, then ChipRed holds 0x135 even though it is declared next. The Chip_ rows
   * further down take 0x130 to 0x134, so the listing order skips ahead and comes back.
   */
  public static final int Chip = 0x7f12012f;
  
  public static final int ChipRed = 0x7f120135;
  
  public static final int ChipRed_Weight = 0x7f120136;
  
  public static final int ChipRed_Weight_Left = 0x7f120137;
  
  public static final int ChipRed_Weight_Middle = 0x7f120138;
  
  public static final int ChipRed_Weight_Right = 0x7f120139;
  
  /**
   * Chip_Primary at 0x130 fills the value right after Chip's 0x12f. The five Chip_ names together
   * use 0x130 through 0x134, just below ChipRed's 0x135.
   */
  public static final int Chip_Primary = 0x7f120130;
  
  public static final int Chip_Weight = 0x7f120131;
  
  public static final int Chip_Weight_Left = 0x7f120132;
  
  public static final int Chip_Weight_Middle = 0x7f120133;
  
  public static final int Chip_Weight_Right = 0x7f120134;
  
  /**
   * Dialog resumes plain counting at 0x13a, one past ChipRed_Weight_Right's 0x139, so the Chip and
   * ChipRed names together used 0x12f to 0x139 with no hole.
   */
  public static final int Dialog = 0x7f12013a;
  
  public static final int Dialog_Transparent = 0x7f12013b;
  
  public static final int Dialog_Transparent_Input = 0x7f12013c;
  
  public static final int Dialog_Transparent_NotFloating = 0x7f12013d;
  
  public static final int Dialog_Transparent_NotFloating_NotDim = 0x7f12013e;
  
  public static final int Dialog_Transparent_Wait = 0x7f12013f;
  
  public static final int Divider = 0x7f120140;
  
  public static final int Divider_Horizontal = 0x7f120141;
  
  public static final int Divider_Horizontal_LineColor = 0x7f120142;
  
  public static final int Divider_Horizontal_LineColor_Margin = 0x7f120143;
  
  public static final int Divider_Horizontal_LineColor_MarginStart = 0x7f120144;
  
  public static final int Divider_Horizontal_PageColor = 0x7f120145;
  
  public static final int Divider_Vertical = 0x7f120146;
  
  public static final int Divider_Vertical_Accent = 0x7f120147;
  
  public static final int Divider_Vertical_LineColor = 0x7f120148;
  
  public static final int EditText = 0x7f120149;
  
  public static final int EditText_MatchParent = 0x7f12014a;
  
  public static final int EditText_SingleLines = 0x7f12014b;
  
  public static final int EditText_WidthMatchParent = 0x7f12014c;
  
  public static final int EditText_WidthMatchParent_SingleLines = 0x7f12014d;
  
  public static final int EditText_WidthMatchParent_SingleLines_Number = 0x7f12014e;
  
  public static final int EditText_WidthMatchParent_SingleLines_Password = 0x7f12014f;
  
  public static final int EditText_WidthMatchParent_SingleLines_PhoneNumber = 0x7f120150;
  
  /**
   * This row holds 0x7f120151, and the next declared field starts at 0x7f12015a. No field in this
   * class holds the eight values 0x152 through 0x159. Code must not walk the ids by incrementing
   * and expect every number to name a field here.
   */
  public static final int EditText_WidthMatchParent_SingleLines_TextUri = 0x7f120151;
  
  /**
   * The value restarts at 0x15a after the 0x152 to 0x159 break. From here FloatButton, GridItem
   * and ImageButton names count up by one again.
   */
  public static final int FloatButton = 0x7f12015a;
  
  public static final int FloatButton_WrapContent = 0x7f12015b;
  
  public static final int GridItem = 0x7f12015c;
  
  public static final int GridItem_Weight = 0x7f12015d;
  
  public static final int GridItem_Weight_Border = 0x7f12015e;
  
  public static final int GridItem_Weight_Border_ICO10 = 0x7f12015f;
  
  public static final int GridItem_Weight_Border_ICO5 = 0x7f120160;
  
  public static final int ImageButton = 0x7f120161;
  
  public static final int ImageButton_MatchParent = 0x7f120162;
  
  public static final int ImageButton_WrapContent = 0x7f120163;
  
  public static final int ImageButton_WrapContent_AlignEnd = 0x7f120164;
  
  public static final int ImageButton_WrapContent_AlignStart = 0x7f120165;
  
  public static final int ImageButton_WrapContent_CenterHorizontal = 0x7f120166;
  
  public static final int ImageButton_WrapContent_CenterVertical = 0x7f120167;
  
  public static final int ImageButton_WrapContent_CenterVertical_AlignEnd = 0x7f120168;
  
  public static final int ImageButton_WrapContent_CenterVertical_AlignStart = 0x7f120169;
  
  public static final int Item = 0x7f12016a;
  
  public static final int Item_Content = 0x7f12016b;
  
  public static final int Item_Content_Bottom = 0x7f12016c;
  
  public static final int Item_Content_EditSub = 0x7f12016d;
  
  public static final int Item_Content_End = 0x7f12016e;
  
  public static final int Item_EditUnit = 0x7f12016f;
  
  public static final int Item_End = 0x7f120170;
  
  public static final int Item_Layout = 0x7f120171;
  
  public static final int Item_Layout_EditUnit = 0x7f120172;
  
  public static final int Item_Layout_Horizontal = 0x7f120173;
  
  public static final int Item_Layout_Vertical = 0x7f120174;
  
  public static final int Item_Title = 0x7f120175;
  
  public static final int Item_Title_Start = 0x7f120176;
  
  public static final int Item_Title_Top = 0x7f120177;
  
  public static final int Label = 0x7f120178;
  
  public static final int Label_Checkable = 0x7f120179;
  
  public static final int Label_Checkable_Secondary = 0x7f12017a;
  
  public static final int Label_Checkable_Secondary_WrapContent = 0x7f12017b;
  
  public static final int Label_Checkable_WrapContent = 0x7f12017c;
  
  public static final int Label_Chip = 0x7f12017d;
  
  public static final int Label_Chip_WrapContent = 0x7f12017e;
  
  public static final int Label_Text = 0x7f12017f;
  
  public static final int Label_Text_Circle = 0x7f120180;
  
  public static final int Label_Text_Left = 0x7f120181;
  
  public static final int Label_Text_Middle = 0x7f120182;
  
  public static final int Label_Text_Right = 0x7f120183;
  
  /**
   * ListItem is 0x7f120184, and the next field listed, MatchParent, is 0x7f12019a. The values
   * 0x185 through 0x199 belong to no field in this class.
   */
  public static final int ListItem = 0x7f120184;
  
  /**
   * This value sits 22 entries past ListItem's 0x184. An index or array sized by counting declared
   * rows would not line up with entry numbers past this point.
   */
  public static final int MatchParent = 0x7f12019a;
  
  public static final int MatchParent_ContentCenter = 0x7f12019b;
  
  public static final int MatchParent_HeightActionBar = 0x7f12019c;
  
  public static final int Permission = 0x7f12019d;
  
  public static final int Permission_Theme = 0x7f12019e;
  
  public static final int Platform_AppCompat = 0x7f12019f;
  
  public static final int Platform_AppCompat_Light = 0x7f1201a0;
  
  public static final int Platform_MaterialComponents = 0x7f1201a1;
  
  public static final int Platform_MaterialComponents_Dialog = 0x7f1201a2;
  
  public static final int Platform_MaterialComponents_Light = 0x7f1201a3;
  
  public static final int Platform_MaterialComponents_Light_Dialog = 0x7f1201a4;
  
  public static final int Platform_ThemeOverlay_AppCompat = 0x7f1201a5;
  
  public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f1201a6;
  
  public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f1201a7;
  
  public static final int Platform_V21_AppCompat = 0x7f1201a8;
  
  public static final int Platform_V21_AppCompat_Light = 0x7f1201a9;
  
  public static final int Platform_V25_AppCompat = 0x7f1201aa;
  
  public static final int Platform_V25_AppCompat_Light = 0x7f1201ab;
  
  public static final int Platform_Widget_AppCompat_Spinner = 0x7f1201ac;
  
  /**
   * The dp suffixes are kept as written. Point_dp10 is declared before Point_dp5 because the digit
   * 1 sorts before 5 as a character, and its value 0x1ae is also below dp5's 0x1af. Like the V7
   * case, both orders compare digits as characters, not as numbers.
   */
  public static final int Point = 0x7f1201ad;
  
  public static final int Point_dp10 = 0x7f1201ae;
  
  public static final int Point_dp5 = 0x7f1201af;
  
  public static final int Point_dp6 = 0x7f1201b0;
  
  public static final int Point_dp8 = 0x7f1201b1;
  
  public static final int Progress = 0x7f1201b2;
  
  public static final int Progress_Horizontal = 0x7f1201b3;
  
  public static final int Progress_Horizontal_WidthMatchParent = 0x7f1201b4;
  
  public static final int Progress_Horizontal_WidthMatchParent_12 = 0x7f1201b5;
  
  public static final int RadioButton = 0x7f1201b6;
  
  public static final int RadioButton_WrapContent = 0x7f1201b7;
  
  public static final int RadioButton_WrapContent_AlignEnd = 0x7f1201b8;
  
  public static final int RatingBar = 0x7f1201b9;
  
  public static final int RatingBar_Indicator = 0x7f1201ba;
  
  public static final int RatingBar_Indicator_WrapContent = 0x7f1201bb;
  
  public static final int RatingBar_Indicator_WrapContent_GravityCenter = 0x7f1201bc;
  
  public static final int RatingBar_Normal = 0x7f1201bd;
  
  public static final int RatingBar_Normal_WrapContent = 0x7f1201be;
  
  public static final int RatingBar_Normal_WrapContent_GravityCenter = 0x7f1201bf;
  
  public static final int RatingBar_Smaller = 0x7f1201c0;
  
  public static final int RatingBar_Smaller_WrapContent = 0x7f1201c1;
  
  public static final int RatingBar_Smaller_WrapContent_GravityCenter = 0x7f1201c2;
  
  /**
   * The RtlOverlay rows count up by one until the search rows. The SearchView_MagIcon row, listed
   * before the Search_DropDown rows, holds 0x1d1, above their 0x1cc to 0x1d0, because SearchView
   * sorts before Search_ in listing order but after it in value order.
   */
  public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f1201c3;
  
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f1201c4;
  
  public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f1201c5;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f1201c6;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f1201c7;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x7f1201c8;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x7f1201c9;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f1201ca;
  
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x7f1201cb;
  
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f1201d1;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f1201cc;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f1201cd;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f1201ce;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f1201cf;
  
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f1201d0;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f1201d2;
  
  public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f1201d3;
  
  /**
   * SearchView holds 0x1d4, and SearchViewStyle, two rows down, holds 0x1d9. Between them in the
   * listing, the SearchView_Dark and SearchView_Light rows take 0x1d5 to 0x1d8, below
   * SearchViewStyle.
   */
  public static final int SearchView = 0x7f1201d4;
  
  /**
   * SearchViewStyle and SearchViewStyleDark take 0x1d9 and 0x1da. They are listed before the
   * SearchView_ rows but numbered after them.
   */
  public static final int SearchViewStyle = 0x7f1201d9;
  
  public static final int SearchViewStyleDark = 0x7f1201da;
  
  public static final int SearchView_Dark = 0x7f1201d5;
  
  public static final int SearchView_Dark_WrapContent = 0x7f1201d6;
  
  public static final int SearchView_Light = 0x7f1201d7;
  
  public static final int SearchView_Light_WrapContent = 0x7f1201d8;
  
  /**
   * Counting resumes at 0x1db right after SearchViewStyleDark's 0x1da, so the search names span
   * 0x1d4 to 0x1da with no hole.
   */
  public static final int Spinner = 0x7f1201db;
  
  public static final int Spinner_WrapContent = 0x7f1201dc;
  
  public static final int Spinner_WrapContent_CenterVertical = 0x7f1201dd;
  
  public static final int Switch = 0x7f1201de;
  
  public static final int Switch_Primary = 0x7f1201df;
  
  public static final int Switch_Primary_WrapContent = 0x7f1201e0;
  
  public static final int Switch_Primary_WrapContent_AlignEnd = 0x7f1201e1;
  
  public static final int Switch_SecondaryBlue = 0x7f1201e2;
  
  public static final int Switch_SecondaryBlue_WrapContent = 0x7f1201e3;
  
  public static final int Switch_SecondaryBlue_WrapContent_AlignEnd = 0x7f1201e4;
  
  public static final int Switch_SecondaryOrange = 0x7f1201e5;
  
  public static final int Switch_SecondaryOrange_WrapContent = 0x7f1201e6;
  
  public static final int Switch_SecondaryOrange_WrapContent_AlignEnd = 0x7f1201e7;
  
  /**
   * TabLayout is 0x1e8, and the two TabLayoutText rows right after it jump to 0x1f3 and 0x1f4. All
   * the TabLayout_Dark and TabLayout_Light rows below fill 0x1e9 to 0x1f2.
   */
  public static final int TabLayout = 0x7f1201e8;
  
  public static final int TabLayoutText = 0x7f1201f3;
  
  public static final int TabLayoutTextSmaller = 0x7f1201f4;
  
  /**
   * TabLayout_Dark at 0x1e9 continues directly from TabLayout's 0x1e8. This confirms the
   * underscore-separated variants were numbered before the TabLayoutText names.
   */
  public static final int TabLayout_Dark = 0x7f1201e9;
  
  public static final int TabLayout_Dark_Fixed = 0x7f1201ea;
  
  public static final int TabLayout_Dark_Fixed_WidthMatchParent = 0x7f1201eb;
  
  public static final int TabLayout_Dark_Scrollable = 0x7f1201ec;
  
  public static final int TabLayout_Dark_Scrollable_WidthMatchParent = 0x7f1201ed;
  
  public static final int TabLayout_Light = 0x7f1201ee;
  
  public static final int TabLayout_Light_Fixed = 0x7f1201ef;
  
  public static final int TabLayout_Light_Fixed_WidthMatchParent = 0x7f1201f0;
  
  public static final int TabLayout_Light_Scrollable = 0x7f1201f1;
  
  public static final int TabLayout_Light_Scrollable_WidthMatchParent = 0x7f1201f2;
  
  /**
   * The text appearance block starts at 0x1f5, one past TabLayoutTextSmaller's 0x1f4, and then
   * counts up by one per row through 0x248.
   */
  public static final int TextAppearance_AppCompat = 0x7f1201f5;
  
  public static final int TextAppearance_AppCompat_Body1 = 0x7f1201f6;
  
  public static final int TextAppearance_AppCompat_Body2 = 0x7f1201f7;
  
  public static final int TextAppearance_AppCompat_Button = 0x7f1201f8;
  
  public static final int TextAppearance_AppCompat_Caption = 0x7f1201f9;
  
  public static final int TextAppearance_AppCompat_Display1 = 0x7f1201fa;
  
  public static final int TextAppearance_AppCompat_Display2 = 0x7f1201fb;
  
  public static final int TextAppearance_AppCompat_Display3 = 0x7f1201fc;
  
  public static final int TextAppearance_AppCompat_Display4 = 0x7f1201fd;
  
  public static final int TextAppearance_AppCompat_Headline = 0x7f1201fe;
  
  public static final int TextAppearance_AppCompat_Inverse = 0x7f1201ff;
  
  public static final int TextAppearance_AppCompat_Large = 0x7f120200;
  
  public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f120201;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f120202;
  
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f120203;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f120204;
  
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f120205;
  
  public static final int TextAppearance_AppCompat_Medium = 0x7f120206;
  
  public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f120207;
  
  public static final int TextAppearance_AppCompat_Menu = 0x7f120208;
  
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f120209;
  
  public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f12020a;
  
  public static final int TextAppearance_AppCompat_Small = 0x7f12020b;
  
  public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f12020c;
  
  public static final int TextAppearance_AppCompat_Subhead = 0x7f12020d;
  
  public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f12020e;
  
  public static final int TextAppearance_AppCompat_Title = 0x7f12020f;
  
  public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f120210;
  
  public static final int TextAppearance_AppCompat_Tooltip = 0x7f120211;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f120212;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f120213;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f120214;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f120215;
  
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f120216;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f120217;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f120218;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f120219;
  
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f12021a;
  
  public static final int TextAppearance_AppCompat_Widget_Button = 0x7f12021b;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f12021c;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x7f12021d;
  
  public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f12021e;
  
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f12021f;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f120220;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f120221;
  
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f120222;
  
  public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f120223;
  
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f120224;
  
  public static final int TextAppearance_Compat_Notification = 0x7f120225;
  
  public static final int TextAppearance_Compat_Notification_Info = 0x7f120226;
  
  public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f120227;
  
  public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120228;
  
  public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f120229;
  
  public static final int TextAppearance_Compat_Notification_Media = 0x7f12022a;
  
  public static final int TextAppearance_Compat_Notification_Time = 0x7f12022b;
  
  public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f12022c;
  
  public static final int TextAppearance_Compat_Notification_Title = 0x7f12022d;
  
  public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f12022e;
  
  public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f12022f;
  
  public static final int TextAppearance_Design_Counter = 0x7f120230;
  
  public static final int TextAppearance_Design_Counter_Overflow = 0x7f120231;
  
  public static final int TextAppearance_Design_Error = 0x7f120232;
  
  public static final int TextAppearance_Design_HelperText = 0x7f120233;
  
  public static final int TextAppearance_Design_Hint = 0x7f120234;
  
  public static final int TextAppearance_Design_Snackbar_Message = 0x7f120235;
  
  public static final int TextAppearance_Design_Tab = 0x7f120236;
  
  public static final int TextAppearance_MaterialComponents_Body1 = 0x7f120237;
  
  public static final int TextAppearance_MaterialComponents_Body2 = 0x7f120238;
  
  public static final int TextAppearance_MaterialComponents_Button = 0x7f120239;
  
  public static final int TextAppearance_MaterialComponents_Caption = 0x7f12023a;
  
  public static final int TextAppearance_MaterialComponents_Chip = 0x7f12023b;
  
  public static final int TextAppearance_MaterialComponents_Headline1 = 0x7f12023c;
  
  public static final int TextAppearance_MaterialComponents_Headline2 = 0x7f12023d;
  
  public static final int TextAppearance_MaterialComponents_Headline3 = 0x7f12023e;
  
  public static final int TextAppearance_MaterialComponents_Headline4 = 0x7f12023f;
  
  public static final int TextAppearance_MaterialComponents_Headline5 = 0x7f120240;
  
  public static final int TextAppearance_MaterialComponents_Headline6 = 0x7f120241;
  
  public static final int TextAppearance_MaterialComponents_Overline = 0x7f120242;
  
  public static final int TextAppearance_MaterialComponents_Subtitle1 = 0x7f120243;
  
  public static final int TextAppearance_MaterialComponents_Subtitle2 = 0x7f120244;
  
  public static final int TextAppearance_MaterialComponents_Tab = 0x7f120245;
  
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f120246;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f120247;
  
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f120248;
  
  /**
   * TextInputLayout takes 0x249, directly after the last text appearance value 0x248.
   */
  public static final int TextInputLayout = 0x7f120249;
  
  public static final int TextInputLayout_WidthMatchParent = 0x7f12024a;
  
  public static final int TextInputLayout_WidthMatchParent_Password = 0x7f12024b;
  
  /**
   * ThemeOverlay_AppCompat holds 0x27d, far above the 0x24b of the row just above it. All Theme_
   * rows further down take 0x24c through 0x27c. As with the base names, ThemeOverlay is listed
   * first but numbered after every Theme_ name.
   */
  public static final int ThemeOverlay_AppCompat = 0x7f12027d;
  
  public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f12027e;
  
  public static final int ThemeOverlay_AppCompat_Dark = 0x7f12027f;
  
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f120280;
  
  public static final int ThemeOverlay_AppCompat_Dialog = 0x7f120281;
  
  public static final int ThemeOverlay_AppCompat_Dialog_Alert = 0x7f120282;
  
  public static final int ThemeOverlay_AppCompat_Light = 0x7f120283;
  
  public static final int ThemeOverlay_MaterialComponents = 0x7f120284;
  
  public static final int ThemeOverlay_MaterialComponents_ActionBar = 0x7f120285;
  
  public static final int ThemeOverlay_MaterialComponents_Dark = 0x7f120286;
  
  public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 0x7f120287;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog = 0x7f120288;
  
  public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 0x7f120289;
  
  public static final int ThemeOverlay_MaterialComponents_Light = 0x7f12028a;
  
  /**
   * The TextInputEditText overlays take 0x28b through 0x28f. Together with the rows above they
   * close the ThemeOverlay range at 0x28f, just below Toolbar's 0x290.
   */
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 0x7f12028b;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 0x7f12028c;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f12028d;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f12028e;
  
  public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f12028f;
  
  /**
   * Theme_AppCompat takes 0x24c, one past TextInputLayout_WidthMatchParent_Password's 0x24b. This
   * fills the run skipped when the overlay rows jumped ahead.
   */
  public static final int Theme_AppCompat = 0x7f12024c;
  
  public static final int Theme_AppCompat_CompactMenu = 0x7f12024d;
  
  public static final int Theme_AppCompat_DayNight = 0x7f12024e;
  
  public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f12024f;
  
  public static final int Theme_AppCompat_DayNight_Dialog = 0x7f120250;
  
  /**
   * DayNight_DialogWhenLarge holds 0x253 but is declared before DayNight_Dialog_Alert (0x251) and
   * DayNight_Dialog_MinWidth (0x252). This is the underscore-first swap at the fourth name
   * segment.
   */
  public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f120253;
  
  public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f120251;
  
  public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f120252;
  
  public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f120254;
  
  public static final int Theme_AppCompat_Dialog = 0x7f120255;
  
  /**
   * DialogWhenLarge at 0x258 again sorts above Dialog_Alert (0x256) and Dialog_MinWidth (0x257),
   * which are declared after it.
   */
  public static final int Theme_AppCompat_DialogWhenLarge = 0x7f120258;
  
  public static final int Theme_AppCompat_Dialog_Alert = 0x7f120256;
  
  public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f120257;
  
  public static final int Theme_AppCompat_Light = 0x7f120259;
  
  public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f12025a;
  
  public static final int Theme_AppCompat_Light_Dialog = 0x7f12025b;
  
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f12025e;
  
  public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f12025c;
  
  public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f12025d;
  
  public static final int Theme_AppCompat_Light_NoActionBar = 0x7f12025f;
  
  public static final int Theme_AppCompat_NoActionBar = 0x7f120260;
  
  public static final int Theme_Design = 0x7f120261;
  
  public static final int Theme_Design_BottomSheetDialog = 0x7f120262;
  
  public static final int Theme_Design_Light = 0x7f120263;
  
  public static final int Theme_Design_Light_BottomSheetDialog = 0x7f120264;
  
  public static final int Theme_Design_Light_NoActionBar = 0x7f120265;
  
  public static final int Theme_Design_NoActionBar = 0x7f120266;
  
  public static final int Theme_MaterialComponents = 0x7f120267;
  
  public static final int Theme_MaterialComponents_BottomSheetDialog = 0x7f120268;
  
  public static final int Theme_MaterialComponents_Bridge = 0x7f120269;
  
  public static final int Theme_MaterialComponents_CompactMenu = 0x7f12026a;
  
  public static final int Theme_MaterialComponents_Dialog = 0x7f12026b;
  
  /**
   * The same swap recurs at this level: DialogWhenLarge at 0x26e against Dialog_Alert at 0x26c and
   * Dialog_MinWidth at 0x26d.
   */
  public static final int Theme_MaterialComponents_DialogWhenLarge = 0x7f12026e;
  
  public static final int Theme_MaterialComponents_Dialog_Alert = 0x7f12026c;
  
  public static final int Theme_MaterialComponents_Dialog_MinWidth = 0x7f12026d;
  
  public static final int Theme_MaterialComponents_Light = 0x7f12026f;
  
  public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 0x7f120270;
  
  public static final int Theme_MaterialComponents_Light_Bridge = 0x7f120271;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar = 0x7f120272;
  
  public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x7f120273;
  
  public static final int Theme_MaterialComponents_Light_Dialog = 0x7f120274;
  
  public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 0x7f120277;
  
  public static final int Theme_MaterialComponents_Light_Dialog_Alert = 0x7f120275;
  
  public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 0x7f120276;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar = 0x7f120278;
  
  public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 0x7f120279;
  
  public static final int Theme_MaterialComponents_NoActionBar = 0x7f12027a;
  
  public static final int Theme_MaterialComponents_NoActionBar_Bridge = 0x7f12027b;
  
  /**
   * This row holds 0x27c, the last Theme_ value. The next number, 0x27d, belongs to
   * ThemeOverlay_AppCompat, declared earlier in the listing.
   */
  public static final int Theme_UMDefault = 0x7f12027c;
  
  /**
   * Toolbar restarts the sequence at 0x290, immediately above the last ThemeOverlay value 0x28f.
   */
  public static final int Toolbar = 0x7f120290;
  
  public static final int Toolbar_Dark = 0x7f120291;
  
  public static final int Toolbar_Light = 0x7f120292;
  
  /**
   * TransitionActivity is 0x7f120293, and the next declared field is 0x7f120296. No field here
   * holds 0x294 or 0x295.
   */
  public static final int TransitionActivity = 0x7f120293;
  
  /**
   * Weight and its variants run contiguously from 0x296 to 0x29e. The widget names then continue
   * at 0x29f.
   */
  public static final int Weight = 0x7f120296;
  
  public static final int Weight_MatchParent = 0x7f120297;
  
  public static final int Weight_MatchParent_Horizontal = 0x7f120298;
  
  public static final int Weight_MatchParent_Horizontal_GravityCenter = 0x7f120299;
  
  public static final int Weight_MatchParent_Vertical = 0x7f12029a;
  
  public static final int Weight_WrapContent = 0x7f12029b;
  
  public static final int Weight_WrapContent_Horizontal = 0x7f12029c;
  
  public static final int Weight_WrapContent_Horizontal_GravityCenter = 0x7f12029d;
  
  public static final int Weight_WrapContent_Vertical = 0x7f12029e;
  
  public static final int Widget_AppCompat_ActionBar = 0x7f12029f;
  
  public static final int Widget_AppCompat_ActionBar_Solid = 0x7f1202a0;
  
  public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f1202a1;
  
  public static final int Widget_AppCompat_ActionBar_TabText = 0x7f1202a2;
  
  public static final int Widget_AppCompat_ActionBar_TabView = 0x7f1202a3;
  
  public static final int Widget_AppCompat_ActionButton = 0x7f1202a4;
  
  public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f1202a5;
  
  public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f1202a6;
  
  public static final int Widget_AppCompat_ActionMode = 0x7f1202a7;
  
  public static final int Widget_AppCompat_ActivityChooserView = 0x7f1202a8;
  
  public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f1202a9;
  
  public static final int Widget_AppCompat_Button = 0x7f1202aa;
  
  /**
   * ButtonBar at 0x2b0 is listed before Button_Borderless (0x2ab) and the other Button_ rows (up
   * to 0x2af). This mirrors the swap among the base widget names.
   */
  public static final int Widget_AppCompat_ButtonBar = 0x7f1202b0;
  
  public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f1202b1;
  
  public static final int Widget_AppCompat_Button_Borderless = 0x7f1202ab;
  
  public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f1202ac;
  
  public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f1202ad;
  
  public static final int Widget_AppCompat_Button_Colored = 0x7f1202ae;
  
  public static final int Widget_AppCompat_Button_Small = 0x7f1202af;
  
  public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f1202b2;
  
  public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f1202b3;
  
  public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f1202b4;
  
  public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f1202b5;
  
  public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f1202b6;
  
  public static final int Widget_AppCompat_EditText = 0x7f1202b7;
  
  public static final int Widget_AppCompat_ImageButton = 0x7f1202b8;
  
  public static final int Widget_AppCompat_Light_ActionBar = 0x7f1202b9;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f1202ba;
  
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f1202bb;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f1202bc;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f1202bd;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f1202be;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f1202bf;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f1202c0;
  
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f1202c1;
  
  public static final int Widget_AppCompat_Light_ActionButton = 0x7f1202c2;
  
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f1202c3;
  
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f1202c4;
  
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f1202c5;
  
  public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f1202c6;
  
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f1202c7;
  
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f1202c8;
  
  public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f1202c9;
  
  public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f1202ca;
  
  public static final int Widget_AppCompat_Light_PopupMenu = 0x7f1202cb;
  
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f1202cc;
  
  public static final int Widget_AppCompat_Light_SearchView = 0x7f1202cd;
  
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f1202ce;
  
  public static final int Widget_AppCompat_ListMenuView = 0x7f1202cf;
  
  public static final int Widget_AppCompat_ListPopupWindow = 0x7f1202d0;
  
  public static final int Widget_AppCompat_ListView = 0x7f1202d1;
  
  public static final int Widget_AppCompat_ListView_DropDown = 0x7f1202d2;
  
  public static final int Widget_AppCompat_ListView_Menu = 0x7f1202d3;
  
  public static final int Widget_AppCompat_PopupMenu = 0x7f1202d4;
  
  public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f1202d5;
  
  public static final int Widget_AppCompat_PopupWindow = 0x7f1202d6;
  
  public static final int Widget_AppCompat_ProgressBar = 0x7f1202d7;
  
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f1202d8;
  
  public static final int Widget_AppCompat_RatingBar = 0x7f1202d9;
  
  public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f1202da;
  
  public static final int Widget_AppCompat_RatingBar_Small = 0x7f1202db;
  
  public static final int Widget_AppCompat_SearchView = 0x7f1202dc;
  
  public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f1202dd;
  
  public static final int Widget_AppCompat_SeekBar = 0x7f1202de;
  
  public static final int Widget_AppCompat_SeekBar_Discrete = 0x7f1202df;
  
  public static final int Widget_AppCompat_Spinner = 0x7f1202e0;
  
  public static final int Widget_AppCompat_Spinner_DropDown = 0x7f1202e1;
  
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f1202e2;
  
  public static final int Widget_AppCompat_Spinner_Underlined = 0x7f1202e3;
  
  public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f1202e4;
  
  public static final int Widget_AppCompat_Toolbar = 0x7f1202e5;
  
  public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f1202e6;
  
  /**
   * The two notification widget rows take 0x2e7 and 0x2e8 in plain sequence after the toolbar
   * widget's 0x2e6.
   */
  public static final int Widget_Compat_NotificationActionContainer = 0x7f1202e7;
  
  public static final int Widget_Compat_NotificationActionText = 0x7f1202e8;
  
  public static final int Widget_Design_AppBarLayout = 0x7f1202e9;
  
  public static final int Widget_Design_BottomNavigationView = 0x7f1202ea;
  
  public static final int Widget_Design_BottomSheet_Modal = 0x7f1202eb;
  
  public static final int Widget_Design_CollapsingToolbar = 0x7f1202ec;
  
  public static final int Widget_Design_FloatingActionButton = 0x7f1202ed;
  
  public static final int Widget_Design_NavigationView = 0x7f1202ee;
  
  public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f1202ef;
  
  public static final int Widget_Design_Snackbar = 0x7f1202f0;
  
  public static final int Widget_Design_TabLayout = 0x7f1202f1;
  
  public static final int Widget_Design_TextInputLayout = 0x7f1202f2;
  
  public static final int Widget_MaterialComponents_BottomAppBar = 0x7f1202f3;
  
  public static final int Widget_MaterialComponents_BottomAppBar_Colored = 0x7f1202f4;
  
  public static final int Widget_MaterialComponents_BottomNavigationView = 0x7f1202f5;
  
  public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 0x7f1202f6;
  
  public static final int Widget_MaterialComponents_BottomSheet_Modal = 0x7f1202f7;
  
  public static final int Widget_MaterialComponents_Button = 0x7f1202f8;
  
  public static final int Widget_MaterialComponents_Button_Icon = 0x7f1202f9;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton = 0x7f1202fa;
  
  public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 0x7f1202fb;
  
  public static final int Widget_MaterialComponents_Button_TextButton = 0x7f1202fc;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 0x7f1202fd;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 0x7f1202fe;
  
  public static final int Widget_MaterialComponents_Button_TextButton_Icon = 0x7f1202ff;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton = 0x7f120300;
  
  public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 0x7f120301;
  
  public static final int Widget_MaterialComponents_CardView = 0x7f120302;
  
  /**
   * ChipGroup holds 0x307 but is listed before the four Chip_ rows, which hold 0x303 to 0x306. The
   * underscore-first numbering gives the Chip_ names the lower values.
   */
  public static final int Widget_MaterialComponents_ChipGroup = 0x7f120307;
  
  public static final int Widget_MaterialComponents_Chip_Action = 0x7f120303;
  
  public static final int Widget_MaterialComponents_Chip_Choice = 0x7f120304;
  
  public static final int Widget_MaterialComponents_Chip_Entry = 0x7f120305;
  
  public static final int Widget_MaterialComponents_Chip_Filter = 0x7f120306;
  
  /**
   * FloatingActionButton resumes at 0x308, one past ChipGroup's 0x307.
   */
  public static final int Widget_MaterialComponents_FloatingActionButton = 0x7f120308;
  
  public static final int Widget_MaterialComponents_NavigationView = 0x7f120309;
  
  public static final int Widget_MaterialComponents_Snackbar = 0x7f12030a;
  
  public static final int Widget_MaterialComponents_Snackbar_FullWidth = 0x7f12030b;
  
  public static final int Widget_MaterialComponents_TabLayout = 0x7f12030c;
  
  public static final int Widget_MaterialComponents_TabLayout_Colored = 0x7f12030d;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 0x7f12030e;
  
  public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 0x7f12030f;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 0x7f120310;
  
  public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 0x7f120311;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 0x7f120312;
  
  public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 0x7f120313;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 0x7f120314;
  
  public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 0x7f120315;
  
  public static final int Widget_MaterialComponents_Toolbar = 0x7f120316;
  
  public static final int Widget_Support_CoordinatorLayout = 0x7f120317;
  
  /**
   * WrapContent starts the last capitalized block at 0x318. Its many variants count up by one
   * except where an underscore boundary swaps neighbours.
   */
  public static final int WrapContent = 0x7f120318;
  
  public static final int WrapContent_AlignEnd = 0x7f120319;
  
  public static final int WrapContent_AlignStart = 0x7f12031a;
  
  public static final int WrapContent_CenterHorizontal = 0x7f12031b;
  
  public static final int WrapContent_CenterInParent = 0x7f12031c;
  
  public static final int WrapContent_CenterVertical = 0x7f12031d;
  
  public static final int WrapContent_CenterVertical_AlignEnd = 0x7f12031e;
  
  public static final int WrapContent_CenterVertical_AlignEnd_SingleLine = 0x7f12031f;
  
  public static final int WrapContent_CenterVertical_AlignStart = 0x7f120320;
  
  public static final int WrapContent_CenterVertical_AlignStart_SingleLine = 0x7f120321;
  
  public static final int WrapContent_CenterVertical_SingleLine = 0x7f120322;
  
  public static final int WrapContent_ContentCenter = 0x7f120323;
  
  public static final int WrapContent_GravityCenter = 0x7f120324;
  
  /**
   * GravityCenterHorizontal holds 0x326 and is listed before GravityCenter_SingleLine at 0x325 on
   * a later row. The SingleLine variant is numbered directly after GravityCenter (0x324), because
   * an underscore after GravityCenter comes before the H of Horizontal in value order.
   */
  public static final int WrapContent_GravityCenterHorizontal = 0x7f120326;
  
  public static final int WrapContent_GravityCenterVertical = 0x7f120327;
  
  /**
   * This row's 0x325 sits between GravityCenter (0x324) and GravityCenterHorizontal (0x326), even
   * though it is declared after both.
   */
  public static final int WrapContent_GravityCenter_SingleLine = 0x7f120325;
  
  public static final int WrapContent_HeightActionBar = 0x7f120328;
  
  public static final int WrapContent_HeightMatchParent = 0x7f120329;
  
  public static final int WrapContent_HeightMatchParent_ContentCenter = 0x7f12032a;
  
  public static final int WrapContent_HeightZero = 0x7f12032b;
  
  public static final int WrapContent_WidthMatchParent = 0x7f12032c;
  
  public static final int WrapContent_WidthMatchParent_CenterVertical = 0x7f12032d;
  
  public static final int WrapContent_WidthMatchParent_ContentCenter = 0x7f12032e;
  
  public static final int WrapContent_WidthMatchParent_HeightActionBar = 0x7f12032f;
  
  public static final int WrapContent_WidthZero = 0x7f120330;
  
  /**
   * Zero, at 0x331, is the last capitalized name. Every field after it starts with a lowercase
   * letter, and lowercase letters sort after all uppercase ones in both orders, so these rows
   * continue at 0x332 and above.
   */
  public static final int Zero = 0x7f120331;
  
  public static final int custom_dialog2 = 0x7f120332;
  
  public static final int durban_MatchParent = 0x7f120333;
  
  public static final int durban_MatchParent_ItemRoot = 0x7f120334;
  
  public static final int durban_MatchParent_WidthWeight = 0x7f120335;
  
  public static final int durban_MatchParent_WidthWeight_ControllerItem = 0x7f120336;
  
  public static final int durban_PopupOverlay = 0x7f120337;
  
  public static final int durban_Toolbar = 0x7f120338;
  
  /**
   * ToolbarTheme holds 0x33a but is listed before the Toolbar_PopupTheme row at 0x339. The
   * underscore-first numbering places the Toolbar_ variant immediately after the plain Toolbar
   * entry at 0x338.
   */
  public static final int durban_ToolbarTheme = 0x7f12033a;
  
  public static final int durban_Toolbar_PopupTheme = 0x7f120339;
  
  /**
   * WrapContent here resumes at 0x33b, one past the 0x33a above. The swap between the two toolbar
   * rows leaves no hole.
   */
  public static final int durban_WrapContent = 0x7f12033b;
  
  public static final int durban_WrapContent_ControllerButton = 0x7f12033c;
  
  public static final int durban_WrapContent_WidthMatchParent = 0x7f12033d;
  
  public static final int durban_WrapContent_WidthWeight = 0x7f12033e;
  
  public static final int durban_WrapContent_WidthWeight_ControllerTitle = 0x7f12033f;
  
  public static final int loadingDialog = 0x7f120340;
  
  public static final int loadingDialog_Loading = 0x7f120341;
  
  public static final int picker_view_scale_anim = 0x7f120342;
  
  public static final int picker_view_slide_anim = 0x7f120343;
  
  /**
   * This is the highest value in the class, entry index 0x344, which is 836. In decimal it is
   * 2131886080 + 836 = 2131886916, so the entry indexes used here span 0 to 836 within the single
   * 0x7f12 prefix.
   */
  public static final int umeng_socialize_popup_dialog = 0x7f120344;
}
