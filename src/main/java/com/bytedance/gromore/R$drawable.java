/*
 * Declares a fixed table of named int constants, one per drawable name, with no methods, no
 * mutable state and nothing to call first. Callers read the fields directly. Because each field is
 * a static final int with a constant initializer, javac copies its value into every class that
 * reads it, and such reads do not trigger initialization of this class. Names are sorted by
 * character code and the values rise strictly with them. The values are all distinct but not
 * contiguous, so no identifier can be computed from another.
 */
package com.bytedance.gromore;

/**
 * The class is final, so it cannot be subclassed. With no declared constructor it gets the
 * implicit public no-argument one, but an instance would hold nothing, since every member is
 * static. Because the '$' is part of the simple name, source code must refer to it as R$drawable,
 * not R.drawable.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the table, and the next field follows at exactly +1 (2131230927
     * to 2131230928). Because these are compile-time constants, changing any value here leaves
     * already-compiled readers holding the old number until they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230927;
    public static final int abc_action_bar_item_background_material = 2131230928;
    public static final int abc_btn_borderless_material = 2131230929;
    public static final int abc_btn_check_material = 2131230930;
    /**
     * Here is the first gap: abc_btn_check_material is 2131230930 and this field is 2131230932, so
     * 2131230931 has no name in this class. A loop that steps id+1 through the table would reach a
     * number none of these fields hold.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230932;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230933;
    public static final int abc_btn_colored_material = 2131230934;
    public static final int abc_btn_default_mtrl_shape = 2131230935;
    /**
     * Same pattern as the check entries: 2131230936 here, then 2131230938 on the next field.
     * 2131230937 is skipped.
     */
    public static final int abc_btn_radio_material = 2131230936;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230938;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230939;
    /**
     * Digits sort before letters and '_' by character code, so the numbered switch frames follow
     * the radio frames in both name and value, and 00001 precedes 00012.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230940;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230941;
    public static final int abc_cab_background_internal_bg = 2131230942;
    public static final int abc_cab_background_top_material = 2131230943;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230944;
    public static final int abc_control_background_material = 2131230945;
    public static final int abc_dialog_material_background = 2131230946;
    public static final int abc_edit_text_material = 2131230947;
    public static final int abc_ic_ab_back_material = 2131230948;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230949;
    public static final int abc_ic_clear_material = 2131230950;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230951;
    public static final int abc_ic_go_search_api_material = 2131230952;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230953;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230954;
    public static final int abc_ic_menu_overflow_material = 2131230955;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230956;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230957;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230958;
    public static final int abc_ic_search_api_material = 2131230959;
    public static final int abc_ic_voice_search_api_material = 2131230960;
    public static final int abc_item_background_holo_dark = 2131230961;
    public static final int abc_item_background_holo_light = 2131230962;
    public static final int abc_list_divider_material = 2131230963;
    public static final int abc_list_divider_mtrl_alpha = 2131230964;
    public static final int abc_list_focused_holo = 2131230965;
    public static final int abc_list_longpressed_holo = 2131230966;
    public static final int abc_list_pressed_holo_dark = 2131230967;
    public static final int abc_list_pressed_holo_light = 2131230968;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230969;
    public static final int abc_list_selector_background_transition_holo_light = 2131230970;
    public static final int abc_list_selector_disabled_holo_dark = 2131230971;
    public static final int abc_list_selector_disabled_holo_light = 2131230972;
    public static final int abc_list_selector_holo_dark = 2131230973;
    public static final int abc_list_selector_holo_light = 2131230974;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230975;
    public static final int abc_popup_background_mtrl_mult = 2131230976;
    public static final int abc_ratingbar_indicator_material = 2131230977;
    public static final int abc_ratingbar_material = 2131230978;
    public static final int abc_ratingbar_small_material = 2131230979;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230980;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230981;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230982;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230983;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230984;
    public static final int abc_seekbar_thumb_material = 2131230985;
    public static final int abc_seekbar_tick_mark_material = 2131230986;
    public static final int abc_seekbar_track_material = 2131230987;
    public static final int abc_spinner_mtrl_am_alpha = 2131230988;
    public static final int abc_spinner_textfield_background_material = 2131230989;
    /**
     * Here the gap is two: abc_spinner_textfield_background_material is 2131230989 and this field
     * is 2131230992. Neither 2131230990 nor 2131230991 is declared.
     */
    public static final int abc_switch_thumb_material = 2131230992;
    public static final int abc_switch_track_mtrl_alpha = 2131230993;
    public static final int abc_tab_indicator_material = 2131230994;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230995;
    public static final int abc_text_cursor_material = 2131230996;
    /**
     * The gap widens to three, from 2131230996 on abc_text_cursor_material to 2131231000 here.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231000;
    public static final int abc_textfield_default_mtrl_alpha = 2131231001;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231002;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231003;
    public static final int abc_textfield_search_material = 2131231004;
    public static final int abc_vector_test = 2131231005;
    /**
     * The jump from the last abc_ entry (2131231005) to this one is 140 (2131231145 − 2131231005).
     * The bg_round_white value two lines down (2131231147) then skips one more.
     */
    public static final int bg_round_blue = 2131231145;
    public static final int bg_round_white = 2131231147;
    /**
     * Another large jump: 2131231147 to 2131231225. The two ic_launcher entries that follow are
     * consecutive.
     */
    public static final int ic_launcher_background = 2131231225;
    public static final int ic_launcher_foreground = 2131231226;
    /**
     * The values leap from 2131231226 to 2131231521. Any ordering check should compare values with
     * < rather than expect small steps.
     */
    public static final int live_loading_anim = 2131231521;
    public static final int live_loading_background = 2131231522;
    /**
     * The notification block starts at 2131231564 and runs at +1, except that 2131231571 is
     * skipped between notification_bg_normal_pressed and notification_icon_background.
     */
    public static final int notification_action_background = 2131231564;
    public static final int notification_bg = 2131231565;
    public static final int notification_bg_low = 2131231566;
    public static final int notification_bg_low_normal = 2131231567;
    public static final int notification_bg_low_pressed = 2131231568;
    public static final int notification_bg_normal = 2131231569;
    public static final int notification_bg_normal_pressed = 2131231570;
    public static final int notification_icon_background = 2131231572;
    public static final int notification_template_icon_bg = 2131231573;
    public static final int notification_template_icon_low_bg = 2131231574;
    public static final int notification_tile_bg = 2131231575;
    public static final int notify_panel_notification_icon_bg = 2131231576;
    /**
     * The values jump from 2131231576 to 2131231820 here, and the next field skips two more to
     * 2131231824.
     */
    public static final int tooltip_frame_dark = 2131231820;
    public static final int tooltip_frame_light = 2131231821;
    /**
     * The order follows character codes, not word boundaries. "tooltip" sorts before "tt_" because
     * 'o' (111) is below 't' (116), and inside this group "tt_ad_skip" precedes "tt_adapter"
     * because '_' (95) is below 'a' (97).
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131231824;
    public static final int tt_ad_logo = 2131231825;
    public static final int tt_ad_logo_backup = 2131231826;
    /**
     * A name that is a prefix of another sorts first. So tt_ad_logo (2131231825) comes before
     * tt_ad_logo_backup (2131231826) and tt_ad_logo_new (2131231827).
     */
    public static final int tt_ad_logo_new = 2131231827;
    public static final int tt_ad_logo_small = 2131231828;
    public static final int tt_ad_skip_btn_bg = 2131231829;
    public static final int tt_adapter_baidu_logo = 2131231830;
    public static final int tt_adapter_gdt_logo = 2131231831;
    public static final int tt_adapter_ks_logo = 2131231832;
    public static final int tt_adl_action_bg = 2131231833;
    public static final int tt_adl_action_new_bg = 2131231834;
    public static final int tt_adl_download_progress_bar_horizontal = 2131231835;
    public static final int tt_adl_download_progress_bar_horizontal_new = 2131231836;
    public static final int tt_adl_install_action_bg = 2131231837;
    public static final int tt_app_detail_back_btn = 2131231838;
    public static final int tt_app_detail_black = 2131231839;
    public static final int tt_app_detail_info = 2131231840;
    public static final int tt_appdownloader_action_bg = 2131231841;
    public static final int tt_appdownloader_action_new_bg = 2131231842;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131231843;
    public static final int tt_appdownloader_detail_download_success_bg = 2131231844;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231845;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231846;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231847;
    public static final int tt_arrow_down = 2131231848;
    public static final int tt_arrow_left = 2131231849;
    public static final int tt_arrow_right = 2131231850;
    public static final int tt_arrow_up = 2131231851;
    public static final int tt_back_video = 2131231852;
    /**
     * The value 2131231853 is skipped: tt_back_video is 2131231852 and this field is 2131231854.
     */
    public static final int tt_blue_hand = 2131231854;
    public static final int tt_browser_progress_style = 2131231855;
    public static final int tt_close_btn = 2131231856;
    public static final int tt_close_move_details_normal = 2131231857;
    public static final int tt_copy_privacy_url_btn = 2131231858;
    public static final int tt_coupon_bg = 2131231859;
    public static final int tt_dislike_icon = 2131231860;
    /**
     * '2' (50) sorts below '_' (95), so tt_dislike_icon2 (2131231861) sits between tt_dislike_icon
     * (2131231860) and tt_dislike_icon_inter_night (2131231862).
     */
    public static final int tt_dislike_icon2 = 2131231861;
    public static final int tt_dislike_icon_inter_night = 2131231862;
    public static final int tt_dislike_icon_night = 2131231863;
    public static final int tt_download_btn_bg = 2131231864;
    public static final int tt_download_dialog_btn_bg = 2131231865;
    public static final int tt_ecomm_page_backup_img = 2131231866;
    public static final int tt_ecomm_page_btn_bg = 2131231867;
    public static final int tt_ecomm_page_line = 2131231868;
    public static final int tt_enlarge_video = 2131231869;
    public static final int tt_forward_video = 2131231870;
    /**
     * Another one-value gap, from 2131231870 on tt_forward_video to 2131231872 here.
     */
    public static final int tt_ic_back_light = 2131231872;
    public static final int tt_ic_top_again_bg = 2131231873;
    public static final int tt_ic_top_arrow_right = 2131231874;
    public static final int tt_icon_live_video = 2131231875;
    public static final int tt_im_fs_handle = 2131231876;
    public static final int tt_im_fs_tip = 2131231877;
    /**
     * 2131231878 is skipped: tt_im_fs_tip is 2131231877 and this field is 2131231879.
     */
    public static final int tt_live_ad_loading_btn_status = 2131231879;
    public static final int tt_live_ad_status_icon = 2131231880;
    public static final int tt_live_avatar_bg = 2131231881;
    public static final int tt_live_feed_status_icon = 2131231882;
    public static final int tt_live_icon_red = 2131231883;
    public static final int tt_live_loading = 2131231884;
    public static final int tt_live_video_loading_progress = 2131231885;
    public static final int tt_lu_backup_img = 2131231886;
    public static final int tt_mute = 2131231887;
    public static final int tt_new_pause_video = 2131231888;
    public static final int tt_new_play_video = 2131231889;
    public static final int tt_normalscreen_loading = 2131231890;
    public static final int tt_open_app_detail_download_btn_bg = 2131231891;
    public static final int tt_open_app_detail_list_item = 2131231892;
    public static final int tt_play_movebar_textpage = 2131231893;
    public static final int tt_playable_btn_bk = 2131231894;
    public static final int tt_playable_game_icon = 2131231895;
    public static final int tt_ratingbar_empty_star2 = 2131231896;
    public static final int tt_ratingbar_full_star2 = 2131231897;
    public static final int tt_refreshing_video_textpage = 2131231898;
    public static final int tt_refreshing_video_textpage_normal = 2131231899;
    public static final int tt_refreshing_video_textpage_pressed = 2131231900;
    public static final int tt_retain_gift = 2131231901;
    public static final int tt_reward_again_gift = 2131231902;
    public static final int tt_reward_auth_gold_icon = 2131231903;
    public static final int tt_reward_box_time_bg = 2131231904;
    public static final int tt_reward_browse_multi_icon = 2131231905;
    public static final int tt_reward_chest_box = 2131231906;
    public static final int tt_reward_chest_btn_bg = 2131231907;
    public static final int tt_reward_chest_gift2 = 2131231908;
    public static final int tt_reward_chest_gift_open2 = 2131231909;
    public static final int tt_reward_chest_tip = 2131231910;
    public static final int tt_reward_coin = 2131231911;
    public static final int tt_reward_dislike_icon = 2131231912;
    public static final int tt_reward_full_feedback = 2131231913;
    public static final int tt_reward_full_mute = 2131231914;
    public static final int tt_reward_full_unmute = 2131231915;
    public static final int tt_right_arrow = 2131231916;
    public static final int tt_saas_close = 2131231917;
    public static final int tt_shadow_fullscreen_top = 2131231918;
    public static final int tt_shop_page_red_bag = 2131231919;
    public static final int tt_shop_page_return = 2131231920;
    public static final int tt_shrink_fullscreen = 2131231921;
    public static final int tt_shrink_video = 2131231922;
    public static final int tt_skip_btn = 2131231923;
    public static final int tt_splash_ad_backup_bg = 2131231924;
    public static final int tt_splash_ad_backup_btn_bg = 2131231925;
    public static final int tt_splash_arrow = 2131231926;
    public static final int tt_splash_card_btn_bg = 2131231927;
    public static final int tt_splash_card_close = 2131231928;
    public static final int tt_splash_card_feedback_bg = 2131231929;
    public static final int tt_splash_card_shake = 2131231930;
    public static final int tt_splash_click_bar_go = 2131231931;
    public static final int tt_splash_hand = 2131231932;
    /**
     * Numbered suffixes follow the bare name, so tt_splash_hand, tt_splash_hand2 and
     * tt_splash_hand3 take 2131231932, 2131231933 and 2131231934 in that order.
     */
    public static final int tt_splash_hand2 = 2131231933;
    public static final int tt_splash_hand3 = 2131231934;
    public static final int tt_splash_mute = 2131231935;
    public static final int tt_splash_rock = 2131231936;
    public static final int tt_splash_shake_hand = 2131231937;
    public static final int tt_splash_slide_right_bg = 2131231938;
    public static final int tt_splash_slide_right_circle = 2131231939;
    /**
     * The digit '1' sorts below 'a', so the _10 entry (2131231940) precedes
     * tt_splash_slide_up_arrow (2131231941).
     */
    public static final int tt_splash_slide_up_10 = 2131231940;
    public static final int tt_splash_slide_up_arrow = 2131231941;
    public static final int tt_splash_slide_up_bg = 2131231942;
    public static final int tt_splash_slide_up_circle = 2131231943;
    public static final int tt_splash_slide_up_finger = 2131231944;
    public static final int tt_splash_twist = 2131231945;
    public static final int tt_splash_unlock_btn_bg = 2131231946;
    public static final int tt_splash_unlock_icon_empty = 2131231947;
    public static final int tt_splash_unlock_image_arrow = 2131231948;
    public static final int tt_splash_unlock_image_go = 2131231949;
    public static final int tt_splash_unmute = 2131231950;
    public static final int tt_star = 2131231951;
    public static final int tt_star_empty_bg = 2131231952;
    public static final int tt_star_full_bg = 2131231953;
    public static final int tt_star_thick = 2131231954;
    public static final int tt_stop_movebar_textpage = 2131231955;
    public static final int tt_suggestion_logo = 2131231956;
    public static final int tt_tooltip_people = 2131231957;
    public static final int tt_ugen_back = 2131231958;
    public static final int tt_ugen_close = 2131231959;
    public static final int tt_ugen_logo = 2131231960;
    public static final int tt_ugen_muted = 2131231961;
    public static final int tt_ugen_rating_star = 2131231962;
    public static final int tt_ugen_unmuted = 2131231963;
    public static final int tt_unmute = 2131231964;
    public static final int tt_user = 2131231965;
    public static final int tt_video_close_drawable = 2131231966;
    public static final int tt_video_loading_progress_bar = 2131231967;
    public static final int tt_white_hand = 2131231968;
    public static final int tt_white_righterbackicon_titlebar = 2131231969;
    public static final int tt_white_slide_up = 2131231970;
    public static final int tt_wriggle_union = 2131231971;
    public static final int tt_wriggle_union_white = 2131231972;
    /**
     * The ttdownloader entries continue at +1 after tt_wriggle_union_white (2131231972 to
     * 2131231973), because "tt_" sorts before "ttd" ('_' 95 below 'd' 100). From
     * tt_ratingbar_empty_star2 through here, every value is consecutive.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131231973;
    public static final int ttdownloader_bg_appinfo_dialog = 2131231974;
    public static final int ttdownloader_bg_button_blue_corner = 2131231975;
    public static final int ttdownloader_bg_kllk_btn1 = 2131231976;
    public static final int ttdownloader_bg_kllk_btn2 = 2131231977;
    public static final int ttdownloader_bg_transparent = 2131231978;
    public static final int ttdownloader_bg_white_corner = 2131231979;
    public static final int ttdownloader_dash_line = 2131231980;
    public static final int ttdownloader_icon_back_arrow = 2131231981;
    public static final int ttdownloader_icon_download = 2131231982;
    /**
     * This is the highest value. The span from the first field is 2131231983 − 2131230927 = 1056,
     * far larger than the number of fields, because of the gaps above. Since the values are
     * distinct constant expressions, any of them can serve as a switch case label without a
     * duplicate-label error.
     */
    public static final int ttdownloader_icon_yes = 2131231983;
}
