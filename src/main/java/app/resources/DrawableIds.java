/*
 * Holds named int constants for drawable entries, with no methods and no mutable state. The fields
 * come in two kinds. Those with a value on the declaration are compile-time constants, which
 * callers copy into their own bytecode. The blank finals get their values in the static block when
 * the class is initialized, so readers fetch those at run time. Every value lies between
 * 2131165190 and 2131165333, a band that does not overlap the layout or string classes.
 */
package app.resources;

/**
 * Every value in the class is distinct, and sorting the names sorts the numbers. For example,
 * abc_ab_share_pack_mtrl_alpha is 2131165190 and abc_action_bar_item_background_material is
 * 2131165191. Declaration order does not follow that sort, so look a value up by name, not by
 * position.
 */
public final class DrawableIds {

    /**
     * These fields carry their value in the declaration, so they are constant expressions. They
     * can serve as switch case labels and are inlined into any class compiled against them.
     * Changing one here leaves callers compiled earlier with the old number until they are
     * rebuilt.
     */
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_item_background_holo_dark = 2131165230;
    public static final int abc_item_background_holo_light = 2131165231;
    public static final int abc_list_focused_holo = 2131165234;
    public static final int abc_list_longpressed_holo = 2131165235;
    public static final int abc_list_pressed_holo_dark = 2131165236;
    public static final int abc_list_pressed_holo_light = 2131165237;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165238;
    public static final int abc_list_selector_background_transition_holo_light = 2131165239;
    public static final int abc_list_selector_disabled_holo_dark = 2131165240;
    public static final int abc_list_selector_disabled_holo_light = 2131165241;
    public static final int abc_list_selector_holo_dark = 2131165242;
    public static final int abc_list_selector_holo_light = 2131165243;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165250;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165251;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165252;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165253;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165262;
    public static final int abc_vector_test = 2131165275;
    /**
     * This field is declared out of order. Its value, 2131165212, sits between
     * abc_ic_ab_back_material (2131165211) and abc_ic_clear_material (2131165213), so numeric
     * neighbours can be far apart in the source.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_star_black_16dp = 2131165223;
    public static final int abc_ic_star_black_36dp = 2131165224;
    public static final int abc_ic_star_black_48dp = 2131165225;
    public static final int abc_ic_star_half_black_16dp = 2131165226;
    public static final int abc_ic_star_half_black_36dp = 2131165227;
    public static final int abc_ic_star_half_black_48dp = 2131165228;
    public static final int abc_ic_voice_search_api_material = 2131165229;
    public static final int abc_list_divider_material = 2131165232;

    /**
     * These are blank finals, so each must be assigned exactly once in the static block below or
     * the class does not compile. They are not constant expressions, so they cannot serve as case
     * labels. Reading one initializes the class and loads the field instead of using an inlined
     * number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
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

    /**
     * The values jump ahead from the abc_ series here. The highest abc_ value is abc_vector_test
     * at 2131165275, this group starts at 2131165278, and the notification group starts at
     * 2131165318. No id can be computed from another by a fixed offset.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165278;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165279;
    public static final int btn_checkbox_unchecked_mtrl = 2131165280;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165281;
    public static final int btn_radio_off_mtrl = 2131165282;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165283;
    public static final int btn_radio_on_mtrl = 2131165284;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165285;
    public static final int notification_action_background = 2131165318;
    public static final int notification_bg = 2131165319;
    public static final int notification_bg_low = 2131165320;
    public static final int notification_bg_low_normal = 2131165321;
    public static final int notification_bg_low_pressed = 2131165322;
    public static final int notification_bg_normal = 2131165323;
    public static final int notification_bg_normal_pressed = 2131165324;
    public static final int notification_icon_background = 2131165325;
    public static final int notification_template_icon_bg = 2131165326;
    public static final int notification_template_icon_low_bg = 2131165327;
    public static final int notification_tile_bg = 2131165328;
    public static final int notify_panel_notification_icon_bg = 2131165329;
    /**
     * The two tooltip frames, 2131165332 and 2131165333, are the largest values in the class and
     * set the top of its band.
     */
    public static final int tooltip_frame_dark = 2131165332;
    public static final int tooltip_frame_light = 2131165333;

    static {
        // These assignments run once, in source order, when the class is first initialized; their
        // order does not matter because none reads another field. A blank final with no assignment
        // here, or with two, is a compile error, so add or remove a declaration and its assignment
        // together.
        abc_ab_share_pack_mtrl_alpha = 2131165190;
        abc_btn_borderless_material = 2131165192;
        abc_btn_check_material = 2131165193;
        abc_btn_check_material_anim = 2131165194;
        abc_btn_colored_material = 2131165197;
        abc_btn_default_mtrl_shape = 2131165198;
        abc_btn_radio_material = 2131165199;
        abc_btn_radio_material_anim = 2131165200;
        abc_cab_background_internal_bg = 2131165205;
        abc_cab_background_top_material = 2131165206;
        abc_cab_background_top_mtrl_alpha = 2131165207;
        abc_dialog_material_background = 2131165209;
        abc_edit_text_material = 2131165210;
        abc_ic_commit_search_api_mtrl_alpha = 2131165214;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
        abc_ic_menu_cut_mtrl_alpha = 2131165217;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
        abc_ic_menu_selectall_mtrl_alpha = 2131165220;
        abc_ic_menu_share_mtrl_alpha = 2131165221;
        abc_list_divider_mtrl_alpha = 2131165233;
        abc_menu_hardkey_panel_mtrl_mult = 2131165244;
        abc_popup_background_mtrl_mult = 2131165245;
        abc_ratingbar_indicator_material = 2131165246;
        abc_ratingbar_material = 2131165247;
        abc_ratingbar_small_material = 2131165248;
        abc_seekbar_thumb_material = 2131165254;
        abc_seekbar_tick_mark_material = 2131165255;
        abc_seekbar_track_material = 2131165256;
        abc_spinner_mtrl_am_alpha = 2131165257;
        abc_spinner_textfield_background_material = 2131165258;
        abc_switch_thumb_material = 2131165259;
        abc_switch_track_mtrl_alpha = 2131165260;
        // abc_tab_indicator_material (2131165261) and abc_tab_indicator_mtrl_alpha (2131165262)
        // are adjacent numbers but are declared in different forms. Whether a caller inlines a
        // value depends on how the field is declared, not on the number.
        abc_tab_indicator_material = 2131165261;
        abc_text_cursor_material = 2131165263;
        abc_text_select_handle_left_mtrl_dark = 2131165264;
        abc_text_select_handle_left_mtrl_light = 2131165265;
        abc_text_select_handle_middle_mtrl_dark = 2131165266;
        abc_text_select_handle_middle_mtrl_light = 2131165267;
        abc_text_select_handle_right_mtrl_dark = 2131165268;
        abc_text_select_handle_right_mtrl_light = 2131165269;
        abc_textfield_activated_mtrl_alpha = 2131165270;
        abc_textfield_default_mtrl_alpha = 2131165271;
        abc_textfield_search_activated_mtrl_alpha = 2131165272;
        abc_textfield_search_default_mtrl_alpha = 2131165273;
        abc_textfield_search_material = 2131165274;
    }
}
