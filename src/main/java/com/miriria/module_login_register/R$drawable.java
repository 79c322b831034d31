/*
 * Maps each drawable resource name used by this login and registration module to a fixed int
 * identifier that Android resource APIs take to load or reference that drawable. The class has no
 * methods and holds no state beyond its 187 public static final int constants, so callers only
 * read values and there is no call order to keep. Every value shares the upper half 0x7f08, and
 * the values rise strictly in the order the fields are listed.
 */
package com.miriria.module_login_register;

/**
 * Because the class is final and every member is static, code reads these IDs straight off the
 * class and never creates an instance or subclasses it.
 */
public final class R$drawable {
  /**
   * Each value splits by the standard Android resource ID layout: high byte 0x7f for the package,
   * next byte 0x08 for the type, low 16 bits 0x0007 for the entry. In decimal this one is
   * 0x7f000000 + 0x80000 + 7 = 2130706432 + 524288 + 7 = 2131230727, which is the number a
   * debugger or log shows in place of the name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * These static final int fields with constant initializers are compile-time constants, so Java
   * copies the literal value into each class that reads them. Changing a value here has no effect
   * on already compiled callers until they are recompiled too.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  /**
   * Names that differ only by a numeric suffix, such as 00001 and 00012, are separate resources
   * with separate IDs, 0x7f080014 and 0x7f080015, and are not frames indexed by that suffix.
   */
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
  /**
   * Dark and light variants sit in adjacent slots here, 0x7f08002f and 0x7f080030, but code should
   * still choose between them by name, because the order of entries is not a rule any caller can
   * depend on.
   */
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
  /**
   * Each of the six text selection handle drawables has its own ID from 0x7f080051 to 0x7f080056,
   * one for each pairing of left, middle or right with dark or light.
   */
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
  /**
   * The entry numbers are not consecutive: 0x7f08005c here is followed by 0x7f080060 on the next
   * line. So an ID must never be worked out by adding an offset to another ID, and a range between
   * two constants is not a valid set of drawables.
   */
  public static final int abc_vector_test = 0x7f08005c;
  public static final int avd_hide_password = 0x7f080060;
  public static final int avd_show_password = 0x7f080061;
  /**
   * From here the names leave the abc_ prefix, yet the type byte stays 0x08, so every constant in
   * the class refers to the same resource type whatever its prefix.
   */
  public static final int bg_base_dialog_shape = 0x7f080065;
  public static final int bg_confirm = 0x7f08006c;
  /**
   * Names ending in _n and _p form pairs with distinct IDs, 0x7f08006f and 0x7f080070 here, so
   * swapping one suffix for the other in code selects a different drawable.
   */
  public static final int bg_finish_n = 0x7f08006f;
  public static final int bg_finish_p = 0x7f080070;
  public static final int bg_freeze = 0x7f080071;
  public static final int bg_gray_5 = 0x7f080072;
  public static final int bg_input = 0x7f080073;
  public static final int bg_inputphone = 0x7f080074;
  public static final int bg_login_phone = 0x7f080075;
  public static final int bg_login_qq = 0x7f080076;
  public static final int bg_login_wetch = 0x7f080078;
  public static final int bg_open_vip = 0x7f08007e;
  public static final int bg_pay_ali = 0x7f08007f;
  public static final int bg_pay_wechat = 0x7f080083;
  public static final int bg_phone = 0x7f080084;
  public static final int bg_shape = 0x7f08008b;
  public static final int bg_tip_n = 0x7f08008c;
  public static final int bg_tip_p = 0x7f08008d;
  public static final int bg_toast = 0x7f08008e;
  public static final int bg_up = 0x7f08008f;
  public static final int bg_vip_default = 0x7f080093;
  public static final int bg_vip_n = 0x7f080094;
  public static final int bg_vip_p = 0x7f080095;
  public static final int bg_white_15 = 0x7f080097;
  /**
   * The bga_ prefix begins at 0x7f08009c, after a gap following 0x7f080097, which again shows that
   * alphabetical neighbours need not have adjacent IDs.
   */
  public static final int bga_adapter_divider_shape = 0x7f08009c;
  public static final int bga_adapter_white_gray = 0x7f08009d;
  public static final int bga_refresh_loding = 0x7f08009e;
  public static final int black_background = 0x7f08009f;
  public static final int brvah_sample_footer_loading = 0x7f0800a0;
  public static final int brvah_sample_footer_loading_progress = 0x7f0800a1;
  /**
   * These four checkbox drawables take 0x7f0800a3 through 0x7f0800a6, and the radio group that
   * follows starts at 0x7f0800a9, leaving a gap of two between the groups.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a3;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a4;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a5;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a6;
  public static final int btn_radio_off_mtrl = 0x7f0800a9;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800aa;
  public static final int btn_radio_on_mtrl = 0x7f0800ab;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ac;
  public static final int design_bottom_navigation_item_background = 0x7f0800c1;
  public static final int design_fab_background = 0x7f0800c2;
  public static final int design_ic_visibility = 0x7f0800c3;
  public static final int design_ic_visibility_off = 0x7f0800c4;
  public static final int design_password_eye = 0x7f0800c5;
  public static final int design_snackbar_background = 0x7f0800c6;
  /**
   * get_code_n and get_code_p hold 0x7f0800c9 and 0x7f0800ca. They are two separate drawables, not
   * two states of a single resource ID.
   */
  public static final int get_code_n = 0x7f0800c9;
  public static final int get_code_p = 0x7f0800ca;
  public static final int gray_circle_bg = 0x7f0800cf;
  public static final int gray_radius = 0x7f0800d0;
  public static final int gray_square_circle_bg_white_stroke = 0x7f0800d1;
  public static final int ic_action_close = 0x7f0800d3;
  public static final int ic_launcher_background = 0x7f0800d9;
  public static final int ic_launcher_foreground = 0x7f0800da;
  public static final int ic_mtrl_chip_checked_black = 0x7f0800dc;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0800dd;
  public static final int ic_mtrl_chip_close_circle = 0x7f0800de;
  public static final int icon_download_new = 0x7f0800e4;
  /**
   * Entry numbers pass 0xff here, 0x118 after 0x0e4, and that is fine because the entry index uses
   * the full low 16 bits of the ID.
   */
  public static final int load_failed = 0x7f080118;
  public static final int mtrl_tabs_default_indicator = 0x7f080128;
  public static final int navigation_empty_icon = 0x7f080129;
  public static final int no_banner = 0x7f08012b;
  /**
   * The twelve notification-related constants take consecutive IDs 0x7f08012d to 0x7f080138, but
   * being consecutive is only a fact of this listing and not a promise for future values.
   */
  public static final int notification_action_background = 0x7f08012d;
  public static final int notification_bg = 0x7f08012e;
  public static final int notification_bg_low = 0x7f08012f;
  public static final int notification_bg_low_normal = 0x7f080130;
  public static final int notification_bg_low_pressed = 0x7f080131;
  public static final int notification_bg_normal = 0x7f080132;
  public static final int notification_bg_normal_pressed = 0x7f080133;
  public static final int notification_icon_background = 0x7f080134;
  public static final int notification_template_icon_bg = 0x7f080135;
  public static final int notification_template_icon_low_bg = 0x7f080136;
  public static final int notification_tile_bg = 0x7f080137;
  public static final int notify_panel_notification_icon_bg = 0x7f080138;
  public static final int quit_dialog_bg = 0x7f080142;
  public static final int quit_diamiss = 0x7f080143;
  public static final int selector_pickerview_btn = 0x7f08014a;
  public static final int shape_indicator_bg = 0x7f080151;
  public static final int tooltip_frame_dark = 0x7f080153;
  public static final int tooltip_frame_light = 0x7f080154;
  /**
   * The umcsdk_ constants form the largest block that runs without a break, 0x7f080155 to
   * 0x7f080166, which is eighteen IDs. Their names are kept exactly as listed because resource
   * lookups go by these exact names.
   */
  public static final int umcsdk_check_image = 0x7f080155;
  public static final int umcsdk_exception_bg = 0x7f080156;
  public static final int umcsdk_exception_icon = 0x7f080157;
  public static final int umcsdk_get_smscode_btn_bg = 0x7f080158;
  public static final int umcsdk_load_complete_w = 0x7f080159;
  public static final int umcsdk_load_dot_white = 0x7f08015a;
  public static final int umcsdk_login_btn_bg = 0x7f08015b;
  /**
   * Names ending in normal, press and unable each have their own ID, 0x7f08015c, 0x7f08015d and
   * 0x7f08015e, so code that shows one of these states must reference the matching constant.
   */
  public static final int umcsdk_login_btn_normal = 0x7f08015c;
  public static final int umcsdk_login_btn_press = 0x7f08015d;
  public static final int umcsdk_login_btn_unable = 0x7f08015e;
  public static final int umcsdk_mobile_logo = 0x7f08015f;
  public static final int umcsdk_return_bg = 0x7f080160;
  public static final int umcsdk_shape_input = 0x7f080161;
  public static final int umcsdk_sms_normal = 0x7f080162;
  public static final int umcsdk_sms_press = 0x7f080163;
  public static final int umcsdk_sms_unable = 0x7f080164;
  public static final int umcsdk_toast_bg = 0x7f080165;
  public static final int umcsdk_uncheck_image = 0x7f080166;
  /**
   * The last three constants, 0x7f08016f to 0x7f080171, are the highest values in the class, and
   * any drawable added later need not take the next number.
   */
  public static final int white_10 = 0x7f08016f;
  public static final int white_radius = 0x7f080170;
  public static final int white_top_radius = 0x7f080171;

}
