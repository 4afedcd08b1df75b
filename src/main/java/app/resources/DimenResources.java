/*
 * Holds a fixed table of named int constants, one per dimension entry, which other code passes
 * around as identifiers rather than computing with. Most fields get their value in the
 * declaration, but twelve are blank finals that the static initializer at the end of the class
 * fills in. Read in declaration order, with the static values slotted in, the numbers rise by one
 * with occasional jumps, and every value here is distinct, so each number maps back to exactly one
 * field name. There are no methods, so the class is read only through its fields.
 */
package app.resources;

/**
 * The class is final and has only static constants, so it acts as a namespace; nothing in it
 * changes after class initialization.
 */
public final class DimenResources {
    /**
     * A field set to a literal in its declaration is a compile-time constant variable in Java:
     * javac copies the number into every class that reads it, so changing one requires recompiling
     * every user, and such fields can serve as switch case labels. For example, this field reads
     * as 2131034772 and the next as 2131034773.
     */
    public static final int abc_action_bar_content_inset_material = 2131034772;
    public static final int abc_action_bar_content_inset_with_nav = 2131034773;
    public static final int abc_action_bar_default_height_material = 2131034774;
    public static final int abc_action_bar_default_padding_end_material = 2131034775;
    public static final int abc_action_bar_default_padding_start_material = 2131034776;
    public static final int abc_action_bar_elevation_material = 2131034777;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131034778;
    public static final int abc_action_bar_overflow_padding_end_material = 2131034779;
    public static final int abc_action_bar_overflow_padding_start_material = 2131034780;
    /**
     * This is a blank final with no initializer in its declaration; the static block below sets it
     * to 2131034781. Because of that it is not a constant expression, so readers load it at run
     * time, which triggers initialization of this class, and it cannot be used as a case label.
     * Dropping the static assignment would fail compilation, because every blank static final must
     * be assigned exactly once.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131034783;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131034784;
    public static final int abc_action_button_min_height_material = 2131034785;
    public static final int abc_action_button_min_width_material = 2131034786;
    public static final int abc_action_button_min_width_overflow_material = 2131034787;
    public static final int abc_alert_dialog_button_bar_height = 2131034788;
    public static final int abc_alert_dialog_button_dimen = 2131034789;
    public static final int abc_button_inset_horizontal_material = 2131034790;
    public static final int abc_button_inset_vertical_material = 2131034791;
    public static final int abc_button_padding_horizontal_material = 2131034792;
    public static final int abc_button_padding_vertical_material = 2131034793;
    /**
     * This is another blank pair; the static block gives them 2131034794 and 2131034795, which fit
     * between the inline 2131034793 above and 2131034796 below and keep the overall order
     * ascending.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131034796;
    public static final int abc_control_inset_material = 2131034797;
    public static final int abc_control_padding_material = 2131034798;
    public static final int abc_dialog_corner_radius_material = 2131034799;
    public static final int abc_dialog_fixed_height_major = 2131034800;
    public static final int abc_dialog_fixed_height_minor = 2131034801;
    public static final int abc_dialog_fixed_width_major = 2131034802;
    public static final int abc_dialog_fixed_width_minor = 2131034803;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131034804;
    public static final int abc_dialog_list_padding_top_no_title = 2131034805;
    public static final int abc_dialog_min_width_major = 2131034806;
    public static final int abc_dialog_min_width_minor = 2131034807;
    public static final int abc_dialog_padding_material = 2131034808;
    public static final int abc_dialog_padding_top_material = 2131034809;
    public static final int abc_dialog_title_divider_material = 2131034810;
    public static final int abc_disabled_alpha_material_dark = 2131034811;
    public static final int abc_disabled_alpha_material_light = 2131034812;
    /**
     * These two are assigned 2131034813 and 2131034814 in the static block, filling the gap
     * between 2131034812 and the inline 2131034815 that follows them.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131034815;
    public static final int abc_edit_text_inset_bottom_material = 2131034816;
    public static final int abc_edit_text_inset_horizontal_material = 2131034817;
    public static final int abc_edit_text_inset_top_material = 2131034818;
    public static final int abc_floating_window_z = 2131034819;
    public static final int abc_list_item_height_large_material = 2131034820;
    public static final int abc_list_item_height_material = 2131034821;
    public static final int abc_list_item_height_small_material = 2131034822;
    public static final int abc_list_item_padding_horizontal_material = 2131034823;
    public static final int abc_panel_menu_list_width = 2131034824;
    public static final int abc_progress_bar_height_material = 2131034825;
    /**
     * The static block supplies 2131034826 and 2131034827 for these two, continuing after the
     * inline 2131034825.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131034828;
    public static final int abc_seekbar_track_progress_height_material = 2131034829;
    public static final int abc_select_dialog_padding_start_material = 2131034830;
    public static final int abc_switch_padding = 2131034831;
    public static final int abc_text_size_body_1_material = 2131034832;
    public static final int abc_text_size_body_2_material = 2131034833;
    public static final int abc_text_size_button_material = 2131034834;
    public static final int abc_text_size_caption_material = 2131034835;
    public static final int abc_text_size_display_1_material = 2131034836;
    public static final int abc_text_size_display_2_material = 2131034837;
    public static final int abc_text_size_display_3_material = 2131034838;
    public static final int abc_text_size_display_4_material = 2131034839;
    public static final int abc_text_size_headline_material = 2131034840;
    public static final int abc_text_size_large_material = 2131034841;
    public static final int abc_text_size_medium_material = 2131034842;
    public static final int abc_text_size_menu_header_material = 2131034843;
    public static final int abc_text_size_menu_material = 2131034844;
    public static final int abc_text_size_small_material = 2131034845;
    public static final int abc_text_size_subhead_material = 2131034846;
    public static final int abc_text_size_subtitle_material_toolbar = 2131034847;
    public static final int abc_text_size_title_material = 2131034848;
    public static final int abc_text_size_title_material_toolbar = 2131034849;
    /**
     * The sequence jumps here from 2131034849 to 2131034858, and it jumps again at later groups,
     * so a value cannot be predicted from the one before it; look each one up by name instead of
     * doing arithmetic on it.
     */
    public static final int compat_button_inset_horizontal_material = 2131034858;
    public static final int compat_button_inset_vertical_material = 2131034859;
    public static final int compat_button_padding_horizontal_material = 2131034860;
    public static final int compat_button_padding_vertical_material = 2131034861;
    public static final int compat_control_corner_material = 2131034862;
    public static final int compat_notification_large_icon_max_height = 2131034863;
    public static final int compat_notification_large_icon_max_width = 2131034864;
    /**
     * Values resume at 2131034875, a jump of eleven from 2131034864.
     */
    public static final int disabled_alpha_material_dark = 2131034875;
    public static final int disabled_alpha_material_light = 2131034876;
    public static final int highlight_alpha_material_colored = 2131034882;
    public static final int highlight_alpha_material_dark = 2131034883;
    public static final int highlight_alpha_material_light = 2131034884;
    public static final int hint_alpha_material_dark = 2131034885;
    public static final int hint_alpha_material_light = 2131034886;
    public static final int hint_pressed_alpha_material_dark = 2131034887;
    public static final int hint_pressed_alpha_material_light = 2131034888;
    /**
     * These are fifteen consecutive literals, 2131034895 through 2131034909.
     */
    public static final int notification_action_icon_size = 2131034895;
    public static final int notification_action_text_size = 2131034896;
    public static final int notification_big_circle_margin = 2131034897;
    public static final int notification_content_margin_start = 2131034898;
    public static final int notification_large_icon_height = 2131034899;
    public static final int notification_large_icon_width = 2131034900;
    public static final int notification_main_column_padding_top = 2131034901;
    public static final int notification_media_narrow_margin = 2131034902;
    public static final int notification_right_icon_size = 2131034903;
    public static final int notification_right_side_padding_top = 2131034904;
    public static final int notification_small_icon_background_padding = 2131034905;
    public static final int notification_small_icon_size_as_large = 2131034906;
    public static final int notification_subtext_size = 2131034907;
    public static final int notification_top_pad = 2131034908;
    public static final int notification_top_pad_large_text = 2131034909;
    /**
     * This tail mixes both kinds: 2131034915 to 2131034917 and 2131034920 are literals, while the
     * four blank fields take 2131034918, 2131034919, 2131034921 and 2131034922 from the static
     * block.
     */
    public static final int tooltip_corner_radius = 2131034915;
    public static final int tooltip_horizontal_padding = 2131034916;
    public static final int tooltip_margin = 2131034917;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131034920;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // This block runs once, when the class is first initialized, and gives each blank final
        // its single permitted assignment. Code that reached one of these twelve fields during a
        // circular static initialization could see 0 instead of the value set here. No assignment
        // reads another, so their order has no effect.
        abc_action_bar_stacked_max_height = 2131034781;
        abc_action_bar_stacked_tab_max_width = 2131034782;
        abc_cascading_menus_min_smallest_width = 2131034794;
        abc_config_prefDialogWidth = 2131034795;
        abc_dropdownitem_icon_width = 2131034813;
        abc_dropdownitem_text_padding_left = 2131034814;
        abc_search_view_preferred_height = 2131034826;
        abc_search_view_preferred_width = 2131034827;
        tooltip_precise_anchor_extra_offset = 2131034918;
        tooltip_precise_anchor_threshold = 2131034919;
        tooltip_y_offset_non_touch = 2131034921;
        tooltip_y_offset_touch = 2131034922;
    }
}
