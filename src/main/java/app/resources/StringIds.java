/*
 * Maps string names to int constants in the band 2131689511 to 2131689621. It uses the same split
 * between inlined constant fields and blank finals set by the static block.
 */
package app.resources;

public final class StringIds {

    /**
     * These fields are declared with a value, so any class compiled against them holds its own
     * copy of the number and sees a change only after it is recompiled.
     */
    public static final int abc_action_menu_overflow_description = 2131689513;
    public static final int abc_action_mode_done = 2131689514;
    public static final int abc_activity_chooser_view_see_all = 2131689515;
    public static final int abc_activitychooserview_choose_application = 2131689516;
    public static final int abc_capital_off = 2131689517;
    public static final int abc_capital_on = 2131689518;
    public static final int abc_search_hint = 2131689529;
    public static final int abc_searchview_description_clear = 2131689530;
    public static final int abc_searchview_description_query = 2131689531;
    public static final int abc_searchview_description_submit = 2131689533;
    public static final int abc_searchview_description_voice = 2131689534;
    public static final int abc_shareactionprovider_share_with = 2131689535;
    public static final int abc_shareactionprovider_share_with_application = 2131689536;
    public static final int abc_toolbar_collapse_description = 2131689537;
    /**
     * search_menu_title (2131689617) and status_bar_notification_info_overflow (2131689621) sit
     * well above the abc_ run, which ends at 2131689537.
     */
    public static final int search_menu_title = 2131689617;
    public static final int status_bar_notification_info_overflow = 2131689621;

    /**
     * This is the lowest value in the class. abc_action_bar_up_description, assigned in the static
     * block, takes the next number, 2131689512.
     */
    public static final int abc_action_bar_home_description = 2131689511;
    public static final int abc_action_bar_up_description;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_searchview_description_search;

    static {
        // Sets the blank finals once, when the class is initialized. The nine menu shortcut labels
        // take the consecutive values 2131689519 to 2131689527, in the sorted order of their
        // names.
        abc_action_bar_up_description = 2131689512;
        abc_menu_alt_shortcut_label = 2131689519;
        abc_menu_ctrl_shortcut_label = 2131689520;
        abc_menu_delete_shortcut_label = 2131689521;
        abc_menu_enter_shortcut_label = 2131689522;
        abc_menu_function_shortcut_label = 2131689523;
        abc_menu_meta_shortcut_label = 2131689524;
        abc_menu_shift_shortcut_label = 2131689525;
        abc_menu_space_shortcut_label = 2131689526;
        abc_menu_sym_shortcut_label = 2131689527;
        abc_prepend_shortcut_label = 2131689528;
        abc_searchview_description_search = 2131689532;
    }
}
