/*
 * Maps drawable names to fixed int resource IDs, so code can pass a name such as bg_open_vip to
 * Android resource APIs instead of a raw number. The class holds only public static final int
 * constants and no behavior, so there is no shared mutable state and no call order to respect.
 * Each value follows the standard Android 0xPPTTEEEE resource ID layout: high byte for the
 * package, next byte for the type, and low 16 bits for the entry index. Every entry here shares
 * package byte 0x7f and type byte 0x08.
 */
package com.miriria.module_vip;

/**
 * Being final, the class cannot be extended, and since every field is static, no instance is ever
 * needed to read a value.
 */
public final class R$drawable {

    /**
     * The body is empty and sets no state, so an instance offers nothing beyond the static fields.
     */
    public R$drawable() {
    }

    /**
     * Each field is a literal compile-time constant, which javac copies into any class that reads
     * it. A changed value here only reaches those classes once they are recompiled; otherwise they
     * keep the old number. Decoding this one: 0x7f080007 is package 0x7f, type 0x08, entry 0x0007
     * = 7.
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
    /**
     * Values rise in the same order as the names throughout the class, so abc_ic_ab_back_material
     * at 0x1c = 28 sits after abc_edit_text_material at 0x1b = 27 both alphabetically and
     * numerically.
     */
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
    /**
     * Both abc_menu_hardkey_panel_mtrl_mult (0x3d = 61) and abc_popup_background_mtrl_mult (0x3e =
     * 62) keep the one-step spacing of the abc_ run, which stays consecutive from entry 7 through
     * entry 92.
     */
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
    /**
     * The abc_vector_test entry is 0x5c = 92, and the next field jumps to 0x60 = 96. IDs are
     * therefore not consecutive, and no ID may be computed from a neighbouring field by adding
     * one.
     */
    public static final int abc_vector_test = 0x7f08005c;
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    /**
     * Another jump appears here: bg_base_dialog_shape is 0x65 = 101 while avd_show_password above
     * is 0x61 = 97, a step of four.
     */
    public static final int bg_base_dialog_shape = 0x7f080065;
    public static final int bg_freeze = 0x7f080071;
    public static final int bg_gray_5 = 0x7f080072;
    public static final int bg_input = 0x7f080073;
    public static final int bg_inputphone = 0x7f080074;
    public static final int bg_open_vip = 0x7f08007e;
    /**
     * bg_pay_ali (0x7f = 127) and bg_pay_wechat (0x83 = 131) differ by four even though they sit
     * on adjacent lines, so the spacing of fields does not reflect the spacing of values.
     */
    public static final int bg_pay_ali = 0x7f08007f;
    public static final int bg_pay_wechat = 0x7f080083;
    public static final int bg_phone = 0x7f080084;
    public static final int bg_tip_n = 0x7f08008c;
    public static final int bg_tip_p = 0x7f08008d;
    public static final int bg_toast = 0x7f08008e;
    public static final int bg_vip_default = 0x7f080093;
    public static final int bg_vip_n = 0x7f080094;
    public static final int bg_vip_p = 0x7f080095;
    /**
     * Every value is a constant expression and all of them are distinct, so they can serve as case
     * labels in a single switch without a duplicate-label compile error.
     */
    public static final int bga_adapter_divider_shape = 0x7f08009c;
    public static final int bga_adapter_white_gray = 0x7f08009d;
    public static final int bga_refresh_loding = 0x7f08009e;
    public static final int black_background = 0x7f08009f;
    public static final int brvah_sample_footer_loading = 0x7f0800a0;
    public static final int brvah_sample_footer_loading_progress = 0x7f0800a1;
    /**
     * Decoding 0x7f0800a3 gives package 0x7f, type 0x08, and entry 0x00a3 = 163.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800a3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a4;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a6;
    public static final int btn_radio_off_mtrl = 0x7f0800a9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800aa;
    public static final int btn_radio_on_mtrl = 0x7f0800ab;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ac;
    /**
     * Every value lies below 0x7fffffff, so all are positive ints, and signed int comparison or
     * sorting orders them exactly as their hex forms read.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800c1;
    public static final int design_fab_background = 0x7f0800c2;
    public static final int design_ic_visibility = 0x7f0800c3;
    public static final int design_ic_visibility_off = 0x7f0800c4;
    public static final int design_password_eye = 0x7f0800c5;
    public static final int design_snackbar_background = 0x7f0800c6;
    public static final int gray_circle_bg = 0x7f0800cf;
    public static final int gray_radius = 0x7f0800d0;
    public static final int gray_square_circle_bg_white_stroke = 0x7f0800d1;
    public static final int ic_action_close = 0x7f0800d3;
    /**
     * No constant is zero, so none collides with 0, which Android resource calls treat as meaning
     * no resource.
     */
    public static final int ic_launcher_background = 0x7f0800d9;
    public static final int ic_launcher_foreground = 0x7f0800da;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800dc;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800dd;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800de;
    public static final int icon_download_new = 0x7f0800e4;
    /**
     * load_failed is 0x118 = 280, while icon_download_new above is 0xe4 = 228, a gap of 52 between
     * adjacent fields.
     */
    public static final int load_failed = 0x7f080118;
    public static final int mtrl_tabs_default_indicator = 0x7f080128;
    public static final int navigation_empty_icon = 0x7f080129;
    public static final int no_banner = 0x7f08012b;
    /**
     * From 0x12d = 301 through 0x137 = 311, the eleven notification_ fields run consecutively, and
     * notify_panel_notification_icon_bg continues the run at 0x138 = 312.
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
    /**
     * selector_pickerview_btn is 0x14a = 330, eighteen past the 0x138 above it.
     */
    public static final int selector_pickerview_btn = 0x7f08014a;
    public static final int shape_indicator_bg = 0x7f080151;
    public static final int tooltip_frame_dark = 0x7f080153;
    public static final int tooltip_frame_light = 0x7f080154;
    /**
     * white_10 at 0x16f = 367 and white_radius at 0x170 = 368 are consecutive again, after a jump
     * from 0x154 = 340.
     */
    public static final int white_10 = 0x7f08016f;
    /**
     * At 0x170 = 368 this is the highest entry in the class. Any value placed here must differ
     * from every value above it, because a repeat would make two names resolve to the same
     * drawable and would break switch labels that use both.
     */
    public static final int white_radius = 0x7f080170;
}
