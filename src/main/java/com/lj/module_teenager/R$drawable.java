/*
 * Gives each drawable name a fixed int so that code can refer to a drawable by a constant instead
 * of a string. The class holds only public static final int fields. It has no methods and no state
 * that changes, so no call order matters. Read top to bottom, the names run in alphabetical order
 * and the values strictly ascend, so no two fields share a value.
 */
package com.lj.module_teenager;

/**
 * Final, so it cannot be subclassed. Every member is static, so callers read the fields through
 * the class name and never need an instance.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so javac copies its value into any class that reads
     * it. If a value here changes, the classes that use it must be recompiled, or they keep the
     * old number. Because they are constants, these fields can also serve as switch case labels.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * From abc_ab_share_pack_mtrl_alpha at 2131230727 through abc_vector_test at 2131230812, each
     * field is exactly one above the one before it. That gives 86 consecutive values. For example,
     * abc_btn_check_material is the fourth entry, so its value is 2131230727 + 3 = 2131230730.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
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
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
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
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * Last of the consecutive abc_ run: 2131230727 + 85 = 2131230812.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The sequence skips here: after 2131230812 comes 2131230816, so no field in this class holds
     * 2131230813 through 2131230815. An int compared against these fields matches a drawable only
     * if it equals one of the listed values.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    /**
     * The bg_ values are spread out rather than consecutive (2131230821, 2131230833, 2131230862,
     * 2131230873). Their order still follows the alphabetical order of the names.
     */
    public static final int bg_base_dialog_shape = 2131230821;
    public static final int bg_freeze = 2131230833;
    public static final int bg_toast = 2131230862;
    public static final int bg_white_corner10 = 2131230873;
    /**
     * From bga_adapter_divider_shape at 2131230876 through brvah_sample_footer_loading_progress at
     * 2131230881, the values are consecutive. That covers the three bga_ entries, black_background
     * and the two brvah_ entries.
     */
    public static final int bga_adapter_divider_shape = 2131230876;
    public static final int bga_adapter_white_gray = 2131230877;
    public static final int bga_refresh_loding = 2131230878;
    public static final int black_background = 2131230879;
    public static final int brvah_sample_footer_loading = 2131230880;
    public static final int brvah_sample_footer_loading_progress = 2131230881;
    /**
     * The ten btn_ fields run consecutively from 2131230883 to 2131230892, skipping 2131230882
     * just before them. For example, btn_confirm, the fifth, is 2131230883 + 4 = 2131230887.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230883;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230884;
    public static final int btn_checkbox_unchecked_mtrl = 2131230885;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230886;
    public static final int btn_confirm = 2131230887;
    public static final int btn_confirm_unenable = 2131230888;
    public static final int btn_radio_off_mtrl = 2131230889;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230890;
    public static final int btn_radio_on_mtrl = 2131230891;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230892;
    /**
     * The six design_ fields are consecutive, 2131230913 to 2131230918. That is a gap of 21 after
     * btn_radio_on_to_off_mtrl_animation at 2131230892.
     */
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    /**
     * Three consecutive values, 2131230927 to 2131230929, with 2131230919 through 2131230926
     * unused by this class.
     */
    public static final int gray_circle_bg = 2131230927;
    public static final int gray_radius = 2131230928;
    public static final int gray_square_circle_bg_white_stroke = 2131230929;
    /**
     * The ic_ fields are not contiguous: 2131230931, then 2131230937 and 2131230938, then
     * 2131230940 to 2131230942. icon_download_new follows at 2131230948.
     */
    public static final int ic_action_close = 2131230931;
    public static final int ic_launcher_background = 2131230937;
    public static final int ic_launcher_foreground = 2131230938;
    public static final int ic_mtrl_chip_checked_black = 2131230940;
    public static final int ic_mtrl_chip_checked_circle = 2131230941;
    public static final int ic_mtrl_chip_close_circle = 2131230942;
    public static final int icon_download_new = 2131230948;
    /**
     * The jump from 2131230948 to 2131231000 is 52. It is the widest gap between neighbouring
     * fields in the class.
     */
    public static final int load_failed = 2131231000;
    /**
     * From mtrl_tabs_default_indicator at 2131231016 through navigation_empty_icon at 2131231017
     * the values are consecutive. no_banner then skips 2131231018 and sits at 2131231019.
     */
    public static final int mtrl_tabs_default_indicator = 2131231016;
    public static final int navigation_empty_icon = 2131231017;
    public static final int no_banner = 2131231019;
    /**
     * The twelve fields from notification_action_background through
     * notify_panel_notification_icon_bg are consecutive, 2131231021 to 2131231032. The notify_
     * entry sorts after every notification_ name, so it takes the next value.
     */
    public static final int notification_action_background = 2131231021;
    public static final int notification_bg = 2131231022;
    public static final int notification_bg_low = 2131231023;
    public static final int notification_bg_low_normal = 2131231024;
    public static final int notification_bg_low_pressed = 2131231025;
    public static final int notification_bg_normal = 2131231026;
    public static final int notification_bg_normal_pressed = 2131231027;
    public static final int notification_icon_background = 2131231028;
    public static final int notification_template_icon_bg = 2131231029;
    public static final int notification_template_icon_low_bg = 2131231030;
    public static final int notification_tile_bg = 2131231031;
    public static final int notify_panel_notification_icon_bg = 2131231032;
    /**
     * The closing fields are widely spaced: 2131231050, 2131231057, then the two tooltip_ values
     * 2131231059 and 2131231060.
     */
    public static final int selector_pickerview_btn = 2131231050;
    public static final int shape_indicator_bg = 2131231057;
    public static final int tooltip_frame_dark = 2131231059;
    public static final int tooltip_frame_light = 2131231060;
    /**
     * Largest value in the class. It lies 361 above the smallest, 2131230727, so that range holds
     * 362 integers. Only 145 of them are held by fields here; the rest match no field in this
     * class.
     */
    public static final int white_radius = 2131231088;
}
