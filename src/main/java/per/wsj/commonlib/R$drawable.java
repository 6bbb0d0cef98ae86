/*
 * Declares a table of named integer constants, one per drawable resource name, that other code
 * reads to refer to a drawable by number instead of by string. There are no methods or mutable
 * state; every field is a public static final int with a literal initializer. Going down the
 * class, the names are in ascending alphabetical order and the values rise strictly with them, so
 * no two fields share a value. The values are not consecutive throughout, so nothing can be
 * derived by adding offsets to another constant.
 */
package per.wsj.commonlib;

/**
 * Final, with only constants and an empty constructor, so it holds no behaviour to override and no
 * per-instance data.
 */
public final class R$drawable {
    /**
     * Each field here is a compile-time constant, so javac copies its value into any class that
     * reads it; if a value in this table changes, every class that uses it must be recompiled or
     * it keeps the old number. The run of abc_ names starts here and climbs by one per field, from
     * 0x7f0800cf up to 0x7f08011d.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800cf;
    public static final int abc_action_bar_item_background_material = 0x7f0800d0;
    public static final int abc_btn_borderless_material = 0x7f0800d1;
    public static final int abc_btn_check_material = 0x7f0800d2;
    public static final int abc_btn_check_material_anim = 0x7f0800d3;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800d4;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800d5;
    public static final int abc_btn_colored_material = 0x7f0800d6;
    public static final int abc_btn_default_mtrl_shape = 0x7f0800d7;
    public static final int abc_btn_radio_material = 0x7f0800d8;
    public static final int abc_btn_radio_material_anim = 0x7f0800d9;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800da;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800db;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800dc;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800dd;
    public static final int abc_cab_background_internal_bg = 0x7f0800de;
    public static final int abc_cab_background_top_material = 0x7f0800df;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800e0;
    public static final int abc_control_background_material = 0x7f0800e1;
    public static final int abc_dialog_material_background = 0x7f0800e2;
    public static final int abc_edit_text_material = 0x7f0800e3;
    public static final int abc_ic_ab_back_material = 0x7f0800e4;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800e5;
    public static final int abc_ic_clear_material = 0x7f0800e6;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e7;
    public static final int abc_ic_go_search_api_material = 0x7f0800e8;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e9;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800ea;
    public static final int abc_ic_menu_overflow_material = 0x7f0800eb;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800ec;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800ed;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800ee;
    public static final int abc_ic_search_api_material = 0x7f0800ef;
    public static final int abc_ic_voice_search_api_material = 0x7f0800f0;
    public static final int abc_item_background_holo_dark = 0x7f0800f1;
    public static final int abc_item_background_holo_light = 0x7f0800f2;
    public static final int abc_list_divider_material = 0x7f0800f3;
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800f4;
    public static final int abc_list_focused_holo = 0x7f0800f5;
    public static final int abc_list_longpressed_holo = 0x7f0800f6;
    public static final int abc_list_pressed_holo_dark = 0x7f0800f7;
    public static final int abc_list_pressed_holo_light = 0x7f0800f8;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f9;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800fa;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800fb;
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800fc;
    public static final int abc_list_selector_holo_dark = 0x7f0800fd;
    public static final int abc_list_selector_holo_light = 0x7f0800fe;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800ff;
    public static final int abc_popup_background_mtrl_mult = 0x7f080100;
    public static final int abc_ratingbar_indicator_material = 0x7f080101;
    public static final int abc_ratingbar_material = 0x7f080102;
    public static final int abc_ratingbar_small_material = 0x7f080103;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080104;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080105;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080106;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080107;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080108;
    public static final int abc_seekbar_thumb_material = 0x7f080109;
    public static final int abc_seekbar_tick_mark_material = 0x7f08010a;
    public static final int abc_seekbar_track_material = 0x7f08010b;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08010c;
    public static final int abc_spinner_textfield_background_material = 0x7f08010d;
    public static final int abc_star_black_48dp = 0x7f08010e;
    public static final int abc_star_half_black_48dp = 0x7f08010f;
    public static final int abc_switch_thumb_material = 0x7f080110;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080111;
    public static final int abc_tab_indicator_material = 0x7f080112;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080113;
    public static final int abc_text_cursor_material = 0x7f080114;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080115;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f080116;
    public static final int abc_text_select_handle_right_mtrl = 0x7f080117;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080118;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080119;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08011a;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011b;
    public static final int abc_textfield_search_material = 0x7f08011c;
    public static final int abc_vector_test = 0x7f08011d;
    /**
     * The sequence jumps here: abc_vector_test is 0x7f08011d but avd_hide_password is 0x7f080125,
     * so 0x7f08011e, which is abc_vector_test plus one, matches no field in this table. Look each
     * drawable up by its name, never by adding to a neighbour's value.
     */
    public static final int avd_hide_password = 0x7f080125;
    public static final int avd_show_password = 0x7f080126;
    /**
     * These eight btn_ fields are consecutive, from 0x7f0801bb to 0x7f0801c2, but the run ends at
     * btn_radio_on_to_off_mtrl_animation; the next field, design_fab_background, starts at
     * 0x7f0801ce.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0801bb;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801bc;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0801bd;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801be;
    public static final int btn_radio_off_mtrl = 0x7f0801bf;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801c0;
    public static final int btn_radio_on_mtrl = 0x7f0801c1;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c2;
    /**
     * The design_ run covers 0x7f0801ce to 0x7f0801d2 with no holes.
     */
    public static final int design_fab_background = 0x7f0801ce;
    public static final int design_ic_visibility = 0x7f0801cf;
    public static final int design_ic_visibility_off = 0x7f0801d0;
    public static final int design_password_eye = 0x7f0801d1;
    public static final int design_snackbar_background = 0x7f0801d2;
    /**
     * Another gap: ic_clock_black_24dp is 0x7f0801f4 and ic_keyboard_black_24dp is 0x7f0801f7,
     * three apart, with no field for the two values in between.
     */
    public static final int ic_clock_black_24dp = 0x7f0801f4;
    public static final int ic_keyboard_black_24dp = 0x7f0801f7;
    public static final int ic_load_empty = 0x7f080210;
    public static final int ic_m3_chip_check = 0x7f080211;
    public static final int ic_m3_chip_checked_circle = 0x7f080212;
    public static final int ic_m3_chip_close = 0x7f080213;
    public static final int ic_mtrl_checked_circle = 0x7f080214;
    public static final int ic_mtrl_chip_checked_black = 0x7f080215;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080216;
    public static final int ic_mtrl_chip_close_circle = 0x7f080217;
    /**
     * ic_no_data (0x7f080218) comes straight after ic_mtrl_chip_close_circle (0x7f080217),
     * matching name order, since "ic_n" sorts after "ic_m".
     */
    public static final int ic_no_data = 0x7f080218;
    /**
     * The order load_failed, load_succeed, loading follows character comparison of the names: '_'
     * (0x5F) sorts before 'i' (0x69), so both load_ names come before loading, and the values
     * 0x7f080323, 0x7f080324 and 0x7f080325 follow the same order.
     */
    public static final int load_failed = 0x7f080323;
    public static final int load_succeed = 0x7f080324;
    public static final int loading = 0x7f080325;
    /**
     * The m3_ run fills 0x7f080328 to 0x7f08032f without gaps, two above loading.
     */
    public static final int m3_appbar_background = 0x7f080328;
    public static final int m3_popupmenu_background_overlay = 0x7f080329;
    public static final int m3_radiobutton_ripple = 0x7f08032a;
    public static final int m3_selection_control_ripple = 0x7f08032b;
    public static final int m3_tabs_background = 0x7f08032c;
    public static final int m3_tabs_line_indicator = 0x7f08032d;
    public static final int m3_tabs_rounded_line_indicator = 0x7f08032e;
    public static final int m3_tabs_transparent_background = 0x7f08032f;
    /**
     * material_cursor_drawable is 0x7f080331, skipping 0x7f080330; from there the material_ and
     * mtrl_ fields run unbroken up to 0x7f080344.
     */
    public static final int material_cursor_drawable = 0x7f080331;
    public static final int material_ic_calendar_black_24dp = 0x7f080332;
    public static final int material_ic_clear_black_24dp = 0x7f080333;
    public static final int material_ic_edit_black_24dp = 0x7f080334;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080335;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080336;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080337;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080338;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080339;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08033a;
    public static final int mtrl_dialog_background = 0x7f08033b;
    public static final int mtrl_dropdown_arrow = 0x7f08033c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08033d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08033e;
    public static final int mtrl_ic_cancel = 0x7f08033f;
    public static final int mtrl_ic_error = 0x7f080340;
    public static final int mtrl_navigation_bar_item_background = 0x7f080341;
    public static final int mtrl_popupmenu_background = 0x7f080342;
    public static final int mtrl_popupmenu_background_overlay = 0x7f080343;
    public static final int mtrl_tabs_default_indicator = 0x7f080344;
    /**
     * navigation_empty_icon jumps to 0x7f08034b, and the notification_ fields after it are
     * consecutive only up to notification_bg_normal_pressed at 0x7f080352;
     * notification_icon_background is 0x7f080354.
     */
    public static final int navigation_empty_icon = 0x7f08034b;
    public static final int notification_action_background = 0x7f08034c;
    public static final int notification_bg = 0x7f08034d;
    public static final int notification_bg_low = 0x7f08034e;
    public static final int notification_bg_low_normal = 0x7f08034f;
    public static final int notification_bg_low_pressed = 0x7f080350;
    public static final int notification_bg_normal = 0x7f080351;
    public static final int notification_bg_normal_pressed = 0x7f080352;
    public static final int notification_icon_background = 0x7f080354;
    public static final int notification_template_icon_bg = 0x7f080355;
    public static final int notification_template_icon_low_bg = 0x7f080356;
    public static final int notification_tile_bg = 0x7f080357;
    public static final int notify_panel_notification_icon_bg = 0x7f080358;
    /**
     * pulldown_icon_big and pullup_icon_big are adjacent at 0x7f08035f and 0x7f080360; "pulld"
     * sorts before "pullu", which sets their order.
     */
    public static final int pulldown_icon_big = 0x7f08035f;
    public static final int pullup_icon_big = 0x7f080360;
    /**
     * The largest jump in the table is here, from pullup_icon_big at 0x7f080360 to refresh_failed
     * at 0x7f08042b; the three refresh names then sit in a row, refresh_ before refreshing for the
     * same '_' rule as the load names.
     */
    public static final int refresh_failed = 0x7f08042b;
    public static final int refresh_succeed = 0x7f08042c;
    public static final int refreshing = 0x7f08042d;
    /**
     * ripple_bg_white at 0x7f080430 and shape_rect_r4_efefef at 0x7f08043e are separate entries
     * with no fields between them.
     */
    public static final int ripple_bg_white = 0x7f080430;
    public static final int shape_rect_r4_efefef = 0x7f08043e;
    /**
     * The two test_ fields are adjacent, 0x7f080449 and 0x7f08044a, and the tooltip_ pair after
     * them starts at 0x7f08044c.
     */
    public static final int test_custom_background = 0x7f080449;
    public static final int test_level_drawable = 0x7f08044a;
    /**
     * These two are the last and highest values in the table; the dark frame comes first because
     * "dark" sorts before "light".
     */
    public static final int tooltip_frame_dark = 0x7f08044c;
    public static final int tooltip_frame_light = 0x7f08044d;

    /**
     * Public no-argument constructor with an empty body; because every field is static, an
     * instance carries no data and callers reach the constants through the class name without
     * creating one.
     */
    public R$drawable() {
    }
}
