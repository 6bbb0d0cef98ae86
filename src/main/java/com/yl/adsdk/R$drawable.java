/*
 * Maps each drawable resource name to the int ID that Android resource lookups take, with one
 * public static final field per name. Every value has the form 0x7f08EEEE: the top byte 0x7f is
 * the application package ID, the next byte 0x08 is the type ID shared by every constant in this
 * class, and the low 16 bits are the entry index within that type. The class has no state and no
 * methods, so there is no call order to follow; code reads a field and passes the number to an API
 * that expects a drawable resource ID. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it, and a changed value here reaches those callers only after
 * they are recompiled.
 */
package com.yl.adsdk;

/**
 * Declared final so it can't be subclassed; it still has the implicit public no-argument
 * constructor, but every member is static, so an instance would hold nothing.
 */
public final class R$drawable {
  /**
   * Worked split of the first value: 0x7f0800cf gives package 0x7f, type 0x08 and entry 0x00cf,
   * which is 207 in decimal, so the entries in this class start at 207 rather than at zero.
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
  
  /**
   * The entry index jumps here from 0x010d to 0x0110, so 0x010e and 0x010f have no field in this
   * class; code must not get one drawable's ID by adding an offset to another's.
   */
  public static final int abc_switch_thumb_material = 0x7f080110;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080111;
  
  public static final int abc_tab_indicator_material = 0x7f080112;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080113;
  
  public static final int abc_text_cursor_material = 0x7f080114;
  
  /**
   * Another step, from 0x0114 to 0x0118: the fields increase but are not contiguous, so only the
   * named constants are drawable IDs that this class provides.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080118;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080119;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08011a;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08011b;
  
  public static final int abc_textfield_search_material = 0x7f08011c;
  
  public static final int abc_vector_test = 0x7f08011d;
  
  public static final int avd_hide_password = 0x7f080125;
  
  public static final int avd_show_password = 0x7f080126;
  
  /**
   * Names and IDs ascend together in this listing, which holds from the first field to the last.
   * For example, avd_show_password at 0x0126 comes just before bg_slide_textview at 0x01ac.
   */
  public static final int bg_slide_textview = 0x7f0801ac;
  
  /**
   * Names such as black, blue and cyan are drawable resource IDs, not ARGB color values;
   * 0x7f0801ae is a reference, and the actual color comes only from resolving it through the
   * resource system.
   */
  public static final int black = 0x7f0801ae;
  
  public static final int blue = 0x7f0801af;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0801bb;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801bc;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801bd;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801be;
  
  public static final int btn_radio_off_mtrl = 0x7f0801bf;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0801c0;
  
  public static final int btn_radio_on_mtrl = 0x7f0801c1;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0801c2;
  
  public static final int cyan = 0x7f0801c9;
  
  public static final int darkgray = 0x7f0801cd;
  
  public static final int design_fab_background = 0x7f0801ce;
  
  public static final int design_ic_visibility = 0x7f0801cf;
  
  public static final int design_ic_visibility_off = 0x7f0801d0;
  
  public static final int design_password_eye = 0x7f0801d1;
  
  public static final int design_snackbar_background = 0x7f0801d2;
  
  public static final int dkgray = 0x7f0801d6;
  
  public static final int gray = 0x7f0801ea;
  
  public static final int green = 0x7f0801eb;
  
  public static final int ic_clock_black_24dp = 0x7f0801f4;
  
  public static final int ic_keyboard_black_24dp = 0x7f0801f7;
  
  /**
   * ic_launcher is entry 0x01f8, which is 504. Like every field here, its value is a positive int,
   * because the top byte 0x7f keeps the sign bit clear.
   */
  public static final int ic_launcher = 0x7f0801f8;
  
  public static final int ic_mtrl_checked_circle = 0x7f080214;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080215;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080216;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080217;
  
  public static final int ic_reward_tip = 0x7f08021c;
  
  public static final int ic_stat_name = 0x7f080220;
  
  public static final int icon_transl = 0x7f080225;
  
  public static final int lightgreen = 0x7f080320;
  
  public static final int ltgray = 0x7f080327;
  
  public static final int magenta = 0x7f080330;
  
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
  
  /**
   * mtrl_ic_error is 0x0340 and this field is 0x0342, so 0x0341 has no name here; the same holds
   * for 0x0343, which falls before mtrl_tabs_default_indicator at 0x0344.
   */
  public static final int mtrl_popupmenu_background = 0x7f080342;
  
  public static final int mtrl_tabs_default_indicator = 0x7f080344;
  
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
   * red jumps to entry 0x042a from 0x0358 on the previous field, a step of 1066 − 856 = 210. This
   * is the widest step in the class.
   */
  public static final int red = 0x7f08042a;
  
  public static final int reward_video_tips_bg = 0x7f08042e;
  
  public static final int reward_video_tips_ret_bg = 0x7f08042f;
  
  public static final int test_custom_background = 0x7f080449;
  
  public static final int tooltip_frame_dark = 0x7f08044c;
  
  public static final int tooltip_frame_light = 0x7f08044d;
  
  public static final int transparent = 0x7f08044e;
  
  public static final int white = 0x7f0804f5;
  
  /**
   * yello and yellow are separate fields with different IDs, 0x7f0804fa and 0x7f0804fb; a caller
   * that uses one gets only that entry's drawable, not the other's.
   */
  public static final int yello = 0x7f0804fa;
  
  /**
   * Last and highest ID in the class: entry 0x04fb is 1275 in decimal, so every entry index here
   * lies between 207 and 1275 inclusive.
   */
  public static final int yellow = 0x7f0804fb;
}
