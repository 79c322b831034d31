/*
 * Maps each drawable resource name to a fixed int identifier, so code can name a drawable with a
 * Java field instead of a raw number. The class is final and holds only public static final int
 * fields with literal initializers, so every field is a compile-time constant. javac copies each
 * number into every class that reads it, so a changed value reaches those callers only after they
 * are recompiled. Nothing here runs at load time, and no value can change once the class is
 * loaded.
 */
package com.yy.editinformation;

/**
 * Because the class is final and every field is final, callers see exactly the names listed below,
 * and each name keeps the single value it is given here.
 */
public final class R$drawable {
    /**
     * The first value, 2131230727, is the smallest in the class. Each later field holds a larger
     * number than the one above it, up to 2131231088 at the end.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Neighbouring entries often differ by exactly one, as here: 2131230728 minus 2131230727 is 1.
     * That step does not hold across the class, so never get one identifier by adding an offset to
     * another.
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
    /**
     * Names ending 00001 and 00012 get 2131230740 and 2131230741, which are adjacent values, so
     * the digits in a name say nothing about the spacing between identifiers.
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
     * The three star sizes map to three distinct values, 2131230760 through 2131230762. Code that
     * picks a size must choose the field, because no size's value can be worked out from
     * another's.
     */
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
    /**
     * Long names do not change the type: each field is a plain int. Any int is accepted where
     * another is expected, so passing a value from the wrong list still compiles without error.
     */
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
     * These are constant expressions, so they can serve as case labels in a switch on an int. Two
     * labels in one switch must differ, and every pair here does, because the values strictly
     * rise.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The sequence jumps here. add_photo is 2131230813, right after 2131230812, but the next field
     * starts at 2131230816, a gap of 3 with no field in this class between them.
     */
    public static final int add_photo = 2131230813;
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    public static final int back_white = 2131230819;
    public static final int bg_base_dialog_shape = 2131230821;
    /**
     * bg_freeze at 2131230833 is 12 above bg_base_dialog_shape at 2131230821, and bg_toast at
     * 2131230862 is 29 further on. Lookups must go through the names, never through the spacing.
     */
    public static final int bg_freeze = 2131230833;
    public static final int bg_toast = 2131230862;
    public static final int bga_adapter_divider_shape = 2131230876;
    public static final int bga_adapter_white_gray = 2131230877;
    public static final int bga_refresh_loding = 2131230878;
    public static final int black_background = 2131230879;
    public static final int brvah_sample_footer_loading = 2131230880;
    public static final int brvah_sample_footer_loading_progress = 2131230881;
    public static final int btn_bg = 2131230882;
    /**
     * The checkbox states and transitions take 2131230883 to 2131230886 in steps of one.
     * btn_radio_off_mtrl below then jumps to 2131230889.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230883;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230884;
    public static final int btn_checkbox_unchecked_mtrl = 2131230885;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230886;
    public static final int btn_radio_off_mtrl = 2131230889;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230890;
    public static final int btn_radio_on_mtrl = 2131230891;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230892;
    public static final int cancel_btn_bg = 2131230893;
    public static final int chat_btn_bg = 2131230894;
    public static final int chat_icon = 2131230895;
    /**
     * close is 2131230907, 12 above chat_icon at 2131230895, and delete follows at 2131230912, 5
     * further on.
     */
    public static final int close = 2131230907;
    public static final int delete = 2131230912;
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    /**
     * edit_nick_input_bg is 2131230920, two above design_snackbar_background at 2131230918. A
     * skipped number can appear even inside a run of single steps.
     */
    public static final int edit_nick_input_bg = 2131230920;
    public static final int gg_back = 2131230923;
    public static final int gg_round_white_bg = 2131230925;
    public static final int gg_transparent_bg = 2131230926;
    public static final int gray_circle_bg = 2131230927;
    public static final int gray_radius = 2131230928;
    public static final int gray_square_circle_bg_white_stroke = 2131230929;
    public static final int height_item_select_bg = 2131230930;
    public static final int ic_action_close = 2131230931;
    /**
     * ic_launcher_background at 2131230937 follows ic_action_close at 2131230931, a step of 6.
     */
    public static final int ic_launcher_background = 2131230937;
    public static final int ic_launcher_foreground = 2131230938;
    public static final int ic_mtrl_checked_circle = 2131230939;
    public static final int ic_mtrl_chip_checked_black = 2131230940;
    public static final int ic_mtrl_chip_checked_circle = 2131230941;
    public static final int ic_mtrl_chip_close_circle = 2131230942;
    public static final int icon_download_new = 2131230948;
    public static final int indicator_selected = 2131230949;
    public static final int indicator_unselected = 2131230950;
    /**
     * The widest jump in this class is here. load_failed at 2131231000 is 50 above
     * indicator_unselected at 2131230950.
     */
    public static final int load_failed = 2131231000;
    public static final int material_ic_calendar_black_24dp = 2131231001;
    public static final int material_ic_clear_black_24dp = 2131231002;
    public static final int material_ic_edit_black_24dp = 2131231003;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231004;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231005;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231006;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231007;
    /**
     * The names starting with mtrl run from 2131231008 to 2131231016 with no gap, nine consecutive
     * values.
     */
    public static final int mtrl_dialog_background = 2131231008;
    public static final int mtrl_dropdown_arrow = 2131231009;
    public static final int mtrl_ic_arrow_drop_down = 2131231010;
    public static final int mtrl_ic_arrow_drop_up = 2131231011;
    public static final int mtrl_ic_cancel = 2131231012;
    public static final int mtrl_ic_error = 2131231013;
    public static final int mtrl_popupmenu_background = 2131231014;
    public static final int mtrl_popupmenu_background_dark = 2131231015;
    public static final int mtrl_tabs_default_indicator = 2131231016;
    public static final int navigation_empty_icon = 2131231017;
    public static final int next_black = 2131231018;
    public static final int no_banner = 2131231019;
    public static final int normal_config_item_bg = 2131231020;
    /**
     * The notification entries rise in steps of one from 2131231021 to 2131231031, and
     * notify_panel_notification_icon_bg continues at 2131231032.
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
     * The other_person fields take 2131231033 through 2131231038, six values in a row.
     */
    public static final int other_person_appearance_bg = 2131231033;
    public static final int other_person_character_bg = 2131231034;
    public static final int other_person_interest_bg = 2131231035;
    public static final int other_person_label_bg = 2131231036;
    public static final int other_person_nestedscrollview_bg = 2131231037;
    public static final int other_person_sport_bg = 2131231038;
    /**
     * save_btn_bg at 2131231047 is 9 above other_person_sport_bg, so no field in this class uses
     * the numbers between them.
     */
    public static final int save_btn_bg = 2131231047;
    public static final int select_config_item_bg = 2131231049;
    public static final int selector_pickerview_btn = 2131231050;
    /**
     * sex_boy and sex_boy_bg take 2131231052 and 2131231053, and sex_girl and sex_girl_bg take
     * 2131231054 and 2131231055. Each icon name sits right next to its background name in value.
     */
    public static final int sex_boy = 2131231052;
    public static final int sex_boy_bg = 2131231053;
    public static final int sex_girl = 2131231054;
    public static final int sex_girl_bg = 2131231055;
    public static final int shape_indicator_bg = 2131231057;
    public static final int test_custom_background = 2131231058;
    public static final int tooltip_frame_dark = 2131231059;
    public static final int tooltip_frame_light = 2131231060;
    /**
     * white_radius holds the last and largest value, 2131231088, which is 28 above
     * tooltip_frame_light. Any new field must avoid every value already used here, including this
     * one, or two names would resolve to the same identifier.
     */
    public static final int white_radius = 2131231088;
}
