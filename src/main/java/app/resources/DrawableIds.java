/*
 * Maps names to fixed int values, one public static final field per name, so other code can refer
 * to a value by field instead of by number. Most fields get their value in their declaration,
 * which makes each one a compile-time constant that javac copies into any class using it. The nine
 * fields declared without a value are blank finals filled in by the static block at the end, so
 * users read them from this class at run time, and the first such read initializes the class. The
 * values rise with field order, mostly in steps of one, with gaps between some runs. The class
 * holds no mutable state and calls no other code.
 */
package app.resources;

/**
 * Being abstract, the class cannot be created with new; it has no instance members and only holds
 * the static fields below.
 */
public abstract class DrawableIds {
    /**
     * Fields valued inline like this one are constant variables. A class that reads
     * DrawableIds.abc_ab_share_pack_mtrl_alpha gets 2131230774 compiled into its own bytecode, so
     * changing the value here does not reach that class until it is recompiled too. Such fields
     * may also serve as switch case labels and annotation values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230774;
    public static final int abc_action_bar_item_background_material = 2131230775;
    public static final int abc_btn_borderless_material = 2131230776;
    public static final int abc_btn_check_material = 2131230777;
    public static final int abc_btn_check_material_anim = 2131230778;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230779;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230780;
    public static final int abc_btn_colored_material = 2131230781;
    public static final int abc_btn_default_mtrl_shape = 2131230782;
    public static final int abc_btn_radio_material = 2131230783;
    public static final int abc_btn_radio_material_anim = 2131230784;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230785;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230786;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230787;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230788;
    public static final int abc_cab_background_internal_bg = 2131230789;
    public static final int abc_cab_background_top_material = 2131230790;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230791;
    public static final int abc_control_background_material = 2131230792;
    public static final int abc_dialog_material_background = 2131230793;
    public static final int abc_edit_text_material = 2131230794;
    public static final int abc_ic_ab_back_material = 2131230795;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230796;
    public static final int abc_ic_clear_material = 2131230797;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230798;
    public static final int abc_ic_go_search_api_material = 2131230799;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230800;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230801;
    public static final int abc_ic_menu_overflow_material = 2131230802;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230803;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230804;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230805;
    public static final int abc_ic_search_api_material = 2131230806;
    public static final int abc_ic_voice_search_api_material = 2131230807;
    public static final int abc_item_background_holo_dark = 2131230808;
    public static final int abc_item_background_holo_light = 2131230809;
    public static final int abc_list_divider_material = 2131230810;
    public static final int abc_list_divider_mtrl_alpha = 2131230811;
    public static final int abc_list_focused_holo = 2131230812;
    public static final int abc_list_longpressed_holo = 2131230813;
    public static final int abc_list_pressed_holo_dark = 2131230814;
    public static final int abc_list_pressed_holo_light = 2131230815;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230816;
    public static final int abc_list_selector_background_transition_holo_light = 2131230817;
    public static final int abc_list_selector_disabled_holo_dark = 2131230818;
    public static final int abc_list_selector_disabled_holo_light = 2131230819;
    public static final int abc_list_selector_holo_dark = 2131230820;
    public static final int abc_list_selector_holo_light = 2131230821;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230822;
    public static final int abc_popup_background_mtrl_mult = 2131230823;
    public static final int abc_ratingbar_indicator_material = 2131230824;
    public static final int abc_ratingbar_material = 2131230825;
    public static final int abc_ratingbar_small_material = 2131230826;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230827;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230828;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230829;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230830;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230831;
    public static final int abc_seekbar_thumb_material = 2131230832;
    public static final int abc_seekbar_tick_mark_material = 2131230833;
    public static final int abc_seekbar_track_material = 2131230834;
    public static final int abc_spinner_mtrl_am_alpha = 2131230835;
    public static final int abc_spinner_textfield_background_material = 2131230836;
    public static final int abc_star_black_48dp = 2131230837;
    public static final int abc_star_half_black_48dp = 2131230838;
    public static final int abc_switch_thumb_material = 2131230839;
    public static final int abc_switch_track_mtrl_alpha = 2131230840;
    public static final int abc_tab_indicator_material = 2131230841;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230842;
    public static final int abc_text_cursor_material = 2131230843;
    public static final int abc_text_select_handle_left_mtrl = 2131230844;
    public static final int abc_text_select_handle_middle_mtrl = 2131230845;
    public static final int abc_text_select_handle_right_mtrl = 2131230846;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230847;
    public static final int abc_textfield_default_mtrl_alpha = 2131230848;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230849;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230850;
    public static final int abc_textfield_search_material = 2131230851;
    public static final int abc_vector_test = 2131230852;
    public static final int avd_hide_password = 2131230853;
    public static final int avd_show_password = 2131230854;
    public static final int btn_checkbox_checked_mtrl = 2131230855;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230856;
    public static final int btn_checkbox_unchecked_mtrl = 2131230857;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230858;
    public static final int btn_radio_off_mtrl = 2131230859;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230860;
    public static final int btn_radio_on_mtrl = 2131230861;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230862;
    /**
     * Numbering jumps here: the previous field holds 2131230862 and this one holds 2131230905, a
     * difference of 43, so the 42 values in between belong to no field in this class. All values
     * are distinct as written, but nothing in the class checks that, so a field added with a
     * repeated value would still compile.
     */
    public static final int design_fab_background = 2131230905;
    public static final int design_ic_visibility = 2131230906;
    public static final int design_ic_visibility_off = 2131230907;
    /**
     * Declared without a value, this is a blank final that the static block sets to 2131230908,
     * the slot between 2131230907 above and 2131230909 below. Because it is not a constant
     * variable, other classes read it at run time instead of copying it in, and it cannot be a
     * switch case label or annotation value. Java requires exactly one assignment before the
     * static block ends, so deleting its line there, or assigning it twice, fails to compile.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131230909;
    /**
     * From here the values stop being consecutive (2131231006, 2131231032, 2131231034 and so on),
     * though they still ascend with field order.
     */
    public static final int ic_arrow_back_black_24 = 2131231006;
    public static final int ic_clear_black_24 = 2131231032;
    public static final int ic_clock_black_24dp = 2131231034;
    public static final int ic_keyboard_black_24dp = 2131231085;
    public static final int ic_m3_chip_check = 2131231104;
    public static final int ic_m3_chip_checked_circle = 2131231105;
    public static final int ic_m3_chip_close = 2131231106;
    public static final int ic_mtrl_checked_circle = 2131231119;
    public static final int ic_mtrl_chip_checked_black = 2131231120;
    public static final int ic_mtrl_chip_checked_circle = 2131231121;
    public static final int ic_mtrl_chip_close_circle = 2131231122;
    public static final int ic_search_black_24 = 2131231178;
    public static final int m3_appbar_background = 2131231207;
    public static final int m3_avd_hide_password = 2131231208;
    public static final int m3_avd_show_password = 2131231209;
    public static final int m3_password_eye = 2131231210;
    public static final int m3_popupmenu_background_overlay = 2131231211;
    public static final int m3_radiobutton_ripple = 2131231212;
    public static final int m3_selection_control_ripple = 2131231213;
    public static final int m3_tabs_background = 2131231214;
    public static final int m3_tabs_line_indicator = 2131231215;
    public static final int m3_tabs_rounded_line_indicator = 2131231216;
    public static final int m3_tabs_transparent_background = 2131231217;
    public static final int material_cursor_drawable = 2131231218;
    /**
     * Another blank final; the static block gives it 2131231219, between
     * material_cursor_drawable's 2131231218 and the 2131231220 of the next field, so ascending
     * order holds once the class is initialized.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131231220;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231222;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231223;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231224;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231225;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231226;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231227;
    public static final int mtrl_bottomsheet_drag_handle = 2131231237;
    /**
     * These three blank finals receive 2131231238, 2131231239 and 2131231240 in the static block,
     * following directly from 2131231237 above and leading into 2131231241 below.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231241;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231242;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231243;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231244;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231245;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231246;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231247;
    public static final int mtrl_dialog_background = 2131231248;
    /**
     * Blank final set to 2131231249 in the static block. Since it is read from this class at run
     * time, changing that assignment takes effect for its users without recompiling them, unlike
     * the inline-valued fields.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down = 2131231250;
    public static final int mtrl_ic_arrow_drop_up = 2131231251;
    /**
     * Blank final set to 2131231252 in the static block, filling the slot between 2131231251 above
     * and 2131231253 below.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131231253;
    public static final int mtrl_ic_checkbox_checked = 2131231254;
    public static final int mtrl_ic_checkbox_unchecked = 2131231255;
    public static final int mtrl_ic_error = 2131231256;
    public static final int mtrl_ic_indeterminate = 2131231257;
    public static final int mtrl_navigation_bar_item_background = 2131231258;
    public static final int mtrl_popupmenu_background = 2131231259;
    public static final int mtrl_popupmenu_background_overlay = 2131231260;
    public static final int mtrl_switch_thumb = 2131231261;
    public static final int mtrl_switch_thumb_checked = 2131231262;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231263;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231264;
    public static final int mtrl_switch_thumb_pressed = 2131231265;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231266;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231267;
    public static final int mtrl_switch_thumb_unchecked = 2131231268;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231269;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231270;
    public static final int mtrl_switch_track = 2131231271;
    public static final int mtrl_switch_track_decoration = 2131231272;
    public static final int mtrl_tabs_default_indicator = 2131231273;
    /**
     * Last of the blank finals; the static block gives it 2131231274, between
     * mtrl_tabs_default_indicator's 2131231273 and the 2131231275 on the next line.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 2131231275;
    public static final int notification_bg = 2131231276;
    public static final int notification_bg_low = 2131231277;
    public static final int notification_bg_low_normal = 2131231278;
    public static final int notification_bg_low_pressed = 2131231279;
    public static final int notification_bg_normal = 2131231280;
    public static final int notification_bg_normal_pressed = 2131231281;
    public static final int notification_icon_background = 2131231282;
    /**
     * The step from 2131231282 to 2131231284 skips 2131231283, which no field here holds.
     */
    public static final int notification_template_icon_bg = 2131231284;
    public static final int notification_template_icon_low_bg = 2131231285;
    public static final int notification_tile_bg = 2131231286;
    public static final int notify_panel_notification_icon_bg = 2131231287;
    /**
     * The values jump from 2131231287 to 2131231295. The three fields from here to the end keep
     * the ascending order and are all inline constants.
     */
    public static final int test_level_drawable = 2131231295;
    public static final int tooltip_frame_dark = 2131231296;
    public static final int tooltip_frame_light = 2131231297;

    static {
        // Runs once, when the class is initialized, for example on the first read of any of the
        // nine blank finals. Reading one of the inline constants from another class does not
        // trigger this block, because that value was copied at compile time. Each blank final is
        // assigned exactly once here, and none depends on another, so the order of these lines
        // does not affect the result.
        design_password_eye = 2131230908;
        material_ic_calendar_black_24dp = 2131231219;
        material_ic_edit_black_24dp = 2131231221;
        mtrl_checkbox_button = 2131231238;
        mtrl_checkbox_button_checked_unchecked = 2131231239;
        mtrl_checkbox_button_icon = 2131231240;
        mtrl_dropdown_arrow = 2131231249;
        mtrl_ic_cancel = 2131231252;
        // Any blank final field added above needs a matching assignment in this block, or the
        // class fails to compile. The order of the lines here need not follow field order.
        navigation_empty_icon = 2131231274;
    }
}
