/*
 * Gives each name in a fixed set a distinct int constant, so other code can refer to an item by a
 * readable field instead of a raw number. Every field is a public static final int set from a hex
 * literal, which makes it a compile-time constant: javac copies the number into each class that
 * reads it instead of loading it from here at run time. The literals start at 0x7f0a0000 and rise
 * by exactly one per declaration down to 0x7f0a0879, so no two names share a value. There is no
 * state to share and nothing to call, so no call order applies.
 */
package com.jalsatra.nethospital;

/**
 * A final class whose only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; it serves purely as a namespace, and fields are read as R$id.NAME.
 * The '$' is an ordinary legal character in a Java identifier here. The last value is 0x7f0a0879,
 * and 0x879 is 2169, so counting the 0x7f0a0000 entry there are 2170 distinct constants.
 */
public final class R$id {
  /**
   * The lowest value in the class, and the base for every offset quoted below. In decimal it is
   * 2131361792, since 0x7f is 127, 127 × 16777216 = 2130706432, and 0x0a × 65536 = 655360. Because
   * it is a constant expression, it and any other field here can serve as a switch case label, and
   * two labels taken from this class never collide.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * BOTTOM_END precedes BOTTOM_START and takes the next value, 0x7f0a0001. Each value here is just
   * the previous one plus one.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * Since each field is inlined at compile time, changing a literal here changes nothing in
   * already compiled classes that read it. They keep the old number until they are recompiled too,
   * so any edit to a value needs a full rebuild of every reader.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * Names beginning with capital letters fill the lowest block, 0x7f0a0000 through 0x7f0a0016.
   * CTRL follows the BaseQuickAdapter names because 'C' sorts after 'B' whatever letters come
   * next.
   */
  public static final int CTRL = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  /**
   * FixedBehind (0x7f0a0009) precedes FixedFront (0x7f0a000a) because 'B' sorts before 'F' at the
   * sixth character.
   */
  public static final int FixedBehind = 0x7f0a0009;

  /**
   * The value after 0x7f0a0009 is 0x7f0a000a, not 0x7f0a0010. Hex digits run 0–9 then a–f, so this
   * field is entry 10 counted from ALT at 0.
   */
  public static final int FixedFront = 0x7f0a000a;

  public static final int META = 0x7f0a000b;

  /**
   * MatchLayout comes after META because 'E' (0x45) is lower than 'a' (0x61). Uppercase letters
   * sort before lowercase ones in these names.
   */
  public static final int MatchLayout = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000d;

  public static final int SHIFT = 0x7f0a000e;

  public static final int SHOW_ALL = 0x7f0a000f;

  public static final int SHOW_PATH = 0x7f0a0010;

  public static final int SHOW_PROGRESS = 0x7f0a0011;

  public static final int SYM = 0x7f0a0012;

  /**
   * Scale and the lowercase scale further down are two separate fields, because Java names are
   * case-sensitive. Scale is 0x7f0a0013 and scale is 0x7f0a054a, so code comparing an int against
   * one of them never matches the other.
   */
  public static final int Scale = 0x7f0a0013;

  public static final int TOP_END = 0x7f0a0014;

  public static final int TOP_START = 0x7f0a0015;

  /**
   * The last capitalised name in the low block, at 0x7f0a0016. The next field, aboutWeFragment,
   * starts the lowercase names at 0x7f0a0017, since 'T' (0x54) sorts before 'a' (0x61).
   */
  public static final int Translate = 0x7f0a0016;

  public static final int aboutWeFragment = 0x7f0a0017;

  public static final int accelerate = 0x7f0a0018;

  /**
   * accessibility_action_clickable_span, at 0x7f0a0019, comes just before the numbered
   * accessibility_custom_action run. 'a' sorts before 'c' after the shared "accessibility_"
   * prefix.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0019;

  /**
   * The numbered accessibility_custom_action fields are ordered by their suffix read as text, not
   * as a number: 0, 1, 10 … 19, 2, 20 … 29, 3, 30, 31, 4 … 9. So action_n cannot be computed as
   * action_0 + n. For example action_0 + 2 = 0x7f0a001c, which is action_10, while action_2 is
   * 0x7f0a0026.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001a;

  /**
   * action_1 is 0x7f0a001b, and the next field is action_10, not action_2. The character '0' sorts
   * before end-of-name continuation in this ordering, so all the "1x" suffixes sit between
   * action_1 and action_2.
   */
  public static final int accessibility_custom_action_1 = 0x7f0a001b;

  /**
   * action_10 through action_19 take 0x7f0a001c to 0x7f0a0025, ten consecutive values, since the
   * suffix characters '0' to '9' sort in digit order.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a001c;

  public static final int accessibility_custom_action_11 = 0x7f0a001d;

  public static final int accessibility_custom_action_12 = 0x7f0a001e;

  public static final int accessibility_custom_action_13 = 0x7f0a001f;

  public static final int accessibility_custom_action_14 = 0x7f0a0020;

  public static final int accessibility_custom_action_15 = 0x7f0a0021;

  public static final int accessibility_custom_action_16 = 0x7f0a0022;

  public static final int accessibility_custom_action_17 = 0x7f0a0023;

  public static final int accessibility_custom_action_18 = 0x7f0a0024;

  public static final int accessibility_custom_action_19 = 0x7f0a0025;

  /**
   * action_2 takes 0x7f0a0026 right after action_19 at 0x7f0a0025. The text "19" sorts before "2"
   * because '1' is lower than '2'.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0026;

  /**
   * action_20 through action_29 occupy 0x7f0a0027 to 0x7f0a0030. Counting: 0x27 + 9 = 0x30.
   */
  public static final int accessibility_custom_action_20 = 0x7f0a0027;

  public static final int accessibility_custom_action_21 = 0x7f0a0028;

  public static final int accessibility_custom_action_22 = 0x7f0a0029;

  public static final int accessibility_custom_action_23 = 0x7f0a002a;

  public static final int accessibility_custom_action_24 = 0x7f0a002b;

  public static final int accessibility_custom_action_25 = 0x7f0a002c;

  public static final int accessibility_custom_action_26 = 0x7f0a002d;

  public static final int accessibility_custom_action_27 = 0x7f0a002e;

  public static final int accessibility_custom_action_28 = 0x7f0a002f;

  public static final int accessibility_custom_action_29 = 0x7f0a0030;

  /**
   * action_3 follows action_29 at 0x7f0a0031. The only two-digit suffixes after it are 30 and 31,
   * at 0x32 and 0x33.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0031;

  public static final int accessibility_custom_action_30 = 0x7f0a0032;

  public static final int accessibility_custom_action_31 = 0x7f0a0033;

  /**
   * From action_4 onward the single-digit suffixes run without interruption: 4 at 0x7f0a0034 up to
   * 9 at 0x7f0a0039.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a0034;

  public static final int accessibility_custom_action_5 = 0x7f0a0035;

  public static final int accessibility_custom_action_6 = 0x7f0a0036;

  public static final int accessibility_custom_action_7 = 0x7f0a0037;

  public static final int accessibility_custom_action_8 = 0x7f0a0038;

  /**
   * action_9 is the highest value of the run, 0x7f0a0039. The difference from action_0 is 0x39 -
   * 0x1a = 0x1f, which is 31, not 9, confirming that the suffix is not an offset.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0039;

  /**
   * action0 has no underscore and sits outside the accessibility run. It simply takes the next
   * free value, 0x7f0a003a.
   */
  public static final int action0 = 0x7f0a003a;

  /**
   * actionDown, actionDownUp and actionUp take 0x7f0a003b to 0x7f0a003d. actionDown sorts before
   * actionDownUp because it is a prefix of it.
   */
  public static final int actionDown = 0x7f0a003b;

  public static final int actionDownUp = 0x7f0a003c;

  public static final int actionUp = 0x7f0a003d;

  /**
   * Names sharing a prefix do not always form one block. action_bar (0x7f0a003f) and its relatives
   * sit between this field at 0x7f0a003e and action_buyBeforeFragment_to_buyServiceFragment at
   * 0x7f0a0046. So no range check on values can stand in for a test on a name prefix.
   */
  public static final int action_albumListFragment_to_course_list = 0x7f0a003e;

  public static final int action_bar = 0x7f0a003f;

  public static final int action_bar_activity_content = 0x7f0a0040;

  public static final int action_bar_container = 0x7f0a0041;

  public static final int action_bar_root = 0x7f0a0042;

  public static final int action_bar_spinner = 0x7f0a0043;

  public static final int action_bar_subtitle = 0x7f0a0044;

  public static final int action_bar_title = 0x7f0a0045;

  /**
   * This field and the one below differ only by a trailing "1" and carry different values,
   * 0x7f0a0046 and 0x7f0a0047. Either name compiles wherever an int is expected, so a mix-up will
   * not be caught by the compiler.
   */
  public static final int action_buyBeforeFragment_to_buyServiceFragment = 0x7f0a0046;

  /**
   * The value is one above the field without the trailing digit: 0x7f0a0046 + 1 = 0x7f0a0047.
   */
  public static final int action_buyBeforeFragment_to_buyServiceFragment1 = 0x7f0a0047;

  public static final int action_buyBeforeFragment_to_memberRightFragment = 0x7f0a0048;

  public static final int action_buyBeforeFragment_to_receiveMemberSuccessFragment = 0x7f0a0049;

  public static final int action_buyBeforeFragment_to_rightIntroduceFragment = 0x7f0a004a;

  public static final int action_buyServiceFragment_to_orderPayFragment = 0x7f0a004b;

  public static final int action_buyServiceFragment_to_rightIntroduceFragment = 0x7f0a004c;

  public static final int action_cityMainFragment_to_citySearchFragment = 0x7f0a004d;

  public static final int action_cityMainFragment_to_homeFragment = 0x7f0a004e;

  public static final int action_citySearchFragment_to_homeFragment = 0x7f0a004f;

  public static final int action_confirmPaymentFragment_to_customerServiceChatFragment = 0x7f0a0050;

  public static final int action_confirmPaymentFragment_to_myOrderFragment = 0x7f0a0051;

  public static final int action_confirmPaymentFragment_to_paySuccessFragment = 0x7f0a0052;

  /**
   * action_container at 0x7f0a0053 falls among the action_c… names between confirmPaymentFragment
   * (0x52) and context_bar (0x54). "con" sorts before "cont", and "conta" before "conte".
   */
  public static final int action_container = 0x7f0a0053;

  public static final int action_context_bar = 0x7f0a0054;

  public static final int action_courseDetailFragment_to_courseListsFragment = 0x7f0a0055;

  public static final int action_courseListsFragment_to_courseDetailFragment = 0x7f0a0056;

  public static final int action_customerServiceChatFragment_to_doctorEvalDetailFragment = 0x7f0a0057;

  public static final int action_divider = 0x7f0a0058;

  public static final int action_doctorDetailFragment_to_ImFragment = 0x7f0a0059;

  public static final int action_doctorDetailFragment_to_doctorEvalDetailFragment = 0x7f0a005a;

  public static final int action_doctorDetailFragment_to_doctorEvaluationFragment = 0x7f0a005b;

  public static final int action_doctorDetailFragment_to_fillMedicalInfomationFragment = 0x7f0a005c;

  public static final int action_doctorDetailFragment_to_reserveVideoChatFragment = 0x7f0a005d;

  public static final int action_doctorEvaluationFragment_to_doctorEvalDetailFragment = 0x7f0a005e;

  public static final int action_fillMedicalInfomationFragment_to_confirmPaymentFragment = 0x7f0a005f;

  public static final int action_fillMedicalInfomationFragment_to_customerServiceChatFragment = 0x7f0a0060;

  public static final int action_fillMedicalInfomationFragment_to_patientListFragment = 0x7f0a0061;

  public static final int action_fillMedicalInfomationFragment_to_reserveSuccessFragment = 0x7f0a0062;

  public static final int action_fillMedicalInformationFragment_to_orderFragment = 0x7f0a0063;

  /**
   * A name ending in "_self" is still just an int like the rest, 0x7f0a0064. Nothing in this class
   * links it to the fields whose names it resembles.
   */
  public static final int action_healthDetailFragment_self = 0x7f0a0064;

  public static final int action_healthRecordFragment_to_caldaNorFragment = 0x7f0a0065;

  public static final int action_healthRecordFragment_to_physicianVisitFragment = 0x7f0a0066;

  public static final int action_homeFragment_to_albumListFragment = 0x7f0a0067;

  public static final int action_homeFragment_to_buyBeforeFragment = 0x7f0a0068;

  public static final int action_homeFragment_to_buyServiceFragment = 0x7f0a0069;

  public static final int action_homeFragment_to_cityMainFragment = 0x7f0a006a;

  public static final int action_homeFragment_to_courseDetailFragment = 0x7f0a006b;

  public static final int action_homeFragment_to_courseListsFragment = 0x7f0a006c;

  public static final int action_homeFragment_to_customerServiceChatFragment = 0x7f0a006d;

  public static final int action_homeFragment_to_fillMedicalInfomationFragment = 0x7f0a006e;

  /**
   * The next field, action_homeFragment_to_homeSearchFragment, has a doc comment of its own and
   * holds 0x7f0a0070, one above this field's 0x7f0a006f.
   */
  public static final int action_homeFragment_to_healthDetailFragment = 0x7f0a006f;

  /**
   * 首页搜索
   */
  public static final int action_homeFragment_to_homeSearchFragment = 0x7f0a0070;

  /**
   * Continues the run past the documented field above: 0x7f0a0070 + 1 = 0x7f0a0071. In decimal
   * this is 2131361792 + 113 = 2131361905.
   */
  public static final int action_homeFragment_to_caldaNorFragment = 0x7f0a0071;

  public static final int action_homeFragment_to_onlineMedicalFragment = 0x7f0a0072;

  public static final int action_homeFragment_to_slowDiseaseInfoFragment = 0x7f0a0073;

  public static final int action_homeSearchFragment_to_searchVideoListFragment = 0x7f0a0074;

  /**
   * The documented field that follows, action_im_to_home, holds 0x7f0a0076, one above this field's
   * 0x7f0a0075.
   */
  public static final int action_im_to_doctor_detail = 0x7f0a0075;

  /**
   * im返回首页
   */
  public static final int action_im_to_home = 0x7f0a0076;

  /**
   * Resumes the sequence after the documented field: 0x7f0a0076 + 1 = 0x7f0a0077.
   */
  public static final int action_image = 0x7f0a0077;

  public static final int action_menu_divider = 0x7f0a0078;

  public static final int action_menu_presenter = 0x7f0a0079;

  public static final int action_mode_bar = 0x7f0a007a;

  public static final int action_mode_bar_stub = 0x7f0a007b;

  public static final int action_mode_close_button = 0x7f0a007c;

  public static final int action_myCaseDetailFragment_to_physicianVisitFragment = 0x7f0a007d;

  public static final int action_myCasesListFragment_to_myCaseDetailFragment = 0x7f0a007e;

  public static final int action_myIllnessRecordFragment_to_physicianVisitFragment = 0x7f0a007f;

  public static final int action_myOrderFragment_to_orderDetailFragment = 0x7f0a0080;

  /**
   * Each value comes from its literal, not from where the line sits, and nothing here rejects two
   * equal literals. A field added anywhere must therefore take a value no other field uses; the
   * next unused one is 0x7f0a087a, after the last field.
   */
  public static final int action_caldaNorFragment_to_doctorDetailFragment = 0x7f0a0081;

  public static final int action_patientListFragment_to_fillMedicalInfomationFragment = 0x7f0a0082;

  public static final int action_patientListFragment_to_patientFillFragment = 0x7f0a0083;

  public static final int action_personalFragment_to_buyServiceFragment = 0x7f0a0084;

  public static final int action_personalFragment_to_customerServiceChatFragment = 0x7f0a0085;

  public static final int action_personalFragment_to_myCasesListFragment = 0x7f0a0086;

  public static final int action_personalFragment_to_myIllnessRecordFragment = 0x7f0a0087;

  public static final int action_personalFragment_to_myNewsFragment = 0x7f0a0088;

  public static final int action_personalFragment_to_myOrderFragment = 0x7f0a0089;

  public static final int action_personalFragment_to_myPowersFragment = 0x7f0a008a;

  public static final int action_receiveMemberSuccessFragment_to_buyServiceFragment = 0x7f0a008b;

  public static final int action_receiveMemberSuccessFragment_to_homeFragment = 0x7f0a008c;

  /**
   * The two documented fields after this one hold 0x7f0a008e and 0x7f0a008f, so this field's
   * 0x7f0a008d is followed by 0x7f0a0090 on the next numbered field.
   */
  public static final int action_reserveVideoChatFragment_to_fillMedicalInfomationFragment = 0x7f0a008d;

  /**
   * 卡介绍页跳转到会员权益页面详情
   */
  public static final int action_rightIntroduceFragment_to_memberRightFragment = 0x7f0a008e;

  /**
   * 卡介绍页跳转到在线就医
   */
  public static final int action_rightIntroduceFragment_to_onlineMedicalFragment = 0x7f0a008f;

  /**
   * Picks up after the two documented fields above: 0x7f0a008f + 1 = 0x7f0a0090.
   */
  public static final int action_rightIntroduceFragment_to_orderPayFragment = 0x7f0a0090;

  public static final int action_searchArticleFragment_to_detail = 0x7f0a0091;

  public static final int action_search_to_course_detail = 0x7f0a0092;

  public static final int action_search_to_course_list = 0x7f0a0093;

  public static final int action_search_to_healthDetailFragment = 0x7f0a0094;

  public static final int action_search_to_searchArticleFragment = 0x7f0a0095;

  public static final int action_search_videoFragment_to_course_detail = 0x7f0a0096;

  public static final int action_settingItemFragment_to_aboutWeFragment = 0x7f0a0097;

  public static final int action_text = 0x7f0a0098;

  public static final int action_to_photo_view = 0x7f0a0099;

  public static final int actionbarLayoutId = 0x7f0a009a;

  public static final int actions = 0x7f0a009b;

  public static final int activity_chooser_view_content = 0x7f0a009c;

  public static final int add = 0x7f0a009d;

  public static final int add_group_member = 0x7f0a009e;

  public static final int add_wording = 0x7f0a009f;

  public static final int albumListFragment = 0x7f0a00a0;

  public static final int alertTitle = 0x7f0a00a1;

  public static final int aligned = 0x7f0a00a2;

  /**
   * all (0x7f0a00a3), iv_all (0x7f0a031e), ll_all (0x7f0a03bf) and tv_all (0x7f0a0660) are four
   * independent constants. Nothing in this class ties one to another.
   */
  public static final int all = 0x7f0a00a3;

  public static final int allStates = 0x7f0a00a4;

  public static final int always = 0x7f0a00a5;

  public static final int animateToEnd = 0x7f0a00a6;

  public static final int animateToStart = 0x7f0a00a7;

  public static final int antiClockwise = 0x7f0a00a8;

  public static final int anticipate = 0x7f0a00a9;

  public static final int app_bar = 0x7f0a00aa;

  public static final int asConfigured = 0x7f0a00ab;

  public static final int async = 0x7f0a00ac;

  public static final int audio_content_ll = 0x7f0a00ad;

  public static final int audio_play_iv = 0x7f0a00ae;

  public static final int audio_time_tv = 0x7f0a00af;

  public static final int audio_unread = 0x7f0a00b0;

  public static final int auto = 0x7f0a00b1;

  public static final int autoComplete = 0x7f0a00b2;

  public static final int autoCompleteToEnd = 0x7f0a00b3;

  public static final int autoCompleteToStart = 0x7f0a00b4;

  /**
   * avatar is 0x7f0a00b5. It is unrelated to ivAvatar (0x7f0a0314), img_avatar (0x7f0a02fb) and
   * iv_avatar (0x7f0a0320); each needs to be used where its own value is expected.
   */
  public static final int avatar = 0x7f0a00b5;

  /**
   * back (0x7f0a00b6), bt_back (0x7f0a00e2) and iv_back (0x7f0a0321) share a word but not a value.
   */
  public static final int back = 0x7f0a00b6;

  public static final int back_tiny = 0x7f0a00b7;

  public static final int banner = 0x7f0a00b8;

  public static final int banner_body = 0x7f0a00b9;

  public static final int banner_content = 0x7f0a00ba;

  public static final int banner_content_root = 0x7f0a00bb;

  public static final int banner_image = 0x7f0a00bc;

  public static final int banner_image_only = 0x7f0a00bd;

  public static final int banner_root = 0x7f0a00be;

  public static final int banner_text_container = 0x7f0a00bf;

  public static final int banner_title = 0x7f0a00c0;

  public static final int barrier = 0x7f0a00c1;

  public static final int base_container = 0x7f0a00c2;

  public static final int baseline = 0x7f0a00c3;

  public static final int battery_level = 0x7f0a00c4;

  public static final int battery_time_layout = 0x7f0a00c5;

  public static final int beginOnFirstDraw = 0x7f0a00c6;

  public static final int beginning = 0x7f0a00c7;

  public static final int bestChoice = 0x7f0a00c8;

  public static final int bg_view = 0x7f0a00c9;

  public static final int blackList = 0x7f0a00ca;

  public static final int blocking = 0x7f0a00cb;

  public static final int bottom = 0x7f0a00cc;

  /**
   * bottomLine (0x7f0a00cd) and bottom_line (0x7f0a00ce) differ only by case and underscore and
   * hold adjacent but different values. bottomLine comes first because 'L' (0x4C) is lower than
   * '_' (0x5F).
   */
  public static final int bottomLine = 0x7f0a00cd;

  /**
   * One above bottomLine; the two names are easy to confuse and are not interchangeable.
   */
  public static final int bottom_line = 0x7f0a00ce;

  public static final int bottom_progress = 0x7f0a00cf;

  public static final int bottom_seek_progress = 0x7f0a00d0;

  public static final int bounce = 0x7f0a00d1;

  public static final int bounceBoth = 0x7f0a00d2;

  public static final int bounceEnd = 0x7f0a00d3;

  public static final int bounceStart = 0x7f0a00d4;

  public static final int brightness_progressbar = 0x7f0a00d5;

  public static final int bt_active_right = 0x7f0a00d6;

  public static final int bt_add_member_skip = 0x7f0a00d7;

  public static final int bt_add_member_sure = 0x7f0a00d8;

  /**
   * The documented field after this one, bt_add_new_patient, holds 0x7f0a00da, one above this
   * field's 0x7f0a00d9.
   */
  public static final int bt_add_new_member = 0x7f0a00d9;

  /**
   * 添加就诊人
   */
  public static final int bt_add_new_patient = 0x7f0a00da;

  /**
   * Resumes after the documented field: 0x7f0a00da + 1 = 0x7f0a00db. This value is 219 entries
   * above ALT.
   */
  public static final int bt_add_new_patient_sure = 0x7f0a00db;

  public static final int bt_album_item_play_count = 0x7f0a00dc;

  public static final int bt_album_play_count = 0x7f0a00dd;

  public static final int bt_album_share = 0x7f0a00de;

  public static final int bt_album_type = 0x7f0a00df;

  public static final int bt_article_more = 0x7f0a00e0;

  public static final int bt_auth_sure = 0x7f0a00e1;

  public static final int bt_back = 0x7f0a00e2;

  public static final int bt_begin_use = 0x7f0a00e3;

  public static final int bt_booking_next = 0x7f0a00e4;

  public static final int bt_bt_pay = 0x7f0a00e5;

  public static final int bt_bt_visit = 0x7f0a00e6;

  public static final int bt_buy_again = 0x7f0a00e7;

  public static final int bt_buy_now = 0x7f0a00e8;

  public static final int bt_buy_rights = 0x7f0a00e9;

  public static final int bt_buy_service_price = 0x7f0a00ea;

  public static final int bt_case_more = 0x7f0a00eb;

  public static final int bt_chat_expand = 0x7f0a00ec;

  public static final int bt_chat_send = 0x7f0a00ed;

  public static final int bt_course_item_type = 0x7f0a00ee;

  public static final int bt_enter_course_list = 0x7f0a00ef;

  public static final int bt_fill_submit = 0x7f0a00f0;

  public static final int bt_focus_label_change = 0x7f0a00f1;

  public static final int bt_focus_label_use = 0x7f0a00f2;

  public static final int bt_getVerify_code = 0x7f0a00f3;

  public static final int bt_go_to_eval = 0x7f0a00f4;

  public static final int bt_health_hall_more = 0x7f0a00f5;

  public static final int bt_health_info_type = 0x7f0a00f6;

  public static final int bt_height_weight_next = 0x7f0a00f7;

  public static final int bt_home_search_view = 0x7f0a00f8;

  public static final int bt_hot = 0x7f0a00f9;

  public static final int bt_i_known = 0x7f0a00fa;

  public static final int bt_illness_again = 0x7f0a00fb;

  public static final int bt_label_name = 0x7f0a00fc;

  public static final int bt_login = 0x7f0a00fd;

  public static final int bt_login_other = 0x7f0a00fe;

  /**
   * Holds 0x7f0a00ff, where the low byte is full. The next field carries into the third hex digit.
   */
  public static final int bt_login_out = 0x7f0a00ff;

  /**
   * 0x7f0a00ff + 1 = 0x7f0a0100, so this is the 257th constant counting ALT as the first. It is
   * exactly 256 above ALT: 2131361792 + 256 = 2131362048.
   */
  public static final int bt_look_rights_detail = 0x7f0a0100;

  public static final int bt_manager_skip = 0x7f0a0101;

  public static final int bt_manager_submit = 0x7f0a0102;

  public static final int bt_media_advice_detail = 0x7f0a0103;

  public static final int bt_medication_more = 0x7f0a0104;

  public static final int bt_member_right_introduce = 0x7f0a0105;

  public static final int bt_milk_ratio_selector = 0x7f0a0106;

  public static final int bt_my_right_activate_now = 0x7f0a0107;

  public static final int bt_patient_fill_save = 0x7f0a0108;

  public static final int bt_prescription_detail = 0x7f0a0109;

  public static final int bt_relevance_type = 0x7f0a010a;

  public static final int bt_right_active = 0x7f0a010b;

  public static final int bt_rights_detail = 0x7f0a010c;

  public static final int bt_search_view = 0x7f0a010d;

  public static final int bt_second_use = 0x7f0a010e;

  public static final int bt_see_detail = 0x7f0a010f;

  public static final int bt_selector = 0x7f0a0110;

  public static final int bt_selector_lactation = 0x7f0a0111;

  public static final int bt_selector_preg = 0x7f0a0112;

  public static final int bt_send_code = 0x7f0a0113;

  public static final int bt_service_call = 0x7f0a0114;

  public static final int bt_service_cancel = 0x7f0a0115;

  public static final int bt_service_online = 0x7f0a0116;

  public static final int bt_slow_health_data_more = 0x7f0a0117;

  public static final int bt_slow_patient_edit = 0x7f0a0118;

  public static final int bt_tnb_selector = 0x7f0a0119;

  public static final int bt_todo_now = 0x7f0a011a;

  public static final int bt_upgrade = 0x7f0a011b;

  public static final int bt_use_now = 0x7f0a011c;

  public static final int bt_user_info_man_select = 0x7f0a011d;

  public static final int bt_user_info_next = 0x7f0a011e;

  public static final int bt_user_info_woman_select = 0x7f0a011f;

  public static final int bt_video_more = 0x7f0a0120;

  public static final int bt_weight_sure = 0x7f0a0121;

  /**
   * btnCancel (0x7f0a0122) and btn_cancel (0x7f0a0129) are separate constants, seven values apart.
   * Capital 'C' sorts before '_', so btnCancel comes first.
   */
  public static final int btnCancel = 0x7f0a0122;

  public static final int btnChat = 0x7f0a0123;

  public static final int btnCheck = 0x7f0a0124;

  public static final int btnDel = 0x7f0a0125;

  public static final int btnOk = 0x7f0a0126;

  public static final int btnSubmit = 0x7f0a0127;

  public static final int btnSwitch = 0x7f0a0128;

  /**
   * Compare btnCancel above, cancel at 0x7f0a0140 and tv_cancel at 0x7f0a0676. None of these
   * equals another.
   */
  public static final int btn_cancel = 0x7f0a0129;

  public static final int btn_close = 0x7f0a012a;

  public static final int btn_commit = 0x7f0a012b;

  public static final int btn_complete = 0x7f0a012c;

  public static final int btn_countdown = 0x7f0a012d;

  public static final int btn_download_prescription = 0x7f0a012e;

  public static final int btn_neg = 0x7f0a012f;

  public static final int btn_one = 0x7f0a0130;

  public static final int btn_parent_view = 0x7f0a0131;

  public static final int btn_pay_now = 0x7f0a0132;

  public static final int btn_pos = 0x7f0a0133;

  public static final int btn_to_pay = 0x7f0a0134;

  public static final int btn_to_visit = 0x7f0a0135;

  public static final int btn_two = 0x7f0a0136;

  public static final int btn_update_cancel = 0x7f0a0137;

  public static final int btn_update_sure = 0x7f0a0138;

  public static final int button = 0x7f0a0139;

  public static final int buttonPanel = 0x7f0a013a;

  public static final int buyBeforeFragment = 0x7f0a013b;

  public static final int buyServiceFragment = 0x7f0a013c;

  public static final int cache_measures = 0x7f0a013d;

  public static final int callMeasure = 0x7f0a013e;

  public static final int cameraView = 0x7f0a013f;

  /**
   * cancel, cancel_action (0x7f0a0141) and cancel_button (0x7f0a0142) are consecutive because the
   * shorter name, being a prefix, sorts first.
   */
  public static final int cancel = 0x7f0a0140;

  public static final int cancel_action = 0x7f0a0141;

  public static final int cancel_button = 0x7f0a0142;

  public static final int capture_layout = 0x7f0a0143;

  public static final int cardview_right_summary = 0x7f0a0144;

  public static final int carryVelocity = 0x7f0a0145;

  public static final int cb_contact = 0x7f0a0146;

  public static final int cb_original = 0x7f0a0147;

  public static final int cb_wx_pay = 0x7f0a0148;

  public static final int cc_chat_control_view = 0x7f0a0149;

  public static final int cd_right_list = 0x7f0a014a;

  public static final int center = 0x7f0a014b;

  public static final int center_horizontal = 0x7f0a014c;

  public static final int center_vertical = 0x7f0a014d;

  /**
   * chain, chain2 and chains hold 0x7f0a014e, 0x7f0a014f and 0x7f0a0150. The digit '2' (0x32)
   * sorts before 's' (0x73), so chain2 sits between them.
   */
  public static final int chain = 0x7f0a014e;

  public static final int chain2 = 0x7f0a014f;

  public static final int chains = 0x7f0a0150;

  public static final int chart_face_gv = 0x7f0a0151;

  public static final int chat_album = 0x7f0a0152;

  public static final int chat_at_text_view = 0x7f0a0153;

  public static final int chat_group_apply_layout = 0x7f0a0154;

  public static final int chat_input_layout = 0x7f0a0155;

  public static final int chat_message_input = 0x7f0a0156;

  public static final int chat_message_layout = 0x7f0a0157;

  public static final int chat_notice_layout = 0x7f0a0158;

  public static final int chat_time_tv = 0x7f0a0159;

  public static final int chat_tips_tv = 0x7f0a015a;

  public static final int chat_title_bar = 0x7f0a015b;

  public static final int chat_to_top = 0x7f0a015c;

  public static final int chat_to_top_switch = 0x7f0a015d;

  public static final int chat_voice_input = 0x7f0a015e;

  public static final int check = 0x7f0a015f;

  public static final int checkbox = 0x7f0a0160;

  public static final int checkbox_agreement = 0x7f0a0161;

  public static final int checkbox_agreement_auth = 0x7f0a0162;

  public static final int checkbox_agreement_detail = 0x7f0a0163;

  public static final int checkbox_agreement_login = 0x7f0a0164;

  public static final int checked = 0x7f0a0165;

  /**
   * chip, chip1, chip2 and chip3 are consecutive from 0x7f0a0166. Within this group chipN equals
   * chip + N, for example chip3 = 0x166 + 3 = 0x169.
   */
  public static final int chip = 0x7f0a0166;

  public static final int chip1 = 0x7f0a0167;

  public static final int chip2 = 0x7f0a0168;

  public static final int chip3 = 0x7f0a0169;

  /**
   * chip_group follows chip3 at 0x7f0a016a. '_' (0x5F) sorts after the digits, so it comes after
   * all the numbered chip fields.
   */
  public static final int chip_group = 0x7f0a016a;

  public static final int chronometer = 0x7f0a016b;

  public static final int cityMainFragment = 0x7f0a016c;

  public static final int citySearchFragment = 0x7f0a016d;

  public static final int cl_activity = 0x7f0a016e;

  public static final int cl_agreement = 0x7f0a016f;

  public static final int cl_article_item = 0x7f0a0170;

  public static final int cl_auth_agreement = 0x7f0a0171;

  public static final int cl_booking_tab = 0x7f0a0172;

  public static final int cl_bottom = 0x7f0a0173;

  public static final int cl_btn = 0x7f0a0174;

  public static final int cl_calling = 0x7f0a0175;

  public static final int cl_cancel_sure = 0x7f0a0176;

  public static final int cl_check = 0x7f0a0177;

  public static final int cl_city = 0x7f0a0178;

  public static final int cl_control = 0x7f0a0179;

  public static final int cl_control_call_in = 0x7f0a017a;

  public static final int cl_course_share = 0x7f0a017b;

  public static final int cl_doctor_info = 0x7f0a017c;

  public static final int cl_drug = 0x7f0a017d;

  public static final int cl_ed_send = 0x7f0a017e;

  public static final int cl_eval_info = 0x7f0a017f;

  public static final int cl_evaluate = 0x7f0a0180;

  public static final int cl_final = 0x7f0a0181;

  public static final int cl_float_window = 0x7f0a0182;

  public static final int cl_foot = 0x7f0a0183;

  public static final int cl_get_code = 0x7f0a0184;

  public static final int cl_goods = 0x7f0a0185;

  public static final int cl_health_data = 0x7f0a0186;

  public static final int cl_history_bg = 0x7f0a0187;

  public static final int cl_home_top = 0x7f0a0188;

  public static final int cl_im = 0x7f0a0189;

  public static final int cl_item_appoint = 0x7f0a018a;

  public static final int cl_life_habit = 0x7f0a018b;

  public static final int cl_medical_info = 0x7f0a018c;

  public static final int cl_member_card = 0x7f0a018d;

  public static final int cl_no_search_result = 0x7f0a018e;

  public static final int cl_online = 0x7f0a018f;

  public static final int cl_online_visit = 0x7f0a0190;

  public static final int cl_order_detail_doctor_info = 0x7f0a0191;

  public static final int cl_pay_mode = 0x7f0a0192;

  public static final int cl_pay_order_info = 0x7f0a0193;

  public static final int cl_person_right = 0x7f0a0194;

  public static final int cl_quick_ask = 0x7f0a0195;

  public static final int cl_record = 0x7f0a0196;

  public static final int cl_reserve_success = 0x7f0a0197;

  public static final int cl_right_intro = 0x7f0a0198;

  public static final int cl_right_item = 0x7f0a0199;

  public static final int cl_search = 0x7f0a019a;

  public static final int cl_search_article = 0x7f0a019b;

  public static final int cl_search_history = 0x7f0a019c;

  public static final int cl_search_hot = 0x7f0a019d;

  public static final int cl_search_video = 0x7f0a019e;

  public static final int cl_send_expand = 0x7f0a019f;

  public static final int cl_service_A = 0x7f0a01a0;

  public static final int cl_service_card = 0x7f0a01a1;

  public static final int cl_service_end = 0x7f0a01a2;

  public static final int cl_setting = 0x7f0a01a3;

  public static final int cl_sm_case = 0x7f0a01a4;

  public static final int cl_sm_check = 0x7f0a01a5;

  public static final int cl_sm_habit = 0x7f0a01a6;

  public static final int cl_sm_health_data = 0x7f0a01a7;

  public static final int cl_sm_medication = 0x7f0a01a8;

  public static final int cl_subBanner = 0x7f0a01a9;

  public static final int cl_text = 0x7f0a01aa;

  public static final int cl_update = 0x7f0a01ab;

  public static final int cl_vip_not_activate = 0x7f0a01ac;

  public static final int cl_vp = 0x7f0a01ad;

  public static final int cl_webview = 0x7f0a01ae;

  public static final int cl_wechat = 0x7f0a01af;

  public static final int cl_woman_info = 0x7f0a01b0;

  public static final int clarity = 0x7f0a01b1;

  public static final int clear_text = 0x7f0a01b2;

  public static final int clip_horizontal = 0x7f0a01b3;

  public static final int clip_vertical = 0x7f0a01b4;

  public static final int clockwise = 0x7f0a01b5;

  public static final int closest = 0x7f0a01b6;

  public static final int collapseActionView = 0x7f0a01b7;

  public static final int column = 0x7f0a01b8;

  public static final int column_reverse = 0x7f0a01b9;

  public static final int compatible = 0x7f0a01ba;

  public static final int confirmPaymentFragment = 0x7f0a01bb;

  public static final int confirm_button = 0x7f0a01bc;

  public static final int constraint = 0x7f0a01bd;

  public static final int constraintLayout = 0x7f0a01be;

  public static final int contact_check_box = 0x7f0a01bf;

  public static final int contact_indexBar = 0x7f0a01c0;

  public static final int contact_listview = 0x7f0a01c1;

  public static final int contact_loading_bar = 0x7f0a01c2;

  public static final int contact_member_list = 0x7f0a01c3;

  public static final int contact_titlebar = 0x7f0a01c4;

  public static final int contact_tvSideBarHint = 0x7f0a01c5;

  public static final int container = 0x7f0a01c6;

  public static final int content = 0x7f0a01c7;

  public static final int contentLayout = 0x7f0a01c8;

  public static final int contentPanel = 0x7f0a01c9;

  public static final int contentText = 0x7f0a01ca;

  public static final int content_container = 0x7f0a01cb;

  public static final int content_image_iv = 0x7f0a01cc;

  public static final int content_list_rg = 0x7f0a01cd;

  public static final int content_view = 0x7f0a01ce;

  public static final int continuousVelocity = 0x7f0a01cf;

  public static final int controls_shadow = 0x7f0a01d0;

  public static final int controls_wrapper = 0x7f0a01d1;

  public static final int conversation_at_msg = 0x7f0a01d2;

  public static final int conversation_icon = 0x7f0a01d3;

  public static final int conversation_last_msg = 0x7f0a01d4;

  public static final int conversation_list = 0x7f0a01d5;

  public static final int conversation_time = 0x7f0a01d6;

  public static final int conversation_title = 0x7f0a01d7;

  public static final int conversation_unread = 0x7f0a01d8;

  public static final int coordinator = 0x7f0a01d9;

  public static final int cos = 0x7f0a01da;

  public static final int countdown_container = 0x7f0a01db;

  public static final int courseDetailFragment = 0x7f0a01dc;

  public static final int courseListsFragment = 0x7f0a01dd;

  public static final int ctl_cases = 0x7f0a01de;

  public static final int ctl_delivery = 0x7f0a01df;

  public static final int current = 0x7f0a01e0;

  public static final int currentState = 0x7f0a01e1;

  public static final int custom = 0x7f0a01e2;

  public static final int customPanel = 0x7f0a01e3;

  public static final int cut = 0x7f0a01e4;

  public static final int cv_avatar = 0x7f0a01e5;

  public static final int cv_banner_video = 0x7f0a01e6;

  public static final int cv_chat = 0x7f0a01e7;

  public static final int cv_doctor_icon = 0x7f0a01e8;

  public static final int cv_home_banner = 0x7f0a01e9;

  public static final int cv_left_article = 0x7f0a01ea;

  public static final int cv_left_prescription = 0x7f0a01eb;

  public static final int cv_left_second = 0x7f0a01ec;

  public static final int cv_left_summary = 0x7f0a01ed;

  public static final int cv_personal_user_icon = 0x7f0a01ee;

  public static final int cv_private_doctor = 0x7f0a01ef;

  public static final int cv_right_msg = 0x7f0a01f0;

  public static final int cv_service_type = 0x7f0a01f1;

  public static final int dataBinding = 0x7f0a01f2;

  public static final int date_picker_actions = 0x7f0a01f3;

  public static final int day = 0x7f0a01f4;

  public static final int decelerate = 0x7f0a01f5;

  public static final int decelerateAndComplete = 0x7f0a01f6;

  public static final int decor_content_parent = 0x7f0a01f7;

  public static final int default_activity_button = 0x7f0a01f8;

  public static final int deltaRelative = 0x7f0a01f9;

  public static final int dependency_ordering = 0x7f0a01fa;

  public static final int design_bottom_sheet = 0x7f0a01fb;

  public static final int design_menu_item_action_area = 0x7f0a01fc;

  public static final int design_menu_item_action_area_stub = 0x7f0a01fd;

  public static final int design_menu_item_text = 0x7f0a01fe;

  /**
   * Holds 0x7f0a01ff, the last value before another carry.
   */
  public static final int design_navigation_view = 0x7f0a01ff;

  /**
   * 0x7f0a01ff + 1 = 0x7f0a0200, exactly 512 above ALT, which is 2131362304 in decimal.
   */
  public static final int dialog_button = 0x7f0a0200;

  public static final int dialog_cancel_btn = 0x7f0a0201;

  public static final int dialog_content = 0x7f0a0202;

  public static final int dialog_editor = 0x7f0a0203;

  public static final int dialog_line = 0x7f0a0204;

  public static final int dialog_sure_btn = 0x7f0a0205;

  public static final int dialog_title = 0x7f0a0206;

  public static final int dimensions = 0x7f0a0207;

  public static final int direct = 0x7f0a0208;

  public static final int disableHome = 0x7f0a0209;

  public static final int disableIntraAutoTransition = 0x7f0a020a;

  public static final int disablePostScroll = 0x7f0a020b;

  public static final int disableScroll = 0x7f0a020c;

  public static final int doctorDetailFragment = 0x7f0a020d;

  public static final int doctorEvalDetailFragment = 0x7f0a020e;

  public static final int doctorEvaluationFragment = 0x7f0a020f;

  public static final int download_success_size = 0x7f0a0210;

  public static final int dragAnticlockwise = 0x7f0a0211;

  public static final int dragClockwise = 0x7f0a0212;

  public static final int dragDown = 0x7f0a0213;

  public static final int dragEnd = 0x7f0a0214;

  public static final int dragLeft = 0x7f0a0215;

  public static final int dragRight = 0x7f0a0216;

  public static final int dragStart = 0x7f0a0217;

  public static final int dragUp = 0x7f0a0218;

  public static final int dropdown_menu = 0x7f0a0219;

  public static final int duration_image_tip = 0x7f0a021a;

  public static final int duration_progressbar = 0x7f0a021b;

  public static final int easeIn = 0x7f0a021c;

  public static final int easeInOut = 0x7f0a021d;

  public static final int easeOut = 0x7f0a021e;

  public static final int east = 0x7f0a021f;

  public static final int ed_chat_msg = 0x7f0a0220;

  public static final int ed_code = 0x7f0a0221;

  public static final int ed_diastolic_pressure = 0x7f0a0222;

  public static final int ed_disease_chole = 0x7f0a0223;

  public static final int ed_disease_three = 0x7f0a0224;

  public static final int ed_fasting_blood_glucose = 0x7f0a0225;

  public static final int ed_height = 0x7f0a0226;

  public static final int ed_id_card = 0x7f0a0227;

  public static final int ed_illness_data = 0x7f0a0228;

  public static final int ed_illness_desc = 0x7f0a0229;

  public static final int ed_input_code = 0x7f0a022a;

  public static final int ed_patient_needs = 0x7f0a022b;

  public static final int ed_proportion = 0x7f0a022c;

  public static final int ed_systolic_pressure = 0x7f0a022d;

  public static final int ed_user_info_name = 0x7f0a022e;

  public static final int ed_weight = 0x7f0a022f;

  public static final int edge_bottom = 0x7f0a0230;

  public static final int edge_left = 0x7f0a0231;

  public static final int edge_right = 0x7f0a0232;

  public static final int edge_top = 0x7f0a0233;

  public static final int editText_right = 0x7f0a0234;

  public static final int edit_content_et = 0x7f0a0235;

  public static final int edit_query = 0x7f0a0236;

  public static final int edit_title_bar = 0x7f0a0237;

  /**
   * empty (0x7f0a0238), ll_empty (0x7f0a03c9) and tv_empty (0x7f0a06dc) are distinct values
   * despite the shared word.
   */
  public static final int empty = 0x7f0a0238;

  public static final int enable_service_text = 0x7f0a0239;

  public static final int end = 0x7f0a023a;

  public static final int end_padder = 0x7f0a023b;

  public static final int enterAlways = 0x7f0a023c;

  public static final int enterAlwaysCollapsed = 0x7f0a023d;

  public static final int epl_video_album = 0x7f0a023e;

  public static final int error = 0x7f0a023f;

  public static final int et_content = 0x7f0a0240;

  public static final int et_phone_number = 0x7f0a0241;

  public static final int et_search = 0x7f0a0242;

  public static final int et_verify_code = 0x7f0a0243;

  public static final int ex_list_view = 0x7f0a0244;

  public static final int exitUntilCollapsed = 0x7f0a0245;

  public static final int exo_ad_overlay = 0x7f0a0246;

  public static final int exo_artwork = 0x7f0a0247;

  public static final int exo_basic_controls = 0x7f0a0248;

  public static final int exo_bottom_bar = 0x7f0a0249;

  public static final int exo_buffering = 0x7f0a024a;

  public static final int exo_center_view = 0x7f0a024b;

  public static final int exo_center_view_background = 0x7f0a024c;

  public static final int exo_check = 0x7f0a024d;

  public static final int exo_content_frame = 0x7f0a024e;

  public static final int exo_controller = 0x7f0a024f;

  public static final int exo_controller_placeholder = 0x7f0a0250;

  public static final int exo_duration = 0x7f0a0251;

  public static final int exo_embedded_transport_controls = 0x7f0a0252;

  public static final int exo_error_message = 0x7f0a0253;

  public static final int exo_extra_controls = 0x7f0a0254;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0255;

  public static final int exo_ffwd = 0x7f0a0256;

  public static final int exo_ffwd_with_amount = 0x7f0a0257;

  public static final int exo_fullscreen = 0x7f0a0258;

  public static final int exo_icon = 0x7f0a0259;

  public static final int exo_main_text = 0x7f0a025a;

  public static final int exo_minimal_controls = 0x7f0a025b;

  public static final int exo_next = 0x7f0a025c;

  public static final int exo_overflow_hide = 0x7f0a025d;

  public static final int exo_overflow_show = 0x7f0a025e;

  public static final int exo_overlay = 0x7f0a025f;

  public static final int exo_pause = 0x7f0a0260;

  public static final int exo_play = 0x7f0a0261;

  public static final int exo_play_pause = 0x7f0a0262;

  public static final int exo_position = 0x7f0a0263;

  public static final int exo_prev = 0x7f0a0264;

  public static final int exo_progress = 0x7f0a0265;

  public static final int exo_progress_placeholder = 0x7f0a0266;

  public static final int exo_repeat_toggle = 0x7f0a0267;

  public static final int exo_rew = 0x7f0a0268;

  public static final int exo_rew_with_amount = 0x7f0a0269;

  public static final int exo_settings = 0x7f0a026a;

  public static final int exo_settings_listview = 0x7f0a026b;

  public static final int exo_shuffle = 0x7f0a026c;

  public static final int exo_shutter = 0x7f0a026d;

  public static final int exo_sub_text = 0x7f0a026e;

  public static final int exo_subtitle = 0x7f0a026f;

  public static final int exo_subtitles = 0x7f0a0270;

  public static final int exo_text = 0x7f0a0271;

  public static final int exo_time = 0x7f0a0272;

  public static final int exo_track_selection_view = 0x7f0a0273;

  public static final int exo_vr = 0x7f0a0274;

  public static final int expand_activities_button = 0x7f0a0275;

  public static final int expanded_menu = 0x7f0a0276;

  public static final int face_btn = 0x7f0a0277;

  public static final int face_first_set = 0x7f0a0278;

  public static final int face_group_tab_icon = 0x7f0a0279;

  public static final int face_image = 0x7f0a027a;

  public static final int face_indicator = 0x7f0a027b;

  public static final int face_viewPager = 0x7f0a027c;

  public static final int face_view_group = 0x7f0a027d;

  public static final int fade = 0x7f0a027e;

  public static final int file_icon_iv = 0x7f0a027f;

  public static final int file_name_tv = 0x7f0a0280;

  public static final int file_size_tv = 0x7f0a0281;

  public static final int file_status_tv = 0x7f0a0282;

  public static final int fill = 0x7f0a0283;

  public static final int fillCenter = 0x7f0a0284;

  public static final int fillEnd = 0x7f0a0285;

  public static final int fillMedicalInfomationFragment = 0x7f0a0286;

  public static final int fillStart = 0x7f0a0287;

  public static final int fill_horizontal = 0x7f0a0288;

  public static final int fill_vertical = 0x7f0a0289;

  public static final int filled = 0x7f0a028a;

  public static final int first_image = 0x7f0a028b;

  public static final int fit = 0x7f0a028c;

  public static final int fitCenter = 0x7f0a028d;

  public static final int fitEnd = 0x7f0a028e;

  public static final int fitStart = 0x7f0a028f;

  public static final int fitToContents = 0x7f0a0290;

  public static final int fixed = 0x7f0a0291;

  public static final int fixed_height = 0x7f0a0292;

  public static final int fixed_width = 0x7f0a0293;

  public static final int fl_container = 0x7f0a0294;

  public static final int fl_fragment_contain = 0x7f0a0295;

  public static final int fl_no_video = 0x7f0a0296;

  public static final int fl_shade = 0x7f0a0297;

  public static final int fl_webview = 0x7f0a0298;

  public static final int flex_end = 0x7f0a0299;

  public static final int flex_start = 0x7f0a029a;

  public static final int flip = 0x7f0a029b;

  public static final int floating = 0x7f0a029c;

  public static final int flow_label_list = 0x7f0a029d;

  public static final int folder_list = 0x7f0a029e;

  public static final int forever = 0x7f0a029f;

  public static final int fouce_view = 0x7f0a02a0;

  public static final int fragment_container_view_tag = 0x7f0a02a1;

  public static final int fragment_right_contain = 0x7f0a02a2;

  public static final int frame = 0x7f0a02a3;

  public static final int friend_profile = 0x7f0a02a4;

  public static final int friend_titlebar = 0x7f0a02a5;

  public static final int front = 0x7f0a02a6;

  public static final int frost = 0x7f0a02a7;

  public static final int fullscreen = 0x7f0a02a8;

  public static final int ghost_view = 0x7f0a02a9;

  public static final int ghost_view_holder = 0x7f0a02aa;

  public static final int glide_custom_view_target_tag = 0x7f0a02ab;

  public static final int gone = 0x7f0a02ac;

  public static final int graph = 0x7f0a02ad;

  public static final int graph_wrap = 0x7f0a02ae;

  public static final int group_account = 0x7f0a02af;

  public static final int group_all_members = 0x7f0a02b0;

  public static final int group_apply_accept = 0x7f0a02b1;

  public static final int group_apply_manager_layout = 0x7f0a02b2;

  public static final int group_apply_member_icon = 0x7f0a02b3;

  public static final int group_apply_member_name = 0x7f0a02b4;

  public static final int group_apply_members = 0x7f0a02b5;

  public static final int group_apply_reason = 0x7f0a02b6;

  public static final int group_apply_refuse = 0x7f0a02b7;

  public static final int group_apply_title_bar = 0x7f0a02b8;

  public static final int group_create_member_list = 0x7f0a02b9;

  public static final int group_create_title_bar = 0x7f0a02ba;

  public static final int group_del_members = 0x7f0a02bb;

  public static final int group_dissolve_button = 0x7f0a02bc;

  public static final int group_divider = 0x7f0a02bd;

  public static final int group_icon = 0x7f0a02be;

  public static final int group_info_layout = 0x7f0a02bf;

  public static final int group_info_title_bar = 0x7f0a02c0;

  public static final int group_invite_member_list = 0x7f0a02c1;

  public static final int group_invite_title_bar = 0x7f0a02c2;

  public static final int group_inviting = 0x7f0a02c3;

  public static final int group_manager_base = 0x7f0a02c4;

  public static final int group_member_bar = 0x7f0a02c5;

  public static final int group_member_del_check = 0x7f0a02c6;

  public static final int group_member_del_layout = 0x7f0a02c7;

  public static final int group_member_grid_layout = 0x7f0a02c8;

  public static final int group_member_icon = 0x7f0a02c9;

  public static final int group_member_invite_layout = 0x7f0a02ca;

  public static final int group_member_name = 0x7f0a02cb;

  public static final int group_member_title_bar = 0x7f0a02cc;

  public static final int group_members = 0x7f0a02cd;

  public static final int group_name = 0x7f0a02ce;

  public static final int group_notice = 0x7f0a02cf;

  public static final int group_sponsor = 0x7f0a02d0;

  public static final int group_type_bar = 0x7f0a02d1;

  public static final int grouping = 0x7f0a02d2;

  public static final int groups = 0x7f0a02d3;

  public static final int hackyViewPager = 0x7f0a02d4;

  public static final int healthDetailFragment = 0x7f0a02d5;

  public static final int healthRecordFragment = 0x7f0a02d6;

  public static final int height_value = 0x7f0a02d7;

  public static final int hideable = 0x7f0a02d8;

  public static final int home = 0x7f0a02d9;

  public static final int homeAsUp = 0x7f0a02da;

  public static final int homeFragment = 0x7f0a02db;

  public static final int homeSearchFragment = 0x7f0a02dc;

  public static final int home_banner = 0x7f0a02dd;

  public static final int honorRequest = 0x7f0a02de;

  public static final int horizontal = 0x7f0a02df;

  public static final int horizontal_only = 0x7f0a02e0;

  public static final int hour = 0x7f0a02e1;

  public static final int ib_delete = 0x7f0a02e2;

  public static final int icon = 0x7f0a02e3;

  public static final int icon_group = 0x7f0a02e4;

  /**
   * A field named id inside the class is legal; R$id.id resolves to 0x7f0a02e5, 741 above ALT.
   */
  public static final int id = 0x7f0a02e5;

  public static final int id_recycler = 0x7f0a02e6;

  public static final int ifRoom = 0x7f0a02e7;

  public static final int ignore = 0x7f0a02e8;

  public static final int ignoreRequest = 0x7f0a02e9;

  public static final int imFragment = 0x7f0a02ea;

  public static final int image = 0x7f0a02eb;

  public static final int imageView = 0x7f0a02ec;

  public static final int image_close = 0x7f0a02ed;

  public static final int image_flash = 0x7f0a02ee;

  public static final int image_only = 0x7f0a02ef;

  public static final int image_photo = 0x7f0a02f0;

  public static final int image_preview = 0x7f0a02f1;

  public static final int image_small = 0x7f0a02f2;

  public static final int image_switch = 0x7f0a02f3;

  public static final int image_view_crop = 0x7f0a02f4;

  public static final int image_view_logo = 0x7f0a02f5;

  public static final int image_view_state_aspect_ratio = 0x7f0a02f6;

  public static final int image_view_state_rotate = 0x7f0a02f7;

  public static final int image_view_state_scale = 0x7f0a02f8;

  public static final int imgRichpushBtnBack = 0x7f0a02f9;

  public static final int imgView = 0x7f0a02fa;

  public static final int img_avatar = 0x7f0a02fb;

  public static final int img_bottom_close = 0x7f0a02fc;

  public static final int img_dialing = 0x7f0a02fd;

  public static final int img_handsfree = 0x7f0a02fe;

  /**
   * Holds 0x7f0a02ff, before a carry into the next hex digit.
   */
  public static final int img_hangup = 0x7f0a02ff;

  /**
   * 0x7f0a02ff + 1 = 0x7f0a0300, 768 above ALT, or 2131362560 in decimal.
   */
  public static final int img_hangup_calling = 0x7f0a0300;

  public static final int img_head = 0x7f0a0301;

  public static final int img_line = 0x7f0a0302;

  public static final int img_mute = 0x7f0a0303;

  public static final int img_sponsor_avatar = 0x7f0a0304;

  public static final int img_start_new_call = 0x7f0a0305;

  public static final int img_top_close = 0x7f0a0306;

  public static final int immediateStop = 0x7f0a0307;

  public static final int included = 0x7f0a0308;

  public static final int info = 0x7f0a0309;

  public static final int input_extra_area = 0x7f0a030a;

  public static final int invisible = 0x7f0a030b;

  public static final int is_read_tv = 0x7f0a030c;

  public static final int italic = 0x7f0a030d;

  public static final int item_left = 0x7f0a030e;

  public static final int item_touch_helper_previous_elevation = 0x7f0a030f;

  /**
   * iv1, iv2 and iv3 are consecutive, 0x7f0a0310 to 0x7f0a0312, so here ivN = iv1 + (N - 1).
   */
  public static final int iv1 = 0x7f0a0310;

  public static final int iv2 = 0x7f0a0311;

  public static final int iv3 = 0x7f0a0312;

  /**
   * ivArrow and ivAvatar sort before every iv_ name because capital letters sit below '_' (0x5F).
   * That is why ivAvatar at 0x7f0a0314 is twelve values below iv_avatar at 0x7f0a0320.
   */
  public static final int ivArrow = 0x7f0a0313;

  public static final int ivAvatar = 0x7f0a0314;

  public static final int ivImage = 0x7f0a0315;

  public static final int ivPicture = 0x7f0a0316;

  public static final int ivPlay = 0x7f0a0317;

  public static final int iv_about_me_qr = 0x7f0a0318;

  public static final int iv_activate_success_user_icon = 0x7f0a0319;

  public static final int iv_add_img = 0x7f0a031a;

  public static final int iv_album_cover = 0x7f0a031b;

  public static final int iv_album_intro = 0x7f0a031c;

  public static final int iv_album_item_img = 0x7f0a031d;

  public static final int iv_all = 0x7f0a031e;

  public static final int iv_appoint_select_icon = 0x7f0a031f;

  /**
   * Not the same as ivAvatar; 0x7f0a0320 - 0x7f0a0314 = 0xc, twelve values apart.
   */
  public static final int iv_avatar = 0x7f0a0320;

  public static final int iv_back = 0x7f0a0321;

  public static final int iv_banner_video = 0x7f0a0322;

  public static final int iv_bg = 0x7f0a0323;

  public static final int iv_bg_new_version = 0x7f0a0324;

  public static final int iv_bg_person_top = 0x7f0a0325;

  public static final int iv_booking_select_icon = 0x7f0a0326;

  public static final int iv_camera_change = 0x7f0a0327;

  public static final int iv_camera_close = 0x7f0a0328;

  public static final int iv_case_detail = 0x7f0a0329;

  public static final int iv_case_icon = 0x7f0a032a;

  public static final int iv_case_title = 0x7f0a032b;

  public static final int iv_chat_img_left = 0x7f0a032c;

  public static final int iv_chat_img_right = 0x7f0a032d;

  public static final int iv_chat_left_icon = 0x7f0a032e;

  public static final int iv_chat_right_icon = 0x7f0a032f;

  public static final int iv_check_title = 0x7f0a0330;

  public static final int iv_close = 0x7f0a0331;

  public static final int iv_course_cover = 0x7f0a0332;

  public static final int iv_course_item_thumbnail = 0x7f0a0333;

  public static final int iv_course_play = 0x7f0a0334;

  public static final int iv_course_to_private_doctor = 0x7f0a0335;

  public static final int iv_cover_bottom = 0x7f0a0336;

  public static final int iv_delete = 0x7f0a0337;

  public static final int iv_delete_img = 0x7f0a0338;

  public static final int iv_dismiss = 0x7f0a0339;

  public static final int iv_doctor_icon = 0x7f0a033a;

  public static final int iv_doctor_icon_calling = 0x7f0a033b;

  public static final int iv_doctor_info_icon = 0x7f0a033c;

  public static final int iv_dot = 0x7f0a033d;

  public static final int iv_edit_person_add = 0x7f0a033e;

  public static final int iv_edit_top = 0x7f0a033f;

  public static final int iv_enter = 0x7f0a0340;

  public static final int iv_epidemic = 0x7f0a0341;

  public static final int iv_expand = 0x7f0a0342;

  public static final int iv_fm_avatar = 0x7f0a0343;

  public static final int iv_fm_selected_default = 0x7f0a0344;

  public static final int iv_fm_selected_icon = 0x7f0a0345;

  public static final int iv_free = 0x7f0a0346;

  public static final int iv_goods = 0x7f0a0347;

  public static final int iv_guide = 0x7f0a0348;

  public static final int iv_habit_title = 0x7f0a0349;

  public static final int iv_hang_up_callin = 0x7f0a034a;

  public static final int iv_health = 0x7f0a034b;

  public static final int iv_health_data_title = 0x7f0a034c;

  public static final int iv_health_info = 0x7f0a034d;

  public static final int iv_history_delete = 0x7f0a034e;

  public static final int iv_home_info_image = 0x7f0a034f;

  /**
   * iv_home_info_img_1 to _3 are consecutive from 0x7f0a0350, so img_N = 0x7f0a0350 + (N - 1). For
   * example img_3 = 0x352.
   */
  public static final int iv_home_info_img_1 = 0x7f0a0350;

  public static final int iv_home_info_img_2 = 0x7f0a0351;

  public static final int iv_home_info_img_3 = 0x7f0a0352;

  public static final int iv_home_info_like = 0x7f0a0353;

  public static final int iv_hot_icon = 0x7f0a0354;

  public static final int iv_icon = 0x7f0a0355;

  public static final int iv_illness_img = 0x7f0a0356;

  public static final int iv_im_article_icon = 0x7f0a0357;

  public static final int iv_image = 0x7f0a0358;

  public static final int iv_image_im = 0x7f0a0359;

  public static final int iv_img = 0x7f0a035a;

  public static final int iv_is_appointed = 0x7f0a035b;

  public static final int iv_item_right = 0x7f0a035c;

  public static final int iv_left = 0x7f0a035d;

  public static final int iv_load_more = 0x7f0a035e;

  public static final int iv_location = 0x7f0a035f;

  public static final int iv_location_enter = 0x7f0a0360;

  public static final int iv_location_icon = 0x7f0a0361;

  public static final int iv_medication_title = 0x7f0a0362;

  public static final int iv_member_card_bg = 0x7f0a0363;

  public static final int iv_member_icon_ac = 0x7f0a0364;

  public static final int iv_my_right_icon = 0x7f0a0365;

  public static final int iv_new_icon = 0x7f0a0366;

  public static final int iv_ok = 0x7f0a0367;

  public static final int iv_online_register = 0x7f0a0368;

  public static final int iv_online_type = 0x7f0a0369;

  public static final int iv_online_visit = 0x7f0a036a;

  public static final int iv_order_icon = 0x7f0a036b;

  public static final int iv_patient_select = 0x7f0a036c;

  public static final int iv_pay = 0x7f0a036d;

  public static final int iv_person_add = 0x7f0a036e;

  public static final int iv_personal_menu_icon = 0x7f0a036f;

  public static final int iv_personal_news_type = 0x7f0a0370;

  public static final int iv_personal_setting = 0x7f0a0371;

  public static final int iv_personal_user_icon = 0x7f0a0372;

  public static final int iv_phone = 0x7f0a0373;

  public static final int iv_phone_login = 0x7f0a0374;

  public static final int iv_photo = 0x7f0a0375;

  public static final int iv_pick_select = 0x7f0a0376;

  public static final int iv_play = 0x7f0a0377;

  public static final int iv_play_count_icon = 0x7f0a0378;

  public static final int iv_record_enter = 0x7f0a0379;

  public static final int iv_record_state = 0x7f0a037a;

  public static final int iv_rect_image = 0x7f0a037b;

  public static final int iv_red_dot = 0x7f0a037c;

  public static final int iv_refresh_animation = 0x7f0a037d;

  public static final int iv_relevance_info = 0x7f0a037e;

  public static final int iv_report = 0x7f0a037f;

  public static final int iv_report_icon = 0x7f0a0380;

  public static final int iv_right_icon = 0x7f0a0381;

  public static final int iv_right_more = 0x7f0a0382;

  public static final int iv_rights_icon = 0x7f0a0383;

  public static final int iv_search_history_delete = 0x7f0a0384;

  public static final int iv_select_name = 0x7f0a0385;

  public static final int iv_share_close = 0x7f0a0386;

  public static final int iv_slow_equip_manager = 0x7f0a0387;

  public static final int iv_slow_item = 0x7f0a0388;

  public static final int iv_slow_nutrition_plan = 0x7f0a0389;

  public static final int iv_slow_patient_next = 0x7f0a038a;

  public static final int iv_slow_patient_pre = 0x7f0a038b;

  public static final int iv_slow_top = 0x7f0a038c;

  public static final int iv_sm_record_icon = 0x7f0a038d;

  public static final int iv_special_type = 0x7f0a038e;

  public static final int iv_state = 0x7f0a038f;

  public static final int iv_update_logo = 0x7f0a0390;

  public static final int iv_user_icon = 0x7f0a0391;

  public static final int iv_verify_code = 0x7f0a0392;

  public static final int iv_video = 0x7f0a0393;

  public static final int iv_video_answer_calling = 0x7f0a0394;

  public static final int iv_video_icon = 0x7f0a0395;

  public static final int iv_wechat_friends = 0x7f0a0396;

  public static final int iv_wechat_moments = 0x7f0a0397;

  public static final int iv_welfare = 0x7f0a0398;

  public static final int iv_worming = 0x7f0a0399;

  public static final int iv_wx_login = 0x7f0a039a;

  public static final int jad_action = 0x7f0a039b;

  public static final int jad_desc = 0x7f0a039c;

  public static final int jad_download_size = 0x7f0a039d;

  public static final int jad_download_status = 0x7f0a039e;

  public static final int jad_download_success = 0x7f0a039f;

  public static final int jad_download_success_status = 0x7f0a03a0;

  public static final int jad_download_text = 0x7f0a03a1;

  public static final int jad_icon = 0x7f0a03a2;

  public static final int jad_root_view = 0x7f0a03a3;

  public static final int jcameraview = 0x7f0a03a4;

  public static final int join_type_bar = 0x7f0a03a5;

  public static final int jumpToEnd = 0x7f0a03a6;

  public static final int jumpToStart = 0x7f0a03a7;

  public static final int labeled = 0x7f0a03a8;

  public static final int largeLabel = 0x7f0a03a9;

  public static final int layout = 0x7f0a03aa;

  public static final int layout_aspect_ratio = 0x7f0a03ab;

  public static final int layout_bottom = 0x7f0a03ac;

  public static final int layout_rotate_wheel = 0x7f0a03ad;

  public static final int layout_scale_wheel = 0x7f0a03ae;

  public static final int layout_top = 0x7f0a03af;

  public static final int layout_version_2 = 0x7f0a03b0;

  public static final int left = 0x7f0a03b1;

  public static final int left_back = 0x7f0a03b2;

  public static final int left_user_icon_view = 0x7f0a03b3;

  public static final int legacy = 0x7f0a03b4;

  public static final int letter_selector_view = 0x7f0a03b5;

  public static final int letterbar = 0x7f0a03b6;

  /**
   * line, line1 and line3 take 0x7f0a03b7, 0x7f0a03b8 and 0x7f0a03b9. line3 is directly after
   * line1, so the digit in the name is not an offset from line.
   */
  public static final int line = 0x7f0a03b7;

  public static final int line1 = 0x7f0a03b8;

  /**
   * 0x7f0a03b8 + 1 = 0x7f0a03b9; the numeric suffix 3 and the position after line do not agree.
   */
  public static final int line3 = 0x7f0a03b9;

  public static final int linear = 0x7f0a03ba;

  public static final int listMode = 0x7f0a03bb;

  public static final int list_item = 0x7f0a03bc;

  public static final int ll = 0x7f0a03bd;

  public static final int ll_alert = 0x7f0a03be;

  public static final int ll_all = 0x7f0a03bf;

  public static final int ll_background = 0x7f0a03c0;

  public static final int ll_buy_rights = 0x7f0a03c1;

  public static final int ll_chat_video_left = 0x7f0a03c2;

  public static final int ll_chat_video_right = 0x7f0a03c3;

  public static final int ll_check = 0x7f0a03c4;

  public static final int ll_content = 0x7f0a03c5;

  public static final int ll_dialing = 0x7f0a03c6;

  public static final int ll_doctor_info_content = 0x7f0a03c7;

  public static final int ll_doctor_name = 0x7f0a03c8;

  public static final int ll_empty = 0x7f0a03c9;

  public static final int ll_error = 0x7f0a03ca;

  public static final int ll_handsfree = 0x7f0a03cb;

  public static final int ll_hangup = 0x7f0a03cc;

  public static final int ll_health_equipment = 0x7f0a03cd;

  public static final int ll_health_record = 0x7f0a03ce;

  public static final int ll_health_treasure = 0x7f0a03cf;

  public static final int ll_health_treasure_order_list = 0x7f0a03d0;

  public static final int ll_img_container = 0x7f0a03d1;

  public static final int ll_item_add_img = 0x7f0a03d2;

  public static final int ll_item_agreement = 0x7f0a03d3;

  public static final int ll_item_buy_now = 0x7f0a03d4;

  public static final int ll_item_desc = 0x7f0a03d5;

  public static final int ll_item_patient = 0x7f0a03d6;

  public static final int ll_loading = 0x7f0a03d7;

  public static final int ll_mute = 0x7f0a03d8;

  public static final int ll_nutrition_plan = 0x7f0a03d9;

  public static final int ll_select_name = 0x7f0a03da;

  public static final int ll_toolbar = 0x7f0a03db;

  public static final int ll_toolbar_login = 0x7f0a03dc;

  public static final int ll_toolbar_un = 0x7f0a03dd;

  public static final int ll_video_booking_empty = 0x7f0a03de;

  public static final int load_more_load_complete_view = 0x7f0a03df;

  public static final int load_more_load_end_view = 0x7f0a03e0;

  public static final int load_more_load_fail_view = 0x7f0a03e1;

  public static final int load_more_loading_view = 0x7f0a03e2;

  public static final int loading = 0x7f0a03e3;

  public static final int loading_progress = 0x7f0a03e4;

  public static final int loading_text = 0x7f0a03e5;

  public static final int loading_view = 0x7f0a03e6;

  public static final int longImg = 0x7f0a03e7;

  public static final int lt_evaluation = 0x7f0a03e8;

  public static final int lt_quick_consult = 0x7f0a03e9;

  public static final int lv_kind_of_pick_view = 0x7f0a03ea;

  public static final int lv_search_list = 0x7f0a03eb;

  public static final int lv_sm_family_member = 0x7f0a03ec;

  public static final int margeview = 0x7f0a03ed;

  public static final int masked = 0x7f0a03ee;

  public static final int match_constraint = 0x7f0a03ef;

  public static final int match_parent = 0x7f0a03f0;

  public static final int media_actions = 0x7f0a03f1;

  public static final int memberRightFragment = 0x7f0a03f2;

  public static final int menu_crop = 0x7f0a03f3;

  public static final int menu_loader = 0x7f0a03f4;

  public static final int message = 0x7f0a03f5;

  public static final int message_sending_pb = 0x7f0a03f6;

  public static final int message_status_iv = 0x7f0a03f7;

  public static final int middle = 0x7f0a03f8;

  public static final int min = 0x7f0a03f9;

  public static final int mini = 0x7f0a03fa;

  public static final int mixed = 0x7f0a03fb;

  public static final int mobile_navigation = 0x7f0a03fc;

  public static final int month = 0x7f0a03fd;

  public static final int month_grid = 0x7f0a03fe;

  /**
   * Holds 0x7f0a03ff, ahead of the next carry.
   */
  public static final int month_navigation_bar = 0x7f0a03ff;

  /**
   * 0x7f0a03ff + 1 = 0x7f0a0400, 1024 above ALT, which is 2131362816 in decimal.
   */
  public static final int month_navigation_fragment_toggle = 0x7f0a0400;

  public static final int month_navigation_next = 0x7f0a0401;

  public static final int month_navigation_previous = 0x7f0a0402;

  public static final int month_title = 0x7f0a0403;

  public static final int more_btn = 0x7f0a0404;

  public static final int more_groups = 0x7f0a0405;

  public static final int motion_base = 0x7f0a0406;

  public static final int msg_body_tv = 0x7f0a0407;

  public static final int msg_content_fl = 0x7f0a0408;

  public static final int msg_content_ll = 0x7f0a0409;

  public static final int msg_tv_live_name = 0x7f0a040a;

  public static final int msg_tv_live_status = 0x7f0a040b;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a040c;

  public static final int mtrl_calendar_days_of_week = 0x7f0a040d;

  public static final int mtrl_calendar_frame = 0x7f0a040e;

  public static final int mtrl_calendar_main_pane = 0x7f0a040f;

  public static final int mtrl_calendar_months = 0x7f0a0410;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0411;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0412;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0413;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0414;

  public static final int mtrl_child_content_container = 0x7f0a0415;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0416;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0417;

  public static final int mtrl_picker_fullscreen = 0x7f0a0418;

  public static final int mtrl_picker_header = 0x7f0a0419;

  public static final int mtrl_picker_header_selection_text = 0x7f0a041a;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a041b;

  public static final int mtrl_picker_header_toggle = 0x7f0a041c;

  public static final int mtrl_picker_text_input_date = 0x7f0a041d;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a041e;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a041f;

  public static final int mtrl_picker_title_text = 0x7f0a0420;

  public static final int multiply = 0x7f0a0421;

  public static final int musicSeekBar = 0x7f0a0422;

  public static final int myCaseDetailFragment = 0x7f0a0423;

  public static final int myCasesListFragment = 0x7f0a0424;

  public static final int myIllnessRecordFragment = 0x7f0a0425;

  public static final int myNewsFragment = 0x7f0a0426;

  public static final int myOrderFragment = 0x7f0a0427;

  public static final int myPowersFragment = 0x7f0a0428;

  public static final int my_cases_record_refresh_layout = 0x7f0a0429;

  public static final int my_illness_record_refresh_layout = 0x7f0a042a;

  public static final int name = 0x7f0a042b;

  public static final int nav_controller_view_tag = 0x7f0a042c;

  public static final int nav_host_fragment_container = 0x7f0a042d;

  public static final int nav_view = 0x7f0a042e;

  public static final int navigation_header_container = 0x7f0a042f;

  public static final int navigation_health = 0x7f0a0430;

  public static final int navigation_home = 0x7f0a0431;

  public static final int navigation_personal = 0x7f0a0432;

  public static final int navigation_welfare = 0x7f0a0433;

  public static final int never = 0x7f0a0434;

  public static final int neverCompleteToEnd = 0x7f0a0435;

  public static final int neverCompleteToStart = 0x7f0a0436;

  public static final int news_refresh_layout = 0x7f0a0437;

  public static final int noScroll = 0x7f0a0438;

  public static final int noState = 0x7f0a0439;

  public static final int none = 0x7f0a043a;

  public static final int normal = 0x7f0a043b;

  public static final int north = 0x7f0a043c;

  public static final int notice_content = 0x7f0a043d;

  public static final int notice_content_extra = 0x7f0a043e;

  public static final int notification_background = 0x7f0a043f;

  public static final int notification_main_column = 0x7f0a0440;

  public static final int notification_main_column_container = 0x7f0a0441;

  public static final int nowrap = 0x7f0a0442;

  public static final int ns_sm_detail = 0x7f0a0443;

  public static final int nsv_content = 0x7f0a0444;

  public static final int off = 0x7f0a0445;

  public static final int on = 0x7f0a0446;

  public static final int onAttachStateChangeListener = 0x7f0a0447;

  public static final int onDateChanged = 0x7f0a0448;

  public static final int onInterceptTouchReturnSwipe = 0x7f0a0449;

  /**
   * one (0x7f0a044a) and btn_one (0x7f0a0130) are unrelated constants.
   */
  public static final int one = 0x7f0a044a;

  public static final int caldaNorActivity = 0x7f0a044b;

  public static final int onlineMedicalFragment = 0x7f0a044c;

  /**
   * options1 to options3 are consecutive, 0x7f0a044d to 0x7f0a044f. optionsN = options1 + (N - 1),
   * and options3 = 0x44d + 2 = 0x44f.
   */
  public static final int options1 = 0x7f0a044d;

  public static final int options2 = 0x7f0a044e;

  public static final int options3 = 0x7f0a044f;

  /**
   * optionspicker follows options3 because lowercase 'p' (0x70) is higher than the digit '3'
   * (0x33).
   */
  public static final int optionspicker = 0x7f0a0450;

  public static final int orderDetailFragment = 0x7f0a0451;

  public static final int orderPayFragment = 0x7f0a0452;

  public static final int order_detail_refresh_layout = 0x7f0a0453;

  public static final int order_refresh_layout = 0x7f0a0454;

  public static final int outline = 0x7f0a0455;

  public static final int outmost_container = 0x7f0a0456;

  public static final int overshoot = 0x7f0a0457;

  public static final int packed = 0x7f0a0458;

  public static final int page_title = 0x7f0a0459;

  public static final int page_title_layout = 0x7f0a045a;

  public static final int page_title_left_group = 0x7f0a045b;

  public static final int page_title_left_icon = 0x7f0a045c;

  public static final int page_title_left_text = 0x7f0a045d;

  public static final int page_title_right_group = 0x7f0a045e;

  public static final int page_title_right_icon = 0x7f0a045f;

  public static final int page_title_right_text = 0x7f0a0460;

  public static final int parallax = 0x7f0a0461;

  public static final int parent = 0x7f0a0462;

  public static final int parentPanel = 0x7f0a0463;

  public static final int parentRelative = 0x7f0a0464;

  public static final int parent_matrix = 0x7f0a0465;

  public static final int password_toggle = 0x7f0a0466;

  public static final int path = 0x7f0a0467;

  public static final int pathRelative = 0x7f0a0468;

  public static final int patientFillFragment = 0x7f0a0469;

  public static final int patientListFragment = 0x7f0a046a;

  public static final int patient_fill_idCard = 0x7f0a046b;

  public static final int patient_fill_location = 0x7f0a046c;

  public static final int patient_fill_name = 0x7f0a046d;

  public static final int patient_fill_phone = 0x7f0a046e;

  public static final int patient_fill_relation = 0x7f0a046f;

  public static final int patient_fill_sex = 0x7f0a0470;

  public static final int paySuccessFragment = 0x7f0a0471;

  public static final int pb_audio = 0x7f0a0472;

  public static final int peekHeight = 0x7f0a0473;

  public static final int percent = 0x7f0a0474;

  public static final int performance = 0x7f0a0475;

  public static final int personalFragment = 0x7f0a0476;

  public static final int personal_news_icon = 0x7f0a0477;

  public static final int photoViewActivity = 0x7f0a0478;

  public static final int photo_view = 0x7f0a0479;

  public static final int photo_view_back = 0x7f0a047a;

  public static final int physicianVisitFragment = 0x7f0a047b;

  public static final int physician_visit_doctor_advise = 0x7f0a047c;

  public static final int physician_visit_doctor_name = 0x7f0a047d;

  public static final int physician_visit_eval = 0x7f0a047e;

  public static final int physician_visit_im_msg = 0x7f0a047f;

  public static final int physician_visit_main_content = 0x7f0a0480;

  public static final int physician_visit_old = 0x7f0a0481;

  public static final int physician_visit_person_name = 0x7f0a0482;

  public static final int physician_visit_time = 0x7f0a0483;

  public static final int physician_visit_type = 0x7f0a0484;

  public static final int pictureLeftBack = 0x7f0a0485;

  public static final int picture_id_preview = 0x7f0a0486;

  public static final int picture_recycler = 0x7f0a0487;

  public static final int picture_right = 0x7f0a0488;

  public static final int picture_title = 0x7f0a0489;

  public static final int picture_tv_cancel = 0x7f0a048a;

  public static final int picture_tv_ok = 0x7f0a048b;

  public static final int picture_tv_photo = 0x7f0a048c;

  public static final int picture_tv_video = 0x7f0a048d;

  public static final int pin = 0x7f0a048e;

  public static final int popLayoutId = 0x7f0a048f;

  public static final int pop_dialog_text = 0x7f0a0490;

  public static final int pop_menu_icon = 0x7f0a0491;

  public static final int pop_menu_label = 0x7f0a0492;

  public static final int pop_menu_list = 0x7f0a0493;

  public static final int position = 0x7f0a0494;

  public static final int postLayout = 0x7f0a0495;

  public static final int poster = 0x7f0a0496;

  public static final int prescription_line = 0x7f0a0497;

  public static final int prescription_main = 0x7f0a0498;

  public static final int prescription_main_content = 0x7f0a0499;

  public static final int prescription_user_info = 0x7f0a049a;

  public static final int preview_image = 0x7f0a049b;

  public static final int preview_pager = 0x7f0a049c;

  public static final int private_doctor_fragment_contain = 0x7f0a049d;

  public static final int private_doctor_navigation = 0x7f0a049e;

  public static final int profile_icon = 0x7f0a049f;

  public static final int profile_icon_group = 0x7f0a04a0;

  public static final int progress_circular = 0x7f0a04a1;

  public static final int progress_horizontal = 0x7f0a04a2;

  public static final int pushPrograssBar = 0x7f0a04a3;

  public static final int push_big_bigtext_defaultView = 0x7f0a04a4;

  public static final int push_big_bigview_defaultView = 0x7f0a04a5;

  public static final int push_big_defaultView = 0x7f0a04a6;

  public static final int push_big_notification = 0x7f0a04a7;

  public static final int push_big_notification_content = 0x7f0a04a8;

  public static final int push_big_notification_date = 0x7f0a04a9;

  public static final int push_big_notification_icon = 0x7f0a04aa;

  public static final int push_big_notification_icon2 = 0x7f0a04ab;

  public static final int push_big_notification_title = 0x7f0a04ac;

  public static final int push_big_pic_default_Content = 0x7f0a04ad;

  public static final int push_big_text_notification_area = 0x7f0a04ae;

  public static final int push_notification_banner_icon = 0x7f0a04af;

  public static final int push_notification_banner_img = 0x7f0a04b0;

  public static final int push_notification_banner_layout = 0x7f0a04b1;

  public static final int push_notification_big_icon = 0x7f0a04b2;

  public static final int push_notification_content = 0x7f0a04b3;

  public static final int push_notification_content_one_line = 0x7f0a04b4;

  public static final int push_notification_date = 0x7f0a04b5;

  public static final int push_notification_dot = 0x7f0a04b6;

  public static final int push_notification_fb_content = 0x7f0a04b7;

  /**
   * push_notification_fb_content_no_like1 to no_like4 are consecutive, 0x7f0a04b8 to 0x7f0a04bb.
   * They come directly after push_notification_fb_content at 0x7f0a04b7, the shorter name that is
   * a prefix of all four.
   */
  public static final int push_notification_fb_content_no_like1 = 0x7f0a04b8;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a04b9;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a04ba;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a04bb;

  public static final int push_notification_for_bottom_margin = 0x7f0a04bc;

  public static final int push_notification_header_expand = 0x7f0a04bd;

  public static final int push_notification_header_neg_fb = 0x7f0a04be;

  public static final int push_notification_layout_lefttop = 0x7f0a04bf;

  public static final int push_notification_layout_time = 0x7f0a04c0;

  public static final int push_notification_main_layout = 0x7f0a04c1;

  public static final int push_notification_null = 0x7f0a04c2;

  public static final int push_notification_small_icon = 0x7f0a04c3;

  public static final int push_notification_style_1 = 0x7f0a04c4;

  public static final int push_notification_style_1_banner_icon = 0x7f0a04c5;

  public static final int push_notification_style_1_big_icon = 0x7f0a04c6;

  public static final int push_notification_style_1_content = 0x7f0a04c7;

  public static final int push_notification_style_1_date = 0x7f0a04c8;

  public static final int push_notification_style_1_main_layout = 0x7f0a04c9;

  public static final int push_notification_style_1_title = 0x7f0a04ca;

  public static final int push_notification_style_default = 0x7f0a04cb;

  public static final int push_notification_sub_title = 0x7f0a04cc;

  public static final int push_notification_title = 0x7f0a04cd;

  public static final int push_pure_bigview_banner = 0x7f0a04ce;

  public static final int push_pure_bigview_expanded = 0x7f0a04cf;

  public static final int push_pure_close = 0x7f0a04d0;

  public static final int push_root_view = 0x7f0a04d1;

  public static final int pv_home_video = 0x7f0a04d2;

  public static final int radio = 0x7f0a04d3;

  public static final int radioGroup2 = 0x7f0a04d4;

  public static final int radioGroup_yes = 0x7f0a04d5;

  public static final int ratingBar = 0x7f0a04d6;

  public static final int ratio = 0x7f0a04d7;

  public static final int rb_man = 0x7f0a04d8;

  public static final int rb_no = 0x7f0a04d9;

  public static final int rb_women = 0x7f0a04da;

  public static final int rb_yes = 0x7f0a04db;

  public static final int receiveMemberSuccessFragment = 0x7f0a04dc;

  public static final int recording_icon = 0x7f0a04dd;

  public static final int recording_tips = 0x7f0a04de;

  public static final int rectangles = 0x7f0a04df;

  public static final int recyclerView = 0x7f0a04e0;

  public static final int refreshLayout = 0x7f0a04e1;

  public static final int register_contain = 0x7f0a04e2;

  public static final int remark = 0x7f0a04e3;

  public static final int remove_group_member = 0x7f0a04e4;

  public static final int replay_text = 0x7f0a04e5;

  public static final int reserveSuccessFragment = 0x7f0a04e6;

  public static final int reserveVideoChatFragment = 0x7f0a04e7;

  public static final int retry_btn = 0x7f0a04e8;

  public static final int retry_layout = 0x7f0a04e9;

  public static final int reverseSawtooth = 0x7f0a04ea;

  public static final int rg_check = 0x7f0a04eb;

  public static final int right = 0x7f0a04ec;

  public static final int rightArrow = 0x7f0a04ed;

  public static final int rightIntroduceFragment = 0x7f0a04ee;

  public static final int right_icon = 0x7f0a04ef;

  public static final int right_side = 0x7f0a04f0;

  public static final int right_status = 0x7f0a04f1;

  public static final int right_user_icon_view = 0x7f0a04f2;

  public static final int rlAlbum = 0x7f0a04f3;

  public static final int rlRichpushTitleBar = 0x7f0a04f4;

  public static final int rlSeekBar = 0x7f0a04f5;

  public static final int rl_article_list = 0x7f0a04f6;

  public static final int rl_course_list = 0x7f0a04f7;

  public static final int rl_display_container = 0x7f0a04f8;

  public static final int rl_group_member_loading = 0x7f0a04f9;

  public static final int rl_health_record = 0x7f0a04fa;

  public static final int rl_health_welfare = 0x7f0a04fb;

  public static final int rl_personal = 0x7f0a04fc;

  public static final int rmv = 0x7f0a04fd;

  /**
   * rootLayout, rootView, rootViewBg and root_contain run from 0x7f0a04fe to 0x7f0a0501. 'L' is
   * lower than 'V', and both are lower than '_', which fixes this order.
   */
  public static final int rootLayout = 0x7f0a04fe;

  /**
   * Holds 0x7f0a04ff, the last value before the carry to 0x500.
   */
  public static final int rootView = 0x7f0a04ff;

  /**
   * 0x7f0a04ff + 1 = 0x7f0a0500, 1280 above ALT, or 2131363072 in decimal.
   */
  public static final int rootViewBg = 0x7f0a0500;

  public static final int root_contain = 0x7f0a0501;

  public static final int root_health = 0x7f0a0502;

  public static final int root_mine = 0x7f0a0503;

  public static final int rotate_scroll_wheel = 0x7f0a0504;

  public static final int rounded = 0x7f0a0505;

  public static final int row = 0x7f0a0506;

  public static final int row_index_key = 0x7f0a0507;

  public static final int row_reverse = 0x7f0a0508;

  public static final int ruleview_height = 0x7f0a0509;

  public static final int ruleview_weight = 0x7f0a050a;

  public static final int rv_album_list = 0x7f0a050b;

  public static final int rv_album_type_list = 0x7f0a050c;

  public static final int rv_booking_video_tab = 0x7f0a050d;

  public static final int rv_booking_video_time = 0x7f0a050e;

  public static final int rv_case_data_content = 0x7f0a050f;

  public static final int rv_case_detail = 0x7f0a0510;

  public static final int rv_case_info = 0x7f0a0511;

  public static final int rv_condition_description_content = 0x7f0a0512;

  public static final int rv_course_article = 0x7f0a0513;

  public static final int rv_course_introduce = 0x7f0a0514;

  public static final int rv_course_lists = 0x7f0a0515;

  public static final int rv_doctor_evaluation_list = 0x7f0a0516;

  public static final int rv_doctor_info = 0x7f0a0517;

  public static final int rv_doctor_list = 0x7f0a0518;

  public static final int rv_doctor_page = 0x7f0a0519;

  public static final int rv_focus_label = 0x7f0a051a;

  public static final int rv_gallery = 0x7f0a051b;

  public static final int rv_gps = 0x7f0a051c;

  public static final int rv_group_member_list = 0x7f0a051d;

  public static final int rv_home = 0x7f0a051e;

  public static final int rv_illness_image = 0x7f0a051f;

  public static final int rv_illness_img = 0x7f0a0520;

  public static final int rv_image = 0x7f0a0521;

  public static final int rv_item_city_name = 0x7f0a0522;

  public static final int rv_medication_info = 0x7f0a0523;

  public static final int rv_member_user_manager = 0x7f0a0524;

  public static final int rv_my_cases = 0x7f0a0525;

  public static final int rv_my_cases_record = 0x7f0a0526;

  public static final int rv_my_illness_record = 0x7f0a0527;

  public static final int rv_my_order = 0x7f0a0528;

  public static final int rv_my_prescription = 0x7f0a0529;

  public static final int rv_my_report = 0x7f0a052a;

  public static final int rv_my_rights = 0x7f0a052b;

  public static final int rv_online_con = 0x7f0a052c;

  public static final int rv_order_list = 0x7f0a052d;

  public static final int rv_patient_list = 0x7f0a052e;

  public static final int rv_personal_menu = 0x7f0a052f;

  public static final int rv_personal_news = 0x7f0a0530;

  public static final int rv_personal_page = 0x7f0a0531;

  public static final int rv_public_service = 0x7f0a0532;

  public static final int rv_relevance = 0x7f0a0533;

  public static final int rv_right_success_right = 0x7f0a0534;

  public static final int rv_rights_list = 0x7f0a0535;

  public static final int rv_search_article = 0x7f0a0536;

  public static final int rv_search_article_lists = 0x7f0a0537;

  public static final int rv_search_history = 0x7f0a0538;

  public static final int rv_search_hot = 0x7f0a0539;

  public static final int rv_search_item = 0x7f0a053a;

  public static final int rv_search_lenovo_item = 0x7f0a053b;

  public static final int rv_search_result_list = 0x7f0a053c;

  public static final int rv_search_video = 0x7f0a053d;

  public static final int rv_search_video_lists = 0x7f0a053e;

  public static final int rv_selected_member = 0x7f0a053f;

  public static final int rv_service_chat = 0x7f0a0540;

  public static final int rv_service_record = 0x7f0a0541;

  public static final int rv_sm_drug_list = 0x7f0a0542;

  public static final int rv_sm_record_list = 0x7f0a0543;

  public static final int rv_special_service = 0x7f0a0544;

  public static final int rv_topbar = 0x7f0a0545;

  public static final int rv_video_album = 0x7f0a0546;

  public static final int save_non_transition_alpha = 0x7f0a0547;

  public static final int save_overlay_view = 0x7f0a0548;

  public static final int sawtooth = 0x7f0a0549;

  /**
   * The lowercase counterpart of Scale: 0x7f0a054a here against 0x7f0a0013 there, 0x537 (1335)
   * values apart.
   */
  public static final int scale = 0x7f0a054a;

  public static final int scale_scroll_wheel = 0x7f0a054b;

  public static final int screen = 0x7f0a054c;

  public static final int scroll = 0x7f0a054d;

  public static final int scrollIndicatorDown = 0x7f0a054e;

  public static final int scrollIndicatorUp = 0x7f0a054f;

  /**
   * scrollView and scrollView2 are adjacent, 0x7f0a0550 and 0x7f0a0551. scrollable follows at
   * 0x552 because '2' is lower than 'a'.
   */
  public static final int scrollView = 0x7f0a0550;

  public static final int scrollView2 = 0x7f0a0551;

  public static final int scrollable = 0x7f0a0552;

  public static final int searchArticleFragment = 0x7f0a0553;

  public static final int searchVideoListFragment = 0x7f0a0554;

  public static final int search_badge = 0x7f0a0555;

  public static final int search_bar = 0x7f0a0556;

  public static final int search_button = 0x7f0a0557;

  public static final int search_close_btn = 0x7f0a0558;

  public static final int search_edit_frame = 0x7f0a0559;

  public static final int search_go_btn = 0x7f0a055a;

  public static final int search_mag_icon = 0x7f0a055b;

  public static final int search_plate = 0x7f0a055c;

  public static final int search_src_text = 0x7f0a055d;

  public static final int search_voice_btn = 0x7f0a055e;

  public static final int searchview_home_all = 0x7f0a055f;

  public static final int searchview_location = 0x7f0a0560;

  public static final int second = 0x7f0a0561;

  public static final int second_line = 0x7f0a0562;

  public static final int second_main_consult = 0x7f0a0563;

  public static final int second_main_content = 0x7f0a0564;

  public static final int select_bar_layout = 0x7f0a0565;

  public static final int select_dialog_listview = 0x7f0a0566;

  public static final int selectable_contact_item = 0x7f0a0567;

  public static final int selected = 0x7f0a0568;

  public static final int self_nickname_bar = 0x7f0a0569;

  public static final int send_btn = 0x7f0a056a;

  public static final int sensors_analytics_debug_mode_cancel = 0x7f0a056b;

  public static final int sensors_analytics_debug_mode_message = 0x7f0a056c;

  public static final int sensors_analytics_debug_mode_only = 0x7f0a056d;

  public static final int sensors_analytics_debug_mode_title = 0x7f0a056e;

  public static final int sensors_analytics_debug_mode_track = 0x7f0a056f;

  public static final int sensors_analytics_tag_view_activity = 0x7f0a0570;

  public static final int sensors_analytics_tag_view_fragment_name = 0x7f0a0571;

  public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f0a0572;

  public static final int sensors_analytics_tag_view_id = 0x7f0a0573;

  public static final int sensors_analytics_tag_view_ignored = 0x7f0a0574;

  public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f0a0575;

  public static final int sensors_analytics_tag_view_properties = 0x7f0a0576;

  public static final int sensors_analytics_tag_view_value = 0x7f0a0577;

  public static final int service_record_refresh_layout = 0x7f0a0578;

  public static final int settingItemFragment = 0x7f0a0579;

  public static final int setting_fragment_contain = 0x7f0a057a;

  public static final int setting_item_about_we = 0x7f0a057b;

  public static final int setting_item_bind_wx = 0x7f0a057c;

  public static final int setting_item_check_update = 0x7f0a057d;

  public static final int setting_item_phone_num = 0x7f0a057e;

  public static final int setting_item_private = 0x7f0a057f;

  public static final int setting_item_service = 0x7f0a0580;

  public static final int setting_item_version = 0x7f0a0581;

  public static final int setting_toolbar = 0x7f0a0582;

  public static final int shade_sponsor = 0x7f0a0583;

  public static final int sharedValueSet = 0x7f0a0584;

  public static final int sharedValueUnset = 0x7f0a0585;

  public static final int shortcut = 0x7f0a0586;

  public static final int showCustom = 0x7f0a0587;

  public static final int showHome = 0x7f0a0588;

  public static final int showTitle = 0x7f0a0589;

  public static final int sin = 0x7f0a058a;

  public static final int skipCollapsed = 0x7f0a058b;

  public static final int skipped = 0x7f0a058c;

  public static final int sl_my_report = 0x7f0a058d;

  public static final int sl_person_bmi = 0x7f0a058e;

  public static final int sl_person_height = 0x7f0a058f;

  public static final int sl_person_pth_bg = 0x7f0a0590;

  public static final int sl_person_weight = 0x7f0a0591;

  public static final int sl_person_xt_null = 0x7f0a0592;

  public static final int sl_xy_height = 0x7f0a0593;

  public static final int sl_xy_slow = 0x7f0a0594;

  public static final int slide = 0x7f0a0595;

  public static final int slowDiseaseInfoFragment = 0x7f0a0596;

  public static final int slow_add_member_count = 0x7f0a0597;

  public static final int sm_article_list = 0x7f0a0598;

  public static final int smallLabel = 0x7f0a0599;

  public static final int snackbar_action = 0x7f0a059a;

  public static final int snackbar_text = 0x7f0a059b;

  public static final int snap = 0x7f0a059c;

  public static final int snapMargins = 0x7f0a059d;

  public static final int south = 0x7f0a059e;

  public static final int space_around = 0x7f0a059f;

  public static final int space_between = 0x7f0a05a0;

  public static final int space_evenly = 0x7f0a05a1;

  public static final int spacer = 0x7f0a05a2;

  public static final int spherical_gl_surface_view = 0x7f0a05a3;

  public static final int spline = 0x7f0a05a4;

  public static final int split_action_bar = 0x7f0a05a5;

  public static final int spread = 0x7f0a05a6;

  public static final int spread_inside = 0x7f0a05a7;

  public static final int spring = 0x7f0a05a8;

  public static final int square = 0x7f0a05a9;

  public static final int sr_card = 0x7f0a05aa;

  public static final int sr_case_detail = 0x7f0a05ab;

  public static final int sr_case_list = 0x7f0a05ac;

  public static final int sr_drug_list = 0x7f0a05ad;

  public static final int sr_family_list = 0x7f0a05ae;

  public static final int sr_im_content = 0x7f0a05af;

  public static final int sr_my_prescription = 0x7f0a05b0;

  public static final int sr_record_list = 0x7f0a05b1;

  public static final int sr_video = 0x7f0a05b2;

  public static final int src_atop = 0x7f0a05b3;

  public static final int src_in = 0x7f0a05b4;

  public static final int src_over = 0x7f0a05b5;

  public static final int srl_classics_arrow = 0x7f0a05b6;

  public static final int srl_classics_center = 0x7f0a05b7;

  public static final int srl_classics_progress = 0x7f0a05b8;

  public static final int srl_classics_title = 0x7f0a05b9;

  public static final int srl_classics_update = 0x7f0a05ba;

  public static final int srl_order_detail = 0x7f0a05bb;

  public static final int srl_order_list = 0x7f0a05bc;

  public static final int srl_tag = 0x7f0a05bd;

  public static final int srl_video_album = 0x7f0a05be;

  public static final int standard = 0x7f0a05bf;

  public static final int start = 0x7f0a05c0;

  public static final int startHorizontal = 0x7f0a05c1;

  public static final int startVertical = 0x7f0a05c2;

  public static final int start_layout = 0x7f0a05c3;

  public static final int state_aspect_ratio = 0x7f0a05c4;

  public static final int state_rotate = 0x7f0a05c5;

  public static final int state_scale = 0x7f0a05c6;

  public static final int staticLayout = 0x7f0a05c7;

  public static final int staticPostLayout = 0x7f0a05c8;

  public static final int status_bar_latest_event_content = 0x7f0a05c9;

  public static final int stop = 0x7f0a05ca;

  public static final int stretch = 0x7f0a05cb;

  public static final int submenuarrow = 0x7f0a05cc;

  public static final int submit_area = 0x7f0a05cd;

  public static final int summary_doctor_advice = 0x7f0a05ce;

  public static final int summary_doctor_advice_content = 0x7f0a05cf;

  public static final int summary_line = 0x7f0a05d0;

  public static final int summary_main = 0x7f0a05d1;

  public static final int summary_main_content = 0x7f0a05d2;

  public static final int summary_user_info = 0x7f0a05d3;

  public static final int supportScrollUp = 0x7f0a05d4;

  public static final int surface_container = 0x7f0a05d5;

  public static final int surface_view = 0x7f0a05d6;

  public static final int sv_add_member_allergy = 0x7f0a05d7;

  public static final int sv_add_member_birthday = 0x7f0a05d8;

  public static final int sv_add_member_enter_plan = 0x7f0a05d9;

  public static final int sv_add_member_height = 0x7f0a05da;

  public static final int sv_add_member_idCard = 0x7f0a05db;

  public static final int sv_add_member_name = 0x7f0a05dc;

  public static final int sv_add_member_phone = 0x7f0a05dd;

  public static final int sv_add_member_relation = 0x7f0a05de;

  public static final int sv_add_member_sex = 0x7f0a05df;

  public static final int sv_add_member_weight = 0x7f0a05e0;

  public static final int sv_add_member_xx = 0x7f0a05e1;

  public static final int sv_content = 0x7f0a05e2;

  public static final int sv_search_doctor = 0x7f0a05e3;

  public static final int sv_slow_check_gxy = 0x7f0a05e4;

  public static final int sv_slow_check_gxybf = 0x7f0a05e5;

  public static final int sv_slow_check_gxz = 0x7f0a05e6;

  public static final int sv_slow_check_tnb = 0x7f0a05e7;

  public static final int sv_slow_check_tnbbf = 0x7f0a05e8;

  public static final int sv_slow_check_xxg = 0x7f0a05e9;

  public static final int sv_slow_habit_breast_feed = 0x7f0a05ea;

  public static final int sv_slow_habit_breast_ratio = 0x7f0a05eb;

  public static final int sv_slow_habit_campaign = 0x7f0a05ec;

  public static final int sv_slow_habit_cy = 0x7f0a05ed;

  public static final int sv_slow_habit_hj = 0x7f0a05ee;

  public static final int sv_slow_habit_labor = 0x7f0a05ef;

  public static final int sv_slow_habit_other = 0x7f0a05f0;

  public static final int sv_slow_habit_pregnancy = 0x7f0a05f1;

  public static final int sv_slow_habit_sleep = 0x7f0a05f2;

  public static final int tabMode = 0x7f0a05f3;

  public static final int tab_layout = 0x7f0a05f4;

  public static final int tab_layout_right = 0x7f0a05f5;

  public static final int tab_line = 0x7f0a05f6;

  public static final int tag_accessibility_actions = 0x7f0a05f7;

  public static final int tag_accessibility_clickable_spans = 0x7f0a05f8;

  public static final int tag_accessibility_heading = 0x7f0a05f9;

  public static final int tag_accessibility_pane_title = 0x7f0a05fa;

  public static final int tag_screen_reader_focusable = 0x7f0a05fb;

  public static final int tag_transition_group = 0x7f0a05fc;

  public static final int tag_unhandled_key_event_manager = 0x7f0a05fd;

  public static final int tag_unhandled_key_listeners = 0x7f0a05fe;

  /**
   * Holds 0x7f0a05ff before another carry.
   */
  public static final int tb_sm_detail_title = 0x7f0a05ff;

  /**
   * 0x7f0a05ff + 1 = 0x7f0a0600, 1536 above ALT, which is 2131363328 in decimal.
   */
  public static final int test_checkbox_android_button_tint = 0x7f0a0600;

  public static final int test_checkbox_app_button_tint = 0x7f0a0601;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0602;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0603;

  /**
   * text and text2 are adjacent, 0x7f0a0604 and 0x7f0a0605. textEnd follows because '2' sorts
   * before 'E'.
   */
  public static final int text = 0x7f0a0604;

  public static final int text2 = 0x7f0a0605;

  public static final int textEnd = 0x7f0a0606;

  public static final int textSpacerNoButtons = 0x7f0a0607;

  public static final int textSpacerNoTitle = 0x7f0a0608;

  public static final int textStart = 0x7f0a0609;

  /**
   * textView starts a run in which suffixes are ordered as text: textView 0x60a, textView10 0x60b,
   * textView2 0x60c, then 3, 5, 6, 7, 8, 9. textView + 2 is therefore textView2, not textView10's
   * neighbour as numbers would suggest.
   */
  public static final int textView = 0x7f0a060a;

  /**
   * textView10 sits between textView and textView2 because "10" sorts before "2" as text. Its
   * value is textView + 1 = 0x7f0a060b.
   */
  public static final int textView10 = 0x7f0a060b;

  public static final int textView2 = 0x7f0a060c;

  public static final int textView3 = 0x7f0a060d;

  /**
   * textView5 takes 0x7f0a060e directly after textView3 at 0x7f0a060d, so the digit in these names
   * cannot be used to compute a value.
   */
  public static final int textView5 = 0x7f0a060e;

  public static final int textView6 = 0x7f0a060f;

  public static final int textView7 = 0x7f0a0610;

  public static final int textView8 = 0x7f0a0611;

  /**
   * textView9 ends the run at 0x7f0a0612; textWatcher follows at 0x613 since 'W' is higher than
   * any digit.
   */
  public static final int textView9 = 0x7f0a0612;

  public static final int textWatcher = 0x7f0a0613;

  public static final int text_bottom_text = 0x7f0a0614;

  public static final int text_content = 0x7f0a0615;

  public static final int text_edittext = 0x7f0a0616;

  public static final int text_icon = 0x7f0a0617;

  public static final int text_input_end_icon = 0x7f0a0618;

  public static final int text_input_start_icon = 0x7f0a0619;

  public static final int text_radiobutton = 0x7f0a061a;

  public static final int text_radiobutton_yes = 0x7f0a061b;

  public static final int text_title = 0x7f0a061c;

  public static final int text_view_crop = 0x7f0a061d;

  public static final int text_view_rotate = 0x7f0a061e;

  public static final int text_view_scale = 0x7f0a061f;

  public static final int textinput_counter = 0x7f0a0620;

  public static final int textinput_error = 0x7f0a0621;

  public static final int textinput_helper_text = 0x7f0a0622;

  public static final int textinput_placeholder = 0x7f0a0623;

  public static final int textinput_prefix_text = 0x7f0a0624;

  public static final int textinput_suffix_text = 0x7f0a0625;

  public static final int texture_view = 0x7f0a0626;

  public static final int time = 0x7f0a0627;

  public static final int timepicker = 0x7f0a0628;

  public static final int title = 0x7f0a0629;

  public static final int titleBar = 0x7f0a062a;

  public static final int titleDividerNoCustom = 0x7f0a062b;

  public static final int title_template = 0x7f0a062c;

  public static final int tl_department = 0x7f0a062d;

  public static final int tl_tittle = 0x7f0a062e;

  public static final int toast = 0x7f0a062f;

  public static final int toggle = 0x7f0a0630;

  public static final int toolbar = 0x7f0a0631;

  public static final int toolbar_line = 0x7f0a0632;

  public static final int toolbar_title = 0x7f0a0633;

  public static final int top = 0x7f0a0634;

  public static final int topPanel = 0x7f0a0635;

  public static final int top_guide_line = 0x7f0a0636;

  public static final int top_line = 0x7f0a0637;

  public static final int total = 0x7f0a0638;

  public static final int touch_outside = 0x7f0a0639;

  public static final int transitionToEnd = 0x7f0a063a;

  public static final int transitionToStart = 0x7f0a063b;

  public static final int transition_current_scene = 0x7f0a063c;

  public static final int transition_layout_save = 0x7f0a063d;

  public static final int transition_position = 0x7f0a063e;

  public static final int transition_scene_layoutid_cache = 0x7f0a063f;

  public static final int transition_transform = 0x7f0a0640;

  public static final int triangle = 0x7f0a0641;

  public static final int trtc_layout_manager = 0x7f0a0642;

  public static final int trtc_tc_cloud_view = 0x7f0a0643;

  public static final int tvCamera = 0x7f0a0644;

  public static final int tvCheck = 0x7f0a0645;

  public static final int tvCity = 0x7f0a0646;

  public static final int tvRichpushTitle = 0x7f0a0647;

  public static final int tvTitle = 0x7f0a0648;

  public static final int tv_PlayPause = 0x7f0a0649;

  public static final int tv_Quit = 0x7f0a064a;

  public static final int tv_Stop = 0x7f0a064b;

  public static final int tv_about_me_name = 0x7f0a064c;

  public static final int tv_about_me_version = 0x7f0a064d;

  public static final int tv_account = 0x7f0a064e;

  public static final int tv_activate_member_ac = 0x7f0a064f;

  public static final int tv_activate_success_content = 0x7f0a0650;

  public static final int tv_activate_success_dead_time = 0x7f0a0651;

  public static final int tv_activate_success_name = 0x7f0a0652;

  public static final int tv_activate_success_sub_title = 0x7f0a0653;

  public static final int tv_actual_payment = 0x7f0a0654;

  public static final int tv_add_img_desc = 0x7f0a0655;

  public static final int tv_add_new_max_count = 0x7f0a0656;

  public static final int tv_address = 0x7f0a0657;

  public static final int tv_address_content = 0x7f0a0658;

  public static final int tv_age = 0x7f0a0659;

  public static final int tv_age_value = 0x7f0a065a;

  public static final int tv_album_item_name = 0x7f0a065b;

  public static final int tv_album_item_num = 0x7f0a065c;

  public static final int tv_album_title = 0x7f0a065d;

  public static final int tv_album_type_name = 0x7f0a065e;

  public static final int tv_alert = 0x7f0a065f;

  public static final int tv_all = 0x7f0a0660;

  public static final int tv_amount = 0x7f0a0661;

  public static final int tv_amount_content = 0x7f0a0662;

  public static final int tv_application_time = 0x7f0a0663;

  public static final int tv_application_time_content = 0x7f0a0664;

  public static final int tv_appoint_date = 0x7f0a0665;

  public static final int tv_appoint_time = 0x7f0a0666;

  public static final int tv_appoint_week = 0x7f0a0667;

  public static final int tv_article_title = 0x7f0a0668;

  public static final int tv_auth_cancel = 0x7f0a0669;

  public static final int tv_auth_private = 0x7f0a066a;

  public static final int tv_auth_service = 0x7f0a066b;

  public static final int tv_auth_title = 0x7f0a066c;

  public static final int tv_back_home = 0x7f0a066d;

  public static final int tv_birthday = 0x7f0a066e;

  public static final int tv_birthday_content = 0x7f0a066f;

  public static final int tv_booking_time = 0x7f0a0670;

  public static final int tv_booking_video_time = 0x7f0a0671;

  public static final int tv_booking_video_time_value = 0x7f0a0672;

  public static final int tv_booking_warn = 0x7f0a0673;

  public static final int tv_brightness = 0x7f0a0674;

  public static final int tv_buy_now = 0x7f0a0675;

  public static final int tv_cancel = 0x7f0a0676;

  public static final int tv_cancel_account = 0x7f0a0677;

  public static final int tv_cancel_reason = 0x7f0a0678;

  public static final int tv_cancel_reason_content = 0x7f0a0679;

  public static final int tv_cancel_search = 0x7f0a067a;

  public static final int tv_cancel_search_home = 0x7f0a067b;

  public static final int tv_card_person_use_count = 0x7f0a067c;

  public static final int tv_card_rights_name = 0x7f0a067d;

  public static final int tv_card_title = 0x7f0a067e;

  public static final int tv_case_data = 0x7f0a067f;

  public static final int tv_case_data_content = 0x7f0a0680;

  public static final int tv_case_description = 0x7f0a0681;

  public static final int tv_case_patient_info = 0x7f0a0682;

  public static final int tv_case_time = 0x7f0a0683;

  public static final int tv_case_type_name = 0x7f0a0684;

  public static final int tv_certificate_number = 0x7f0a0685;

  public static final int tv_certificate_number_content = 0x7f0a0686;

  public static final int tv_certificate_type = 0x7f0a0687;

  public static final int tv_certificate_type_content = 0x7f0a0688;

  public static final int tv_chat_alert_time = 0x7f0a0689;

  public static final int tv_chat_left_msg = 0x7f0a068a;

  public static final int tv_chat_msg_alert = 0x7f0a068b;

  public static final int tv_chat_right_msg = 0x7f0a068c;

  public static final int tv_chat_right_time = 0x7f0a068d;

  public static final int tv_chat_time = 0x7f0a068e;

  public static final int tv_chat_video_left_msg = 0x7f0a068f;

  public static final int tv_chat_video_right_msg = 0x7f0a0690;

  public static final int tv_check_label = 0x7f0a0691;

  public static final int tv_cm_certification = 0x7f0a0692;

  public static final int tv_code_title = 0x7f0a0693;

  public static final int tv_commit = 0x7f0a0694;

  public static final int tv_condition_description = 0x7f0a0695;

  public static final int tv_condition_description_content = 0x7f0a0696;

  public static final int tv_confirm = 0x7f0a0697;

  public static final int tv_consignee = 0x7f0a0698;

  public static final int tv_consignee_content = 0x7f0a0699;

  public static final int tv_consultation_type = 0x7f0a069a;

  public static final int tv_consultation_type_content = 0x7f0a069b;

  public static final int tv_content = 0x7f0a069c;

  public static final int tv_coordination_doctor_level = 0x7f0a069d;

  public static final int tv_coordination_doctor_level_content = 0x7f0a069e;

  public static final int tv_coordination_results = 0x7f0a069f;

  public static final int tv_coordination_taking_time = 0x7f0a06a0;

  public static final int tv_coordination_taking_time_content = 0x7f0a06a1;

  public static final int tv_coordination_target_department = 0x7f0a06a2;

  public static final int tv_coordination_target_department_content = 0x7f0a06a3;

  public static final int tv_coordination_target_hospital = 0x7f0a06a4;

  public static final int tv_coordination_target_hospital_content = 0x7f0a06a5;

  public static final int tv_coordination_visit_time = 0x7f0a06a6;

  public static final int tv_coordination_visit_time_content = 0x7f0a06a7;

  public static final int tv_copy = 0x7f0a06a8;

  public static final int tv_course_item_study_state = 0x7f0a06a9;

  public static final int tv_course_item_teacher = 0x7f0a06aa;

  public static final int tv_course_item_time = 0x7f0a06ab;

  public static final int tv_course_item_title = 0x7f0a06ac;

  public static final int tv_course_name = 0x7f0a06ad;

  public static final int tv_course_recom_title = 0x7f0a06ae;

  public static final int tv_created_desc = 0x7f0a06af;

  public static final int tv_current = 0x7f0a06b0;

  public static final int tv_data_null = 0x7f0a06b1;

  public static final int tv_date = 0x7f0a06b2;

  public static final int tv_delete_history_all = 0x7f0a06b3;

  public static final int tv_dept = 0x7f0a06b4;

  public static final int tv_dept_title = 0x7f0a06b5;

  public static final int tv_desc = 0x7f0a06b6;

  public static final int tv_desc_content = 0x7f0a06b7;

  public static final int tv_desc_title = 0x7f0a06b8;

  public static final int tv_diagnostic_result = 0x7f0a06b9;

  public static final int tv_diagnostic_result_content = 0x7f0a06ba;

  public static final int tv_dialog_contain = 0x7f0a06bb;

  public static final int tv_dialog_title = 0x7f0a06bc;

  public static final int tv_dialog_title_modify = 0x7f0a06bd;

  public static final int tv_diastolic_pressure = 0x7f0a06be;

  public static final int tv_diastolic_pressure_unit = 0x7f0a06bf;

  public static final int tv_disease = 0x7f0a06c0;

  public static final int tv_disease_chole = 0x7f0a06c1;

  public static final int tv_disease_sugar = 0x7f0a06c2;

  public static final int tv_disease_three = 0x7f0a06c3;

  public static final int tv_doctor = 0x7f0a06c4;

  public static final int tv_doctor_advice = 0x7f0a06c5;

  public static final int tv_doctor_advice_content = 0x7f0a06c6;

  public static final int tv_doctor_department = 0x7f0a06c7;

  public static final int tv_doctor_department_value = 0x7f0a06c8;

  public static final int tv_doctor_desc = 0x7f0a06c9;

  public static final int tv_doctor_dialog_contain = 0x7f0a06ca;

  public static final int tv_doctor_evaluation_title = 0x7f0a06cb;

  public static final int tv_doctor_hint = 0x7f0a06cc;

  public static final int tv_doctor_hospital = 0x7f0a06cd;

  public static final int tv_doctor_info = 0x7f0a06ce;

  public static final int tv_doctor_info_title = 0x7f0a06cf;

  public static final int tv_doctor_level = 0x7f0a06d0;

  public static final int tv_doctor_level_content = 0x7f0a06d1;

  public static final int tv_doctor_name = 0x7f0a06d2;

  public static final int tv_doctor_name_calling = 0x7f0a06d3;

  public static final int tv_doctor_name_content = 0x7f0a06d4;

  public static final int tv_doctor_name_value = 0x7f0a06d5;

  public static final int tv_doctor_outpatient_title = 0x7f0a06d6;

  public static final int tv_doctor_title = 0x7f0a06d7;

  public static final int tv_drug_count = 0x7f0a06d8;

  public static final int tv_drug_name = 0x7f0a06d9;

  public static final int tv_drug_time = 0x7f0a06da;

  public static final int tv_duration = 0x7f0a06db;

  public static final int tv_empty = 0x7f0a06dc;

  public static final int tv_ex_child_name = 0x7f0a06dd;

  public static final int tv_ex_group_title = 0x7f0a06de;

  public static final int tv_fasting_blood_glucose = 0x7f0a06df;

  public static final int tv_fasting_blood_glucose_unit = 0x7f0a06e0;

  public static final int tv_finished = 0x7f0a06e1;

  public static final int tv_fm_name = 0x7f0a06e2;

  public static final int tv_fm_relation = 0x7f0a06e3;

  public static final int tv_fm_sex_age = 0x7f0a06e4;

  public static final int tv_focus_label_select_count = 0x7f0a06e5;

  public static final int tv_focus_label_title = 0x7f0a06e6;

  public static final int tv_folder_name = 0x7f0a06e7;

  public static final int tv_freight = 0x7f0a06e8;

  public static final int tv_freight_content = 0x7f0a06e9;

  public static final int tv_gender = 0x7f0a06ea;

  public static final int tv_gender_content = 0x7f0a06eb;

  public static final int tv_gif = 0x7f0a06ec;

  public static final int tv_goods_price = 0x7f0a06ed;

  public static final int tv_goods_title = 0x7f0a06ee;

  public static final int tv_grad_name = 0x7f0a06ef;

  public static final int tv_have_other = 0x7f0a06f0;

  public static final int tv_health_info_read_count = 0x7f0a06f1;

  public static final int tv_health_info_time = 0x7f0a06f2;

  public static final int tv_health_info_title = 0x7f0a06f3;

  public static final int tv_height = 0x7f0a06f4;

  public static final int tv_height_title = 0x7f0a06f5;

  public static final int tv_height_unit = 0x7f0a06f6;

  public static final int tv_home_info_read_count = 0x7f0a06f7;

  public static final int tv_home_info_time = 0x7f0a06f8;

  public static final int tv_home_title = 0x7f0a06f9;

  public static final int tv_hospital_number = 0x7f0a06fa;

  public static final int tv_hospital_number_content = 0x7f0a06fb;

  public static final int tv_hot_name = 0x7f0a06fc;

  public static final int tv_icp_info = 0x7f0a06fd;

  public static final int tv_id_card = 0x7f0a06fe;

  /**
   * Holds 0x7f0a06ff before the carry to 0x700.
   */
  public static final int tv_illness_content = 0x7f0a06ff;

  /**
   * 0x7f0a06ff + 1 = 0x7f0a0700, 1792 above ALT, or 2131363584 in decimal.
   */
  public static final int tv_illness_content_value = 0x7f0a0700;

  public static final int tv_illness_data = 0x7f0a0701;

  public static final int tv_illness_desc = 0x7f0a0702;

  public static final int tv_illness_type = 0x7f0a0703;

  public static final int tv_im_article_introduce = 0x7f0a0704;

  public static final int tv_im_article_title = 0x7f0a0705;

  public static final int tv_im_article_type = 0x7f0a0706;

  public static final int tv_im_error_view = 0x7f0a0707;

  public static final int tv_im_load_more = 0x7f0a0708;

  public static final int tv_info = 0x7f0a0709;

  public static final int tv_info_type = 0x7f0a070a;

  public static final int tv_insurance_number = 0x7f0a070b;

  public static final int tv_insurance_number_content = 0x7f0a070c;

  public static final int tv_inviting_tag = 0x7f0a070d;

  public static final int tv_isGif = 0x7f0a070e;

  public static final int tv_item_letter = 0x7f0a070f;

  public static final int tv_item_name = 0x7f0a0710;

  public static final int tv_item_right_name = 0x7f0a0711;

  /**
   * Unlike textView, tv_label_01 to tv_label_10 are zero-padded, so text order and numeric order
   * agree. Within this group tv_label_NN = 0x7f0a0712 + (NN - 1); for example tv_label_05 = 0x712
   * + 4 = 0x716.
   */
  public static final int tv_label_01 = 0x7f0a0712;

  public static final int tv_label_02 = 0x7f0a0713;

  public static final int tv_label_03 = 0x7f0a0714;

  public static final int tv_label_04 = 0x7f0a0715;

  public static final int tv_label_05 = 0x7f0a0716;

  public static final int tv_label_06 = 0x7f0a0717;

  public static final int tv_label_07 = 0x7f0a0718;

  public static final int tv_label_08 = 0x7f0a0719;

  public static final int tv_label_09 = 0x7f0a071a;

  /**
   * The tenth label, 0x7f0a0712 + 9 = 0x7f0a071b. This confirms the padded suffix keeps the run in
   * numeric order.
   */
  public static final int tv_label_10 = 0x7f0a071b;

  public static final int tv_lactation = 0x7f0a071c;

  public static final int tv_left_top = 0x7f0a071d;

  public static final int tv_lefttext = 0x7f0a071e;

  public static final int tv_load_more = 0x7f0a071f;

  public static final int tv_location = 0x7f0a0720;

  public static final int tv_location_name = 0x7f0a0721;

  public static final int tv_location_title = 0x7f0a0722;

  public static final int tv_long_chart = 0x7f0a0723;

  public static final int tv_main_ask = 0x7f0a0724;

  public static final int tv_main_ask_content = 0x7f0a0725;

  public static final int tv_main_content = 0x7f0a0726;

  public static final int tv_media_advice = 0x7f0a0727;

  public static final int tv_media_num = 0x7f0a0728;

  public static final int tv_medical_desc = 0x7f0a0729;

  public static final int tv_medical_info_title = 0x7f0a072a;

  public static final int tv_member_name_ac = 0x7f0a072b;

  public static final int tv_milk_ratio_selector = 0x7f0a072c;

  public static final int tv_musicStatus = 0x7f0a072d;

  public static final int tv_musicTime = 0x7f0a072e;

  public static final int tv_musicTotal = 0x7f0a072f;

  public static final int tv_my_course_introduce = 0x7f0a0730;

  public static final int tv_my_course_learn_count = 0x7f0a0731;

  public static final int tv_my_course_teacher = 0x7f0a0732;

  public static final int tv_my_course_title = 0x7f0a0733;

  public static final int tv_my_right_grade_name = 0x7f0a0734;

  public static final int tv_my_right_last_date = 0x7f0a0735;

  public static final int tv_my_right_sub_title = 0x7f0a0736;

  public static final int tv_name = 0x7f0a0737;

  public static final int tv_name_value = 0x7f0a0738;

  public static final int tv_nickname = 0x7f0a0739;

  public static final int tv_not_activate = 0x7f0a073a;

  public static final int tv_number = 0x7f0a073b;

  public static final int tv_ok = 0x7f0a073c;

  public static final int tv_online_con_title = 0x7f0a073d;

  public static final int tv_online_price = 0x7f0a073e;

  public static final int tv_online_price_sale = 0x7f0a073f;

  public static final int tv_online_type = 0x7f0a0740;

  public static final int tv_order_count = 0x7f0a0741;

  public static final int tv_order_doctor_name = 0x7f0a0742;

  public static final int tv_order_info_title = 0x7f0a0743;

  public static final int tv_order_name = 0x7f0a0744;

  public static final int tv_order_no = 0x7f0a0745;

  public static final int tv_order_no_content = 0x7f0a0746;

  public static final int tv_order_not_pay_hint = 0x7f0a0747;

  public static final int tv_order_num = 0x7f0a0748;

  public static final int tv_order_num_value = 0x7f0a0749;

  public static final int tv_order_pay_time = 0x7f0a074a;

  public static final int tv_order_pay_time_value = 0x7f0a074b;

  public static final int tv_order_price = 0x7f0a074c;

  public static final int tv_order_price_value = 0x7f0a074d;

  public static final int tv_order_refund_title = 0x7f0a074e;

  public static final int tv_order_refund_title_value = 0x7f0a074f;

  public static final int tv_order_status = 0x7f0a0750;

  public static final int tv_order_time = 0x7f0a0751;

  public static final int tv_order_time_content = 0x7f0a0752;

  public static final int tv_order_time_value = 0x7f0a0753;

  public static final int tv_order_type = 0x7f0a0754;

  public static final int tv_other = 0x7f0a0755;

  public static final int tv_other_login = 0x7f0a0756;

  public static final int tv_paid = 0x7f0a0757;

  public static final int tv_paid_content = 0x7f0a0758;

  public static final int tv_patient = 0x7f0a0759;

  public static final int tv_patient_age = 0x7f0a075a;

  public static final int tv_patient_information = 0x7f0a075b;

  public static final int tv_patient_name = 0x7f0a075c;

  public static final int tv_patient_name_content = 0x7f0a075d;

  public static final int tv_patient_name_label = 0x7f0a075e;

  public static final int tv_patient_name_value = 0x7f0a075f;

  public static final int tv_patient_needs = 0x7f0a0760;

  public static final int tv_patient_needs_content = 0x7f0a0761;

  public static final int tv_patient_relation = 0x7f0a0762;

  public static final int tv_patient_title = 0x7f0a0763;

  public static final int tv_pay_mode_title = 0x7f0a0764;

  public static final int tv_pay_order_info_number = 0x7f0a0765;

  public static final int tv_pay_order_info_price = 0x7f0a0766;

  public static final int tv_pay_order_info_price_sum = 0x7f0a0767;

  public static final int tv_pay_order_info_price_sum_title = 0x7f0a0768;

  public static final int tv_pay_order_name = 0x7f0a0769;

  public static final int tv_pay_success = 0x7f0a076a;

  public static final int tv_pay_thank = 0x7f0a076b;

  public static final int tv_pay_time_out_hint = 0x7f0a076c;

  public static final int tv_payment_method = 0x7f0a076d;

  public static final int tv_payment_method_content = 0x7f0a076e;

  public static final int tv_payment_time = 0x7f0a076f;

  public static final int tv_payment_time_content = 0x7f0a0770;

  public static final int tv_person_edit = 0x7f0a0771;

  public static final int tv_person_manager = 0x7f0a0772;

  public static final int tv_person_menu_title = 0x7f0a0773;

  public static final int tv_personal_menu_name = 0x7f0a0774;

  public static final int tv_personal_news_content = 0x7f0a0775;

  public static final int tv_personal_news_time = 0x7f0a0776;

  public static final int tv_personal_news_title = 0x7f0a0777;

  public static final int tv_personal_user_name = 0x7f0a0778;

  public static final int tv_phone_number = 0x7f0a0779;

  public static final int tv_phone_number_content = 0x7f0a077a;

  public static final int tv_phone_title = 0x7f0a077b;

  public static final int tv_phone_value = 0x7f0a077c;

  public static final int tv_pick_item_name = 0x7f0a077d;

  public static final int tv_pick_view_cancel = 0x7f0a077e;

  public static final int tv_pick_view_sure = 0x7f0a077f;

  public static final int tv_pick_view_tag = 0x7f0a0780;

  public static final int tv_play_count_num = 0x7f0a0781;

  public static final int tv_praise_rate_label = 0x7f0a0782;

  public static final int tv_praise_rate_rate_vale = 0x7f0a0783;

  public static final int tv_praise_rate_value = 0x7f0a0784;

  public static final int tv_preg = 0x7f0a0785;

  public static final int tv_prescription_title = 0x7f0a0786;

  public static final int tv_price = 0x7f0a0787;

  public static final int tv_private_doctor = 0x7f0a0788;

  public static final int tv_private_protocol = 0x7f0a0789;

  public static final int tv_product_name = 0x7f0a078a;

  public static final int tv_prompt = 0x7f0a078b;

  public static final int tv_proportion = 0x7f0a078c;

  public static final int tv_public_service = 0x7f0a078d;

  public static final int tv_rate_desc = 0x7f0a078e;

  public static final int tv_real_pay_amount = 0x7f0a078f;

  public static final int tv_real_pay_amount_title = 0x7f0a0790;

  public static final int tv_receipt_time = 0x7f0a0791;

  public static final int tv_receipt_time_content = 0x7f0a0792;

  public static final int tv_record_content = 0x7f0a0793;

  public static final int tv_record_name = 0x7f0a0794;

  public static final int tv_record_time = 0x7f0a0795;

  public static final int tv_refresh_title = 0x7f0a0796;

  public static final int tv_reimbursement_type = 0x7f0a0797;

  public static final int tv_reimbursement_type_content = 0x7f0a0798;

  public static final int tv_relevance_read_count = 0x7f0a0799;

  public static final int tv_relevance_time = 0x7f0a079a;

  public static final int tv_relevance_title = 0x7f0a079b;

  public static final int tv_report = 0x7f0a079c;

  public static final int tv_report_name = 0x7f0a079d;

  public static final int tv_report_time = 0x7f0a079e;

  public static final int tv_reservation = 0x7f0a079f;

  public static final int tv_reservation_information = 0x7f0a07a0;

  public static final int tv_reservation_requirement = 0x7f0a07a1;

  public static final int tv_reservation_requirement_content = 0x7f0a07a2;

  public static final int tv_reservation_title = 0x7f0a07a3;

  public static final int tv_reserve_success = 0x7f0a07a4;

  public static final int tv_reserve_time = 0x7f0a07a5;

  public static final int tv_retry = 0x7f0a07a6;

  public static final int tv_right_count = 0x7f0a07a7;

  public static final int tv_right_desc = 0x7f0a07a8;

  public static final int tv_right_more = 0x7f0a07a9;

  public static final int tv_right_name = 0x7f0a07aa;

  public static final int tv_right_summary = 0x7f0a07ab;

  public static final int tv_right_tips = 0x7f0a07ac;

  public static final int tv_right_title = 0x7f0a07ad;

  public static final int tv_rights_name = 0x7f0a07ae;

  public static final int tv_righttext = 0x7f0a07af;

  public static final int tv_search_cancel = 0x7f0a07b0;

  public static final int tv_search_history_item = 0x7f0a07b1;

  public static final int tv_search_history_title = 0x7f0a07b2;

  public static final int tv_search_hot_title = 0x7f0a07b3;

  public static final int tv_search_tag = 0x7f0a07b4;

  public static final int tv_searched_lenove_name = 0x7f0a07b5;

  public static final int tv_searched_name = 0x7f0a07b6;

  public static final int tv_second_detail = 0x7f0a07b7;

  public static final int tv_second_title = 0x7f0a07b8;

  public static final int tv_second_user_info = 0x7f0a07b9;

  public static final int tv_select_lactation = 0x7f0a07ba;

  public static final int tv_select_name = 0x7f0a07bb;

  public static final int tv_selected = 0x7f0a07bc;

  public static final int tv_selector = 0x7f0a07bd;

  public static final int tv_selector_preg = 0x7f0a07be;

  public static final int tv_service_end = 0x7f0a07bf;

  public static final int tv_service_eval = 0x7f0a07c0;

  public static final int tv_service_eval_action = 0x7f0a07c1;

  public static final int tv_service_price = 0x7f0a07c2;

  public static final int tv_service_price_origin = 0x7f0a07c3;

  public static final int tv_service_price_sale = 0x7f0a07c4;

  public static final int tv_service_store = 0x7f0a07c5;

  public static final int tv_service_store_content = 0x7f0a07c6;

  public static final int tv_service_type = 0x7f0a07c7;

  public static final int tv_sex = 0x7f0a07c8;

  public static final int tv_sex_value = 0x7f0a07c9;

  public static final int tv_sign = 0x7f0a07ca;

  public static final int tv_skip = 0x7f0a07cb;

  public static final int tv_slow_health_base_title = 0x7f0a07cc;

  public static final int tv_slow_health_xt_title = 0x7f0a07cd;

  public static final int tv_slow_health_xy_title = 0x7f0a07ce;

  public static final int tv_slow_person_name = 0x7f0a07cf;

  public static final int tv_slow_record_edit = 0x7f0a07d0;

  public static final int tv_sm_record_content = 0x7f0a07d1;

  public static final int tv_sm_record_name = 0x7f0a07d2;

  public static final int tv_sm_record_time = 0x7f0a07d3;

  public static final int tv_sm_record_type = 0x7f0a07d4;

  public static final int tv_source = 0x7f0a07d5;

  public static final int tv_special_service_title = 0x7f0a07d6;

  public static final int tv_special_type = 0x7f0a07d7;

  public static final int tv_sponsor_user_name = 0x7f0a07d8;

  public static final int tv_sponsor_video_tag = 0x7f0a07d9;

  public static final int tv_start_new_call = 0x7f0a07da;

  public static final int tv_state = 0x7f0a07db;

  public static final int tv_status = 0x7f0a07dc;

  public static final int tv_study_person_count = 0x7f0a07dd;

  public static final int tv_sub_content = 0x7f0a07de;

  public static final int tv_sub_title = 0x7f0a07df;

  public static final int tv_summary_title = 0x7f0a07e0;

  public static final int tv_supplementary_material = 0x7f0a07e1;

  public static final int tv_supplementary_material_content = 0x7f0a07e2;

  public static final int tv_systolic_pressure = 0x7f0a07e3;

  public static final int tv_systolic_pressure_unit = 0x7f0a07e4;

  public static final int tv_tab_title = 0x7f0a07e5;

  public static final int tv_talk_duration = 0x7f0a07e6;

  public static final int tv_talk_duration_content = 0x7f0a07e7;

  public static final int tv_talk_time = 0x7f0a07e8;

  public static final int tv_talk_time_content = 0x7f0a07e9;

  public static final int tv_target_department = 0x7f0a07ea;

  public static final int tv_target_department_content = 0x7f0a07eb;

  public static final int tv_target_hospital = 0x7f0a07ec;

  public static final int tv_target_hospital_content = 0x7f0a07ed;

  public static final int tv_tight_text_and_icon = 0x7f0a07ee;

  public static final int tv_time = 0x7f0a07ef;

  public static final int tv_tips = 0x7f0a07f0;

  public static final int tv_tips_content = 0x7f0a07f1;

  public static final int tv_title = 0x7f0a07f2;

  public static final int tv_title_activity = 0x7f0a07f3;

  public static final int tv_title_health_hall = 0x7f0a07f4;

  public static final int tv_tnb_selector = 0x7f0a07f5;

  public static final int tv_toast = 0x7f0a07f6;

  public static final int tv_toast_title = 0x7f0a07f7;

  public static final int tv_total_count = 0x7f0a07f8;

  public static final int tv_total_evaluation = 0x7f0a07f9;

  public static final int tv_transaction_number = 0x7f0a07fa;

  public static final int tv_transaction_number_content = 0x7f0a07fb;

  public static final int tv_treatment_city = 0x7f0a07fc;

  public static final int tv_treatment_city_content = 0x7f0a07fd;

  public static final int tv_treatment_time = 0x7f0a07fe;

  /**
   * Holds 0x7f0a07ff before the carry to 0x800.
   */
  public static final int tv_treatment_time_content = 0x7f0a07ff;

  /**
   * 0x7f0a07ff + 1 = 0x7f0a0800, 2048 above ALT, which is 2131363840 in decimal.
   */
  public static final int tv_unit = 0x7f0a0800;

  public static final int tv_unit_price = 0x7f0a0801;

  public static final int tv_update_content = 0x7f0a0802;

  public static final int tv_update_title = 0x7f0a0803;

  public static final int tv_user_account = 0x7f0a0804;

  public static final int tv_user_agreement = 0x7f0a0805;

  public static final int tv_user_agreement_private = 0x7f0a0806;

  public static final int tv_user_info = 0x7f0a0807;

  public static final int tv_user_info_bird = 0x7f0a0808;

  public static final int tv_user_manager = 0x7f0a0809;

  public static final int tv_user_name = 0x7f0a080a;

  public static final int tv_user_protocol = 0x7f0a080b;

  public static final int tv_user_relation = 0x7f0a080c;

  public static final int tv_value = 0x7f0a080d;

  public static final int tv_video_num = 0x7f0a080e;

  public static final int tv_video_title = 0x7f0a080f;

  public static final int tv_vip_dead_date = 0x7f0a0810;

  public static final int tv_vip_not_activate = 0x7f0a0811;

  public static final int tv_vip_title = 0x7f0a0812;

  public static final int tv_volume = 0x7f0a0813;

  public static final int tv_waring = 0x7f0a0814;

  public static final int tv_weight = 0x7f0a0815;

  public static final int tv_weight_title = 0x7f0a0816;

  public static final int tv_weight_unit = 0x7f0a0817;

  public static final int tv_weight_value = 0x7f0a0818;

  public static final int tv_welcome_login = 0x7f0a0819;

  public static final int tv_word_count = 0x7f0a081a;

  public static final int ucrop = 0x7f0a081b;

  public static final int ucrop_frame = 0x7f0a081c;

  public static final int ucrop_photobox = 0x7f0a081d;

  public static final int unchecked = 0x7f0a081e;

  public static final int underline = 0x7f0a081f;

  public static final int uniform = 0x7f0a0820;

  public static final int unlabeled = 0x7f0a0821;

  public static final int up = 0x7f0a0822;

  public static final int useLogo = 0x7f0a0823;

  public static final int user_name_tv = 0x7f0a0824;

  public static final int utvBottomIconView = 0x7f0a0825;

  public static final int utvLeftIconView = 0x7f0a0826;

  public static final int utvRightIconView = 0x7f0a0827;

  public static final int utvTopIconView = 0x7f0a0828;

  /**
   * v and v21 are adjacent, 0x7f0a0829 and 0x7f0a082a. v_divider1 follows because '2' sorts before
   * '_'.
   */
  public static final int v = 0x7f0a0829;

  public static final int v21 = 0x7f0a082a;

  /**
   * v_divider1 to v_divider3 are consecutive, 0x7f0a082b to 0x7f0a082d, so v_dividerN = 0x82b + (N
   * - 1) here.
   */
  public static final int v_divider1 = 0x7f0a082b;

  public static final int v_divider2 = 0x7f0a082c;

  public static final int v_divider3 = 0x7f0a082d;

  public static final int v_foot = 0x7f0a082e;

  public static final int v_line = 0x7f0a082f;

  public static final int v_line_2 = 0x7f0a0830;

  public static final int v_line_end = 0x7f0a0831;

  public static final int vertical = 0x7f0a0832;

  public static final int vertical_only = 0x7f0a0833;

  public static final int video = 0x7f0a0834;

  public static final int video_current_time = 0x7f0a0835;

  public static final int video_decoder_gl_surface_view = 0x7f0a0836;

  public static final int video_duration_tv = 0x7f0a0837;

  public static final int video_item = 0x7f0a0838;

  public static final int video_line = 0x7f0a0839;

  public static final int video_play_btn = 0x7f0a083a;

  public static final int video_play_preview = 0x7f0a083b;

  public static final int video_play_view = 0x7f0a083c;

  public static final int video_preview = 0x7f0a083d;

  public static final int video_quality_wrapper_area = 0x7f0a083e;

  public static final int video_view = 0x7f0a083f;

  public static final int video_view_back = 0x7f0a0840;

  /**
   * view, view1, view2 and view4 hold 0x7f0a0841 to 0x7f0a0844. view4 is only one above view2, so
   * the suffix is not an offset from view.
   */
  public static final int view = 0x7f0a0841;

  public static final int view1 = 0x7f0a0842;

  public static final int view2 = 0x7f0a0843;

  /**
   * 0x7f0a0843 + 1 = 0x7f0a0844; the name's digit 4 does not match its place as the fourth field
   * of the run.
   */
  public static final int view4 = 0x7f0a0844;

  public static final int viewBorder = 0x7f0a0845;

  public static final int viewClickMask = 0x7f0a0846;

  public static final int viewPager = 0x7f0a0847;

  public static final int view_count_tag = 0x7f0a0848;

  public static final int view_index_tag = 0x7f0a0849;

  public static final int view_item_eval_line = 0x7f0a084a;

  /**
   * view_line, view_line1, view_line2 and view_line4 are consecutive from 0x7f0a084b. As with
   * view, the last one's digit skips ahead while its value does not.
   */
  public static final int view_line = 0x7f0a084b;

  public static final int view_line1 = 0x7f0a084c;

  public static final int view_line2 = 0x7f0a084d;

  /**
   * view_line4 is view_line2 + 1 = 0x7f0a084e. view_line_left follows at 0x84f because '_' sorts
   * after the digits.
   */
  public static final int view_line4 = 0x7f0a084e;

  public static final int view_line_left = 0x7f0a084f;

  public static final int view_line_mid = 0x7f0a0850;

  public static final int view_line_mode = 0x7f0a0851;

  public static final int view_line_right = 0x7f0a0852;

  public static final int view_offset_helper = 0x7f0a0853;

  public static final int view_original_btn = 0x7f0a0854;

  public static final int view_overlay = 0x7f0a0855;

  public static final int view_prefix = 0x7f0a0856;

  public static final int view_tag = 0x7f0a0857;

  public static final int view_transition = 0x7f0a0858;

  public static final int visible = 0x7f0a0859;

  public static final int visible_removing_fragment_view_tag = 0x7f0a085a;

  public static final int voice_input_switch = 0x7f0a085b;

  public static final int voice_recording_view = 0x7f0a085c;

  public static final int volume_image_tip = 0x7f0a085d;

  public static final int volume_progressbar = 0x7f0a085e;

  public static final int vp2_content = 0x7f0a085f;

  public static final int vp2_department = 0x7f0a0860;

  public static final int vp2_layout = 0x7f0a0861;

  public static final int vp_by_service = 0x7f0a0862;

  public static final int vp_indicate_view = 0x7f0a0863;

  public static final int vp_right_introduce = 0x7f0a0864;

  public static final int vp_slow_manager = 0x7f0a0865;

  public static final int wb_container = 0x7f0a0866;

  public static final int west = 0x7f0a0867;

  public static final int when_playing = 0x7f0a0868;

  public static final int withText = 0x7f0a0869;

  public static final int withinBounds = 0x7f0a086a;

  public static final int wrap = 0x7f0a086b;

  public static final int wrap_content = 0x7f0a086c;

  public static final int wrap_content_constrained = 0x7f0a086d;

  public static final int wrap_reverse = 0x7f0a086e;

  public static final int wrapper_controls = 0x7f0a086f;

  public static final int wrapper_reset_rotate = 0x7f0a0870;

  public static final int wrapper_rotate_by_angle = 0x7f0a0871;

  public static final int wrapper_states = 0x7f0a0872;

  public static final int wvPopwin = 0x7f0a0873;

  public static final int wv_smart_diagnostic = 0x7f0a0874;

  public static final int x_left = 0x7f0a0875;

  public static final int x_right = 0x7f0a0876;

  /**
   * year holds 0x7f0a0877. It is two below the last value and sorts after every other lowercase
   * name beginning with a letter before 'z'.
   */
  public static final int year = 0x7f0a0877;

  public static final int zero_corner_chip = 0x7f0a0878;

  /**
   * The highest value, 0x7f0a0879, which is 2131363961 in decimal. Every value here has 0x7f as
   * its top byte, below 0x80, so the int sign bit is clear and all constants are positive. A new
   * field taking the next value would use 0x7f0a087a.
   */
  public static final int zoom = 0x7f0a0879;

  /**
   * Private and empty, so no instance can be made from outside the class. Together with the final
   * class modifier, it leaves the static constants as the only usable members.
   */
  private R$id() {
  }
}
