/*
 * Maps 697 drawable names to int constants, each a static final field initialized from a literal.
 * The fields run in ascending text order of their names, and the values climb with them from
 * 2131230727 to 2131231443. Each value is one above the one before it, except at six places where
 * values are skipped. All 697 values are distinct: the 717 numbers in that span, minus the 20
 * skipped ones, leave exactly 697. The class holds no other state and has no methods to call in
 * any order; callers only read its fields.
 */
package com.jalsatra.home;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * created elsewhere, and its fields are read statically. Each field is a constant expression, so
 * javac writes the number itself into every class that uses it. Changing a value here therefore
 * has no effect on an already compiled caller until that caller is recompiled too. For the same
 * reason these names can serve as case labels in a switch, which compiles only because no two
 * values here are equal.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. From here each field is exactly one above the field
     * before it, as far as indicator_point_select. The abc_ run, from this line to
     * abc_vector_test, spans 2131230727 to 2131230812: 86 fields for 86 values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The suffixes _000 and _015 are compared as text, not as numbers. Here both orders agree,
     * giving 2131230732 then 2131230733. That agreement is a property of these two names only; the
     * refresh_head_ and jz_battery_level_ groups further down show unpadded numbers breaking it.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The zero-padded suffixes 00001 and 00012 keep text order and numeric order the same, so
     * these two take 2131230740 and 2131230741 in that order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    /**
     * The star sizes sort as 16dp, 36dp and 48dp because all three have two digits. The full stars
     * take 2131230760 to 2131230762 and the half stars take 2131230763 to 2131230765. The two sets
     * share no value even though their sizes match.
     */
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    /**
     * In every _dark/_light pair in this class, dark sorts first, so the light value is one above
     * its dark partner. Examples are 2131230767 and 2131230768 here, 2131230773 and 2131230774 for
     * the pressed list drawables, and 2131231392 and 2131231393 for the tooltip frames.
     */
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    /**
     * The six handle drawables sort by side first (left, middle, right) and then by shade,
     * covering 2131230801 to 2131230806. left_mtrl_light is 2131230802 and middle_mtrl_dark is
     * 2131230803, so stepping up by one does not stay on the same side.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    /**
     * abc_textfield_ sorts after abc_text_select_handle_ because an underscore compares lower than
     * the letter f. As a result, the five textfield values, 2131230807 to 2131230811, come after
     * all six handle values.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * This is the last abc_ value, 2131230812. action_audio_selector continues at 2131230813 with
     * no skipped value, because abc sorts before action once b is compared with c.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The twelve fields from here through base_timeout hold 2131230813 to 2131230824, one step
     * apart, across the action_, add_, alert_, arrow_, avd_ and base_ names.
     */
    public static final int action_audio_selector = 2131230813;
    public static final int action_face_selector = 2131230814;
    public static final int action_more_selector = 2131230815;
    public static final int action_textinput_selector = 2131230816;
    public static final int add_group_member = 2131230817;
    public static final int alert_bg = 2131230818;
    public static final int arrow_right = 2131230819;
    /**
     * hide sorts before show, so avd_hide_password is 2131230820 and avd_show_password is
     * 2131230821. Nothing in the class pairs them beyond that adjacency, so code that toggles
     * between them should name each field.
     */
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    public static final int base_empty = 2131230822;
    public static final int base_error = 2131230823;
    public static final int base_timeout = 2131230824;
    /**
     * The seven bg_ fields run from 2131230825 to 2131230831. bg_update_btn comes before
     * bg_update_dialog because b sorts before d after update_.
     */
    public static final int bg_button_border = 2131230825;
    public static final int bg_divider = 2131230826;
    public static final int bg_handsfree = 2131230827;
    public static final int bg_mute_mic = 2131230828;
    public static final int bg_search_divider = 2131230829;
    public static final int bg_update_btn = 2131230830;
    public static final int bg_update_dialog = 2131230831;
    public static final int blue_btn_bg = 2131230832;
    public static final int booking_video_tab_bg = 2131230833;
    public static final int bottom_action_border = 2131230834;
    /**
     * brvah_sample_footer_loading is 2131230835 and the _progress form is 2131230836. A name that
     * is a prefix of a longer name always sorts first in this listing.
     */
    public static final int brvah_sample_footer_loading = 2131230835;
    public static final int brvah_sample_footer_loading_progress = 2131230836;
    /**
     * The sort splits at checked/unchecked before it reaches the _mtrl or _to_ suffix. So the four
     * checkbox values, 2131230837 to 2131230840, alternate still and animated forms, and the radio
     * values 2131230841 to 2131230844 do the same with off/on.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230837;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230838;
    public static final int btn_checkbox_unchecked_mtrl = 2131230839;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230840;
    public static final int btn_radio_off_mtrl = 2131230841;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230842;
    public static final int btn_radio_on_mtrl = 2131230843;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230844;
    /**
     * chat_c2c sorts after chat_bubble_myself, since c follows b, and before chat_edit_bg. The
     * eight chat_ fields span 2131230845 to 2131230852.
     */
    public static final int chat_bubble_myself = 2131230845;
    public static final int chat_c2c = 2131230846;
    public static final int chat_edit_bg = 2131230847;
    public static final int chat_group = 2131230848;
    public static final int chat_left_live_group_bg = 2131230849;
    public static final int chat_other_bg = 2131230850;
    public static final int chat_right_live_group_bg = 2131230851;
    public static final int chat_time_border = 2131230852;
    /**
     * The four check_box_ forms sort as check, selected, uncheck, unselected, so check_box_check
     * (2131230853) and check_box_uncheck (2131230855) are not adjacent. checkbox_selector follows
     * at 2131230857, because after check an underscore sorts before the letter b.
     */
    public static final int check_box_check = 2131230853;
    public static final int check_box_selected = 2131230854;
    public static final int check_box_uncheck = 2131230855;
    public static final int check_box_unselected = 2131230856;
    public static final int checkbox_selector = 2131230857;
    public static final int conversation_more = 2131230858;
    public static final int default_doctor_avatar = 2131230859;
    public static final int default_head = 2131230860;
    public static final int default_user_icon = 2131230861;
    public static final int del_group_member = 2131230862;
    /**
     * The six design_ fields hold 2131230863 to 2131230868. design_ic_visibility_off is one above
     * design_ic_visibility because the shorter name is its prefix.
     */
    public static final int design_bottom_navigation_item_background = 2131230863;
    public static final int design_fab_background = 2131230864;
    public static final int design_ic_visibility = 2131230865;
    public static final int design_ic_visibility_off = 2131230866;
    public static final int design_password_eye = 2131230867;
    public static final int design_snackbar_background = 2131230868;
    public static final int dialog_loading = 2131230869;
    public static final int doctor_card_detail_bg = 2131230870;
    public static final int editor_border_gray = 2131230871;
    public static final int emoji_default = 2131230872;
    /**
     * The exo_ names fill 81 consecutive values, 2131230873 to 2131230953. The same action appears
     * under several prefixes: exo_controls_play is 2131230878, exo_icon_play is 2131230911 and
     * exo_styled_controls_play is 2131230941. Each is its own constant, and none is derived from
     * another.
     */
    public static final int exo_controls_fastforward = 2131230873;
    public static final int exo_controls_fullscreen_enter = 2131230874;
    public static final int exo_controls_fullscreen_exit = 2131230875;
    public static final int exo_controls_next = 2131230876;
    public static final int exo_controls_pause = 2131230877;
    public static final int exo_controls_play = 2131230878;
    public static final int exo_controls_previous = 2131230879;
    public static final int exo_controls_repeat_all = 2131230880;
    public static final int exo_controls_repeat_off = 2131230881;
    public static final int exo_controls_repeat_one = 2131230882;
    public static final int exo_controls_rewind = 2131230883;
    public static final int exo_controls_shuffle_off = 2131230884;
    public static final int exo_controls_shuffle_on = 2131230885;
    public static final int exo_controls_vr = 2131230886;
    public static final int exo_edit_mode_logo = 2131230887;
    /**
     * Every exo_ic_ name sorts ahead of every exo_icon_ name, because the underscore after ic
     * compares lower than o. That is why the 17 exo_ic_ fields take 2131230888 to 2131230904
     * before exo_icon_circular_play starts at 2131230905.
     */
    public static final int exo_ic_audiotrack = 2131230888;
    public static final int exo_ic_check = 2131230889;
    public static final int exo_ic_chevron_left = 2131230890;
    public static final int exo_ic_chevron_right = 2131230891;
    public static final int exo_ic_default_album_image = 2131230892;
    public static final int exo_ic_forward = 2131230893;
    public static final int exo_ic_fullscreen_enter = 2131230894;
    public static final int exo_ic_fullscreen_exit = 2131230895;
    public static final int exo_ic_pause_circle_filled = 2131230896;
    public static final int exo_ic_play_circle_filled = 2131230897;
    public static final int exo_ic_rewind = 2131230898;
    public static final int exo_ic_settings = 2131230899;
    public static final int exo_ic_skip_next = 2131230900;
    public static final int exo_ic_skip_previous = 2131230901;
    public static final int exo_ic_speed = 2131230902;
    public static final int exo_ic_subtitle_off = 2131230903;
    public static final int exo_ic_subtitle_on = 2131230904;
    public static final int exo_icon_circular_play = 2131230905;
    public static final int exo_icon_fastforward = 2131230906;
    public static final int exo_icon_fullscreen_enter = 2131230907;
    public static final int exo_icon_fullscreen_exit = 2131230908;
    public static final int exo_icon_next = 2131230909;
    public static final int exo_icon_pause = 2131230910;
    public static final int exo_icon_play = 2131230911;
    public static final int exo_icon_previous = 2131230912;
    public static final int exo_icon_repeat_all = 2131230913;
    public static final int exo_icon_repeat_off = 2131230914;
    public static final int exo_icon_repeat_one = 2131230915;
    public static final int exo_icon_rewind = 2131230916;
    public static final int exo_icon_shuffle_off = 2131230917;
    public static final int exo_icon_shuffle_on = 2131230918;
    public static final int exo_icon_stop = 2131230919;
    public static final int exo_icon_vr = 2131230920;
    /**
     * The eight exo_notification_ fields hold 2131230921 to 2131230928. Their values sit 48 above
     * the exo_controls_ and 16 above the exo_icon_ forms only by position, not by any rule.
     */
    public static final int exo_notification_fastforward = 2131230921;
    public static final int exo_notification_next = 2131230922;
    public static final int exo_notification_pause = 2131230923;
    public static final int exo_notification_play = 2131230924;
    public static final int exo_notification_previous = 2131230925;
    public static final int exo_notification_rewind = 2131230926;
    public static final int exo_notification_small_icon = 2131230927;
    public static final int exo_notification_stop = 2131230928;
    public static final int exo_ripple_ffwd = 2131230929;
    public static final int exo_ripple_rew = 2131230930;
    public static final int exo_rounded_rectangle = 2131230931;
    /**
     * The 22 exo_styled_controls_ fields close the exo_ run at 2131230932 to 2131230953. The
     * overflow pair sorts hide before show, giving 2131230938 and 2131230939.
     */
    public static final int exo_styled_controls_audiotrack = 2131230932;
    public static final int exo_styled_controls_check = 2131230933;
    public static final int exo_styled_controls_fastforward = 2131230934;
    public static final int exo_styled_controls_fullscreen_enter = 2131230935;
    public static final int exo_styled_controls_fullscreen_exit = 2131230936;
    public static final int exo_styled_controls_next = 2131230937;
    public static final int exo_styled_controls_overflow_hide = 2131230938;
    public static final int exo_styled_controls_overflow_show = 2131230939;
    public static final int exo_styled_controls_pause = 2131230940;
    public static final int exo_styled_controls_play = 2131230941;
    public static final int exo_styled_controls_previous = 2131230942;
    public static final int exo_styled_controls_repeat_all = 2131230943;
    public static final int exo_styled_controls_repeat_off = 2131230944;
    public static final int exo_styled_controls_repeat_one = 2131230945;
    public static final int exo_styled_controls_rewind = 2131230946;
    public static final int exo_styled_controls_settings = 2131230947;
    public static final int exo_styled_controls_shuffle_off = 2131230948;
    public static final int exo_styled_controls_shuffle_on = 2131230949;
    public static final int exo_styled_controls_speed = 2131230950;
    public static final int exo_styled_controls_subtitle_off = 2131230951;
    public static final int exo_styled_controls_subtitle_on = 2131230952;
    public static final int exo_styled_controls_vr = 2131230953;
    public static final int face_delete = 2131230954;
    public static final int file_icon = 2131230955;
    public static final int float_video_bg_main_gradient = 2131230956;
    public static final int float_video_btn_close_circle = 2131230957;
    public static final int frame_animation = 2131230958;
    public static final int gray_btn_bg = 2131230959;
    public static final int group_black_list = 2131230960;
    public static final int group_common_list = 2131230961;
    public static final int group_icon = 2131230962;
    public static final int group_new_friend = 2131230963;
    /**
     * The 49 ic_ fields from here through ic_volume_dialog_length_short cover 2131230964 to
     * 2131231012 with no skipped value.
     */
    public static final int ic_add_contact = 2131230964;
    public static final int ic_avatar = 2131230965;
    public static final int ic_back = 2131230966;
    public static final int ic_camera = 2131230967;
    public static final int ic_chat_play_icon = 2131230968;
    public static final int ic_dialing = 2131230969;
    /**
     * disable sorts before enable, so ic_handsfree_disable is 2131230970 and ic_handsfree_enable
     * is 2131230971. The same order holds for ic_mutemic_disable and ic_mutemic_enable at
     * 2131230995 and 2131230996.
     */
    public static final int ic_handsfree_disable = 2131230970;
    public static final int ic_handsfree_enable = 2131230971;
    public static final int ic_hangup = 2131230972;
    /**
     * The ic_input_ images come in _normal/_pressed pairs with normal first, so each pressed value
     * is its normal value plus one. The pairs are face 2131230973/2131230974, keyboard
     * 2131230975/2131230976, more 2131230977/2131230978 and voice 2131230979/2131230980.
     */
    public static final int ic_input_face_normal = 2131230973;
    public static final int ic_input_face_pressed = 2131230974;
    public static final int ic_input_keyboard_normal = 2131230975;
    public static final int ic_input_keyboard_pressed = 2131230976;
    public static final int ic_input_more_normal = 2131230977;
    public static final int ic_input_more_pressed = 2131230978;
    public static final int ic_input_voice_normal = 2131230979;
    public static final int ic_input_voice_pressed = 2131230980;
    public static final int ic_launcher_background = 2131230981;
    public static final int ic_launcher_foreground = 2131230982;
    public static final int ic_loading = 2131230983;
    public static final int ic_more_audio_call = 2131230984;
    public static final int ic_more_camera = 2131230985;
    public static final int ic_more_file = 2131230986;
    public static final int ic_more_group_live = 2131230987;
    public static final int ic_more_picture = 2131230988;
    public static final int ic_more_video = 2131230989;
    public static final int ic_more_video_call = 2131230990;
    public static final int ic_mtrl_checked_circle = 2131230991;
    public static final int ic_mtrl_chip_checked_black = 2131230992;
    public static final int ic_mtrl_chip_checked_circle = 2131230993;
    public static final int ic_mtrl_chip_close_circle = 2131230994;
    public static final int ic_mutemic_disable = 2131230995;
    public static final int ic_mutemic_enable = 2131230996;
    public static final int ic_personal_member = 2131230997;
    public static final int ic_photo = 2131230998;
    public static final int ic_select_off = 2131230999;
    public static final int ic_select_on = 2131231000;
    public static final int ic_update_logo = 2131231001;
    /**
     * ic_volume_1 to ic_volume_8 take 2131231002 to 2131231009 in order, so here ic_volume_n
     * equals 2131231001 + n for n from 1 to 8; n = 5 gives 2131231006. That arithmetic rests only
     * on these eight values being consecutive, which nothing in the class enforces. A table of the
     * named constants keeps working if the values change.
     */
    public static final int ic_volume_1 = 2131231002;
    public static final int ic_volume_2 = 2131231003;
    public static final int ic_volume_3 = 2131231004;
    public static final int ic_volume_4 = 2131231005;
    public static final int ic_volume_5 = 2131231006;
    public static final int ic_volume_6 = 2131231007;
    public static final int ic_volume_7 = 2131231008;
    public static final int ic_volume_8 = 2131231009;
    public static final int ic_volume_dialog_bg = 2131231010;
    public static final int ic_volume_dialog_cancel = 2131231011;
    public static final int ic_volume_dialog_length_short = 2131231012;
    /**
     * icon_null follows ic_volume_dialog_length_short because ic_ with an underscore sorts before
     * ico. Its value, 2131231013, is one above 2131231012.
     */
    public static final int icon_null = 2131231013;
    public static final int icon_selector = 2131231014;
    /**
     * The eight im_video_ fields hold 2131231015 to 2131231022. Close sorts before open, so each
     * open value is one above its close value: camera 2131231017/2131231018 and volume
     * 2131231021/2131231022.
     */
    public static final int im_video_answer = 2131231015;
    public static final int im_video_camera_change = 2131231016;
    public static final int im_video_camera_close = 2131231017;
    public static final int im_video_camera_open = 2131231018;
    public static final int im_video_expand = 2131231019;
    public static final int im_video_hang_up = 2131231020;
    public static final int im_video_volume_close = 2131231021;
    public static final int im_video_volume_open = 2131231022;
    /**
     * indicator_point_nomal is 2131231023 and indicator_point_select is 2131231024, the last value
     * before the first skip.
     */
    public static final int indicator_point_nomal = 2131231023;
    public static final int indicator_point_select = 2131231024;
    /**
     * jz_add_volume is 2131231039, 15 above indicator_point_select at 2131231024, so no field here
     * holds any of the 14 values 2131231025 through 2131231038. Code that walks from one constant
     * to another by adding one, or that checks a stored number against this class, must not assume
     * every number in the range names a field.
     */
    public static final int jz_add_volume = 2131231039;
    public static final int jz_back_normal = 2131231040;
    public static final int jz_back_pressed = 2131231041;
    public static final int jz_back_tiny_normal = 2131231042;
    public static final int jz_back_tiny_pressed = 2131231043;
    public static final int jz_backward_icon = 2131231044;
    /**
     * The battery levels sort as text: 10, 100, 30, 50, 70, 90. So jz_battery_level_100 is
     * 2131231046, sitting between level 10 at 2131231045 and level 30 at 2131231047. Adding 1 to
     * level 10's value gives level 100, not level 30, so choosing an image from a percentage
     * cannot be done by stepping from one value.
     */
    public static final int jz_battery_level_10 = 2131231045;
    public static final int jz_battery_level_100 = 2131231046;
    public static final int jz_battery_level_30 = 2131231047;
    public static final int jz_battery_level_50 = 2131231048;
    public static final int jz_battery_level_70 = 2131231049;
    public static final int jz_battery_level_90 = 2131231050;
    public static final int jz_bottom_bg = 2131231051;
    public static final int jz_bottom_progress = 2131231052;
    public static final int jz_bottom_seek_poster = 2131231053;
    public static final int jz_bottom_seek_progress = 2131231054;
    public static final int jz_brightness_video = 2131231055;
    public static final int jz_clarity_popwindow_bg = 2131231056;
    /**
     * The six jz_click_ selectors sort as back, back_tiny, pause, play, replay, share and hold
     * 2131231057 to 2131231062.
     */
    public static final int jz_click_back_selector = 2131231057;
    public static final int jz_click_back_tiny_selector = 2131231058;
    public static final int jz_click_pause_selector = 2131231059;
    public static final int jz_click_play_selector = 2131231060;
    public static final int jz_click_replay_selector = 2131231061;
    public static final int jz_click_share_selector = 2131231062;
    public static final int jz_close_volume = 2131231063;
    public static final int jz_dialog_progress = 2131231064;
    public static final int jz_dialog_progress_bg = 2131231065;
    public static final int jz_enlarge = 2131231066;
    public static final int jz_forward_icon = 2131231067;
    public static final int jz_loading = 2131231068;
    public static final int jz_loading_bg = 2131231069;
    /**
     * The jz_ controls pair _normal with _pressed, normal first: pause 2131231070/2131231071, play
     * 2131231072/2131231073 and restart 2131231074/2131231075. jz_retry at 2131231076 breaks the
     * pattern before the seek poster pair (2131231077/2131231078) and the share pair
     * (2131231079/2131231080) resume it.
     */
    public static final int jz_pause_normal = 2131231070;
    public static final int jz_pause_pressed = 2131231071;
    public static final int jz_play_normal = 2131231072;
    public static final int jz_play_pressed = 2131231073;
    public static final int jz_restart_normal = 2131231074;
    public static final int jz_restart_pressed = 2131231075;
    public static final int jz_retry = 2131231076;
    public static final int jz_seek_poster_normal = 2131231077;
    public static final int jz_seek_poster_pressed = 2131231078;
    public static final int jz_share_normal = 2131231079;
    public static final int jz_share_pressed = 2131231080;
    public static final int jz_shrink = 2131231081;
    public static final int jz_title_bg = 2131231082;
    public static final int jz_volume_icon = 2131231083;
    public static final int jz_volume_progress_bg = 2131231084;
    public static final int live_create_room_btn = 2131231085;
    public static final int live_ic_group_live = 2131231086;
    public static final int loading = 2131231087;
    /**
     * The seven material_ icons take 2131231088 to 2131231094. The calendar, clear and edit icons
     * come ahead of the keyboard and menu arrows because of their first letters.
     */
    public static final int material_ic_calendar_black_24dp = 2131231088;
    public static final int material_ic_clear_black_24dp = 2131231089;
    public static final int material_ic_edit_black_24dp = 2131231090;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231091;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231092;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231093;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231094;
    public static final int message_send_border = 2131231095;
    public static final int message_send_fail = 2131231096;
    public static final int msg_editor_border = 2131231097;
    /**
     * The nine mtrl_ fields hold 2131231098 to 2131231106. mtrl_popupmenu_background_dark is one
     * above mtrl_popupmenu_background, because a prefix sorts ahead of its longer form.
     */
    public static final int mtrl_dialog_background = 2131231098;
    public static final int mtrl_dropdown_arrow = 2131231099;
    public static final int mtrl_ic_arrow_drop_down = 2131231100;
    public static final int mtrl_ic_arrow_drop_up = 2131231101;
    public static final int mtrl_ic_cancel = 2131231102;
    public static final int mtrl_ic_error = 2131231103;
    public static final int mtrl_popupmenu_background = 2131231104;
    public static final int mtrl_popupmenu_background_dark = 2131231105;
    public static final int mtrl_tabs_default_indicator = 2131231106;
    public static final int my_cursor = 2131231107;
    public static final int navi_back = 2131231108;
    public static final int navigation_empty_icon = 2131231109;
    public static final int net_error = 2131231110;
    /**
     * The eleven notification_ fields hold 2131231111 to 2131231121.
     * notify_panel_notification_icon_bg follows at 2131231122, because notifi sorts before notify
     * when i is compared with y.
     */
    public static final int notification_action_background = 2131231111;
    public static final int notification_bg = 2131231112;
    public static final int notification_bg_low = 2131231113;
    public static final int notification_bg_low_normal = 2131231114;
    public static final int notification_bg_low_pressed = 2131231115;
    public static final int notification_bg_normal = 2131231116;
    public static final int notification_bg_normal_pressed = 2131231117;
    public static final int notification_icon_background = 2131231118;
    public static final int notification_template_icon_bg = 2131231119;
    public static final int notification_template_icon_low_bg = 2131231120;
    public static final int notification_tile_bg = 2131231121;
    public static final int notify_panel_notification_icon_bg = 2131231122;
    public static final int page_selected = 2131231123;
    public static final int page_unselected = 2131231124;
    public static final int pick_selected = 2131231125;
    /**
     * The picture_ names fill 80 consecutive values, 2131231126 to 2131231205, with no skipped
     * value among them.
     */
    public static final int picture_album_bg = 2131231126;
    public static final int picture_anim_progress = 2131231127;
    public static final int picture_audio_placeholder = 2131231128;
    public static final int picture_btn_bottom_selector = 2131231129;
    public static final int picture_btn_left_bottom_selector = 2131231130;
    public static final int picture_btn_left_false = 2131231131;
    public static final int picture_btn_left_true = 2131231132;
    public static final int picture_btn_music_shape = 2131231133;
    public static final int picture_btn_right_bottom_selector = 2131231134;
    public static final int picture_btn_right_false = 2131231135;
    public static final int picture_btn_right_true = 2131231136;
    public static final int picture_check_green = 2131231137;
    public static final int picture_checkbox_num_selector = 2131231138;
    public static final int picture_checkbox_selector = 2131231139;
    public static final int picture_dialog_custom_bg = 2131231140;
    public static final int picture_dialog_shadow = 2131231141;
    public static final int picture_gif_tag = 2131231142;
    public static final int picture_ic_camera = 2131231143;
    /**
     * The three flash states sort auto, off, on, giving 2131231144, 2131231145 and 2131231146.
     */
    public static final int picture_ic_flash_auto = 2131231144;
    public static final int picture_ic_flash_off = 2131231145;
    public static final int picture_ic_flash_on = 2131231146;
    public static final int picture_icon_arrow_down = 2131231147;
    public static final int picture_icon_arrow_up = 2131231148;
    public static final int picture_icon_audio = 2131231149;
    public static final int picture_icon_audio_bg = 2131231150;
    public static final int picture_icon_back = 2131231151;
    public static final int picture_icon_back_arrow = 2131231152;
    public static final int picture_icon_black_delete = 2131231153;
    public static final int picture_icon_blue_org_normal = 2131231154;
    public static final int picture_icon_camera = 2131231155;
    public static final int picture_icon_check = 2131231156;
    public static final int picture_icon_checked = 2131231157;
    public static final int picture_icon_close = 2131231158;
    public static final int picture_icon_data_error = 2131231159;
    public static final int picture_icon_def = 2131231160;
    public static final int picture_icon_def_qq = 2131231161;
    public static final int picture_icon_delete = 2131231162;
    public static final int picture_icon_delete_photo = 2131231163;
    public static final int picture_icon_grey_org_normal = 2131231164;
    public static final int picture_icon_more = 2131231165;
    public static final int picture_icon_no_data = 2131231166;
    public static final int picture_icon_orange_arrow_down = 2131231167;
    public static final int picture_icon_orange_arrow_up = 2131231168;
    public static final int picture_icon_org_normal = 2131231169;
    public static final int picture_icon_org_selected = 2131231170;
    public static final int picture_icon_placeholder = 2131231171;
    public static final int picture_icon_progress = 2131231172;
    public static final int picture_icon_sel = 2131231173;
    public static final int picture_icon_sel_qq = 2131231174;
    public static final int picture_icon_shadow_bg = 2131231175;
    public static final int picture_icon_video = 2131231176;
    public static final int picture_icon_video_play = 2131231177;
    public static final int picture_icon_warning = 2131231178;
    public static final int picture_icon_wechat_check = 2131231179;
    public static final int picture_icon_wechat_down = 2131231180;
    public static final int picture_icon_wechat_up = 2131231181;
    public static final int picture_image_placeholder = 2131231182;
    public static final int picture_item_select_bg = 2131231183;
    public static final int picture_layer_progress = 2131231184;
    /**
     * picture_num_oval, picture_num_oval_blue and picture_num_oval_blue_def nest as prefixes, so
     * they take 2131231185, 2131231186 and 2131231187 in that order. picture_orange_oval comes
     * next at 2131231188.
     */
    public static final int picture_num_oval = 2131231185;
    public static final int picture_num_oval_blue = 2131231186;
    public static final int picture_num_oval_blue_def = 2131231187;
    public static final int picture_orange_oval = 2131231188;
    public static final int picture_original_blue_checkbox = 2131231189;
    public static final int picture_original_checkbox = 2131231190;
    public static final int picture_original_wechat_checkbox = 2131231191;
    public static final int picture_original_wechat_normal = 2131231192;
    public static final int picture_original_wechat_selected = 2131231193;
    public static final int picture_preview_gallery_border_bg = 2131231194;
    public static final int picture_sb_thumb = 2131231195;
    public static final int picture_seek_bar_thumb_normal = 2131231196;
    public static final int picture_seek_bar_thumb_pressed = 2131231197;
    public static final int picture_send_button_bg = 2131231198;
    public static final int picture_send_button_default_bg = 2131231199;
    public static final int picture_view_normal = 2131231200;
    public static final int picture_view_press = 2131231201;
    public static final int picture_wechat_num_oval_normal = 2131231202;
    public static final int picture_wechat_num_oval_selected = 2131231203;
    public static final int picture_wechat_num_selector = 2131231204;
    public static final int picture_wechat_select_cb = 2131231205;
    public static final int play_voice_message = 2131231206;
    public static final int popu_dialog_bg = 2131231207;
    /**
     * popu_dialog_bg is 2131231207 and rating is 2131231209, so 2131231208 belongs to no field
     * here.
     */
    public static final int rating = 2131231209;
    public static final int rating_nomal = 2131231210;
    public static final int recording_volume = 2131231211;
    /**
     * The 73 refresh_head_ frames sort as text: 1, then 10 through 19, then 2, then 20 through 29,
     * and so on. refresh_head_1 is 2131231212, refresh_head_10 is 2131231213, and refresh_head_2
     * only arrives at 2131231223. A loop that plays frame n as 2131231211 + n would show frame 10
     * second, so numeric frame order needs a table of these named constants.
     */
    public static final int refresh_head_1 = 2131231212;
    public static final int refresh_head_10 = 2131231213;
    public static final int refresh_head_11 = 2131231214;
    public static final int refresh_head_12 = 2131231215;
    public static final int refresh_head_13 = 2131231216;
    public static final int refresh_head_14 = 2131231217;
    public static final int refresh_head_15 = 2131231218;
    public static final int refresh_head_16 = 2131231219;
    public static final int refresh_head_17 = 2131231220;
    public static final int refresh_head_18 = 2131231221;
    public static final int refresh_head_19 = 2131231222;
    public static final int refresh_head_2 = 2131231223;
    public static final int refresh_head_20 = 2131231224;
    public static final int refresh_head_21 = 2131231225;
    public static final int refresh_head_22 = 2131231226;
    public static final int refresh_head_23 = 2131231227;
    public static final int refresh_head_24 = 2131231228;
    public static final int refresh_head_25 = 2131231229;
    public static final int refresh_head_26 = 2131231230;
    public static final int refresh_head_27 = 2131231231;
    public static final int refresh_head_28 = 2131231232;
    public static final int refresh_head_29 = 2131231233;
    public static final int refresh_head_3 = 2131231234;
    public static final int refresh_head_30 = 2131231235;
    public static final int refresh_head_31 = 2131231236;
    public static final int refresh_head_32 = 2131231237;
    public static final int refresh_head_33 = 2131231238;
    public static final int refresh_head_34 = 2131231239;
    public static final int refresh_head_35 = 2131231240;
    public static final int refresh_head_36 = 2131231241;
    public static final int refresh_head_37 = 2131231242;
    public static final int refresh_head_38 = 2131231243;
    public static final int refresh_head_39 = 2131231244;
    public static final int refresh_head_4 = 2131231245;
    public static final int refresh_head_40 = 2131231246;
    public static final int refresh_head_41 = 2131231247;
    public static final int refresh_head_42 = 2131231248;
    public static final int refresh_head_43 = 2131231249;
    public static final int refresh_head_44 = 2131231250;
    public static final int refresh_head_45 = 2131231251;
    public static final int refresh_head_46 = 2131231252;
    public static final int refresh_head_47 = 2131231253;
    public static final int refresh_head_48 = 2131231254;
    public static final int refresh_head_49 = 2131231255;
    public static final int refresh_head_5 = 2131231256;
    public static final int refresh_head_50 = 2131231257;
    public static final int refresh_head_51 = 2131231258;
    public static final int refresh_head_52 = 2131231259;
    public static final int refresh_head_53 = 2131231260;
    public static final int refresh_head_54 = 2131231261;
    public static final int refresh_head_55 = 2131231262;
    public static final int refresh_head_56 = 2131231263;
    public static final int refresh_head_57 = 2131231264;
    public static final int refresh_head_58 = 2131231265;
    public static final int refresh_head_59 = 2131231266;
    public static final int refresh_head_6 = 2131231267;
    public static final int refresh_head_60 = 2131231268;
    public static final int refresh_head_61 = 2131231269;
    public static final int refresh_head_62 = 2131231270;
    public static final int refresh_head_63 = 2131231271;
    public static final int refresh_head_64 = 2131231272;
    public static final int refresh_head_65 = 2131231273;
    public static final int refresh_head_66 = 2131231274;
    public static final int refresh_head_67 = 2131231275;
    public static final int refresh_head_68 = 2131231276;
    public static final int refresh_head_69 = 2131231277;
    public static final int refresh_head_7 = 2131231278;
    public static final int refresh_head_70 = 2131231279;
    public static final int refresh_head_71 = 2131231280;
    public static final int refresh_head_72 = 2131231281;
    public static final int refresh_head_73 = 2131231282;
    /**
     * refresh_head_8 and refresh_head_9 come last, at 2131231283 and 2131231284, because a leading
     * 8 or 9 sorts after every name whose number starts with 7.
     */
    public static final int refresh_head_8 = 2131231283;
    public static final int refresh_head_9 = 2131231284;
    /**
     * select_album_type_item sorts ahead of every selector_ name, because the underscore after
     * select compares lower than o. The fifteen selector_ fields then run from 2131231286 to
     * 2131231300.
     */
    public static final int select_album_type_item = 2131231285;
    public static final int selector_buy_now_right = 2131231286;
    public static final int selector_check_box = 2131231287;
    public static final int selector_check_box_round = 2131231288;
    public static final int selector_dp_tab_indicator = 2131231289;
    public static final int selector_eval_label = 2131231290;
    public static final int selector_face_text = 2131231291;
    public static final int selector_health_record = 2131231292;
    public static final int selector_health_welfare = 2131231293;
    public static final int selector_label_text = 2131231294;
    public static final int selector_navi_home = 2131231295;
    public static final int selector_navi_home_color = 2131231296;
    public static final int selector_navi_store = 2131231297;
    public static final int selector_navi_we = 2131231298;
    public static final int selector_pickerview_btn = 2131231299;
    public static final int selector_right_list = 2131231300;
    public static final int setting_red_dot = 2131231301;
    /**
     * shap_buy_again sorts before every shape_ name because, after shap, the underscore compares
     * lower than e. It takes 2131231302, and shape_add_new_patient follows at 2131231303.
     */
    public static final int shap_buy_again = 2131231302;
    public static final int shape_add_new_patient = 2131231303;
    public static final int shape_add_new_patient_nomal = 2131231304;
    public static final int shape_album_bottom = 2131231305;
    public static final int shape_album_bottom_no = 2131231306;
    public static final int shape_album_play_icon = 2131231307;
    public static final int shape_article_item_first_bg = 2131231308;
    public static final int shape_article_item_first_nomal_bg = 2131231309;
    public static final int shape_bt_active_vip = 2131231310;
    public static final int shape_bt_login_bg = 2131231311;
    public static final int shape_bt_login_unable_bg = 2131231312;
    public static final int shape_bt_suggest_detail = 2131231313;
    public static final int shape_buy_now = 2131231314;
    public static final int shape_buy_now_right_bg = 2131231315;
    public static final int shape_buy_now_right_bg_disable = 2131231316;
    public static final int shape_call = 2131231317;
    public static final int shape_call_all = 2131231318;
    public static final int shape_cancel = 2131231319;
    public static final int shape_cancel_white = 2131231320;
    public static final int shape_card_select = 2131231321;
    public static final int shape_complete = 2131231322;
    public static final int shape_course_item_type = 2131231323;
    public static final int shape_custom_dialog = 2131231324;
    public static final int shape_data_normal = 2131231325;
    public static final int shape_dialog_bg = 2131231326;
    public static final int shape_doctor_card_bg = 2131231327;
    public static final int shape_doctor_title_prefix_drawable = 2131231328;
    public static final int shape_dp_tab_indicator_selected = 2131231329;
    /**
     * shape_dp_tab_indicator_selected is 2131231329 and shape_edittext is 2131231331, so
     * 2131231330 has no field here, inside the shape_ run.
     */
    public static final int shape_edittext = 2131231331;
    public static final int shape_enter_course_list = 2131231332;
    public static final int shape_error = 2131231333;
    public static final int shape_eval = 2131231334;
    public static final int shape_eval_bottom = 2131231335;
    public static final int shape_eval_label_normal = 2131231336;
    public static final int shape_eval_label_selected = 2131231337;
    public static final int shape_evaluate = 2131231338;
    public static final int shape_experience_icon = 2131231339;
    public static final int shape_focus_label_change = 2131231340;
    public static final int shape_focus_label_no_select = 2131231341;
    public static final int shape_focus_label_select = 2131231342;
    public static final int shape_get_code = 2131231343;
    public static final int shape_get_code_after = 2131231344;
    public static final int shape_get_experience = 2131231345;
    public static final int shape_health_info = 2131231346;
    public static final int shape_height_weight_value = 2131231347;
    public static final int shape_history_bg = 2131231348;
    public static final int shape_home_background = 2131231349;
    public static final int shape_home_control_background = 2131231350;
    public static final int shape_home_search = 2131231351;
    public static final int shape_home_smart_card = 2131231352;
    public static final int shape_home_top = 2131231353;
    public static final int shape_im_image_placeholder = 2131231354;
    public static final int shape_left_more_bg = 2131231355;
    public static final int shape_letter_bg = 2131231356;
    public static final int shape_line_frame = 2131231357;
    public static final int shape_load_bg = 2131231358;
    public static final int shape_login_out = 2131231359;
    /**
     * shape_login_out at 2131231359 and shape_msg_alert at 2131231361 leave 2131231360 without a
     * field.
     */
    public static final int shape_msg_alert = 2131231361;
    public static final int shape_my_buy_again = 2131231362;
    public static final int shape_my_record_bg = 2131231363;
    public static final int shape_next_unclickable = 2131231364;
    public static final int shape_online = 2131231365;
    public static final int shape_online_visit_bg = 2131231366;
    /**
     * shape_online_visit_bg at 2131231366 and shape_pay_card at 2131231368 leave 2131231367
     * without a field. Across the shape_ names, 75 fields cover a span of 78 values.
     */
    public static final int shape_pay_card = 2131231368;
    public static final int shape_person_top_right_bg = 2131231369;
    public static final int shape_person_top_right_null_bg = 2131231370;
    public static final int shape_radius4_f4f6fa = 2131231371;
    public static final int shape_record = 2131231372;
    public static final int shape_recyclerview_line = 2131231373;
    public static final int shape_right_bg = 2131231374;
    public static final int shape_ruleview = 2131231375;
    public static final int shape_search_frame_bg = 2131231376;
    public static final int shape_side_bar_bg = 2131231377;
    public static final int shape_tab_select = 2131231378;
    public static final int shape_toast = 2131231379;
    public static final int shape_weight_dialog = 2131231380;
    /**
     * switch_thumb is 2131231383, three above shape_weight_dialog at 2131231380, so neither
     * 2131231381 nor 2131231382 has a field. This is the last skip: from here to the end, each
     * value is one above the last.
     */
    public static final int switch_thumb = 2131231383;
    /**
     * The thumbs and tracks each come plain, _blue and _gray, in that order: 2131231383 to
     * 2131231385 for thumbs and 2131231386 to 2131231388 for tracks. A track value equals its
     * thumb value plus three only because both groups have three members.
     */
    public static final int switch_thumb_blue = 2131231384;
    public static final int switch_thumb_gray = 2131231385;
    public static final int switch_track = 2131231386;
    public static final int switch_track_blue = 2131231387;
    public static final int switch_track_gray = 2131231388;
    public static final int test_custom_background = 2131231389;
    public static final int text_border = 2131231390;
    public static final int title_bar_back = 2131231391;
    public static final int tooltip_frame_dark = 2131231392;
    public static final int tooltip_frame_light = 2131231393;
    public static final int trans_bg = 2131231394;
    /**
     * The 22 ucrop_ fields hold 2131231395 to 2131231416. Each ucrop_ic_ crop, rotate and scale
     * icon is directly followed by its _unselected form: 2131231398/2131231399,
     * 2131231405/2131231406 and 2131231407/2131231408.
     */
    public static final int ucrop_crop = 2131231395;
    public static final int ucrop_gif_bg = 2131231396;
    public static final int ucrop_ic_angle = 2131231397;
    public static final int ucrop_ic_crop = 2131231398;
    public static final int ucrop_ic_crop_unselected = 2131231399;
    public static final int ucrop_ic_cross = 2131231400;
    public static final int ucrop_ic_default_video = 2131231401;
    public static final int ucrop_ic_done = 2131231402;
    public static final int ucrop_ic_next = 2131231403;
    public static final int ucrop_ic_reset = 2131231404;
    public static final int ucrop_ic_rotate = 2131231405;
    public static final int ucrop_ic_rotate_unselected = 2131231406;
    public static final int ucrop_ic_scale = 2131231407;
    public static final int ucrop_ic_scale_unselected = 2131231408;
    public static final int ucrop_oval_true = 2131231409;
    public static final int ucrop_rotate = 2131231410;
    public static final int ucrop_scale = 2131231411;
    public static final int ucrop_shadow_upside = 2131231412;
    public static final int ucrop_vector_ic_crop = 2131231413;
    public static final int ucrop_vector_loader = 2131231414;
    public static final int ucrop_vector_loader_animated = 2131231415;
    public static final int ucrop_wrapper_controls_shape = 2131231416;
    /**
     * The 18 umcsdk_ fields hold 2131231417 to 2131231434. The login button forms (bg, normal,
     * press, unable) take 2131231423 to 2131231426, and the sms forms (normal, press, unable) take
     * 2131231430 to 2131231432.
     */
    public static final int umcsdk_check_image = 2131231417;
    public static final int umcsdk_exception_bg = 2131231418;
    public static final int umcsdk_exception_icon = 2131231419;
    public static final int umcsdk_get_smscode_btn_bg = 2131231420;
    public static final int umcsdk_load_complete_w = 2131231421;
    public static final int umcsdk_load_dot_white = 2131231422;
    public static final int umcsdk_login_btn_bg = 2131231423;
    public static final int umcsdk_login_btn_normal = 2131231424;
    public static final int umcsdk_login_btn_press = 2131231425;
    public static final int umcsdk_login_btn_unable = 2131231426;
    public static final int umcsdk_mobile_logo = 2131231427;
    public static final int umcsdk_return_bg = 2131231428;
    public static final int umcsdk_shape_input = 2131231429;
    public static final int umcsdk_sms_normal = 2131231430;
    public static final int umcsdk_sms_press = 2131231431;
    public static final int umcsdk_sms_unable = 2131231432;
    public static final int umcsdk_toast_bg = 2131231433;
    public static final int umcsdk_uncheck_image = 2131231434;
    public static final int username_border = 2131231435;
    public static final int utils_toast_bg = 2131231436;
    public static final int video_album_left = 2131231437;
    public static final int view_original_image_border = 2131231438;
    public static final int voice_btn_selector = 2131231439;
    /**
     * The three voice_msg_playing_ frames take 2131231440 to 2131231442, so frame n is 2131231439
     * + n for n from 1 to 3. This holds only because single-digit names keep text order and
     * numeric order the same.
     */
    public static final int voice_msg_playing_1 = 2131231440;
    public static final int voice_msg_playing_2 = 2131231441;
    public static final int voice_msg_playing_3 = 2131231442;
    /**
     * This is the highest value, 2131231443. It is 16252204 below Integer.MAX_VALUE (2147483647),
     * so every constant here is positive and fits in an int without wrapping.
     */
    public static final int wait_background = 2131231443;

    /**
     * The constructor is empty and private, so no instance can be created outside the class.
     * Together with final, this leaves the static constants as the only fields anyone can use.
     */
    private R$drawable() {
    }
}
