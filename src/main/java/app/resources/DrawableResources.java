/*
 * Lists named int constants for drawable entries in the same style as the dimension table: one
 * value per field, no methods and no mutable state. Forty-seven fields are blank finals whose
 * values come from the static initializer, and the rest are literals in their declarations. Taken
 * together, the fields from 2131099648 to 2131099733 form an unbroken run of consecutive values,
 * with blank and inline ones interleaved, after which the numbers resume at 2131099741 with gaps.
 * Every value is distinct.
 */
package app.resources;

/**
 * The class is final and holds only static constants, so it is read purely through its fields and
 * never needs an instance.
 */
public final class DrawableResources {
    /**
     * This field starts the interleaved run; the static block sets it to 2131099648, while the
     * next field's 2131099649 is a literal. Whether a field is blank does not change its value,
     * but it does change linking: the compiler inlines literal ones into callers, while blank ones
     * are read from this class at run time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 2131099649;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * These frame-numbered names are used as they stand; their values, 2131099653 and 2131099654,
     * sit between the blank check entries ending at 2131099652 and the blank colored entry at
     * 2131099655.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131099653;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131099654;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131099659;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131099660;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131099661;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131099662;
    /**
     * These are three blank finals, set to 2131099663 through 2131099665, followed by the inline
     * 2131099666.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131099666;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131099670;
    public static final int abc_ic_clear_material = 2131099671;
    /**
     * This field is blank with 2131099672, between the inline 2131099671 and 2131099673; the menu
     * icons that follow alternate the same way, and only 2131099676 is given inline among
     * 2131099674 to 2131099679.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131099673;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131099676;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131099680;
    public static final int abc_ic_star_black_16dp = 2131099681;
    public static final int abc_ic_star_black_36dp = 2131099682;
    public static final int abc_ic_star_black_48dp = 2131099683;
    public static final int abc_ic_star_half_black_16dp = 2131099684;
    public static final int abc_ic_star_half_black_36dp = 2131099685;
    public static final int abc_ic_star_half_black_48dp = 2131099686;
    public static final int abc_ic_voice_search_api_material = 2131099687;
    public static final int abc_item_background_holo_dark = 2131099688;
    public static final int abc_item_background_holo_light = 2131099689;
    public static final int abc_list_divider_material = 2131099690;
    /**
     * This is the only blank field in the list group; it gets 2131099691 from the static block,
     * between the inline 2131099690 and 2131099692.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131099692;
    public static final int abc_list_longpressed_holo = 2131099693;
    public static final int abc_list_pressed_holo_dark = 2131099694;
    public static final int abc_list_pressed_holo_light = 2131099695;
    public static final int abc_list_selector_background_transition_holo_dark = 2131099696;
    public static final int abc_list_selector_background_transition_holo_light = 2131099697;
    public static final int abc_list_selector_disabled_holo_dark = 2131099698;
    public static final int abc_list_selector_disabled_holo_light = 2131099699;
    public static final int abc_list_selector_holo_dark = 2131099700;
    public static final int abc_list_selector_holo_light = 2131099701;
    /**
     * These are five blank finals in a row, 2131099702 through 2131099706, before the inline
     * scrubber values resume at 2131099707.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131099707;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131099708;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131099709;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131099710;
    public static final int abc_scrubber_track_mtrl_alpha = 2131099711;
    /**
     * From here to abc_vector_test every field is blank except abc_tab_indicator_mtrl_alpha, a
     * literal at 2131099720; the static block fills 2131099712 to 2131099719 and 2131099721 to
     * 2131099733 around it.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131099720;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test;
    /**
     * After the last blank value, 2131099733, the numbers resume at 2131099741, so values are not
     * contiguous from here on; 2131099745 is skipped between the checkbox and radio groups.
     */
    public static final int btn_checkbox_checked_mtrl = 2131099741;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131099742;
    public static final int btn_checkbox_unchecked_mtrl = 2131099743;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131099744;
    public static final int btn_radio_off_mtrl = 2131099746;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131099747;
    public static final int btn_radio_on_mtrl = 2131099748;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131099749;
    /**
     * These are twelve consecutive literals, 2131099813 to 2131099824.
     */
    public static final int notification_action_background = 2131099813;
    public static final int notification_bg = 2131099814;
    public static final int notification_bg_low = 2131099815;
    public static final int notification_bg_low_normal = 2131099816;
    public static final int notification_bg_low_pressed = 2131099817;
    public static final int notification_bg_normal = 2131099818;
    public static final int notification_bg_normal_pressed = 2131099819;
    public static final int notification_icon_background = 2131099820;
    public static final int notification_template_icon_bg = 2131099821;
    public static final int notification_template_icon_low_bg = 2131099822;
    public static final int notification_tile_bg = 2131099823;
    public static final int notify_panel_notification_icon_bg = 2131099824;
    /**
     * The last two literals jump to 2131099845 and 2131099846.
     */
    public static final int tooltip_frame_dark = 2131099845;
    public static final int tooltip_frame_light = 2131099846;

    static {
        // This block executes once during class initialization and assigns each of the 47 blank
        // finals exactly once; Java rejects a second assignment or an omitted one at compile time.
        // Reading any of these fields forces this block to run first, unlike the inline literals,
        // which the compiler has already copied into callers. The assignments appear in ascending
        // value order, but no statement depends on another, so reordering them has no effect.
        abc_ab_share_pack_mtrl_alpha = 2131099648;
        abc_btn_borderless_material = 2131099650;
        abc_btn_check_material = 2131099651;
        abc_btn_check_material_anim = 2131099652;
        abc_btn_colored_material = 2131099655;
        abc_btn_default_mtrl_shape = 2131099656;
        abc_btn_radio_material = 2131099657;
        abc_btn_radio_material_anim = 2131099658;
        abc_cab_background_internal_bg = 2131099663;
        abc_cab_background_top_material = 2131099664;
        abc_cab_background_top_mtrl_alpha = 2131099665;
        abc_dialog_material_background = 2131099667;
        abc_edit_text_material = 2131099668;
        abc_ic_ab_back_material = 2131099669;
        abc_ic_commit_search_api_mtrl_alpha = 2131099672;
        abc_ic_menu_copy_mtrl_am_alpha = 2131099674;
        abc_ic_menu_cut_mtrl_alpha = 2131099675;
        abc_ic_menu_paste_mtrl_am_alpha = 2131099677;
        abc_ic_menu_selectall_mtrl_alpha = 2131099678;
        abc_ic_menu_share_mtrl_alpha = 2131099679;
        abc_list_divider_mtrl_alpha = 2131099691;
        abc_menu_hardkey_panel_mtrl_mult = 2131099702;
        abc_popup_background_mtrl_mult = 2131099703;
        abc_ratingbar_indicator_material = 2131099704;
        abc_ratingbar_material = 2131099705;
        abc_ratingbar_small_material = 2131099706;
        abc_seekbar_thumb_material = 2131099712;
        abc_seekbar_tick_mark_material = 2131099713;
        abc_seekbar_track_material = 2131099714;
        abc_spinner_mtrl_am_alpha = 2131099715;
        abc_spinner_textfield_background_material = 2131099716;
        abc_switch_thumb_material = 2131099717;
        abc_switch_track_mtrl_alpha = 2131099718;
        abc_tab_indicator_material = 2131099719;
        abc_text_cursor_material = 2131099721;
        abc_text_select_handle_left_mtrl_dark = 2131099722;
        abc_text_select_handle_left_mtrl_light = 2131099723;
        abc_text_select_handle_middle_mtrl_dark = 2131099724;
        abc_text_select_handle_middle_mtrl_light = 2131099725;
        abc_text_select_handle_right_mtrl_dark = 2131099726;
        abc_text_select_handle_right_mtrl_light = 2131099727;
        abc_textfield_activated_mtrl_alpha = 2131099728;
        abc_textfield_default_mtrl_alpha = 2131099729;
        abc_textfield_search_activated_mtrl_alpha = 2131099730;
        abc_textfield_search_default_mtrl_alpha = 2131099731;
        abc_textfield_search_material = 2131099732;
        abc_vector_test = 2131099733;
    }
}
