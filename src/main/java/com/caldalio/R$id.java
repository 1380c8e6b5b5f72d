package com.caldalio;

/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x09, and a 16-bit entry index. Every ID in this class shares the 0x7f09 prefix, and only the
 * low 16 bits differ. Entries are numbered without gaps in name order, and uppercase sorts before
 * lowercase. Inserting or removing a name shifts the value of every later entry, so code should
 * always refer to an ID by its constant name and never by the hex literal. A stored or hard-coded
 * number would point at a different view after such a change. These are compile-time constants, so
 * Java copies their values into each class that uses them. A class still holding an old value must
 * be rebuilt to pick up a change.
 */
public final class R$id {
  /**
   * This entry has index 0x0000, the start of the range. Each following constant is one higher.
   */
  public static final int ALT = 0x7f090000;
  
  public static final int BLOCK = 0x7f090001;
  
  public static final int BOTH = 0x7f090002;
  
  public static final int BOTTOM = 0x7f090003;
  
  public static final int BOTTOM_END = 0x7f090004;
  
  public static final int BOTTOM_START = 0x7f090005;
  
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;
  
  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;
  
  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;
  
  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;
  
  /**
   * IDs whose names differ only in case are distinct, and each has its own value. For example
   * CIRCLE is 0x7f09000a, Circle is 0x7f09000d and circle is 0x7f0900df. Swapping one for another
   * would silently target a different view.
   */
  public static final int CIRCLE = 0x7f09000a;
  
  public static final int CTRL = 0x7f09000b;
  
  public static final int ChasingDots = 0x7f09000c;
  
  public static final int Circle = 0x7f09000d;
  
  public static final int CubeGrid = 0x7f09000e;
  
  public static final int DoubleBounce = 0x7f09000f;
  
  public static final int FILL = 0x7f090010;
  
  public static final int FLOWER = 0x7f090011;
  
  public static final int FUNCTION = 0x7f090012;
  
  public static final int FadingCircle = 0x7f090013;
  
  public static final int FixedBehind = 0x7f090014;
  
  public static final int FixedFront = 0x7f090015;
  
  public static final int FoldingCube = 0x7f090016;
  
  public static final int GlideTag = 0x7f090017;
  
  public static final int LEFT = 0x7f090018;
  
  public static final int LineLogin = 0x7f090019;
  
  public static final int LinearLayout2 = 0x7f09001a;
  
  public static final int META = 0x7f09001b;
  
  public static final int MatchLayout = 0x7f09001c;
  
  public static final int MobileRx = 0x7f09001d;
  
  public static final int MobileTx = 0x7f09001e;
  
  public static final int MultiplePulse = 0x7f09001f;
  
  public static final int MultiplePulseRing = 0x7f090020;
  
  public static final int NONE = 0x7f090021;
  
  public static final int NORMAL = 0x7f090022;
  
  public static final int Pulse = 0x7f090023;
  
  public static final int PulseRing = 0x7f090024;
  
  public static final int RIGHT = 0x7f090025;
  
  public static final int RotatingCircle = 0x7f090026;
  
  public static final int RotatingPlane = 0x7f090027;
  
  public static final int SELECT = 0x7f090028;
  
  public static final int SHIFT = 0x7f090029;
  
  public static final int SQUARE = 0x7f09002a;
  
  public static final int STROKE = 0x7f09002b;
  
  public static final int SYM = 0x7f09002c;
  
  public static final int Scale = 0x7f09002d;
  
  public static final int TOP = 0x7f09002e;
  
  public static final int TOP_END = 0x7f09002f;
  
  public static final int TOP_START = 0x7f090030;
  
  public static final int TRIANGLE = 0x7f090031;
  
  public static final int ThreeBounce = 0x7f090032;
  
  public static final int Translate = 0x7f090033;
  
  public static final int WanderingCubes = 0x7f090034;
  
  public static final int Wave = 0x7f090035;
  
  public static final int WlanRx = 0x7f090036;
  
  public static final int WlanTx = 0x7f090037;
  
  /**
   * The numeric suffixes sort as text, not as numbers. So _1 is 0x7f09003a, _10 is 0x7f09003b and
   * _2 is 0x7f090045. The suffix cannot be turned into an ID by adding it to a base value. The 32
   * entries from _0 to _31 fill the run 0x7f090039 to 0x7f090058.
   */
  public static final int accessibility_action_clickable_span = 0x7f090038;
  
  public static final int accessibility_custom_action_0 = 0x7f090039;
  
  public static final int accessibility_custom_action_1 = 0x7f09003a;
  
  public static final int accessibility_custom_action_10 = 0x7f09003b;
  
  public static final int accessibility_custom_action_11 = 0x7f09003c;
  
  public static final int accessibility_custom_action_12 = 0x7f09003d;
  
  public static final int accessibility_custom_action_13 = 0x7f09003e;
  
  public static final int accessibility_custom_action_14 = 0x7f09003f;
  
  public static final int accessibility_custom_action_15 = 0x7f090040;
  
  public static final int accessibility_custom_action_16 = 0x7f090041;
  
  public static final int accessibility_custom_action_17 = 0x7f090042;
  
  public static final int accessibility_custom_action_18 = 0x7f090043;
  
  public static final int accessibility_custom_action_19 = 0x7f090044;
  
  public static final int accessibility_custom_action_2 = 0x7f090045;
  
  public static final int accessibility_custom_action_20 = 0x7f090046;
  
  public static final int accessibility_custom_action_21 = 0x7f090047;
  
  public static final int accessibility_custom_action_22 = 0x7f090048;
  
  public static final int accessibility_custom_action_23 = 0x7f090049;
  
  public static final int accessibility_custom_action_24 = 0x7f09004a;
  
  public static final int accessibility_custom_action_25 = 0x7f09004b;
  
  public static final int accessibility_custom_action_26 = 0x7f09004c;
  
  public static final int accessibility_custom_action_27 = 0x7f09004d;
  
  public static final int accessibility_custom_action_28 = 0x7f09004e;
  
  public static final int accessibility_custom_action_29 = 0x7f09004f;
  
  public static final int accessibility_custom_action_3 = 0x7f090050;
  
  public static final int accessibility_custom_action_30 = 0x7f090051;
  
  public static final int accessibility_custom_action_31 = 0x7f090052;
  
  public static final int accessibility_custom_action_4 = 0x7f090053;
  
  public static final int accessibility_custom_action_5 = 0x7f090054;
  
  public static final int accessibility_custom_action_6 = 0x7f090055;
  
  public static final int accessibility_custom_action_7 = 0x7f090056;
  
  public static final int accessibility_custom_action_8 = 0x7f090057;
  
  public static final int accessibility_custom_action_9 = 0x7f090058;
  
  /**
   * The mixed-case names from ALT to WlanTx take indices 0x00 to 0x37, which is 56 entries. All
   * lowercase names follow from this point, so a new uppercase-initial name would shift every
   * entry from here down.
   */
  public static final int action0 = 0x7f090059;
  
  public static final int action_bar = 0x7f09005a;
  
  public static final int action_bar_activity_content = 0x7f09005b;
  
  public static final int action_bar_container = 0x7f09005c;
  
  public static final int action_bar_root = 0x7f09005d;
  
  public static final int action_bar_spinner = 0x7f09005e;
  
  public static final int action_bar_subtitle = 0x7f09005f;
  
  public static final int action_bar_title = 0x7f090060;
  
  public static final int action_container = 0x7f090061;
  
  public static final int action_context_bar = 0x7f090062;
  
  public static final int action_divider = 0x7f090063;
  
  public static final int action_image = 0x7f090064;
  
  public static final int action_menu_divider = 0x7f090065;
  
  public static final int action_menu_presenter = 0x7f090066;
  
  public static final int action_mode_bar = 0x7f090067;
  
  public static final int action_mode_bar_stub = 0x7f090068;
  
  public static final int action_mode_close_button = 0x7f090069;
  
  public static final int action_text = 0x7f09006a;
  
  public static final int actions = 0x7f09006b;
  
  public static final int activity_chooser_view_content = 0x7f09006c;
  
  public static final int activity_user = 0x7f09006d;
  
  public static final int activity_web_view = 0x7f09006e;
  
  public static final int adapter_fodder = 0x7f09006f;
  
  public static final int add = 0x7f090070;
  
  public static final int addGroup = 0x7f090071;
  
  public static final int add_form = 0x7f090072;
  
  public static final int alertTitle = 0x7f090073;
  
  public static final int all = 0x7f090074;
  
  public static final int allDown = 0x7f090075;
  
  public static final int always = 0x7f090076;
  
  public static final int any = 0x7f090077;
  
  public static final int appbar = 0x7f090078;
  
  public static final int arithmetic_go = 0x7f090079;
  
  public static final int async = 0x7f09007a;
  
  public static final int auto = 0x7f09007b;
  
  public static final int back = 0x7f09007c;
  
  public static final int backGround = 0x7f09007d;
  
  public static final int background = 0x7f09007e;
  
  public static final int backgroundRubberIndicatorSolid = 0x7f09007f;
  
  public static final int banner = 0x7f090080;
  
  public static final int barrier = 0x7f090081;
  
  public static final int beginning = 0x7f090082;
  
  public static final int blocking = 0x7f090083;
  
  public static final int bold = 0x7f090084;
  
  public static final int bottom = 0x7f090085;
  
  public static final int bottomView = 0x7f090086;
  
  public static final int bottom_bar = 0x7f090087;
  
  public static final int bt_agree = 0x7f090088;
  
  public static final int bt_back = 0x7f090089;
  
  public static final int bt_connect = 0x7f09008a;
  
  public static final int bt_disagree = 0x7f09008b;
  
  public static final int bt_eye = 0x7f09008c;
  
  public static final int bt_login = 0x7f09008d;
  
  public static final int bt_new_eye = 0x7f09008e;
  
  public static final int bt_previous = 0x7f09008f;
  
  public static final int bt_print = 0x7f090090;
  
  public static final int bt_register = 0x7f090091;
  
  public static final int bt_submit = 0x7f090092;
  
  public static final int btnAnimal = 0x7f090093;
  
  public static final int btnAnimalLabel = 0x7f090094;
  
  public static final int btnBlack = 0x7f090095;
  
  public static final int btnBotany = 0x7f090096;
  
  public static final int btnBotanyLabel = 0x7f090097;
  
  public static final int btnBubble = 0x7f090098;
  
  public static final int btnCameraLight = 0x7f090099;
  
  public static final int btnCancel = 0x7f09009a;
  
  public static final int btnCartoon = 0x7f09009b;
  
  public static final int btnCartoonLabel = 0x7f09009c;
  
  public static final int btnColor = 0x7f09009d;
  
  public static final int btnEraser = 0x7f09009e;
  
  public static final int btnFavorite = 0x7f09009f;
  
  public static final int btnFont = 0x7f0900a0;
  
  public static final int btnGraffiti = 0x7f0900a1;
  
  public static final int btnHand = 0x7f0900a2;
  
  public static final int btnHandLabel = 0x7f0900a3;
  
  public static final int btnKeyBoard = 0x7f0900a4;
  
  public static final int btnLabelStudy = 0x7f0900a5;
  
  public static final int btnLanguageSave = 0x7f0900a6;
  
  public static final int btnLook = 0x7f0900a7;
  
  public static final int btnLookLabel2 = 0x7f0900a8;
  
  public static final int btnMark = 0x7f0900a9;
  
  public static final int btnPaint = 0x7f0900aa;
  
  public static final int btnPeople = 0x7f0900ab;
  
  public static final int btnPeopleLabel = 0x7f0900ac;
  
  public static final int btnPhoto = 0x7f0900ad;
  
  public static final int btnPrint = 0x7f0900ae;
  
  public static final int btnQrCode = 0x7f0900af;
  
  public static final int btnSave = 0x7f0900b0;
  
  public static final int btnSticker = 0x7f0900b1;
  
  public static final int btnStickyBubble = 0x7f0900b2;
  
  public static final int btnStickyBubbleLabel = 0x7f0900b3;
  
  public static final int btnSubmit = 0x7f0900b4;
  
  public static final int btnSure = 0x7f0900b5;
  
  public static final int btnText = 0x7f0900b6;
  
  public static final int btnTextLabel = 0x7f0900b7;
  
  public static final int btnTheme = 0x7f0900b8;
  
  public static final int btnTtranlate = 0x7f0900b9;
  
  public static final int btn_Pre = 0x7f0900ba;
  
  public static final int btn_back = 0x7f0900bb;
  
  public static final int btn_buy = 0x7f0900bc;
  
  public static final int btn_cancel = 0x7f0900bd;
  
  public static final int btn_composition = 0x7f0900be;
  
  public static final int btn_connect = 0x7f0900bf;
  
  public static final int btn_del = 0x7f0900c0;
  
  public static final int btn_enter = 0x7f0900c1;
  
  public static final int btn_next = 0x7f0900c2;
  
  public static final int btn_ok = 0x7f0900c3;
  
  public static final int btn_poems = 0x7f0900c4;
  
  public static final int btn_preview = 0x7f0900c5;
  
  public static final int btn_redo = 0x7f0900c6;
  
  public static final int btn_save = 0x7f0900c7;
  
  public static final int btn_set_color_container = 0x7f0900c8;
  
  public static final int btn_sure = 0x7f0900c9;
  
  public static final int btn_undo = 0x7f0900ca;
  
  public static final int btn_zoomer = 0x7f0900cb;
  
  public static final int buttonPanel = 0x7f0900cc;
  
  public static final int button_container = 0x7f0900cd;
  
  public static final int camera = 0x7f0900ce;
  
  public static final int cancel_action = 0x7f0900cf;
  
  public static final int cancel_button = 0x7f0900d0;
  
  public static final int cb_check = 0x7f0900d1;
  
  public static final int cb_origin = 0x7f0900d2;
  
  public static final int cc_connect = 0x7f0900d3;
  
  public static final int center = 0x7f0900d4;
  
  public static final int center_horizontal = 0x7f0900d5;
  
  public static final int center_vertical = 0x7f0900d6;
  
  public static final int chains = 0x7f0900d7;
  
  public static final int checkBox_day = 0x7f0900d8;
  
  public static final int checkView = 0x7f0900d9;
  
  public static final int checkbox = 0x7f0900da;
  
  public static final int checked = 0x7f0900db;
  
  public static final int chip = 0x7f0900dc;
  
  public static final int chip_group = 0x7f0900dd;
  
  public static final int chronometer = 0x7f0900de;
  
  public static final int circle = 0x7f0900df;
  
  public static final int city_tip = 0x7f0900e0;
  
  public static final int cl_bottom = 0x7f0900e1;
  
  public static final int cl_head = 0x7f0900e2;
  
  public static final int cl_item_help = 0x7f0900e3;
  
  public static final int cl_paper_size = 0x7f0900e4;
  
  public static final int clamp = 0x7f0900e5;
  
  public static final int clear_text = 0x7f0900e6;
  
  public static final int clip_horizontal = 0x7f0900e7;
  
  public static final int clip_vertical = 0x7f0900e8;
  
  public static final int collapseActionView = 0x7f0900e9;
  
  public static final int collapsing_toolbar = 0x7f0900ea;
  
  public static final int color_indicator = 0x7f0900eb;
  
  public static final int column = 0x7f0900ec;
  
  public static final int column_add = 0x7f0900ed;
  
  public static final int column_subtract = 0x7f0900ee;
  
  public static final int confirm_button = 0x7f0900ef;
  
  public static final int constraintLayout = 0x7f0900f0;
  
  public static final int container = 0x7f0900f1;
  
  public static final int container_list_content = 0x7f0900f2;
  
  public static final int content = 0x7f0900f3;
  
  public static final int contentPanel = 0x7f0900f4;
  
  public static final int contentText = 0x7f0900f5;
  
  public static final int content_container = 0x7f0900f6;
  
  public static final int controls_shadow = 0x7f0900f7;
  
  public static final int controls_wrapper = 0x7f0900f8;
  
  public static final int coordinator = 0x7f0900f9;
  
  public static final int covertCornerFlag = 0x7f0900fa;
  
  public static final int crash_error_activity_close_button = 0x7f0900fb;
  
  public static final int crash_error_activity_image = 0x7f0900fc;
  
  public static final int crash_error_activity_more_info_button = 0x7f0900fd;
  
  public static final int crash_error_activity_restart_button = 0x7f0900fe;
  
  public static final int crash_error_locate_more_info_button = 0x7f0900ff;
  
  public static final int cropImage = 0x7f090100;
  
  public static final int cropImageStrong = 0x7f090101;
  
  public static final int crop_image = 0x7f090102;
  
  public static final int custom = 0x7f090103;
  
  public static final int customPanel = 0x7f090104;
  
  public static final int cut = 0x7f090105;
  
  public static final int cv_crop_image = 0x7f090106;
  
  public static final int date_picker_actions = 0x7f090107;
  
  public static final int datermine = 0x7f090108;
  
  public static final int day = 0x7f090109;
  
  public static final int de_frm_backgroud = 0x7f09010a;
  
  public static final int decode = 0x7f09010b;
  
  public static final int decode_failed = 0x7f09010c;
  
  public static final int decode_succeeded = 0x7f09010d;
  
  public static final int decor_content_parent = 0x7f09010e;
  
  public static final int default_activity_button = 0x7f09010f;
  
  public static final int deleteCatery = 0x7f090110;
  
  public static final int design_bottom_sheet = 0x7f090111;
  
  public static final int design_menu_item_action_area = 0x7f090112;
  
  public static final int design_menu_item_action_area_stub = 0x7f090113;
  
  public static final int design_menu_item_text = 0x7f090114;
  
  public static final int design_navigation_view = 0x7f090115;
  
  public static final int devideView = 0x7f090116;
  
  public static final int devideView1 = 0x7f090117;
  
  public static final int devider = 0x7f090118;
  
  public static final int devider1 = 0x7f090119;
  
  public static final int dialog_bg = 0x7f09011a;
  
  public static final int dialog_button = 0x7f09011b;
  
  public static final int dialog_enter_btn_01 = 0x7f09011c;
  
  public static final int dialog_enter_btn_02 = 0x7f09011d;
  
  public static final int dialog_enter_msg = 0x7f09011e;
  
  public static final int dialog_list_title_divider = 0x7f09011f;
  
  public static final int dialog_title = 0x7f090120;
  
  public static final int dimensions = 0x7f090121;
  
  public static final int direct = 0x7f090122;
  
  public static final int disableHome = 0x7f090123;
  
  public static final int divide = 0x7f090124;
  
  public static final int docBarLoading = 0x7f090125;
  
  public static final int doodle_btn_back = 0x7f090126;
  
  public static final int doodle_btn_finish = 0x7f090127;
  
  public static final int doodle_btn_hide_panel = 0x7f090128;
  
  public static final int doodle_btn_rotate = 0x7f090129;
  
  public static final int doodle_color_selector_container = 0x7f09012a;
  
  public static final int doodle_container = 0x7f09012b;
  
  public static final int doodle_image = 0x7f09012c;
  
  public static final int doodle_image_selected = 0x7f09012d;
  
  public static final int doodle_image_selector_container = 0x7f09012e;
  
  public static final int doodle_list_image = 0x7f09012f;
  
  public static final int doodle_panel = 0x7f090130;
  
  public static final int doodle_seekbar_size = 0x7f090131;
  
  public static final int doodle_selectable_edit = 0x7f090132;
  
  public static final int doodle_shader_container = 0x7f090133;
  
  public static final int doodle_text_cancel_btn = 0x7f090134;
  
  public static final int doodle_text_enter_btn = 0x7f090135;
  
  public static final int doodle_title_bar = 0x7f090136;
  
  public static final int doodle_txt_title = 0x7f090137;
  
  public static final int doodle_txtview_add = 0x7f090138;
  
  public static final int doodle_txtview_reduce = 0x7f090139;
  
  public static final int doodle_txtview_size = 0x7f09013a;
  
  public static final int dot1 = 0x7f09013b;
  
  public static final int dot2 = 0x7f09013c;
  
  public static final int dot3 = 0x7f09013d;
  
  public static final int dot4 = 0x7f09013e;
  
  public static final int dot5 = 0x7f09013f;
  
  public static final int dot6 = 0x7f090140;
  
  public static final int dropdown_menu = 0x7f090141;
  
  public static final int edit = 0x7f090142;
  
  public static final int editCategory = 0x7f090143;
  
  public static final int editContent = 0x7f090144;
  
  public static final int editText = 0x7f090145;
  
  public static final int editWeb = 0x7f090146;
  
  public static final int edit_code = 0x7f090147;
  
  public static final int edit_input = 0x7f090148;
  
  public static final int edit_mobile = 0x7f090149;
  
  public static final int edit_name = 0x7f09014a;
  
  public static final int edit_new_password = 0x7f09014b;
  
  public static final int edit_orc_result = 0x7f09014c;
  
  public static final int edit_password = 0x7f09014d;
  
  public static final int edit_password_comfirm = 0x7f09014e;
  
  public static final int edit_password_old = 0x7f09014f;
  
  public static final int edit_query = 0x7f090150;
  
  public static final int edit_search = 0x7f090151;
  
  public static final int edit_sign = 0x7f090152;
  
  public static final int edit_text = 0x7f090153;
  
  public static final int edit_thank_latter = 0x7f090154;
  
  public static final int end = 0x7f090155;
  
  public static final int end_padder = 0x7f090156;
  
  public static final int enterAlways = 0x7f090157;
  
  public static final int enterAlwaysCollapsed = 0x7f090158;
  
  public static final int etFodderSearch = 0x7f090159;
  
  public static final int etResource = 0x7f09015a;
  
  public static final int etStudy = 0x7f09015b;
  
  public static final int etTagText = 0x7f09015c;
  
  public static final int et_editor = 0x7f09015d;
  
  public static final int et_info = 0x7f09015e;
  
  public static final int et_name = 0x7f09015f;
  
  public static final int et_page_size = 0x7f090160;
  
  public static final int et_search = 0x7f090161;
  
  public static final int et_subject = 0x7f090162;
  
  public static final int et_url = 0x7f090163;
  
  public static final int exitUntilCollapsed = 0x7f090164;
  
  public static final int expand_activities_button = 0x7f090165;
  
  public static final int expanded_menu = 0x7f090166;
  
  public static final int fab = 0x7f090167;
  
  public static final int fade = 0x7f090168;
  
  public static final int fill = 0x7f090169;
  
  public static final int fill_horizontal = 0x7f09016a;
  
  public static final int fill_vertical = 0x7f09016b;
  
  public static final int filled = 0x7f09016c;
  
  public static final int filter_chip = 0x7f09016d;
  
  public static final int fitToContents = 0x7f09016e;
  
  public static final int fixed = 0x7f09016f;
  
  public static final int flAlign = 0x7f090170;
  
  public static final int flBack = 0x7f090171;
  
  public static final int flConfirm = 0x7f090172;
  
  public static final int flFontAdd = 0x7f090173;
  
  public static final int flFontReduce = 0x7f090174;
  
  public static final int flPaperSize = 0x7f090175;
  
  public static final int flPop = 0x7f090176;
  
  public static final int flSetStyle = 0x7f090177;
  
  public static final int flShowKeyboard = 0x7f090178;
  
  public static final int flThick1 = 0x7f090179;
  
  public static final int flThick2 = 0x7f09017a;
  
  public static final int flThick3 = 0x7f09017b;
  
  public static final int flow_layout = 0x7f09017c;
  
  public static final int flow_text = 0x7f09017d;
  
  public static final int focus = 0x7f09017e;
  
  public static final int fodderViewpage = 0x7f09017f;
  
  public static final int fodderViewpage1 = 0x7f090180;
  
  public static final int fodder_picture = 0x7f090181;
  
  public static final int font_seek_bar = 0x7f090182;
  
  public static final int fontsize_add = 0x7f090183;
  
  public static final int fontsize_num = 0x7f090184;
  
  public static final int fontsize_reduce = 0x7f090185;
  
  public static final int footer_bar = 0x7f090186;
  
  public static final int foreground = 0x7f090187;
  
  public static final int forever = 0x7f090188;
  
  public static final int form_border = 0x7f090189;
  
  public static final int form_inner = 0x7f09018a;
  
  public static final int fragment = 0x7f09018b;
  
  public static final int fragmentDelete = 0x7f09018c;
  
  public static final int fragment_content = 0x7f09018d;
  
  public static final int framContent = 0x7f09018e;
  
  public static final int frame = 0x7f09018f;
  
  public static final int frame0 = 0x7f090190;
  
  public static final int frameBg = 0x7f090191;
  
  public static final int frameImageOcr = 0x7f090192;
  
  public static final int frameImageSubject = 0x7f090193;
  
  public static final int frameImageTag = 0x7f090194;
  
  public static final int frame_avatar = 0x7f090195;
  
  public static final int frame_bottom = 0x7f090196;
  
  public static final int frame_bottomComposition = 0x7f090197;
  
  public static final int frame_bottom_big_image = 0x7f090198;
  
  public static final int frame_box = 0x7f090199;
  
  public static final int frame_button = 0x7f09019a;
  
  public static final int frame_check = 0x7f09019b;
  
  public static final int frame_clip = 0x7f09019c;
  
  public static final int frame_customer = 0x7f09019d;
  
  public static final int frame_edit_mobile = 0x7f09019e;
  
  public static final int frame_emoy = 0x7f09019f;
  
  public static final int frame_head = 0x7f0901a0;
  
  public static final int frame_height = 0x7f0901a1;
  
  public static final int frame_image = 0x7f0901a2;
  
  public static final int frame_keyword = 0x7f0901a3;
  
  public static final int frame_mode = 0x7f0901a4;
  
  public static final int frame_name = 0x7f0901a5;
  
  public static final int frame_num = 0x7f0901a6;
  
  public static final int frame_print_direction = 0x7f0901a7;
  
  public static final int frame_reset = 0x7f0901a8;
  
  public static final int frame_right = 0x7f0901a9;
  
  public static final int frame_setting = 0x7f0901aa;
  
  public static final int frame_shutdown = 0x7f0901ab;
  
  public static final int frame_thickness = 0x7f0901ac;
  
  public static final int frame_title = 0x7f0901ad;
  
  public static final int frame_unbind = 0x7f0901ae;
  
  public static final int frame_version = 0x7f0901af;
  
  public static final int frame_view = 0x7f0901b0;
  
  public static final int frame_web = 0x7f0901b1;
  
  public static final int frame_weibo = 0x7f0901b2;
  
  public static final int framentDoodle = 0x7f0901b3;
  
  public static final int frament_mark = 0x7f0901b4;
  
  public static final int front = 0x7f0901b5;
  
  public static final int ghost_view = 0x7f0901b6;
  
  public static final int ghost_view_holder = 0x7f0901b7;
  
  public static final int gone = 0x7f0901b8;
  
  public static final int gradetype = 0x7f0901b9;
  
  public static final int graffiti_view = 0x7f0901ba;
  
  public static final int group = 0x7f0901bb;
  
  public static final int groupEdit = 0x7f0901bc;
  
  public static final int groupLogined = 0x7f0901bd;
  
  public static final int groupName = 0x7f0901be;
  
  public static final int groupPrint = 0x7f0901bf;
  
  public static final int groupRectd = 0x7f0901c0;
  
  public static final int groupTop = 0x7f0901c1;
  
  public static final int groupUnlogin = 0x7f0901c2;
  
  public static final int group_divider = 0x7f0901c3;
  
  public static final int groups = 0x7f0901c4;
  
  public static final int guideline = 0x7f0901c5;
  
  public static final int guideline1 = 0x7f0901c6;
  
  public static final int guideline2 = 0x7f0901c7;
  
  public static final int guideline3 = 0x7f0901c8;
  
  public static final int guideline4 = 0x7f0901c9;
  
  public static final int guideline5 = 0x7f0901ca;
  
  public static final int guideline6 = 0x7f0901cb;
  
  public static final int hideable = 0x7f0901cc;
  
  public static final int hisContent = 0x7f0901cd;
  
  public static final int home = 0x7f0901ce;
  
  public static final int homeAsUp = 0x7f0901cf;
  
  public static final int horizontal = 0x7f0901d0;
  
  public static final int horizontalScro = 0x7f0901d1;
  
  public static final int hour = 0x7f0901d2;
  
  public static final int hsItemView = 0x7f0901d3;
  
  public static final int hsText = 0x7f0901d4;
  
  public static final int ibnScan = 0x7f0901d5;
  
  public static final int ibnScan2 = 0x7f0901d6;
  
  public static final int ibtBottom = 0x7f0901d7;
  
  public static final int ic_logo = 0x7f0901d8;
  
  public static final int icon = 0x7f0901d9;
  
  public static final int icon_group = 0x7f0901da;
  
  public static final int ifRoom = 0x7f0901db;
  
  public static final int image = 0x7f0901dc;
  
  public static final int image1 = 0x7f0901dd;
  
  public static final int image2 = 0x7f0901de;
  
  public static final int image3 = 0x7f0901df;
  
  public static final int imageForeign = 0x7f0901e0;
  
  public static final int imageOP = 0x7f0901e1;
  
  public static final int imageView = 0x7f0901e2;
  
  public static final int image_about = 0x7f0901e3;
  
  public static final int image_avatar = 0x7f0901e4;
  
  public static final int image_back = 0x7f0901e5;
  
  public static final int image_clip_column = 0x7f0901e6;
  
  public static final int image_down = 0x7f0901e7;
  
  public static final int image_download = 0x7f0901e8;
  
  public static final int image_head = 0x7f0901e9;
  
  public static final int image_icon = 0x7f0901ea;
  
  public static final int image_mark = 0x7f0901eb;
  
  public static final int image_orientation = 0x7f0901ec;
  
  public static final int image_preview = 0x7f0901ed;
  
  public static final int image_print = 0x7f0901ee;
  
  public static final int image_redo = 0x7f0901ef;
  
  public static final int image_right = 0x7f0901f0;
  
  public static final int image_right2 = 0x7f0901f1;
  
  public static final int image_right3 = 0x7f0901f2;
  
  public static final int image_rotate = 0x7f0901f3;
  
  public static final int image_splash = 0x7f0901f4;
  
  public static final int image_star = 0x7f0901f5;
  
  public static final int image_state = 0x7f0901f6;
  
  public static final int image_undo = 0x7f0901f7;
  
  public static final int image_up = 0x7f0901f8;
  
  public static final int image_view = 0x7f0901f9;
  
  public static final int image_view_crop = 0x7f0901fa;
  
  public static final int image_view_logo = 0x7f0901fb;
  
  public static final int image_view_state_aspect_ratio = 0x7f0901fc;
  
  public static final int image_view_state_rotate = 0x7f0901fd;
  
  public static final int image_view_state_scale = 0x7f0901fe;
  
  public static final int image_watcher = 0x7f0901ff;
  
  public static final int imagetoEdit = 0x7f090200;
  
  public static final int img_backgroud = 0x7f090201;
  
  public static final int img_delete = 0x7f090202;
  
  public static final int img_help = 0x7f090203;
  
  public static final int img_search = 0x7f090204;
  
  public static final int img_thumb = 0x7f090205;
  
  public static final int include = 0x7f090206;
  
  public static final int includeTop = 0x7f090207;
  
  public static final int indexImage = 0x7f090208;
  
  public static final int indication = 0x7f090209;
  
  public static final int info = 0x7f09020a;
  
  public static final int innerLine = 0x7f09020b;
  
  public static final int inner_color = 0x7f09020c;
  
  public static final int inner_dark_black = 0x7f09020d;
  
  public static final int inner_dark_gray = 0x7f09020e;
  
  public static final int inner_light_black = 0x7f09020f;
  
  public static final int input = 0x7f090210;
  
  public static final int invisible = 0x7f090211;
  
  public static final int italic = 0x7f090212;
  
  public static final int itemAboutUs = 0x7f090213;
  
  public static final int itemBirthday = 0x7f090214;
  
  public static final int itemBuyPage = 0x7f090215;
  
  public static final int itemContact = 0x7f090216;
  
  public static final int itemFontSize = 0x7f090217;
  
  public static final int itemHistory = 0x7f090218;
  
  public static final int itemHotline = 0x7f090219;
  
  public static final int itemHowtoUse = 0x7f09021a;
  
  public static final int itemID = 0x7f09021b;
  
  public static final int itemInstructions = 0x7f09021c;
  
  public static final int itemJoinQQ = 0x7f09021d;
  
  public static final int itemJoinScore = 0x7f09021e;
  
  public static final int itemJoinWeixinGZH = 0x7f09021f;
  
  public static final int itemJoinWeixinGroup = 0x7f090220;
  
  public static final int itemLanguage = 0x7f090221;
  
  public static final int itemMark = 0x7f090222;
  
  public static final int itemName = 0x7f090223;
  
  public static final int itemNickName = 0x7f090224;
  
  public static final int itemNoDevice = 0x7f090225;
  
  public static final int itemNoPrint = 0x7f090226;
  
  public static final int itemOrderId = 0x7f090227;
  
  public static final int itemPage = 0x7f090228;
  
  public static final int itemPrintBlack = 0x7f090229;
  
  public static final int itemPrintWhite = 0x7f09022a;
  
  public static final int itemReturnAdress = 0x7f09022b;
  
  public static final int itemReturnReason = 0x7f09022c;
  
  public static final int itemSetting = 0x7f09022d;
  
  public static final int itemSex = 0x7f09022e;
  
  public static final int itemSign = 0x7f09022f;
  
  public static final int itemSuggest = 0x7f090230;
  
  public static final int itemTest = 0x7f090231;
  
  public static final int itemTimeForm = 0x7f090232;
  
  public static final int itemTimeSet = 0x7f090233;
  
  public static final int itemTip = 0x7f090234;
  
  public static final int itemTipPhoto = 0x7f090235;
  
  public static final int itemZone = 0x7f090236;
  
  public static final int item_touch_helper_previous_elevation = 0x7f090237;
  
  public static final int iv1 = 0x7f090238;
  
  public static final int iv2 = 0x7f090239;
  
  public static final int iv3 = 0x7f09023a;
  
  public static final int iv4 = 0x7f09023b;
  
  public static final int iv5 = 0x7f09023c;
  
  public static final int ivAdd = 0x7f09023d;
  
  public static final int ivAddCol = 0x7f09023e;
  
  public static final int ivAddFont = 0x7f09023f;
  
  public static final int ivAddLineWidth = 0x7f090240;
  
  public static final int ivAddSingleLineWidth = 0x7f090241;
  
  public static final int ivAddText = 0x7f090242;
  
  public static final int ivAddrow = 0x7f090243;
  
  public static final int ivAdjust = 0x7f090244;
  
  public static final int ivAlignCenter = 0x7f090245;
  
  public static final int ivAlignLeft = 0x7f090246;
  
  public static final int ivAlignRight = 0x7f090247;
  
  public static final int ivAnalysis = 0x7f090248;
  
  public static final int ivAnswer = 0x7f090249;
  
  public static final int ivArrow = 0x7f09024a;
  
  public static final int ivAva = 0x7f09024b;
  
  public static final int ivAvator = 0x7f09024c;
  
  public static final int ivBack = 0x7f09024d;
  
  public static final int ivCheck = 0x7f09024e;
  
  public static final int ivCheckEn = 0x7f09024f;
  
  public static final int ivCheckEspanol = 0x7f090250;
  
  public static final int ivCheckFanti = 0x7f090251;
  
  public static final int ivCheckFemale = 0x7f090252;
  
  public static final int ivCheckJapan = 0x7f090253;
  
  public static final int ivCheckKHMER = 0x7f090254;
  
  public static final int ivCheckKorea = 0x7f090255;
  
  public static final int ivCheckMale = 0x7f090256;
  
  public static final int ivCheckRussian = 0x7f090257;
  
  public static final int ivCheckTaiguo = 0x7f090258;
  
  public static final int ivCheckVitnan = 0x7f090259;
  
  public static final int ivCheckZh = 0x7f09025a;
  
  public static final int ivClearBlue = 0x7f09025b;
  
  public static final int ivClearRed = 0x7f09025c;
  
  public static final int ivClose = 0x7f09025d;
  
  public static final int ivComplete = 0x7f09025e;
  
  public static final int ivCopyResult = 0x7f09025f;
  
  public static final int ivDelete = 0x7f090260;
  
  public static final int ivDoc = 0x7f090261;
  
  public static final int ivDot = 0x7f090262;
  
  public static final int ivDown = 0x7f090263;
  
  public static final int ivDynasty = 0x7f090264;
  
  public static final int ivEdit = 0x7f090265;
  
  public static final int ivEmoy = 0x7f090266;
  
  public static final int ivEraser = 0x7f090267;
  
  public static final int ivErrorOpera = 0x7f090268;
  
  public static final int ivErrorPrinter = 0x7f090269;
  
  public static final int ivFill = 0x7f09026a;
  
  public static final int ivFontBold = 0x7f09026b;
  
  public static final int ivFontDelete = 0x7f09026c;
  
  public static final int ivFontSize = 0x7f09026d;
  
  public static final int ivFontTypeface = 0x7f09026e;
  
  public static final int ivFontUnderLine = 0x7f09026f;
  
  public static final int ivGroup = 0x7f090270;
  
  public static final int ivHanzi = 0x7f090271;
  
  public static final int ivHomeTab = 0x7f090272;
  
  public static final int ivHomeTabLeft = 0x7f090273;
  
  public static final int ivHomeTabRight = 0x7f090274;
  
  public static final int ivImage = 0x7f090275;
  
  public static final int ivImageMode = 0x7f090276;
  
  public static final int ivImg = 0x7f090277;
  
  public static final int ivImgGraffiti = 0x7f090278;
  
  public static final int ivInsertLabel = 0x7f090279;
  
  public static final int ivLabel = 0x7f09027a;
  
  public static final int ivLabelPrinter = 0x7f09027b;
  
  public static final int ivLandText = 0x7f09027c;
  
  public static final int ivLeft = 0x7f09027d;
  
  public static final int ivMark = 0x7f09027e;
  
  public static final int ivModel = 0x7f09027f;
  
  public static final int ivOriginPhoto = 0x7f090280;
  
  public static final int ivPhoto = 0x7f090281;
  
  public static final int ivPic = 0x7f090282;
  
  public static final int ivPinyin = 0x7f090283;
  
  public static final int ivPortroitText = 0x7f090284;
  
  public static final int ivPrint = 0x7f090285;
  
  public static final int ivPrinter = 0x7f090286;
  
  public static final int ivPrinterStatus = 0x7f090287;
  
  public static final int ivReduce = 0x7f090288;
  
  public static final int ivReduceCol = 0x7f090289;
  
  public static final int ivReduceFont = 0x7f09028a;
  
  public static final int ivReduceLineWidth = 0x7f09028b;
  
  public static final int ivReduceSingleLineWidth = 0x7f09028c;
  
  public static final int ivReducerow = 0x7f09028d;
  
  public static final int ivRight = 0x7f09028e;
  
  public static final int ivRole = 0x7f09028f;
  
  public static final int ivRotate = 0x7f090290;
  
  public static final int ivSHowFrom = 0x7f090291;
  
  public static final int ivSave = 0x7f090292;
  
  public static final int ivSearch = 0x7f090293;
  
  public static final int ivSearchBg = 0x7f090294;
  
  public static final int ivSelect = 0x7f090295;
  
  public static final int ivSelectAll = 0x7f090296;
  
  public static final int ivSend = 0x7f090297;
  
  public static final int ivSetHorizotal = 0x7f090298;
  
  public static final int ivSetItalic = 0x7f090299;
  
  public static final int ivSetStyle = 0x7f09029a;
  
  public static final int ivSetting = 0x7f09029b;
  
  public static final int ivShow = 0x7f09029c;
  
  public static final int ivShowKeyboard = 0x7f09029d;
  
  public static final int ivShowTo = 0x7f09029e;
  
  public static final int ivStar = 0x7f09029f;
  
  public static final int ivStarPrint = 0x7f0902a0;
  
  public static final int ivStroke = 0x7f0902a1;
  
  public static final int ivStrokePrint = 0x7f0902a2;
  
  public static final int ivStrokeSave = 0x7f0902a3;
  
  public static final int ivStudy = 0x7f0902a4;
  
  public static final int ivStudyTop = 0x7f0902a5;
  
  public static final int ivSubject = 0x7f0902a6;
  
  public static final int ivSureCheck = 0x7f0902a7;
  
  public static final int ivSwitch = 0x7f0902a8;
  
  public static final int ivTagBottomLine = 0x7f0902a9;
  
  public static final int ivTagBottomLine2 = 0x7f0902aa;
  
  public static final int ivTagBottomNumQcode = 0x7f0902ab;
  
  public static final int ivTagBottomNumQcode2 = 0x7f0902ac;
  
  public static final int ivTagBottomQcode = 0x7f0902ad;
  
  public static final int ivTagBottomQcode2 = 0x7f0902ae;
  
  public static final int ivTagBottomRect = 0x7f0902af;
  
  public static final int ivTagBottomRect2 = 0x7f0902b0;
  
  public static final int ivTagBottomSheet = 0x7f0902b1;
  
  public static final int ivTagBottomSheet2 = 0x7f0902b2;
  
  public static final int ivTagBottomText = 0x7f0902b3;
  
  public static final int ivTagBottomText2 = 0x7f0902b4;
  
  public static final int ivTextMode = 0x7f0902b5;
  
  public static final int ivTheme = 0x7f0902b6;
  
  public static final int ivToolErrorPrint = 0x7f0902b7;
  
  public static final int ivToolTag = 0x7f0902b8;
  
  public static final int ivTop = 0x7f0902b9;
  
  public static final int ivTrans = 0x7f0902ba;
  
  public static final int ivType = 0x7f0902bb;
  
  public static final int ivUserAvator = 0x7f0902bc;
  
  public static final int ivWeb = 0x7f0902bd;
  
  public static final int iv_avatar = 0x7f0902be;
  
  public static final int iv_back = 0x7f0902bf;
  
  public static final int iv_bg_head = 0x7f0902c0;
  
  public static final int iv_bottom = 0x7f0902c1;
  
  public static final int iv_check = 0x7f0902c2;
  
  public static final int iv_checked = 0x7f0902c3;
  
  public static final int iv_close = 0x7f0902c4;
  
  public static final int iv_complete = 0x7f0902c5;
  
  public static final int iv_cover = 0x7f0902c6;
  
  public static final int iv_del = 0x7f0902c7;
  
  public static final int iv_down = 0x7f0902c8;
  
  public static final int iv_error = 0x7f0902c9;
  
  public static final int iv_finish = 0x7f0902ca;
  
  public static final int iv_folder_check = 0x7f0902cb;
  
  public static final int iv_font = 0x7f0902cc;
  
  public static final int iv_font_add = 0x7f0902cd;
  
  public static final int iv_font_bias = 0x7f0902ce;
  
  public static final int iv_font_bold = 0x7f0902cf;
  
  public static final int iv_font_reduce = 0x7f0902d0;
  
  public static final int iv_font_underline = 0x7f0902d1;
  
  public static final int iv_gravity_center = 0x7f0902d2;
  
  public static final int iv_gravity_left = 0x7f0902d3;
  
  public static final int iv_gravity_right = 0x7f0902d4;
  
  public static final int iv_grid = 0x7f0902d5;
  
  public static final int iv_icon = 0x7f0902d6;
  
  public static final int iv_itpop = 0x7f0902d7;
  
  public static final int iv_left = 0x7f0902d8;
  
  public static final int iv_logo = 0x7f0902d9;
  
  public static final int iv_math_exchange = 0x7f0902da;
  
  public static final int iv_menu = 0x7f0902db;
  
  public static final int iv_noData = 0x7f0902dc;
  
  public static final int iv_ocr = 0x7f0902dd;
  
  public static final int iv_page_add = 0x7f0902de;
  
  public static final int iv_page_reduce = 0x7f0902df;
  
  public static final int iv_pic = 0x7f0902e0;
  
  public static final int iv_picture = 0x7f0902e1;
  
  public static final int iv_print = 0x7f0902e2;
  
  public static final int iv_progress_icon = 0x7f0902e3;
  
  public static final int iv_qq_login = 0x7f0902e4;
  
  public static final int iv_right = 0x7f0902e5;
  
  public static final int iv_rote = 0x7f0902e6;
  
  public static final int iv_select = 0x7f0902e7;
  
  public static final int iv_select_all = 0x7f0902e8;
  
  public static final int iv_split = 0x7f0902e9;
  
  public static final int iv_tab_icon = 0x7f0902ea;
  
  public static final int iv_tack = 0x7f0902eb;
  
  public static final int iv_take_pic = 0x7f0902ec;
  
  public static final int iv_take_pic_home = 0x7f0902ed;
  
  public static final int iv_text_font_set = 0x7f0902ee;
  
  public static final int iv_text_font_size = 0x7f0902ef;
  
  public static final int iv_thickness_1 = 0x7f0902f0;
  
  public static final int iv_thickness_2 = 0x7f0902f1;
  
  public static final int iv_thickness_3 = 0x7f0902f2;
  
  public static final int iv_thumb = 0x7f0902f3;
  
  public static final int iv_top = 0x7f0902f4;
  
  public static final int iv_ttf = 0x7f0902f5;
  
  public static final int iv_up = 0x7f0902f6;
  
  public static final int iv_wechat_login = 0x7f0902f7;
  
  public static final int ivsetVertial = 0x7f0902f8;
  
  public static final int ivtFontItalic = 0x7f0902f9;
  
  public static final int ivtFontMidLine = 0x7f0902fa;
  
  public static final int ivup = 0x7f0902fb;
  
  public static final int kind = 0x7f0902fc;
  
  public static final int labelChangeSize = 0x7f0902fd;
  
  public static final int labelMiddleLayout = 0x7f0902fe;
  
  public static final int labelScrollView = 0x7f0902ff;
  
  public static final int labelTopAddDate = 0x7f090300;
  
  public static final int labelTopAddLine = 0x7f090301;
  
  public static final int labelTopAddLineCode = 0x7f090302;
  
  public static final int labelTopAddQrCode = 0x7f090303;
  
  public static final int labelTopAddRect = 0x7f090304;
  
  public static final int labelTopAddText = 0x7f090305;
  
  public static final int labelTopAlign = 0x7f090306;
  
  public static final int labelTopFont = 0x7f090307;
  
  public static final int labelTopFontStyle = 0x7f090308;
  
  public static final int labelTopHorizontalText = 0x7f090309;
  
  public static final int labelTopVertical = 0x7f09030a;
  
  public static final int label_down = 0x7f09030b;
  
  public static final int label_rotate = 0x7f09030c;
  
  public static final int label_up = 0x7f09030d;
  
  public static final int labeled = 0x7f09030e;
  
  public static final int largeLabel = 0x7f09030f;
  
  public static final int launch_product_query = 0x7f090310;
  
  public static final int layInsertLabel = 0x7f090311;
  
  public static final int layNoData = 0x7f090312;
  
  public static final int layNoDevices = 0x7f090313;
  
  public static final int layOrigin = 0x7f090314;
  
  public static final int layOriginBelow = 0x7f090315;
  
  public static final int laySetHorizotal = 0x7f090316;
  
  public static final int laySetItalic = 0x7f090317;
  
  public static final int laySetStyle = 0x7f090318;
  
  public static final int laySetVertial = 0x7f090319;
  
  public static final int layShowFrom = 0x7f09031a;
  
  public static final int layShowTo = 0x7f09031b;
  
  public static final int layouTypeTextTop = 0x7f09031c;
  
  public static final int layout15 = 0x7f09031d;
  
  public static final int layout30 = 0x7f09031e;
  
  public static final int layout40 = 0x7f09031f;
  
  public static final int layout50 = 0x7f090320;
  
  public static final int layout57mm = 0x7f090321;
  
  public static final int layout60 = 0x7f090322;
  
  public static final int layout77mm = 0x7f090323;
  
  public static final int layoutA4 = 0x7f090324;
  
  public static final int layoutA5 = 0x7f090325;
  
  public static final int layoutA6 = 0x7f090326;
  
  public static final int layoutAddEmoji = 0x7f090327;
  
  public static final int layoutAddFont = 0x7f090328;
  
  public static final int layoutAddForm = 0x7f090329;
  
  public static final int layoutAddPhoto = 0x7f09032a;
  
  public static final int layoutAddPlugin = 0x7f09032b;
  
  public static final int layoutAddShape = 0x7f09032c;
  
  public static final int layoutAddText = 0x7f09032d;
  
  public static final int layoutAdjust = 0x7f09032e;
  
  public static final int layoutAlignCenter = 0x7f09032f;
  
  public static final int layoutAlignLeft = 0x7f090330;
  
  public static final int layoutAlignRight = 0x7f090331;
  
  public static final int layoutAll = 0x7f090332;
  
  public static final int layoutAnalysis = 0x7f090333;
  
  public static final int layoutAnalysisBelow = 0x7f090334;
  
  public static final int layoutAnswer = 0x7f090335;
  
  public static final int layoutAvator = 0x7f090336;
  
  public static final int layoutBack = 0x7f090337;
  
  public static final int layoutBanner = 0x7f090338;
  
  public static final int layoutBottomEX = 0x7f090339;
  
  public static final int layoutCard1 = 0x7f09033a;
  
  public static final int layoutCard2 = 0x7f09033b;
  
  public static final int layoutChangeSize = 0x7f09033c;
  
  public static final int layoutChengYu = 0x7f09033d;
  
  public static final int layoutCleanCache = 0x7f09033e;
  
  public static final int layoutComplete = 0x7f09033f;
  
  public static final int layoutContent = 0x7f090340;
  
  public static final int layoutContentPrint = 0x7f090341;
  
  public static final int layoutCustom = 0x7f090342;
  
  public static final int layoutDanciku = 0x7f090343;
  
  public static final int layoutDate = 0x7f090344;
  
  public static final int layoutDate1 = 0x7f090345;
  
  public static final int layoutDate2 = 0x7f090346;
  
  public static final int layoutDate3 = 0x7f090347;
  
  public static final int layoutDate4 = 0x7f090348;
  
  public static final int layoutDate5 = 0x7f090349;
  
  public static final int layoutDate6 = 0x7f09034a;
  
  public static final int layoutDate7 = 0x7f09034b;
  
  public static final int layoutDelBlue = 0x7f09034c;
  
  public static final int layoutDelRed = 0x7f09034d;
  
  public static final int layoutDelete = 0x7f09034e;
  
  public static final int layoutDeleteGroup = 0x7f09034f;
  
  public static final int layoutDevice = 0x7f090350;
  
  public static final int layoutDocumentsPrint = 0x7f090351;
  
  public static final int layoutEditBottom = 0x7f090352;
  
  public static final int layoutEditBottomForeign = 0x7f090353;
  
  public static final int layoutEditImg = 0x7f090354;
  
  public static final int layoutEditList = 0x7f090355;
  
  public static final int layoutEnglish = 0x7f090356;
  
  public static final int layoutEraser = 0x7f090357;
  
  public static final int layoutError = 0x7f090358;
  
  public static final int layoutEspanol = 0x7f090359;
  
  public static final int layoutFanti = 0x7f09035a;
  
  public static final int layoutFemale = 0x7f09035b;
  
  public static final int layoutFilter = 0x7f09035c;
  
  public static final int layoutFont = 0x7f09035d;
  
  public static final int layoutFontBold = 0x7f09035e;
  
  public static final int layoutFontDelete = 0x7f09035f;
  
  public static final int layoutFontItalic = 0x7f090360;
  
  public static final int layoutFontMidLine = 0x7f090361;
  
  public static final int layoutFontSet = 0x7f090362;
  
  public static final int layoutFontSetTag = 0x7f090363;
  
  public static final int layoutFontSize = 0x7f090364;
  
  public static final int layoutFontStyle = 0x7f090365;
  
  public static final int layoutFontUnderLine = 0x7f090366;
  
  public static final int layoutFormTop = 0x7f090367;
  
  public static final int layoutFrom = 0x7f090368;
  
  public static final int layoutFunction = 0x7f090369;
  
  public static final int layoutGongShi = 0x7f09036a;
  
  public static final int layoutHanzi = 0x7f09036b;
  
  public static final int layoutInput = 0x7f09036c;
  
  public static final int layoutInsert = 0x7f09036d;
  
  public static final int layoutInsertNote = 0x7f09036e;
  
  public static final int layoutJapan = 0x7f09036f;
  
  public static final int layoutKHMER = 0x7f090370;
  
  public static final int layoutKorea = 0x7f090371;
  
  public static final int layoutKouSuan = 0x7f090372;
  
  public static final int layoutLabel = 0x7f090373;
  
  public static final int layoutLabelStudy = 0x7f090374;
  
  public static final int layoutList = 0x7f090375;
  
  public static final int layoutMale = 0x7f090376;
  
  public static final int layoutMark = 0x7f090377;
  
  public static final int layoutMeter = 0x7f090378;
  
  public static final int layoutMyDevices = 0x7f090379;
  
  public static final int layoutNewLabel = 0x7f09037a;
  
  public static final int layoutNote = 0x7f09037b;
  
  public static final int layoutOcr = 0x7f09037c;
  
  public static final int layoutOpera = 0x7f09037d;
  
  public static final int layoutPattern2Align = 0x7f09037e;
  
  public static final int layoutPdf = 0x7f09037f;
  
  public static final int layoutPhone = 0x7f090380;
  
  public static final int layoutPhoto = 0x7f090381;
  
  public static final int layoutPrint = 0x7f090382;
  
  public static final int layoutPrintSelect = 0x7f090383;
  
  public static final int layoutQR = 0x7f090384;
  
  public static final int layoutRePhoto = 0x7f090385;
  
  public static final int layoutReStartCamera = 0x7f090386;
  
  public static final int layoutReduceFont = 0x7f090387;
  
  public static final int layoutRemove = 0x7f090388;
  
  public static final int layoutResult = 0x7f090389;
  
  public static final int layoutResultType = 0x7f09038a;
  
  public static final int layoutRole = 0x7f09038b;
  
  public static final int layoutRotate = 0x7f09038c;
  
  public static final int layoutRowSpace = 0x7f09038d;
  
  public static final int layoutRussian = 0x7f09038e;
  
  public static final int layoutSaveError = 0x7f09038f;
  
  public static final int layoutScan = 0x7f090390;
  
  public static final int layoutScanner = 0x7f090391;
  
  public static final int layoutSearch = 0x7f090392;
  
  public static final int layoutSearchClick = 0x7f090393;
  
  public static final int layoutSeekBar = 0x7f090394;
  
  public static final int layoutSelectAll = 0x7f090395;
  
  public static final int layoutSetting = 0x7f090396;
  
  public static final int layoutSheetSet = 0x7f090397;
  
  public static final int layoutShengCiben = 0x7f090398;
  
  public static final int layoutSingleLineSet = 0x7f090399;
  
  public static final int layoutSourceType = 0x7f09039a;
  
  public static final int layoutStar = 0x7f09039b;
  
  public static final int layoutSticky = 0x7f09039c;
  
  public static final int layoutStickyTop = 0x7f09039d;
  
  public static final int layoutStudy = 0x7f09039e;
  
  public static final int layoutSubject = 0x7f09039f;
  
  public static final int layoutSwitchLanguage = 0x7f0903a0;
  
  public static final int layoutTagBottom = 0x7f0903a1;
  
  public static final int layoutTaiguo = 0x7f0903a2;
  
  public static final int layoutText = 0x7f0903a3;
  
  public static final int layoutThick1 = 0x7f0903a4;
  
  public static final int layoutThick2 = 0x7f0903a5;
  
  public static final int layoutThick3 = 0x7f0903a6;
  
  public static final int layoutTimeSet = 0x7f0903a7;
  
  public static final int layoutTo = 0x7f0903a8;
  
  public static final int layoutToLeft = 0x7f0903a9;
  
  public static final int layoutTop = 0x7f0903aa;
  
  public static final int layoutTranslate = 0x7f0903ab;
  
  public static final int layoutTranslateBelow = 0x7f0903ac;
  
  public static final int layoutUnMark = 0x7f0903ad;
  
  public static final int layoutUpdateVersion = 0x7f0903ae;
  
  public static final int layoutVitnan = 0x7f0903af;
  
  public static final int layoutWebPrint = 0x7f0903b0;
  
  public static final int layoutWord = 0x7f0903b1;
  
  public static final int layoutZh = 0x7f0903b2;
  
  public static final int layoutZihaoTop = 0x7f0903b3;
  
  public static final int layoutZitiTop = 0x7f0903b4;
  
  public static final int layoutZuowen = 0x7f0903b5;
  
  public static final int layoutZuowenEnglish = 0x7f0903b6;
  
  public static final int layout_aspect_ratio = 0x7f0903b7;
  
  public static final int layout_background = 0x7f0903b8;
  
  public static final int layout_hori = 0x7f0903b9;
  
  public static final int layout_indicator = 0x7f0903ba;
  
  public static final int layout_progress = 0x7f0903bb;
  
  public static final int layout_progress_holder = 0x7f0903bc;
  
  public static final int layout_rotate_wheel = 0x7f0903bd;
  
  public static final int layout_scale_wheel = 0x7f0903be;
  
  public static final int layout_secondary_progress = 0x7f0903bf;
  
  public static final int left = 0x7f0903c0;
  
  public static final int linLayoutImage = 0x7f0903c1;
  
  public static final int linLayoutSmall = 0x7f0903c2;
  
  public static final int line = 0x7f0903c3;
  
  public static final int line1 = 0x7f0903c4;
  
  public static final int line2 = 0x7f0903c5;
  
  public static final int line3 = 0x7f0903c6;
  
  public static final int line4 = 0x7f0903c7;
  
  public static final int linear_list_card_item = 0x7f0903c8;
  
  public static final int listMode = 0x7f0903c9;
  
  public static final int listView = 0x7f0903ca;
  
  public static final int list_item = 0x7f0903cb;
  
  public static final int llAlign = 0x7f0903cc;
  
  public static final int llContent = 0x7f0903cd;
  
  public static final int llContentList = 0x7f0903ce;
  
  public static final int llDismiss = 0x7f0903cf;
  
  public static final int llDynasty = 0x7f0903d0;
  
  public static final int llFontSize = 0x7f0903d1;
  
  public static final int llFontTypeface = 0x7f0903d2;
  
  public static final int llFontView = 0x7f0903d3;
  
  public static final int llLabel = 0x7f0903d4;
  
  public static final int llRemainDay = 0x7f0903d5;
  
  public static final int llTagBottomLine = 0x7f0903d6;
  
  public static final int llTagBottomNumQcode = 0x7f0903d7;
  
  public static final int llTagBottomQcode = 0x7f0903d8;
  
  public static final int llTagBottomRect = 0x7f0903d9;
  
  public static final int llTagBottomSheet = 0x7f0903da;
  
  public static final int llTagBottomText = 0x7f0903db;
  
  public static final int llType = 0x7f0903dc;
  
  public static final int ll_add = 0x7f0903dd;
  
  public static final int ll_back = 0x7f0903de;
  
  public static final int ll_bigimage = 0x7f0903df;
  
  public static final int ll_bottom = 0x7f0903e0;
  
  public static final int ll_call = 0x7f0903e1;
  
  public static final int ll_chinese_type = 0x7f0903e2;
  
  public static final int ll_dir = 0x7f0903e3;
  
  public static final int ll_edit = 0x7f0903e4;
  
  public static final int ll_eight = 0x7f0903e5;
  
  public static final int ll_eraser = 0x7f0903e6;
  
  public static final int ll_filter = 0x7f0903e7;
  
  public static final int ll_filter_item = 0x7f0903e8;
  
  public static final int ll_five = 0x7f0903e9;
  
  public static final int ll_four = 0x7f0903ea;
  
  public static final int ll_icon = 0x7f0903eb;
  
  public static final int ll_icon_left_bg = 0x7f0903ec;
  
  public static final int ll_icon_right_bg = 0x7f0903ed;
  
  public static final int ll_image_filter = 0x7f0903ee;
  
  public static final int ll_include_title = 0x7f0903ef;
  
  public static final int ll_item = 0x7f0903f0;
  
  public static final int ll_left = 0x7f0903f1;
  
  public static final int ll_menu = 0x7f0903f2;
  
  public static final int ll_middle = 0x7f0903f3;
  
  public static final int ll_month_type = 0x7f0903f4;
  
  public static final int ll_nine = 0x7f0903f5;
  
  public static final int ll_one = 0x7f0903f6;
  
  public static final int ll_page_size_define = 0x7f0903f7;
  
  public static final int ll_paint = 0x7f0903f8;
  
  public static final int ll_photo_type = 0x7f0903f9;
  
  public static final int ll_remark_1 = 0x7f0903fa;
  
  public static final int ll_right = 0x7f0903fb;
  
  public static final int ll_rotate = 0x7f0903fc;
  
  public static final int ll_seven = 0x7f0903fd;
  
  public static final int ll_shear = 0x7f0903fe;
  
  public static final int ll_six = 0x7f0903ff;
  
  public static final int ll_size_16 = 0x7f090400;
  
  public static final int ll_size_a4 = 0x7f090401;
  
  public static final int ll_size_a5 = 0x7f090402;
  
  public static final int ll_size_define = 0x7f090403;
  
  public static final int ll_tap = 0x7f090404;
  
  public static final int ll_text_font_set = 0x7f090405;
  
  public static final int ll_text_font_size = 0x7f090406;
  
  public static final int ll_text_font_tab_content = 0x7f090407;
  
  public static final int ll_text_size_tab_content = 0x7f090408;
  
  public static final int ll_three = 0x7f090409;
  
  public static final int ll_tools = 0x7f09040a;
  
  public static final int ll_two = 0x7f09040b;
  
  public static final int ll_update_button = 0x7f09040c;
  
  public static final int ll_update_info = 0x7f09040d;
  
  public static final int ll_update_pregress = 0x7f09040e;
  
  public static final int loadView = 0x7f09040f;
  
  public static final int load_more_load_end_view = 0x7f090410;
  
  public static final int load_more_load_fail_view = 0x7f090411;
  
  public static final int load_more_loading_view = 0x7f090412;
  
  public static final int loading_progress = 0x7f090413;
  
  public static final int loading_progressBar = 0x7f090414;
  
  public static final int loading_text = 0x7f090415;
  
  public static final int loading_view = 0x7f090416;
  
  public static final int loginFB = 0x7f090417;
  
  public static final int loginWX = 0x7f090418;
  
  public static final int lookViewpage = 0x7f090419;
  
  public static final int ly2 = 0x7f09041a;
  
  public static final int mainTabLayout = 0x7f09041b;
  
  public static final int mainViewPager = 0x7f09041c;
  
  public static final int main_content = 0x7f09041d;
  
  public static final int margin = 0x7f09041e;
  
  public static final int margin_bottom = 0x7f09041f;
  
  public static final int mask = 0x7f090420;
  
  public static final int masked = 0x7f090421;
  
  public static final int masker = 0x7f090422;
  
  public static final int mathContent = 0x7f090423;
  
  public static final int mathContent2 = 0x7f090424;
  
  public static final int mathScrollView = 0x7f090425;
  
  public static final int media_actions = 0x7f090426;
  
  public static final int menu_crop = 0x7f090427;
  
  public static final int menu_loader = 0x7f090428;
  
  public static final int message = 0x7f090429;
  
  public static final int middle = 0x7f09042a;
  
  public static final int min = 0x7f09042b;
  
  public static final int mini = 0x7f09042c;
  
  public static final int mirror = 0x7f09042d;
  
  public static final int mobcommon_authorize_dialog_accept_tv = 0x7f09042e;
  
  public static final int mobcommon_authorize_dialog_content_tv = 0x7f09042f;
  
  public static final int mobcommon_authorize_dialog_reject_tv = 0x7f090430;
  
  public static final int mobcommon_authorize_dialog_title_tv = 0x7f090431;
  
  public static final int month = 0x7f090432;
  
  public static final int month_grid = 0x7f090433;
  
  public static final int month_navigation_bar = 0x7f090434;
  
  public static final int month_navigation_fragment_toggle = 0x7f090435;
  
  public static final int month_navigation_next = 0x7f090436;
  
  public static final int month_navigation_previous = 0x7f090437;
  
  public static final int month_title = 0x7f090438;
  
  public static final int mtrl_calendar_day_selector_frame = 0x7f090439;
  
  public static final int mtrl_calendar_days_of_week = 0x7f09043a;
  
  public static final int mtrl_calendar_frame = 0x7f09043b;
  
  public static final int mtrl_calendar_selection_frame = 0x7f09043c;
  
  public static final int mtrl_calendar_text_input_frame = 0x7f09043d;
  
  public static final int mtrl_calendar_viewpager = 0x7f09043e;
  
  public static final int mtrl_calendar_year_selector_frame = 0x7f09043f;
  
  public static final int mtrl_card_checked_layer_id = 0x7f090440;
  
  public static final int mtrl_child_content_container = 0x7f090441;
  
  public static final int mtrl_internal_children_alpha_tag = 0x7f090442;
  
  public static final int mtrl_picker_fullscreen = 0x7f090443;
  
  public static final int mtrl_picker_header = 0x7f090444;
  
  public static final int mtrl_picker_header_selection_text = 0x7f090445;
  
  public static final int mtrl_picker_header_title_and_selection = 0x7f090446;
  
  public static final int mtrl_picker_header_toggle = 0x7f090447;
  
  public static final int mtrl_picker_text_input_date = 0x7f090448;
  
  public static final int mtrl_picker_text_input_range_end = 0x7f090449;
  
  public static final int mtrl_picker_text_input_range_start = 0x7f09044a;
  
  public static final int mtrl_picker_title_text = 0x7f09044b;
  
  public static final int multiply = 0x7f09044c;
  
  public static final int name = 0x7f09044d;
  
  public static final int navigation_header_container = 0x7f09044e;
  
  public static final int netScrollViewVertical = 0x7f09044f;
  
  public static final int never = 0x7f090450;
  
  public static final int noScroll = 0x7f090451;
  
  public static final int noScrollview = 0x7f090452;
  
  public static final int none = 0x7f090453;
  
  public static final int normal = 0x7f090454;
  
  public static final int notification_background = 0x7f090455;
  
  public static final int notification_main_column = 0x7f090456;
  
  public static final int notification_main_column_container = 0x7f090457;
  
  public static final int number = 0x7f090458;
  
  public static final int off = 0x7f090459;
  
  public static final int office_editor = 0x7f09045a;
  
  public static final int on = 0x7f09045b;
  
  public static final int options1 = 0x7f09045c;
  
  public static final int options2 = 0x7f09045d;
  
  public static final int options3 = 0x7f09045e;
  
  public static final int optionspicker = 0x7f09045f;
  
  public static final int other = 0x7f090460;
  
  public static final int out_color = 0x7f090461;
  
  public static final int out_dark_black = 0x7f090462;
  
  public static final int out_dark_gray = 0x7f090463;
  
  public static final int out_light_black = 0x7f090464;
  
  public static final int outline = 0x7f090465;
  
  public static final int outmost_container = 0x7f090466;
  
  public static final int oval = 0x7f090467;
  
  public static final int packed = 0x7f090468;
  
  public static final int page_calculate = 0x7f090469;
  
  public static final int page_error = 0x7f09046a;
  
  public static final int page_item = 0x7f09046b;
  
  public static final int page_learn_chinese = 0x7f09046c;
  
  public static final int page_math = 0x7f09046d;
  
  public static final int page_poem = 0x7f09046e;
  
  public static final int pager_recycle = 0x7f09046f;
  
  public static final int parallax = 0x7f090470;
  
  public static final int parent = 0x7f090471;
  
  public static final int parentPanel = 0x7f090472;
  
  public static final int parent_matrix = 0x7f090473;
  
  public static final int password_toggle = 0x7f090474;
  
  public static final int pb_web_base = 0x7f090475;
  
  public static final int pbarLoading = 0x7f090476;
  
  public static final int peekHeight = 0x7f090477;
  
  public static final int percent = 0x7f090478;
  
  public static final int photoViewPage = 0x7f090479;
  
  public static final int photo_bigimage = 0x7f09047a;
  
  public static final int photo_bigimage2 = 0x7f09047b;
  
  public static final int photo_concel = 0x7f09047c;
  
  public static final int photo_eraser = 0x7f09047d;
  
  public static final int photo_eraser2 = 0x7f09047e;
  
  public static final int photo_filter = 0x7f09047f;
  
  public static final int photo_filter2 = 0x7f090480;
  
  public static final int photo_rotate = 0x7f090481;
  
  public static final int photo_rotate2 = 0x7f090482;
  
  public static final int photo_shear = 0x7f090483;
  
  public static final int photo_shear2 = 0x7f090484;
  
  public static final int photo_view = 0x7f090485;
  
  public static final int pin = 0x7f090486;
  
  public static final int preview_view = 0x7f090487;
  
  public static final int print_oritation_1 = 0x7f090488;
  
  public static final int print_oritation_2 = 0x7f090489;
  
  public static final int progressEnd = 0x7f09048a;
  
  public static final int progressStart = 0x7f09048b;
  
  public static final int progress_bar = 0x7f09048c;
  
  public static final int progress_bar_download = 0x7f09048d;
  
  public static final int progress_circular = 0x7f09048e;
  
  public static final int progress_horizontal = 0x7f09048f;
  
  public static final int progressbar = 0x7f090490;
  
  public static final int promptTV = 0x7f090491;
  
  public static final int qqLogin = 0x7f090492;
  
  public static final int qr_input_bottom = 0x7f090493;
  
  public static final int question_add = 0x7f090494;
  
  public static final int question_num = 0x7f090495;
  
  public static final int question_reduce = 0x7f090496;
  
  public static final int quit = 0x7f090497;
  
  public static final int radio = 0x7f090498;
  
  public static final int range = 0x7f090499;
  
  public static final int rcv_page_list = 0x7f09049a;
  
  public static final int rect = 0x7f09049b;
  
  public static final int rectangle = 0x7f09049c;
  
  public static final int recycler = 0x7f09049d;
  
  public static final int recycler1 = 0x7f09049e;
  
  public static final int recyclerDevices = 0x7f09049f;
  
  public static final int recyclerEmoji = 0x7f0904a0;
  
  public static final int recyclerFontStyle = 0x7f0904a1;
  
  public static final int recyclerLabelRowSpace = 0x7f0904a2;
  
  public static final int recyclerList = 0x7f0904a3;
  
  public static final int recyclerRowSpace = 0x7f0904a4;
  
  public static final int recyclerScreen = 0x7f0904a5;
  
  public static final int recyclerTagText = 0x7f0904a6;
  
  public static final int recyclerTheme = 0x7f0904a7;
  
  /**
   * recyclerView, recycler_view and recyleView are three separate IDs with different values. A
   * layout and the code that looks up a view in it must use the same one, or the lookup will not
   * find that view.
   */
  public static final int recyclerView = 0x7f0904a8;
  
  public static final int recyclerWeb = 0x7f0904a9;
  
  public static final int recycler_view = 0x7f0904aa;
  
  public static final int recycler_view_select = 0x7f0904ab;
  
  public static final int recycler_view_zuowen = 0x7f0904ac;
  
  public static final int recyleView = 0x7f0904ad;
  
  public static final int recyleViewEmoy = 0x7f0904ae;
  
  public static final int recyleViewEmoyLabel = 0x7f0904af;
  
  public static final int redo = 0x7f0904b0;
  
  public static final int refreshLayout = 0x7f0904b1;
  
  public static final int refresh_layout = 0x7f0904b2;
  
  public static final int repeat = 0x7f0904b3;
  
  public static final int restart_preview = 0x7f0904b4;
  
  public static final int resultWebView = 0x7f0904b5;
  
  public static final int return_scan_result = 0x7f0904b6;
  
  public static final int right = 0x7f0904b7;
  
  public static final int right_icon = 0x7f0904b8;
  
  public static final int right_side = 0x7f0904b9;
  
  public static final int ring = 0x7f0904ba;
  
  public static final int rl = 0x7f0904bb;
  
  public static final int rl2 = 0x7f0904bc;
  
  public static final int rlLayoutBig = 0x7f0904bd;
  
  public static final int rlSelect = 0x7f0904be;
  
  public static final int rl_content = 0x7f0904bf;
  
  public static final int rl_head = 0x7f0904c0;
  
  public static final int rl_item = 0x7f0904c1;
  
  public static final int roleRecycle = 0x7f0904c2;
  
  public static final int root_layout = 0x7f0904c3;
  
  public static final int rootview = 0x7f0904c4;
  
  public static final int rotateImage = 0x7f0904c5;
  
  public static final int rotate_auticlockwise = 0x7f0904c6;
  
  public static final int rotate_cancel = 0x7f0904c7;
  
  public static final int rotate_clockwise = 0x7f0904c8;
  
  public static final int rotate_confirm = 0x7f0904c9;
  
  public static final int rotate_edit = 0x7f0904ca;
  
  public static final int rotate_horizontal = 0x7f0904cb;
  
  public static final int rotate_reset = 0x7f0904cc;
  
  public static final int rotate_scroll_wheel = 0x7f0904cd;
  
  public static final int rotate_vertical = 0x7f0904ce;
  
  public static final int round_flikerbar = 0x7f0904cf;
  
  public static final int rounded = 0x7f0904d0;
  
  public static final int row = 0x7f0904d1;
  
  public static final int row_add = 0x7f0904d2;
  
  public static final int row_subtract = 0x7f0904d3;
  
  public static final int rtv_msg_tip = 0x7f0904d4;
  
  public static final int rvCategory = 0x7f0904d5;
  
  public static final int rvHotCategory = 0x7f0904d6;
  
  public static final int rv_horizontal = 0x7f0904d7;
  
  public static final int rv_img_filter = 0x7f0904d8;
  
  public static final int rv_topbar = 0x7f0904d9;
  
  public static final int rxRoundProgress = 0x7f0904da;
  
  public static final int rx_crash_tool = 0x7f0904db;
  
  public static final int rx_scale_view = 0x7f0904dc;
  
  public static final int save_non_transition_alpha = 0x7f0904dd;
  
  public static final int save_overlay_view = 0x7f0904de;
  
  public static final int scale = 0x7f0904df;
  
  public static final int scale_scroll_wheel = 0x7f0904e0;
  
  public static final int scanner = 0x7f0904e1;
  
  public static final int scheduleView0 = 0x7f0904e2;
  
  public static final int scheduleView1 = 0x7f0904e3;
  
  public static final int scheduleView3 = 0x7f0904e4;
  
  public static final int scheduleView5 = 0x7f0904e5;
  
  public static final int screen = 0x7f0904e6;
  
  public static final int scroll = 0x7f0904e7;
  
  public static final int scrollIndicatorDown = 0x7f0904e8;
  
  public static final int scrollIndicatorUp = 0x7f0904e9;
  
  public static final int scrollView = 0x7f0904ea;
  
  public static final int scrollViewLabel = 0x7f0904eb;
  
  public static final int scrollable = 0x7f0904ec;
  
  public static final int search = 0x7f0904ed;
  
  public static final int search_badge = 0x7f0904ee;
  
  public static final int search_bar = 0x7f0904ef;
  
  public static final int search_button = 0x7f0904f0;
  
  public static final int search_close_btn = 0x7f0904f1;
  
  public static final int search_edit_frame = 0x7f0904f2;
  
  public static final int search_go_btn = 0x7f0904f3;
  
  public static final int search_mag_icon = 0x7f0904f4;
  
  public static final int search_plate = 0x7f0904f5;
  
  public static final int search_src_text = 0x7f0904f6;
  
  public static final int search_voice_btn = 0x7f0904f7;
  
  public static final int second = 0x7f0904f8;
  
  public static final int seekbarAdjust = 0x7f0904f9;
  
  public static final int seekbarFont = 0x7f0904fa;
  
  public static final int seekbarSize = 0x7f0904fb;
  
  public static final int selectPageLayout = 0x7f0904fc;
  
  public static final int select_dialog_listview = 0x7f0904fd;
  
  public static final int selected = 0x7f0904fe;
  
  public static final int shapeLoadingView = 0x7f0904ff;
  
  public static final int sharesdk_agreement_dialog_accept_tv = 0x7f090500;
  
  public static final int sharesdk_agreement_dialog_reject_tv = 0x7f090501;
  
  public static final int shortcut = 0x7f090502;
  
  public static final int showCustom = 0x7f090503;
  
  public static final int showHome = 0x7f090504;
  
  public static final int showTitle = 0x7f090505;
  
  public static final int single = 0x7f090506;
  
  public static final int size = 0x7f090507;
  
  public static final int skipCollapsed = 0x7f090508;
  
  public static final int slList = 0x7f090509;
  
  public static final int slOriginPhoto = 0x7f09050a;
  
  public static final int slide = 0x7f09050b;
  
  public static final int smallLabel = 0x7f09050c;
  
  public static final int snackbar_action = 0x7f09050d;
  
  public static final int snackbar_text = 0x7f09050e;
  
  public static final int snap = 0x7f09050f;
  
  public static final int snapMargins = 0x7f090510;
  
  public static final int spacer = 0x7f090511;
  
  public static final int spin_kit = 0x7f090512;
  
  public static final int split_action_bar = 0x7f090513;
  
  public static final int spread = 0x7f090514;
  
  public static final int spread_inside = 0x7f090515;
  
  public static final int src_atop = 0x7f090516;
  
  public static final int src_in = 0x7f090517;
  
  public static final int src_over = 0x7f090518;
  
  public static final int ss = 0x7f090519;
  
  public static final int ssdk_sina_web_title_id = 0x7f09051a;
  
  public static final int ssdk_sms_id_clCountry = 0x7f09051b;
  
  public static final int ssdk_sms_id_et_put_identify = 0x7f09051c;
  
  public static final int ssdk_sms_id_ivSearch = 0x7f09051d;
  
  public static final int ssdk_sms_id_iv_clear = 0x7f09051e;
  
  public static final int ssdk_sms_id_llSearch = 0x7f09051f;
  
  public static final int ssdk_sms_id_llTitle = 0x7f090520;
  
  public static final int ssdk_sms_id_ll_back = 0x7f090521;
  
  public static final int ssdk_sms_id_tv_title = 0x7f090522;
  
  public static final int sss = 0x7f090523;
  
  public static final int ssss = 0x7f090524;
  
  public static final int stackview_main = 0x7f090525;
  
  public static final int standard = 0x7f090526;
  
  public static final int start = 0x7f090527;
  
  public static final int state_aspect_ratio = 0x7f090528;
  
  public static final int state_current = 0x7f090529;
  
  public static final int state_default = 0x7f09052a;
  
  public static final int state_exit = 0x7f09052b;
  
  public static final int state_origin = 0x7f09052c;
  
  public static final int state_rotate = 0x7f09052d;
  
  public static final int state_scale = 0x7f09052e;
  
  public static final int state_temp = 0x7f09052f;
  
  public static final int state_thumb = 0x7f090530;
  
  public static final int state_touch_drag = 0x7f090531;
  
  public static final int state_touch_scale = 0x7f090532;
  
  public static final int status_bar_latest_event_content = 0x7f090533;
  
  public static final int status_view = 0x7f090534;
  
  public static final int stretch = 0x7f090535;
  
  public static final int submenuarrow = 0x7f090536;
  
  public static final int submit_area = 0x7f090537;
  
  public static final int summitBtn = 0x7f090538;
  
  public static final int surface_view = 0x7f090539;
  
  public static final int tabMode = 0x7f09053a;
  
  public static final int tab_tv = 0x7f09053b;
  
  public static final int tablayout = 0x7f09053c;
  
  public static final int table = 0x7f09053d;
  
  public static final int tabtext = 0x7f09053e;
  
  public static final int tabview = 0x7f09053f;
  
  public static final int tag_accessibility_actions = 0x7f090540;
  
  public static final int tag_accessibility_clickable_spans = 0x7f090541;
  
  public static final int tag_accessibility_heading = 0x7f090542;
  
  public static final int tag_accessibility_pane_title = 0x7f090543;
  
  public static final int tag_layout_helper_bg = 0x7f090544;
  
  public static final int tag_screen_reader_focusable = 0x7f090545;
  
  public static final int tag_transition_group = 0x7f090546;
  
  public static final int tag_unhandled_key_event_manager = 0x7f090547;
  
  public static final int tag_unhandled_key_listeners = 0x7f090548;
  
  public static final int temp_editor = 0x7f090549;
  
  public static final int temple = 0x7f09054a;
  
  public static final int text = 0x7f09054b;
  
  public static final int text2 = 0x7f09054c;
  
  public static final int textChoosetype = 0x7f09054d;
  
  public static final int textEnd = 0x7f09054e;
  
  public static final int textSpacerNoButtons = 0x7f09054f;
  
  public static final int textSpacerNoTitle = 0x7f090550;
  
  public static final int textStart = 0x7f090551;
  
  public static final int textState = 0x7f090552;
  
  public static final int textView1 = 0x7f090553;
  
  public static final int textView10 = 0x7f090554;
  
  public static final int textView12 = 0x7f090555;
  
  public static final int textView2 = 0x7f090556;
  
  public static final int textView3 = 0x7f090557;
  
  public static final int textView4 = 0x7f090558;
  
  public static final int textView5 = 0x7f090559;
  
  public static final int textViewpage = 0x7f09055a;
  
  public static final int text_15 = 0x7f09055b;
  
  public static final int text_30 = 0x7f09055c;
  
  public static final int text_40 = 0x7f09055d;
  
  public static final int text_50 = 0x7f09055e;
  
  public static final int text_agreement = 0x7f09055f;
  
  public static final int text_all = 0x7f090560;
  
  public static final int text_cancle = 0x7f090561;
  
  public static final int text_change = 0x7f090562;
  
  public static final int text_close = 0x7f090563;
  
  public static final int text_code = 0x7f090564;
  
  public static final int text_current = 0x7f090565;
  
  public static final int text_desc = 0x7f090566;
  
  public static final int text_direction = 0x7f090567;
  
  public static final int text_each_length = 0x7f090568;
  
  public static final int text_electrical = 0x7f090569;
  
  public static final int text_fodder = 0x7f09056a;
  
  public static final int text_font = 0x7f09056b;
  
  public static final int text_forget = 0x7f09056c;
  
  public static final int text_input = 0x7f09056d;
  
  public static final int text_input_end_icon = 0x7f09056e;
  
  public static final int text_input_start_icon = 0x7f09056f;
  
  public static final int text_insert = 0x7f090570;
  
  public static final int text_keyboard = 0x7f090571;
  
  public static final int text_keyword = 0x7f090572;
  
  public static final int text_length = 0x7f090573;
  
  public static final int text_loading = 0x7f090574;
  
  public static final int text_login = 0x7f090575;
  
  public static final int text_login_n = 0x7f090576;
  
  public static final int text_mac = 0x7f090577;
  
  public static final int text_mileage = 0x7f090578;
  
  public static final int text_mobile = 0x7f090579;
  
  public static final int text_mode = 0x7f09057a;
  
  public static final int text_mode_1 = 0x7f09057b;
  
  public static final int text_mode_2 = 0x7f09057c;
  
  public static final int text_name = 0x7f09057d;
  
  public static final int text_num = 0x7f09057e;
  
  public static final int text_number = 0x7f09057f;
  
  public static final int text_paper = 0x7f090580;
  
  public static final int text_piece = 0x7f090581;
  
  public static final int text_print = 0x7f090582;
  
  public static final int text_print_cancel = 0x7f090583;
  
  public static final int text_print_last = 0x7f090584;
  
  public static final int text_print_next = 0x7f090585;
  
  public static final int text_ranking = 0x7f090586;
  
  public static final int text_register = 0x7f090587;
  
  public static final int text_right = 0x7f090588;
  
  public static final int text_right2 = 0x7f090589;
  
  public static final int text_search = 0x7f09058a;
  
  public static final int text_setting = 0x7f09058b;
  
  public static final int text_setting_sure = 0x7f09058c;
  
  public static final int text_shutdown = 0x7f09058d;
  
  public static final int text_star = 0x7f09058e;
  
  public static final int text_state = 0x7f09058f;
  
  public static final int text_sure = 0x7f090590;
  
  public static final int text_tab = 0x7f090591;
  
  public static final int text_tag1 = 0x7f090592;
  
  public static final int text_tag2 = 0x7f090593;
  
  public static final int text_tag3 = 0x7f090594;
  
  public static final int text_thickness = 0x7f090595;
  
  public static final int text_thickness1 = 0x7f090596;
  
  public static final int text_thickness_1 = 0x7f090597;
  
  public static final int text_thickness_2 = 0x7f090598;
  
  public static final int text_thickness_3 = 0x7f090599;
  
  public static final int text_time = 0x7f09059a;
  
  public static final int text_tip = 0x7f09059b;
  
  public static final int text_tip2 = 0x7f09059c;
  
  public static final int text_title = 0x7f09059d;
  
  public static final int text_type = 0x7f09059e;
  
  public static final int text_upload = 0x7f09059f;
  
  public static final int text_version = 0x7f0905a0;
  
  public static final int text_view_crop = 0x7f0905a1;
  
  public static final int text_view_rotate = 0x7f0905a2;
  
  public static final int text_view_scale = 0x7f0905a3;
  
  public static final int text_visitor = 0x7f0905a4;
  
  public static final int textinput_counter = 0x7f0905a5;
  
  public static final int textinput_error = 0x7f0905a6;
  
  public static final int textinput_helper_text = 0x7f0905a7;
  
  public static final int texture_view = 0x7f0905a8;
  
  public static final int time = 0x7f0905a9;
  
  public static final int timepicker = 0x7f0905aa;
  
  public static final int title = 0x7f0905ab;
  
  public static final int titleDividerNoCustom = 0x7f0905ac;
  
  public static final int title_list = 0x7f0905ad;
  
  public static final int title_ly = 0x7f0905ae;
  
  public static final int title_template = 0x7f0905af;
  
  public static final int title_tv1 = 0x7f0905b0;
  
  public static final int title_tv2 = 0x7f0905b1;
  
  public static final int tl_look = 0x7f0905b2;
  
  public static final int toast_icon = 0x7f0905b3;
  
  public static final int toast_root = 0x7f0905b4;
  
  public static final int toast_text = 0x7f0905b5;
  
  public static final int toolbar = 0x7f0905b6;
  
  public static final int toolbar_title = 0x7f0905b7;
  
  public static final int top = 0x7f0905b8;
  
  public static final int topLayout = 0x7f0905b9;
  
  public static final int topPanel = 0x7f0905ba;
  
  public static final int topPrint = 0x7f0905bb;
  
  public static final int top_bar = 0x7f0905bc;
  
  public static final int toptitle = 0x7f0905bd;
  
  public static final int touch_outside = 0x7f0905be;
  
  public static final int transition_current_scene = 0x7f0905bf;
  
  public static final int transition_layout_save = 0x7f0905c0;
  
  public static final int transition_position = 0x7f0905c1;
  
  public static final int transition_scene_layoutid_cache = 0x7f0905c2;
  
  public static final int transition_transform = 0x7f0905c3;
  
  public static final int tv1 = 0x7f0905c4;
  
  public static final int tv11 = 0x7f0905c5;
  
  public static final int tv2 = 0x7f0905c6;
  
  public static final int tv22 = 0x7f0905c7;
  
  public static final int tv3 = 0x7f0905c8;
  
  public static final int tv4 = 0x7f0905c9;
  
  public static final int tv5 = 0x7f0905ca;
  
  public static final int tv57mm = 0x7f0905cb;
  
  public static final int tv77mm = 0x7f0905cc;
  
  public static final int tvAdd = 0x7f0905cd;
  
  public static final int tvAddText = 0x7f0905ce;
  
  public static final int tvAdjust = 0x7f0905cf;
  
  public static final int tvAdress = 0x7f0905d0;
  
  public static final int tvAdress2 = 0x7f0905d1;
  
  public static final int tvAlignAndRowSpace = 0x7f0905d2;
  
  public static final int tvAll = 0x7f0905d3;
  
  public static final int tvAnalysis = 0x7f0905d4;
  
  public static final int tvAnalysisBelow = 0x7f0905d5;
  
  public static final int tvAnalysisContent = 0x7f0905d6;
  
  public static final int tvAnalysisContentBelow = 0x7f0905d7;
  
  public static final int tvAuthor = 0x7f0905d8;
  
  public static final int tvAuthorBelow = 0x7f0905d9;
  
  public static final int tvBannerHorizotal = 0x7f0905da;
  
  public static final int tvBannerNormal = 0x7f0905db;
  
  public static final int tvBottom = 0x7f0905dc;
  
  public static final int tvCateName = 0x7f0905dd;
  
  public static final int tvCategory = 0x7f0905de;
  
  public static final int tvChuzhong = 0x7f0905df;
  
  public static final int tvClearBlue = 0x7f0905e0;
  
  public static final int tvClearRed = 0x7f0905e1;
  
  public static final int tvContact = 0x7f0905e2;
  
  public static final int tvContent = 0x7f0905e3;
  
  public static final int tvContentBelow = 0x7f0905e4;
  
  public static final int tvDailyWordCount = 0x7f0905e5;
  
  public static final int tvDay = 0x7f0905e6;
  
  public static final int tvDelete = 0x7f0905e7;
  
  public static final int tvDeviceName = 0x7f0905e8;
  
  public static final int tvDraftTitle = 0x7f0905e9;
  
  public static final int tvDynastyName = 0x7f0905ea;
  
  public static final int tvEnSpeak = 0x7f0905eb;
  
  public static final int tvEnSpeakPrint = 0x7f0905ec;
  
  public static final int tvEraser = 0x7f0905ed;
  
  public static final int tvError = 0x7f0905ee;
  
  public static final int tvErrorOpera = 0x7f0905ef;
  
  public static final int tvExchange = 0x7f0905f0;
  
  public static final int tvExit = 0x7f0905f1;
  
  public static final int tvFill = 0x7f0905f2;
  
  public static final int tvFontSize = 0x7f0905f3;
  
  public static final int tvFontTypeface = 0x7f0905f4;
  
  public static final int tvForm = 0x7f0905f5;
  
  public static final int tvFromTitle = 0x7f0905f6;
  
  public static final int tvFromType = 0x7f0905f7;
  
  public static final int tvGaozhong = 0x7f0905f8;
  
  public static final int tvId = 0x7f0905f9;
  
  public static final int tvLabel = 0x7f0905fa;
  
  public static final int tvLabelName = 0x7f0905fb;
  
  public static final int tvLengthText = 0x7f0905fc;
  
  public static final int tvLineWidth = 0x7f0905fd;
  
  public static final int tvLineWidthNum = 0x7f0905fe;
  
  public static final int tvLogin = 0x7f0905ff;
  
  public static final int tvMark = 0x7f090600;
  
  public static final int tvMeans = 0x7f090601;
  
  public static final int tvMeansPrint = 0x7f090602;
  
  public static final int tvMeasContent = 0x7f090603;
  
  public static final int tvMeasContentPrint = 0x7f090604;
  
  public static final int tvMiddle = 0x7f090605;
  
  public static final int tvMobileRx = 0x7f090606;
  
  public static final int tvMobileTx = 0x7f090607;
  
  public static final int tvModel = 0x7f090608;
  
  public static final int tvMycategory = 0x7f090609;
  
  public static final int tvName = 0x7f09060a;
  
  public static final int tvNearLength = 0x7f09060b;
  
  public static final int tvNearlyLength = 0x7f09060c;
  
  public static final int tvNoLogin = 0x7f09060d;
  
  public static final int tvNum = 0x7f09060e;
  
  public static final int tvNumber = 0x7f09060f;
  
  public static final int tvOrder = 0x7f090610;
  
  public static final int tvOriginLabel = 0x7f090611;
  
  public static final int tvOriginLabelBelow = 0x7f090612;
  
  public static final int tvPage = 0x7f090613;
  
  public static final int tvPaperSize = 0x7f090614;
  
  public static final int tvPdf = 0x7f090615;
  
  public static final int tvPhotoNum = 0x7f090616;
  
  public static final int tvPrint = 0x7f090617;
  
  public static final int tvPrintNum = 0x7f090618;
  
  public static final int tvProtect2 = 0x7f090619;
  
  public static final int tvProtect3 = 0x7f09061a;
  
  public static final int tvReason = 0x7f09061b;
  
  public static final int tvReasonName = 0x7f09061c;
  
  public static final int tvRemainDay = 0x7f09061d;
  
  public static final int tvResult = 0x7f09061e;
  
  public static final int tvRetrun = 0x7f09061f;
  
  public static final int tvRight = 0x7f090620;
  
  public static final int tvRol = 0x7f090621;
  
  public static final int tvRolCount = 0x7f090622;
  
  public static final int tvRoleCodeName = 0x7f090623;
  
  public static final int tvRotate = 0x7f090624;
  
  public static final int tvRowCount = 0x7f090625;
  
  public static final int tvRowSpace = 0x7f090626;
  
  public static final int tvSearch = 0x7f090627;
  
  public static final int tvSetting = 0x7f090628;
  
  public static final int tvSingleLineWidth = 0x7f090629;
  
  public static final int tvSingleLineWidthCount = 0x7f09062a;
  
  public static final int tvSize = 0x7f09062b;
  
  public static final int tvStart = 0x7f09062c;
  
  public static final int tvStroke = 0x7f09062d;
  
  public static final int tvStyleName = 0x7f09062e;
  
  public static final int tvSum = 0x7f09062f;
  
  public static final int tvTag = 0x7f090630;
  
  public static final int tvTagBottomLine = 0x7f090631;
  
  public static final int tvTagBottomNumQcode = 0x7f090632;
  
  public static final int tvTagBottomQcode = 0x7f090633;
  
  public static final int tvTagBottomRect = 0x7f090634;
  
  public static final int tvTagBottomSheet = 0x7f090635;
  
  public static final int tvTagBottomText = 0x7f090636;
  
  public static final int tvText = 0x7f090637;
  
  public static final int tvTextLength = 0x7f090638;
  
  public static final int tvTextNum = 0x7f090639;
  
  public static final int tvTime = 0x7f09063a;
  
  public static final int tvTip = 0x7f09063b;
  
  public static final int tvTips = 0x7f09063c;
  
  public static final int tvTitle = 0x7f09063d;
  
  public static final int tvTitleBelow = 0x7f09063e;
  
  public static final int tvTo = 0x7f09063f;
  
  public static final int tvToTitle = 0x7f090640;
  
  public static final int tvToType = 0x7f090641;
  
  public static final int tvTop = 0x7f090642;
  
  public static final int tvTraderModel = 0x7f090643;
  
  public static final int tvTranslation = 0x7f090644;
  
  public static final int tvTranslationBelow = 0x7f090645;
  
  public static final int tvTranslationLabel = 0x7f090646;
  
  public static final int tvTranslationLabelBelow = 0x7f090647;
  
  public static final int tvTypeFont = 0x7f090648;
  
  public static final int tvTypeName = 0x7f090649;
  
  public static final int tvTypeText = 0x7f09064a;
  
  public static final int tvUsSpeak = 0x7f09064b;
  
  public static final int tvUsSpeakPrint = 0x7f09064c;
  
  public static final int tvUserMark = 0x7f09064d;
  
  public static final int tvUserNickName = 0x7f09064e;
  
  public static final int tvWW = 0x7f09064f;
  
  public static final int tvWelcome = 0x7f090650;
  
  public static final int tvWlanRx = 0x7f090651;
  
  public static final int tvWlanTx = 0x7f090652;
  
  public static final int tvWord = 0x7f090653;
  
  public static final int tvWordPrint = 0x7f090654;
  
  public static final int tvXiaoxue = 0x7f090655;
  
  public static final int tv_a4 = 0x7f090656;
  
  public static final int tv_a5 = 0x7f090657;
  
  public static final int tv_all_check = 0x7f090658;
  
  public static final int tv_banner_size_title = 0x7f090659;
  
  public static final int tv_camera = 0x7f09065a;
  
  public static final int tv_cancel = 0x7f09065b;
  
  public static final int tv_cancle = 0x7f09065c;
  
  public static final int tv_clean = 0x7f09065d;
  
  public static final int tv_close = 0x7f09065e;
  
  public static final int tv_collect_date = 0x7f09065f;
  
  public static final int tv_contact_name = 0x7f090660;
  
  public static final int tv_content = 0x7f090661;
  
  public static final int tv_copy = 0x7f090662;
  
  public static final int tv_delete = 0x7f090663;
  
  public static final int tv_des = 0x7f090664;
  
  public static final int tv_device_name = 0x7f090665;
  
  public static final int tv_dir = 0x7f090666;
  
  public static final int tv_edit_complete = 0x7f090667;
  
  public static final int tv_en = 0x7f090668;
  
  public static final int tv_en_call = 0x7f090669;
  
  public static final int tv_end = 0x7f09066a;
  
  public static final int tv_file = 0x7f09066b;
  
  public static final int tv_folder_name = 0x7f09066c;
  
  public static final int tv_form = 0x7f09066d;
  
  public static final int tv_grid = 0x7f09066e;
  
  public static final int tv_image_count = 0x7f09066f;
  
  public static final int tv_img = 0x7f090670;
  
  public static final int tv_imply = 0x7f090671;
  
  public static final int tv_insert = 0x7f090672;
  
  public static final int tv_itpop = 0x7f090673;
  
  public static final int tv_left = 0x7f090674;
  
  public static final int tv_m = 0x7f090675;
  
  public static final int tv_m_call = 0x7f090676;
  
  public static final int tv_mark = 0x7f090677;
  
  public static final int tv_math_exchange = 0x7f090678;
  
  public static final int tv_name = 0x7f090679;
  
  public static final int tv_not = 0x7f09067a;
  
  public static final int tv_num_favorite = 0x7f09067b;
  
  public static final int tv_num_star = 0x7f09067c;
  
  public static final int tv_number = 0x7f09067d;
  
  public static final int tv_original_image = 0x7f09067e;
  
  public static final int tv_page_num = 0x7f09067f;
  
  public static final int tv_page_size_sure = 0x7f090680;
  
  public static final int tv_paper_16 = 0x7f090681;
  
  public static final int tv_paper_32 = 0x7f090682;
  
  public static final int tv_point_la = 0x7f090683;
  
  public static final int tv_point_lo = 0x7f090684;
  
  public static final int tv_pregress = 0x7f090685;
  
  public static final int tv_print = 0x7f090686;
  
  public static final int tv_progress = 0x7f090687;
  
  public static final int tv_prompt = 0x7f090688;
  
  public static final int tv_prootreader = 0x7f090689;
  
  public static final int tv_qrcode_content = 0x7f09068a;
  
  public static final int tv_recrop = 0x7f09068b;
  
  public static final int tv_remarks = 0x7f09068c;
  
  public static final int tv_reminder = 0x7f09068d;
  
  public static final int tv_remove = 0x7f09068e;
  
  public static final int tv_reset = 0x7f09068f;
  
  public static final int tv_right = 0x7f090690;
  
  public static final int tv_rx_title = 0x7f090691;
  
  public static final int tv_search = 0x7f090692;
  
  public static final int tv_select_all = 0x7f090693;
  
  public static final int tv_setting = 0x7f090694;
  
  public static final int tv_setting_lenth_piece = 0x7f090695;
  
  public static final int tv_size_16 = 0x7f090696;
  
  public static final int tv_size_a4 = 0x7f090697;
  
  public static final int tv_size_a5 = 0x7f090698;
  
  public static final int tv_size_define = 0x7f090699;
  
  public static final int tv_study = 0x7f09069a;
  
  public static final int tv_subject = 0x7f09069b;
  
  public static final int tv_sure = 0x7f09069c;
  
  public static final int tv_tab_title = 0x7f09069d;
  
  public static final int tv_tag = 0x7f09069e;
  
  public static final int tv_text = 0x7f09069f;
  
  public static final int tv_text_font_set = 0x7f0906a0;
  
  public static final int tv_text_font_size = 0x7f0906a1;
  
  public static final int tv_time = 0x7f0906a2;
  
  public static final int tv_title = 0x7f0906a3;
  
  public static final int tv_topic = 0x7f0906a4;
  
  public static final int tv_translate = 0x7f0906a5;
  
  public static final int tv_user_define = 0x7f0906a6;
  
  public static final int tv_welcom_back = 0x7f0906a7;
  
  public static final int tv_word = 0x7f0906a8;
  
  public static final int tv_word_bank_count = 0x7f0906a9;
  
  public static final int tv_word_bank_name = 0x7f0906aa;
  
  public static final int tv_word_translate = 0x7f0906ab;
  
  public static final int tv_ziti = 0x7f0906ac;
  
  public static final int tvcategory = 0x7f0906ad;
  
  public static final int tvleft = 0x7f0906ae;
  
  public static final int tvshowCount = 0x7f0906af;
  
  public static final int ucrop = 0x7f0906b0;
  
  public static final int ucrop_frame = 0x7f0906b1;
  
  public static final int ucrop_photobox = 0x7f0906b2;
  
  public static final int unchecked = 0x7f0906b3;
  
  public static final int undo = 0x7f0906b4;
  
  public static final int uniform = 0x7f0906b5;
  
  public static final int unlabeled = 0x7f0906b6;
  
  public static final int up = 0x7f0906b7;
  
  public static final int upDown = 0x7f0906b8;
  
  public static final int upDownStack = 0x7f0906b9;
  
  public static final int useLogo = 0x7f0906ba;
  
  public static final int valyout_sticky_title = 0x7f0906bb;
  
  public static final int valyout_sticky_title_desc = 0x7f0906bc;
  
  public static final int version_name = 0x7f0906bd;
  
  public static final int vertical = 0x7f0906be;
  
  public static final int view = 0x7f0906bf;
  
  public static final int view1 = 0x7f0906c0;
  
  public static final int view2 = 0x7f0906c1;
  
  public static final int view3 = 0x7f0906c2;
  
  public static final int view4 = 0x7f0906c3;
  
  public static final int view5 = 0x7f0906c4;
  
  public static final int view6 = 0x7f0906c5;
  
  public static final int view7 = 0x7f0906c6;
  
  public static final int view8 = 0x7f0906c7;
  
  public static final int viewAddEmoji = 0x7f0906c8;
  
  public static final int viewAddForm = 0x7f0906c9;
  
  public static final int viewAddPhoto = 0x7f0906ca;
  
  public static final int viewAddPlugin = 0x7f0906cb;
  
  public static final int viewAddShape = 0x7f0906cc;
  
  public static final int viewAddText = 0x7f0906cd;
  
  public static final int viewAll = 0x7f0906ce;
  
  public static final int viewBack = 0x7f0906cf;
  
  public static final int viewFontSet = 0x7f0906d0;
  
  public static final int viewHideKeyBoard = 0x7f0906d1;
  
  public static final int viewLableTop = 0x7f0906d2;
  
  public static final int viewMetop = 0x7f0906d3;
  
  public static final int viewPdf = 0x7f0906d4;
  
  public static final int viewText = 0x7f0906d5;
  
  public static final int viewTypeFont = 0x7f0906d6;
  
  public static final int viewTypeText = 0x7f0906d7;
  
  public static final int viewWord = 0x7f0906d8;
  
  public static final int view_decoration = 0x7f0906d9;
  
  public static final int view_form = 0x7f0906da;
  
  public static final int view_image_watcher = 0x7f0906db;
  
  public static final int view_line = 0x7f0906dc;
  
  public static final int view_line_subject = 0x7f0906dd;
  
  public static final int view_offset_helper = 0x7f0906de;
  
  public static final int view_overlay = 0x7f0906df;
  
  public static final int view_pager = 0x7f0906e0;
  
  public static final int view_status = 0x7f0906e1;
  
  public static final int view_ziti = 0x7f0906e2;
  
  public static final int viewfinder_view = 0x7f0906e3;
  
  public static final int viewpager = 0x7f0906e4;
  
  public static final int visible = 0x7f0906e5;
  
  public static final int vtvText = 0x7f0906e6;
  
  public static final int webImage = 0x7f0906e7;
  
  public static final int webLoading = 0x7f0906e8;
  
  public static final int webName = 0x7f0906e9;
  
  public static final int webView = 0x7f0906ea;
  
  public static final int webViewHorizatol = 0x7f0906eb;
  
  public static final int webViewPrint = 0x7f0906ec;
  
  public static final int webViewShow = 0x7f0906ed;
  
  public static final int web_base = 0x7f0906ee;
  
  public static final int web_rx_title = 0x7f0906ef;
  
  public static final int webview = 0x7f0906f0;
  
  public static final int wheelView_day = 0x7f0906f1;
  
  public static final int wheelView_month = 0x7f0906f2;
  
  public static final int wheelView_year = 0x7f0906f3;
  
  public static final int withText = 0x7f0906f4;
  
  public static final int wordViewpage = 0x7f0906f5;
  
  public static final int wrap = 0x7f0906f6;
  
  public static final int wrap_content = 0x7f0906f7;
  
  public static final int wrapper_controls = 0x7f0906f8;
  
  public static final int wrapper_reset_rotate = 0x7f0906f9;
  
  public static final int wrapper_rotate_by_angle = 0x7f0906fa;
  
  public static final int wrapper_states = 0x7f0906fb;
  
  /**
   * This is the last index, 0x06fc, so the class defines 1789 IDs (0x06fc + 1). That stays well
   * inside the 16-bit entry field, whose largest index is 0xffff.
   */
  public static final int year = 0x7f0906fc;
}
