/*
 * Maps each drawable name the app uses to the int resource ID that Android lookups such as
 * Context.getDrawable or ImageView.setImageResource take. The class has no behavior and no mutable
 * state: every member is a static final int that other code reads directly by field name. Most IDs
 * are hex literals fixed in their declarations, while four are decimal values filled in by the
 * static block when the class initializes. Apart from the four fields declared at the end, names
 * run in alphabetical order and the values rise with them, so neighbouring IDs reflect the sorting
 * of names, not any grouping by feature.
 */
package com.jalsatra.login;

/**
 * Declared final with a private constructor, so it serves only as a namespace for the constants:
 * nothing can subclass it or create an instance, and callers never hold one.
 */
public final class R$drawable {
  /**
   * A field initialized with a constant expression like this is a compile-time constant, so Java
   * inlines its value into every class that reads it, and a changed value reaches those callers
   * only when they are rebuilt too. The same property lets these fields serve as switch case
   * labels and annotation arguments.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  
  public static final int abc_btn_borderless_material = 0x7f080009;
  
  public static final int abc_btn_check_material = 0x7f08000a;
  
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  
  public static final int abc_btn_colored_material = 0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  
  public static final int abc_btn_radio_material = 0x7f080010;
  
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  
  public static final int abc_cab_background_top_material = 0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  
  public static final int abc_control_background_material = 0x7f080019;
  
  public static final int abc_dialog_material_background = 0x7f08001a;
  
  public static final int abc_edit_text_material = 0x7f08001b;
  
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  
  public static final int abc_ic_clear_material = 0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_search_api_material = 0x7f080027;
  
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  
  public static final int abc_item_background_holo_light = 0x7f080030;
  
  public static final int abc_list_divider_material = 0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  
  public static final int abc_list_focused_holo = 0x7f080033;
  
  public static final int abc_list_longpressed_holo = 0x7f080034;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  
  public static final int abc_ratingbar_material = 0x7f080040;
  
  public static final int abc_ratingbar_small_material = 0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  
  public static final int abc_seekbar_track_material = 0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  
  public static final int abc_textfield_search_material = 0x7f08005b;
  
  public static final int abc_vector_test = 0x7f08005c;
  
  /**
   * The value jumps from 0x7f08005c on the line above to 0x7f080064 here, so the IDs are not an
   * unbroken run; each drawable has to be referenced through its own field, and one ID cannot be
   * computed by adding an offset to another.
   */
  public static final int avd_hide_password = 0x7f080064;
  
  public static final int avd_show_password = 0x7f080065;
  
  public static final int base_empty = 0x7f080066;
  
  public static final int base_error = 0x7f080067;
  
  public static final int base_timeout = 0x7f080068;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f080075;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080076;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080077;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080078;
  
  public static final int btn_radio_off_mtrl = 0x7f080079;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007a;
  
  public static final int btn_radio_on_mtrl = 0x7f08007b;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007c;
  
  public static final int check_box_check = 0x7f080085;
  
  public static final int check_box_uncheck = 0x7f080087;
  
  public static final int design_bottom_navigation_item_background = 0x7f08008f;
  
  public static final int design_fab_background = 0x7f080090;
  
  public static final int design_ic_visibility = 0x7f080091;
  
  public static final int design_ic_visibility_off = 0x7f080092;
  
  public static final int design_password_eye = 0x7f080093;
  
  public static final int design_snackbar_background = 0x7f080094;
  
  public static final int dialog_loading = 0x7f080095;
  
  /**
   * dialog_loading above is 0x7f080095 and this is 0x7f0800ee, a difference of 0x59 between two
   * adjacent fields, so the distance between two values says nothing about how many fields lie
   * between them.
   */
  public static final int frame_animation = 0x7f0800ee;
  
  public static final int ic_launcher_background = 0x7f080105;
  
  public static final int ic_launcher_foreground = 0x7f080106;
  
  public static final int ic_loading = 0x7f080107;
  
  public static final int ic_mtrl_checked_circle = 0x7f08010f;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080110;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080111;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080112;
  
  public static final int icon_null = 0x7f080125;
  
  public static final int loading = 0x7f08016f;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080170;
  
  public static final int material_ic_clear_black_24dp = 0x7f080171;
  
  public static final int material_ic_edit_black_24dp = 0x7f080172;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080173;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080174;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080175;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080176;
  
  public static final int mtrl_dialog_background = 0x7f08017a;
  
  public static final int mtrl_dropdown_arrow = 0x7f08017b;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f08017c;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f08017d;
  
  public static final int mtrl_ic_cancel = 0x7f08017e;
  
  public static final int mtrl_ic_error = 0x7f08017f;
  
  public static final int mtrl_popupmenu_background = 0x7f080180;
  
  public static final int mtrl_popupmenu_background_dark = 0x7f080181;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080182;
  
  public static final int navi_back = 0x7f080184;
  
  public static final int navigation_empty_icon = 0x7f080185;
  
  public static final int net_error = 0x7f080186;
  
  public static final int notification_action_background = 0x7f080187;
  
  public static final int notification_bg = 0x7f080188;
  
  public static final int notification_bg_low = 0x7f080189;
  
  public static final int notification_bg_low_normal = 0x7f08018a;
  
  public static final int notification_bg_low_pressed = 0x7f08018b;
  
  public static final int notification_bg_normal = 0x7f08018c;
  
  public static final int notification_bg_normal_pressed = 0x7f08018d;
  
  public static final int notification_icon_background = 0x7f08018e;
  
  public static final int notification_template_icon_bg = 0x7f08018f;
  
  public static final int notification_template_icon_low_bg = 0x7f080190;
  
  public static final int notification_tile_bg = 0x7f080191;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080192;
  
  public static final int pick_selected = 0x7f080195;
  
  public static final int rating = 0x7f0801e9;
  
  public static final int rating_nomal = 0x7f0801ea;
  
  /**
   * The refresh_head fields are numbered 1 through 73, but their IDs follow the text order of the
   * names, not the numeric suffix: refresh_head_1 is 0x7f0801ec, and the next ID, 0x7f0801ed,
   * belongs to refresh_head_10, not refresh_head_2. A loop that starts at refresh_head_1 and adds
   * 1 per frame would therefore visit 1, 10, 11 through 19, then 2, 20 and so on, so frames wanted
   * in numeric order must be listed by field name.
   */
  public static final int refresh_head_1 = 0x7f0801ec;
  
  public static final int refresh_head_10 = 0x7f0801ed;
  
  public static final int refresh_head_11 = 0x7f0801ee;
  
  public static final int refresh_head_12 = 0x7f0801ef;
  
  public static final int refresh_head_13 = 0x7f0801f0;
  
  public static final int refresh_head_14 = 0x7f0801f1;
  
  public static final int refresh_head_15 = 0x7f0801f2;
  
  public static final int refresh_head_16 = 0x7f0801f3;
  
  public static final int refresh_head_17 = 0x7f0801f4;
  
  public static final int refresh_head_18 = 0x7f0801f5;
  
  public static final int refresh_head_19 = 0x7f0801f6;
  
  /**
   * refresh_head_2 gets 0x7f0801f7 only after refresh_head_1 and refresh_head_10 through
   * refresh_head_19 have taken the ten values before it, which is why it sits eleven above
   * refresh_head_1.
   */
  public static final int refresh_head_2 = 0x7f0801f7;
  
  public static final int refresh_head_20 = 0x7f0801f8;
  
  public static final int refresh_head_21 = 0x7f0801f9;
  
  public static final int refresh_head_22 = 0x7f0801fa;
  
  public static final int refresh_head_23 = 0x7f0801fb;
  
  public static final int refresh_head_24 = 0x7f0801fc;
  
  public static final int refresh_head_25 = 0x7f0801fd;
  
  public static final int refresh_head_26 = 0x7f0801fe;
  
  public static final int refresh_head_27 = 0x7f0801ff;
  
  public static final int refresh_head_28 = 0x7f080200;
  
  public static final int refresh_head_29 = 0x7f080201;
  
  public static final int refresh_head_3 = 0x7f080202;
  
  public static final int refresh_head_30 = 0x7f080203;
  
  public static final int refresh_head_31 = 0x7f080204;
  
  public static final int refresh_head_32 = 0x7f080205;
  
  public static final int refresh_head_33 = 0x7f080206;
  
  public static final int refresh_head_34 = 0x7f080207;
  
  public static final int refresh_head_35 = 0x7f080208;
  
  public static final int refresh_head_36 = 0x7f080209;
  
  public static final int refresh_head_37 = 0x7f08020a;
  
  public static final int refresh_head_38 = 0x7f08020b;
  
  public static final int refresh_head_39 = 0x7f08020c;
  
  public static final int refresh_head_4 = 0x7f08020d;
  
  public static final int refresh_head_40 = 0x7f08020e;
  
  public static final int refresh_head_41 = 0x7f08020f;
  
  public static final int refresh_head_42 = 0x7f080210;
  
  public static final int refresh_head_43 = 0x7f080211;
  
  public static final int refresh_head_44 = 0x7f080212;
  
  public static final int refresh_head_45 = 0x7f080213;
  
  public static final int refresh_head_46 = 0x7f080214;
  
  public static final int refresh_head_47 = 0x7f080215;
  
  public static final int refresh_head_48 = 0x7f080216;
  
  public static final int refresh_head_49 = 0x7f080217;
  
  public static final int refresh_head_5 = 0x7f080218;
  
  public static final int refresh_head_50 = 0x7f080219;
  
  public static final int refresh_head_51 = 0x7f08021a;
  
  public static final int refresh_head_52 = 0x7f08021b;
  
  public static final int refresh_head_53 = 0x7f08021c;
  
  public static final int refresh_head_54 = 0x7f08021d;
  
  public static final int refresh_head_55 = 0x7f08021e;
  
  public static final int refresh_head_56 = 0x7f08021f;
  
  public static final int refresh_head_57 = 0x7f080220;
  
  public static final int refresh_head_58 = 0x7f080221;
  
  public static final int refresh_head_59 = 0x7f080222;
  
  public static final int refresh_head_6 = 0x7f080223;
  
  public static final int refresh_head_60 = 0x7f080224;
  
  public static final int refresh_head_61 = 0x7f080225;
  
  public static final int refresh_head_62 = 0x7f080226;
  
  public static final int refresh_head_63 = 0x7f080227;
  
  public static final int refresh_head_64 = 0x7f080228;
  
  public static final int refresh_head_65 = 0x7f080229;
  
  public static final int refresh_head_66 = 0x7f08022a;
  
  public static final int refresh_head_67 = 0x7f08022b;
  
  public static final int refresh_head_68 = 0x7f08022c;
  
  public static final int refresh_head_69 = 0x7f08022d;
  
  public static final int refresh_head_7 = 0x7f08022e;
  
  public static final int refresh_head_70 = 0x7f08022f;
  
  public static final int refresh_head_71 = 0x7f080230;
  
  public static final int refresh_head_72 = 0x7f080231;
  
  public static final int refresh_head_73 = 0x7f080232;
  
  /**
   * refresh_head_8 and refresh_head_9 close the sequence because "8" and "9" sort after every
   * suffix beginning with "7"; refresh_head_9, at 0x7f080234, holds the highest ID of the run even
   * though refresh_head_73 carries the largest number.
   */
  public static final int refresh_head_8 = 0x7f080233;
  
  public static final int refresh_head_9 = 0x7f080234;
  
  /**
   * selector_check_box is 0x7f080237, three above refresh_head_9, so like the other gaps it cannot
   * be reached by stepping on from the refresh frames.
   */
  public static final int selector_check_box = 0x7f080237;
  
  public static final int setting_red_dot = 0x7f080245;
  
  public static final int shape_custom_dialog = 0x7f08025c;
  
  public static final int shape_ed_text = 0x7f080262;
  
  public static final int shape_error = 0x7f080265;
  
  public static final int shape_focus_label_change = 0x7f08026c;
  
  public static final int shape_load_bg = 0x7f08027e;
  
  public static final int shape_login_phone = 0x7f080280;
  
  public static final int shape_other_login_bg = 0x7f080287;
  
  public static final int shape_toast = 0x7f080293;
  
  public static final int test_custom_background = 0x7f08029d;
  
  public static final int tooltip_frame_dark = 0x7f0802a0;
  
  public static final int tooltip_frame_light = 0x7f0802a1;
  
  /**
   * The umcsdk_ fields take consecutive IDs from 0x7f0802b9 through 0x7f0802ca, one per name in
   * sorted order; the _normal, _press and _unable variants sit side by side only because their
   * names share a prefix.
   */
  public static final int umcsdk_check_image = 0x7f0802b9;
  
  public static final int umcsdk_exception_bg = 0x7f0802ba;
  
  public static final int umcsdk_exception_icon = 0x7f0802bb;
  
  public static final int umcsdk_get_smscode_btn_bg = 0x7f0802bc;
  
  public static final int umcsdk_load_complete_w = 0x7f0802bd;
  
  public static final int umcsdk_load_dot_white = 0x7f0802be;
  
  public static final int umcsdk_login_btn_bg = 0x7f0802bf;
  
  public static final int umcsdk_login_btn_normal = 0x7f0802c0;
  
  public static final int umcsdk_login_btn_press = 0x7f0802c1;
  
  public static final int umcsdk_login_btn_unable = 0x7f0802c2;
  
  public static final int umcsdk_mobile_logo = 0x7f0802c3;
  
  public static final int umcsdk_return_bg = 0x7f0802c4;
  
  public static final int umcsdk_shape_input = 0x7f0802c5;
  
  public static final int umcsdk_sms_normal = 0x7f0802c6;
  
  public static final int umcsdk_sms_press = 0x7f0802c7;
  
  public static final int umcsdk_sms_unable = 0x7f0802c8;
  
  public static final int umcsdk_toast_bg = 0x7f0802c9;
  
  public static final int umcsdk_uncheck_image = 0x7f0802ca;
  
  public static final int utils_toast_bg = 0x7f0802cc;
  
  /**
   * At 0x7f0802cd this is the largest ID in the class, including the four block-assigned values
   * below, which all fall inside the range already covered.
   */
  public static final int video_album_left = 0x7f0802cd;
  
  /**
   * A blank final: Java requires each of the four fields declared from here on to be assigned
   * exactly once before class initialization finishes, which the static block does. Because none
   * is a compile-time constant, another class reading one triggers this class's initialization and
   * gets the value then, and none can be used as a switch case label or annotation argument.
   */
  public static final int shape_bt_login_bg;
  
  /**
   * Assigned 2131231312 below, one above shape_bt_login_bg, the same adjacency the two names have
   * in sorted order.
   */
  public static final int shape_bt_login_unable_bg;
  
  public static final int shape_get_code;
  
  public static final int shape_get_code_after;
  
  // Assigned at class init, so these are not compile-time constants
  static {
    // The decimal literal 2131231311 equals 0x7f08024f, which lies between setting_red_dot
    // (0x7f080245) and shape_custom_dialog (0x7f08025c), the slot the name shape_bt_login_bg takes
    // alphabetically. The four assignments may appear in any order among themselves, but each
    // field has to be assigned here and nowhere else, or the class does not compile.
    shape_bt_login_bg = 2131231311;
    shape_bt_login_unable_bg = 2131231312;
    // 2131231343 equals 0x7f08026f, between shape_focus_label_change (0x7f08026c) and
    // shape_load_bg (0x7f08027e), again matching the name's sorted position; shape_get_code_after
    // takes the next value, 2131231344.
    shape_get_code = 2131231343;
    shape_get_code_after = 2131231344;
  }
  
  /**
   * This private no-argument constructor replaces the public default one, so no code outside the
   * class can create an instance and all access goes through the static fields.
   */
  private R$drawable() {}
}
