/*
 * Holds int IDs for layouts as static final fields, named as the layouts are and listed in
 * alphabetical order, with values that rise in that same order. Most fields get their value in
 * their declaration, which makes them compile-time constants. Twenty fields are declared blank and
 * are assigned in the static initializer at the end instead. Callers only read these fields;
 * nothing here computes or checks an ID. The two ways of assigning behave differently for classes
 * compiled against this one.
 */
package app.resources2;

/**
 * The class is final and declares no constructor, so it has only the default one; instances carry
 * no state, and every value is read through the static fields.
 */
public final class LayoutIds {
    /**
     * These 28 fields, through abc_tooltip, take the consecutive values 2131623936 to 2131623963.
     * Because each is a constant with an initializer, its value is copied into the bytecode of any
     * class that reads it, so a changed number here only reaches those classes after they are
     * recompiled too.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;
    /**
     * Values are not contiguous across the table: this one is 38 above abc_tooltip, so no ID
     * should be derived by adding an offset to another field.
     */
    public static final int browser_actions_context_menu_page = 2131624001;
    public static final int browser_actions_context_menu_row = 2131624002;
    public static final int custom_dialog = 2131624034;
    public static final int design_bottom_navigation_item = 2131624055;
    public static final int design_bottom_sheet_dialog = 2131624056;
    public static final int design_layout_snackbar = 2131624057;
    public static final int design_layout_snackbar_include = 2131624058;
    public static final int design_layout_tab_icon = 2131624059;
    public static final int design_layout_tab_text = 2131624060;
    public static final int design_menu_item_action_area = 2131624061;
    public static final int design_navigation_item = 2131624062;
    public static final int design_navigation_item_header = 2131624063;
    public static final int design_navigation_item_separator = 2131624064;
    public static final int design_navigation_item_subheader = 2131624065;
    public static final int design_navigation_menu = 2131624066;
    public static final int design_navigation_menu_item = 2131624067;
    public static final int design_text_input_end_icon = 2131624068;
    public static final int design_text_input_start_icon = 2131624069;
    /**
     * Declared without an initializer, so this is not a constant variable. Its value is only fixed
     * when the static initializer runs, it cannot be used as a switch case label or annotation
     * element, and reading it from another class triggers initialization of this class. It gets
     * 2131624119, which keeps the rising order between design_text_input_start_icon and
     * include_offer_details_info.
     */
    public static final int include_offer_banner;
    public static final int include_offer_banner_hero;
    public static final int include_offer_details_info = 2131624121;
    public static final int include_offer_footer = 2131624122;
    public static final int include_offer_swipe_action = 2131624123;
    public static final int include_offers_action_next_week = 2131624124;
    public static final int include_offers_action_no_show = 2131624125;
    public static final int include_sponsored_label = 2131624128;
    /**
     * This is a blank final like the include_offer_banner pair. Because the static block assigns
     * it, a label such as case LayoutIds.layout_enriched_offer_content would not compile, while
     * case LayoutIds.layout_offer_details_optional_text would.
     */
    public static final int layout_enriched_offer_content;
    public static final int layout_offer_details_optional_text = 2131624250;
    public static final int layout_shopping_list_toggle;
    public static final int material_chip_input_combo = 2131624338;
    public static final int material_clock_display = 2131624339;
    public static final int material_clock_display_divider = 2131624340;
    public static final int material_clock_period_toggle = 2131624341;
    public static final int material_clock_period_toggle_land = 2131624342;
    public static final int material_clockface_textview = 2131624343;
    public static final int material_clockface_view = 2131624344;
    public static final int material_radial_view_group = 2131624345;
    public static final int material_textinput_timepicker = 2131624346;
    public static final int material_time_chip = 2131624347;
    public static final int material_time_input = 2131624348;
    public static final int material_timepicker = 2131624349;
    public static final int material_timepicker_dialog = 2131624350;
    public static final int material_timepicker_textinput_display = 2131624351;
    /**
     * This is 33 above material_timepicker_textinput_display; from here the mtrl_ values run
     * consecutively up to 2131624412.
     */
    public static final int mtrl_alert_dialog = 2131624384;
    public static final int mtrl_alert_dialog_actions = 2131624385;
    public static final int mtrl_alert_dialog_title = 2131624386;
    public static final int mtrl_alert_select_dialog_item = 2131624387;
    public static final int mtrl_alert_select_dialog_multichoice = 2131624388;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131624389;
    public static final int mtrl_calendar_day = 2131624390;
    public static final int mtrl_calendar_day_of_week = 2131624391;
    public static final int mtrl_calendar_days_of_week = 2131624392;
    public static final int mtrl_calendar_horizontal = 2131624393;
    public static final int mtrl_calendar_month = 2131624394;
    public static final int mtrl_calendar_month_labeled = 2131624395;
    public static final int mtrl_calendar_month_navigation = 2131624396;
    public static final int mtrl_calendar_months = 2131624397;
    public static final int mtrl_calendar_vertical = 2131624398;
    public static final int mtrl_calendar_year = 2131624399;
    public static final int mtrl_layout_snackbar = 2131624400;
    public static final int mtrl_layout_snackbar_include = 2131624401;
    public static final int mtrl_navigation_rail_item = 2131624402;
    public static final int mtrl_picker_actions = 2131624403;
    public static final int mtrl_picker_dialog = 2131624404;
    public static final int mtrl_picker_fullscreen = 2131624405;
    public static final int mtrl_picker_header_dialog = 2131624406;
    public static final int mtrl_picker_header_fullscreen = 2131624407;
    public static final int mtrl_picker_header_selection_text = 2131624408;
    public static final int mtrl_picker_header_title_text = 2131624409;
    public static final int mtrl_picker_header_toggle = 2131624410;
    public static final int mtrl_picker_text_input_date = 2131624411;
    public static final int mtrl_picker_text_input_date_range = 2131624412;
    public static final int notification_action = 2131624416;
    public static final int notification_action_tombstone = 2131624417;
    public static final int notification_template_custom_big = 2131624424;
    public static final int notification_template_icon_group = 2131624425;
    public static final int notification_template_part_chronometer = 2131624429;
    public static final int notification_template_part_time = 2131624430;
    public static final int offer_optional_layout = 2131624432;
    /**
     * The pco_ and quest_offer_progress_ fields from here down are also blank finals. Each must be
     * assigned exactly once in the static block, or compilation fails.
     */
    public static final int pco_bottom_sheet_dialog;
    public static final int pco_bottom_sheet_item;
    public static final int quest_offer_progress_active_current;
    public static final int quest_offer_progress_active_upcoming;
    public static final int quest_offer_progress_earned;
    public static final int quest_offer_progress_expired;
    public static final int quest_offer_progress_unearnable;
    public static final int select_dialog_item_material = 2131624512;
    public static final int select_dialog_multichoice_material = 2131624513;
    public static final int select_dialog_singlechoice_material = 2131624514;
    public static final int support_simple_spinner_dropdown_item = 2131624524;
    public static final int test_action_chip = 2131624525;
    public static final int test_chip_zero_corner_radius = 2131624526;
    public static final int test_design_checkbox = 2131624527;
    public static final int test_design_radiobutton = 2131624528;
    public static final int test_navigation_bar_item_layout = 2131624529;
    public static final int test_reflow_chipgroup = 2131624530;
    public static final int test_toolbar = 2131624531;
    public static final int test_toolbar_custom_background = 2131624532;
    public static final int test_toolbar_elevation = 2131624533;
    public static final int test_toolbar_surface = 2131624534;
    public static final int text_view_with_line_height_from_appearance = 2131624535;
    public static final int text_view_with_line_height_from_layout = 2131624536;
    public static final int text_view_with_line_height_from_style = 2131624537;
    public static final int text_view_with_theme_line_height = 2131624538;
    public static final int text_view_without_line_height = 2131624539;
    /**
     * Of the ten fields from here to the end, only viewholder_offer has an initializer; the other
     * nine take their values from the static block.
     */
    public static final int view_offer_details;
    public static final int view_offer_optional_text;
    public static final int view_offer_progress_bar_segmented;
    public static final int view_offers_progress_bar;
    public static final int view_pco_alert_dialog;
    public static final int viewholder_offer = 2131624590;
    public static final int viewholder_quest_offer;
    public static final int viewholder_quest_offer_child;
    public static final int viewholder_quest_offer_child_details;
    public static final int viewholder_swipe_offer;

    static {
        // Assigns all 20 blank finals in declaration order, with values that keep the table's
        // rising order. A blank field left unassigned, or assigned twice, is a compile error, so
        // adding or removing a blank field needs a matching change here.
        include_offer_banner = 2131624119;
        include_offer_banner_hero = 2131624120;
        layout_enriched_offer_content = 2131624187;
        layout_shopping_list_toggle = 2131624314;
        pco_bottom_sheet_dialog = 2131624439;
        pco_bottom_sheet_item = 2131624440;
        quest_offer_progress_active_current = 2131624493;
        quest_offer_progress_active_upcoming = 2131624494;
        quest_offer_progress_earned = 2131624495;
        quest_offer_progress_expired = 2131624496;
        quest_offer_progress_unearnable = 2131624497;
        // view_offer_details is 2131624555 and view_offer_optional_text is 2131624557, so even
        // neighbouring names do not always get consecutive IDs.
        view_offer_details = 2131624555;
        view_offer_optional_text = 2131624557;
        view_offer_progress_bar_segmented = 2131624558;
        view_offers_progress_bar = 2131624560;
        view_pco_alert_dialog = 2131624566;
        viewholder_quest_offer = 2131624593;
        viewholder_quest_offer_child = 2131624594;
        viewholder_quest_offer_child_details = 2131624595;
        viewholder_swipe_offer = 2131624599;
    }
}
