/*
 * Defines a table of named int identifiers as public static final fields, with no methods and no
 * instance data, so callers only ever read a value by name. Most fields have a constant
 * initializer and so are compile-time constants, which the Java compiler copies into every class
 * that reads them. The rest are blank finals that get their values from the static block at the
 * end. The names are listed in character-code order, with uppercase letters before lowercase,
 * digits before letters and letters before the underscore. The values rise strictly in that same
 * order, including the ones set in the static block, so no two fields share a value.
 */
package app.resources2;

/**
 * Marking the class final stops subclassing, and because every member is static, callers write
 * ResourceIds.NAME and never need an instance. With no methods, the only way to change this class
 * is to add, remove or renumber fields while keeping the ascending order.
 */
public final class ResourceIds {

    /**
     * This is the lowest value in the class, 2131427329. The uppercase names come first only
     * because uppercase letters have lower character codes than lowercase ones. BOTTOM_START
     * follows at 2131427331, so neighbouring values can have gaps: here one value is skipped.
     */
    public static final int BOTTOM_END = 2131427329;

    public static final int BOTTOM_START = 2131427331;

    public static final int NO_DEBUG = 2131427338;

    public static final int SHOW_ALL = 2131427340;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131427340, 2131427341 and 2131427342, one apart.
     * This adjacency holds only for these names and can't be counted on across the wider table.
     */
    public static final int SHOW_PATH = 2131427341;

    public static final int SHOW_PROGRESS = 2131427342;

    public static final int TOP_END = 2131427350;

    public static final int TOP_START = 2131427352;

    public static final int accelerate = 2131427354;

    public static final int accessibility_action_clickable_span = 2131427356;

    /**
     * The thirty-two accessibility_custom_action fields hold one unbroken run, 2131427357 through
     * 2131427388. The run follows the text order of the names, not the numeric order of their
     * suffixes: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. Adding an index to this value
     * therefore does not give the field with that suffix.
     */
    public static final int accessibility_custom_action_0 = 2131427357;

    public static final int accessibility_custom_action_1 = 2131427358;

    public static final int accessibility_custom_action_10 = 2131427359;

    public static final int accessibility_custom_action_11 = 2131427360;

    public static final int accessibility_custom_action_12 = 2131427361;

    public static final int accessibility_custom_action_13 = 2131427362;

    public static final int accessibility_custom_action_14 = 2131427363;

    public static final int accessibility_custom_action_15 = 2131427364;

    public static final int accessibility_custom_action_16 = 2131427365;

    public static final int accessibility_custom_action_17 = 2131427366;

    public static final int accessibility_custom_action_18 = 2131427367;

    public static final int accessibility_custom_action_19 = 2131427368;

    /**
     * A worked case of the name ordering: _2 holds 2131427369, which is 12 above _0 because _1 and
     * the ten fields _10 to _19 sort before it. Code that computed _0 + 2 would get 2131427359,
     * the value of _10.
     */
    public static final int accessibility_custom_action_2 = 2131427369;

    public static final int accessibility_custom_action_20 = 2131427370;

    public static final int accessibility_custom_action_21 = 2131427371;

    public static final int accessibility_custom_action_22 = 2131427372;

    public static final int accessibility_custom_action_23 = 2131427373;

    public static final int accessibility_custom_action_24 = 2131427374;

    public static final int accessibility_custom_action_25 = 2131427375;

    public static final int accessibility_custom_action_26 = 2131427376;

    public static final int accessibility_custom_action_27 = 2131427377;

    public static final int accessibility_custom_action_28 = 2131427378;

    public static final int accessibility_custom_action_29 = 2131427379;

    public static final int accessibility_custom_action_3 = 2131427380;

    public static final int accessibility_custom_action_30 = 2131427381;

    /**
     * _31 holds 2131427382, which is 25 above _0. _4 to _9 then follow in order at 2131427383 to
     * 2131427388.
     */
    public static final int accessibility_custom_action_31 = 2131427382;

    public static final int accessibility_custom_action_4 = 2131427383;

    public static final int accessibility_custom_action_5 = 2131427384;

    public static final int accessibility_custom_action_6 = 2131427385;

    public static final int accessibility_custom_action_7 = 2131427386;

    public static final int accessibility_custom_action_8 = 2131427387;

    /**
     * This is the top of the run at 2131427388, exactly 31 above _0. So the thirty-two fields
     * leave no gap, even though the suffix 9 is the last in text order rather than the highest
     * number.
     */
    public static final int accessibility_custom_action_9 = 2131427388;

    /**
     * actionDown sorts before action_bar because 'D' has a lower character code than '_'. Its
     * value, 2131427407, jumps by 19 from the end of the accessibility run, which shows that a
     * later field's value can't be found by counting declarations.
     */
    public static final int actionDown = 2131427407;

    public static final int actionDownUp = 2131427408;

    public static final int actionUp = 2131427409;

    /**
     * action_bar through action_bar_title hold 2131427427 to 2131427433 in an unbroken run.
     * action_container resumes at 2131427436, after a gap of two.
     */
    public static final int action_bar = 2131427427;

    public static final int action_bar_activity_content = 2131427428;

    public static final int action_bar_container = 2131427429;

    public static final int action_bar_root = 2131427430;

    public static final int action_bar_spinner = 2131427431;

    public static final int action_bar_subtitle = 2131427432;

    public static final int action_bar_title = 2131427433;

    public static final int action_container = 2131427436;

    public static final int action_context_bar = 2131427437;

    public static final int action_divider = 2131427452;

    public static final int action_image = 2131427502;

    public static final int action_menu_divider = 2131427532;

    public static final int action_menu_presenter = 2131427533;

    public static final int action_mode_bar = 2131427534;

    public static final int action_mode_bar_stub = 2131427535;

    public static final int action_mode_close_button = 2131427536;

    public static final int action_text = 2131427599;

    public static final int actions = 2131427607;

    public static final int activity_chooser_view_content = 2131427608;

    public static final int add = 2131427614;

    public static final int adjust_height = 2131427631;

    public static final int adjust_width = 2131427632;

    public static final int alertTitle = 2131427638;

    public static final int aligned = 2131427641;

    public static final int allStates = 2131427643;

    public static final int animateToEnd = 2131427646;

    public static final int animateToStart = 2131427647;

    public static final int antiClockwise = 2131427651;

    public static final int anticipate = 2131427652;

    public static final int arc = 2131427655;

    public static final int asConfigured = 2131427657;

    public static final int async = 2131427661;

    public static final int auto = 2131427662;

    public static final int autoComplete = 2131427663;

    public static final int autoCompleteToEnd = 2131427664;

    public static final int autoCompleteToStart = 2131427665;

    /**
     * This is a blank final with no initializer: its value comes from the static block, not from
     * this line. For that reason it is not a constant expression. It can't be a switch case label
     * or an annotation element value, and each read fetches the field at run time instead of being
     * copied into the caller. Its value 2131427685 sits between autoCompleteToStart at 2131427665
     * and barrier at 2131427688, which keeps the order ascending.
     */
    public static final int banner_holder;

    public static final int barrier = 2131427688;

    public static final int baseline = 2131427690;

    public static final int bestChoice = 2131427695;

    public static final int blocking = 2131427753;

    public static final int bold = 2131427756;

    /**
     * bottom is a constant at 2131427758, but the five bottom_ fields after it are blank finals.
     * Names that share a prefix therefore don't share the same compile-time treatment, and only
     * this one can be a switch label.
     */
    public static final int bottom = 2131427758;

    public static final int bottom_buttons;

    public static final int bottom_sheet;

    public static final int bottom_sheet_item_image;

    public static final int bottom_sheet_item_title;

    public static final int bottom_sheet_title;

    public static final int bounce = 2131427769;

    public static final int browser_actions_header_text = 2131427774;

    public static final int browser_actions_menu_item_icon = 2131427775;

    public static final int browser_actions_menu_item_text = 2131427776;

    public static final int browser_actions_menu_items = 2131427777;

    public static final int browser_actions_menu_view = 2131427778;

    /**
     * btn_see_quest_objectives is a blank final set to 2131427799, while buttonPanel just below is
     * a constant. 'n' sorts before 'u', which is why btn_ comes before button.
     */
    public static final int btn_see_quest_objectives;

    public static final int buttonPanel = 2131427814;

    /**
     * Both button_ fields are blank finals, at 2131427816 and 2131427821, with callMeasure
     * following as a constant at 2131427824.
     */
    public static final int button_dont_show_again;

    public static final int button_save_for_next_week;

    public static final int callMeasure = 2131427824;

    public static final int cancel_button = 2131427831;

    public static final int carryVelocity = 2131427848;

    public static final int center = 2131427859;

    public static final int chain = 2131427865;

    public static final int checkbox = 2131427913;

    public static final int checked = 2131427915;

    public static final int chip = 2131427919;

    /**
     * chip1, chip2 and chip3 hold 2131427920 to 2131427922, one apart, and chip_group follows at
     * 2131427923. The digit names sort before chip_group because digits have lower codes than the
     * underscore. Here, and only here, the suffix matches an offset from chip at 2131427919.
     */
    public static final int chip1 = 2131427920;

    public static final int chip2 = 2131427921;

    public static final int chip3 = 2131427922;

    public static final int chip_group = 2131427923;

    public static final int chronicle = 2131427924;

    public static final int chronicle_text = 2131427925;

    public static final int chronometer = 2131427926;

    public static final int circle_center = 2131427936;

    public static final int clear_text = 2131427941;

    public static final int clockwise = 2131427945;

    public static final int closest = 2131427947;

    public static final int confirm_button = 2131427969;

    public static final int constraint = 2131427976;

    public static final int container = 2131427984;

    public static final int content = 2131427987;

    public static final int contentPanel = 2131427988;

    public static final int contiguous = 2131427990;

    public static final int continuousVelocity = 2131427992;

    /**
     * The value jumps from 2131427992 to 2131428014 here. Gaps like this one appear throughout the
     * table, so the position of a field in the list does not tell you its value.
     */
    public static final int coordinator = 2131428014;

    public static final int cos = 2131428017;

    public static final int counterclockwise = 2131428019;

    public static final int currentState = 2131428027;

    public static final int custom = 2131428029;

    public static final int customPanel = 2131428030;

    public static final int cut = 2131428031;

    public static final int dark = 2131428034;

    public static final int dataBinding = 2131428041;

    public static final int date_picker_actions = 2131428045;

    public static final int decelerate = 2131428047;

    public static final int decelerateAndComplete = 2131428048;

    public static final int decor_content_parent = 2131428049;

    public static final int default_activity_button = 2131428079;

    public static final int deltaRelative = 2131428086;

    public static final int design_bottom_sheet = 2131428091;

    public static final int design_menu_item_action_area = 2131428092;

    public static final int design_menu_item_action_area_stub = 2131428093;

    public static final int design_menu_item_text = 2131428094;

    public static final int design_navigation_view = 2131428095;

    public static final int dialog_button = 2131428097;

    public static final int discovery = 2131428108;

    public static final int disjoint = 2131428109;

    /**
     * divider is a blank final set to 2131428114, so it falls between disjoint at 2131428109 and
     * dont_show_again_icon at 2131428129. A maintainer renumbering nearby constants must keep it
     * inside that range.
     */
    public static final int divider;

    public static final int dont_show_again_icon;

    public static final int dragAnticlockwise = 2131428133;

    public static final int dragClockwise = 2131428134;

    public static final int dragDown = 2131428135;

    public static final int dragEnd = 2131428136;

    public static final int dragLeft = 2131428137;

    public static final int dragRight = 2131428138;

    public static final int dragStart = 2131428139;

    public static final int dragUp = 2131428140;

    public static final int dropdown_menu = 2131428144;

    public static final int easeIn = 2131428153;

    public static final int easeInOut = 2131428154;

    public static final int easeOut = 2131428155;

    public static final int east = 2131428156;

    public static final int edit_query = 2131428164;

    public static final int elastic = 2131428167;

    public static final int end = 2131428176;

    public static final int endToStart = 2131428177;

    /**
     * The four enriched_ blank finals hold the unbroken run 2131428181 to 2131428184, right after
     * endToStart at 2131428177.
     */
    public static final int enriched_link;

    public static final int enriched_shadow_card;

    public static final int enriched_thumbnail;

    public static final int enriched_title;

    public static final int expand_activities_button = 2131428268;

    public static final int expanded_menu = 2131428270;

    public static final int fade = 2131428279;

    public static final int fill = 2131428284;

    public static final int filled = 2131428287;

    public static final int fixed = 2131428307;

    public static final int flip = 2131428313;

    public static final int floating = 2131428315;

    /**
     * footer_container is a blank final at 2131428354. It sits between floating at 2131428315 and
     * forever at 2131428357, so the ascending order survives even though its value lives in the
     * static block.
     */
    public static final int footer_container;

    public static final int forever = 2131428357;

    public static final int fragment_container_view_tag = 2131428366;

    public static final int frost = 2131428367;

    public static final int ghost_view = 2131428378;

    public static final int ghost_view_holder = 2131428379;

    public static final int gone = 2131428382;

    public static final int group_divider = 2131428393;

    public static final int guideline = 2131428396;

    public static final int header_title = 2131428427;

    public static final int home = 2131428439;

    public static final int honorRequest = 2131428441;

    public static final int horizontal_only = 2131428451;

    public static final int icon = 2131428488;

    public static final int icon_group = 2131428490;

    public static final int icon_only = 2131428492;

    public static final int ignore = 2131428498;

    public static final int ignoreRequest = 2131428499;

    public static final int image = 2131428500;

    public static final int immediateStop = 2131428504;

    /**
     * The include_ blank finals hold 2131428507 to 2131428516, but 2131428511 and 2131428515 are
     * not used by any shown field. Their values therefore can't be derived from their position in
     * this group.
     */
    public static final int include_action_next_week;

    public static final int include_action_no_show;

    public static final int include_enriched_offer_content;

    public static final int include_footer;

    public static final int include_offer_details_info;

    public static final int include_sponsored_label;

    public static final int include_swipe_action;

    public static final int include_viewholder_offer;

    /**
     * included is a compile-time constant at 2131428517, one above include_viewholder_offer at
     * 2131428516, even though the include_ fields before it are blank finals. A similar name does
     * not mean the field is also usable as a constant expression.
     */
    public static final int included = 2131428517;

    public static final int info = 2131428520;

    public static final int invisible = 2131428549;

    public static final int inward = 2131428569;

    public static final int italic = 2131428570;

    /**
     * item1 to item4 are consecutive at 2131428571 to 2131428574.
     * item_touch_helper_previous_elevation then jumps to 2131428595, because '_' sorts after the
     * digits.
     */
    public static final int item1 = 2131428571;

    public static final int item2 = 2131428572;

    public static final int item3 = 2131428573;

    public static final int item4 = 2131428574;

    public static final int item_touch_helper_previous_elevation = 2131428595;

    /**
     * The four iv_ blank finals come in two pairs: 2131428596 and 2131428597, then 2131428604 and
     * 2131428605. They sit between item_touch_helper_previous_elevation and jumpToEnd.
     */
    public static final int iv_banner;

    public static final int iv_banner_offer_image;

    public static final int iv_offer_image;

    public static final int iv_offer_image_earned_mark;

    public static final int jumpToEnd = 2131428612;

    public static final int jumpToStart = 2131428613;

    public static final int labeled = 2131428619;

    public static final int lay_down = 2131428629;

    public static final int layout = 2131428630;

    /**
     * layout_dont_show_again is a constant at 2131428642, while its neighbours in name,
     * button_dont_show_again and dont_show_again_icon, are blank finals. Only this one of the
     * three can appear in a switch case.
     */
    public static final int layout_dont_show_again = 2131428642;

    /**
     * This is a blank final at 2131428666, and the constant layout_offer_bottom_view follows right
     * away at 2131428667. The static block value must stay below that constant for the order to
     * hold.
     */
    public static final int layout_offer_banner_exclusive;

    public static final int layout_offer_bottom_view = 2131428667;

    public static final int layout_save_next_week = 2131428680;

    public static final int left = 2131428699;

    public static final int leftToRight = 2131428700;

    public static final int light = 2131428707;

    /**
     * There is no line2, and line1 and line3 are adjacent at 2131428708 and 2131428709. So line1 +
     * 1 gives line3's value, not a line2.
     */
    public static final int line1 = 2131428708;

    public static final int line3 = 2131428709;

    public static final int linear = 2131428710;

    public static final int listMode = 2131428730;

    public static final int list_item = 2131428731;

    /**
     * The three ll_ blank finals hold 2131428740, 2131428742 and 2131428743, skipping 2131428741.
     */
    public static final int ll_offer_footer;

    public static final int ll_optional_text;

    public static final int ll_progress_mark_container;

    public static final int main_content_divider;

    public static final int masked = 2131428798;

    public static final int match_constraint = 2131428799;

    public static final int match_parent = 2131428800;

    public static final int material_clock_display = 2131428801;

    public static final int material_clock_face = 2131428802;

    public static final int material_clock_hand = 2131428803;

    public static final int material_clock_period_am_button = 2131428804;

    public static final int material_clock_period_pm_button = 2131428805;

    public static final int material_clock_period_toggle = 2131428806;

    public static final int material_hour_text_input = 2131428807;

    public static final int material_hour_tv = 2131428808;

    public static final int material_label = 2131428809;

    public static final int material_minute_text_input = 2131428810;

    public static final int material_minute_tv = 2131428811;

    public static final int material_textinput_timepicker = 2131428812;

    public static final int material_timepicker_cancel_button = 2131428813;

    public static final int material_timepicker_container = 2131428814;

    public static final int material_timepicker_edit_text = 2131428815;

    public static final int material_timepicker_mode_button = 2131428816;

    public static final int material_timepicker_ok_button = 2131428817;

    public static final int material_timepicker_view = 2131428818;

    public static final int material_value_index = 2131428819;

    public static final int medium = 2131428852;

    public static final int message = 2131428856;

    public static final int middle = 2131428865;

    public static final int mini = 2131428866;

    public static final int month_grid = 2131428873;

    public static final int month_navigation_bar = 2131428874;

    public static final int month_navigation_fragment_toggle = 2131428875;

    public static final int month_navigation_next = 2131428876;

    public static final int month_navigation_previous = 2131428877;

    public static final int month_title = 2131428878;

    public static final int motion_base = 2131428880;

    public static final int mtrl_anchor_parent = 2131428881;

    public static final int mtrl_calendar_day_selector_frame = 2131428882;

    public static final int mtrl_calendar_days_of_week = 2131428883;

    public static final int mtrl_calendar_frame = 2131428884;

    public static final int mtrl_calendar_main_pane = 2131428885;

    public static final int mtrl_calendar_months = 2131428886;

    public static final int mtrl_calendar_selection_frame = 2131428887;

    public static final int mtrl_calendar_text_input_frame = 2131428888;

    public static final int mtrl_calendar_year_selector_frame = 2131428889;

    public static final int mtrl_card_checked_layer_id = 2131428890;

    public static final int mtrl_child_content_container = 2131428891;

    public static final int mtrl_internal_children_alpha_tag = 2131428892;

    public static final int mtrl_motion_snapshot_view = 2131428893;

    public static final int mtrl_picker_fullscreen = 2131428894;

    public static final int mtrl_picker_header = 2131428895;

    public static final int mtrl_picker_header_selection_text = 2131428896;

    public static final int mtrl_picker_header_title_and_selection = 2131428897;

    public static final int mtrl_picker_header_toggle = 2131428898;

    public static final int mtrl_picker_text_input_date = 2131428899;

    public static final int mtrl_picker_text_input_range_end = 2131428900;

    public static final int mtrl_picker_text_input_range_start = 2131428901;

    public static final int mtrl_picker_title_text = 2131428902;

    public static final int mtrl_view_tag_bottom_padding = 2131428903;

    public static final int multiply = 2131428904;

    public static final int navigation_bar_item_icon_view = 2131428914;

    public static final int navigation_bar_item_labels_group = 2131428915;

    public static final int navigation_bar_item_large_label_view = 2131428916;

    public static final int navigation_bar_item_small_label_view = 2131428917;

    public static final int navigation_header_container = 2131428918;

    public static final int neverCompleteToEnd = 2131428922;

    public static final int neverCompleteToStart = 2131428923;

    public static final int noState = 2131428935;

    public static final int noir = 2131428938;

    public static final int noirstd = 2131428939;

    public static final int none = 2131428941;

    public static final int normal = 2131428942;

    public static final int north = 2131428943;

    public static final int notification_background = 2131428948;

    public static final int notification_main_column = 2131428951;

    public static final int notification_main_column_container = 2131428952;

    public static final int off = 2131428954;

    /**
     * The offer_ fields mix the two kinds. Most are blank finals, but offer_footer_root is a
     * constant, and its value 2131428966 lies between offer_divider at 2131428965 and
     * offer_image_area at 2131428967.
     */
    public static final int offer_banner_exclusive_img;

    public static final int offer_banner_exclusive_title;

    public static final int offer_clickable_image;

    public static final int offer_clickable_url;

    public static final int offer_content_container;

    public static final int offer_divider;

    /**
     * As a constant, this value is copied into callers at compile time. If it were changed,
     * classes compiled earlier would keep reading 2131428966 until they were recompiled, whereas
     * the blank final offer_ neighbours are read fresh at run time.
     */
    public static final int offer_footer_root = 2131428966;

    public static final int offer_image_area;

    public static final int offer_image_container;

    /**
     * offer_progress_bar, offer_progress_bar_segmented and offer_progress_ratio are consecutive at
     * 2131428971 to 2131428973, and offer_shoppable_url_container follows at 2131428974.
     */
    public static final int offer_progress_bar;

    public static final int offer_progress_bar_segmented;

    public static final int offer_progress_ratio;

    public static final int offer_shoppable_url_container;

    public static final int on = 2131428988;

    public static final int onAttachStateChangeListener = 2131428989;

    public static final int onDateChanged = 2131428990;

    public static final int optional_text = 2131428997;

    public static final int outline = 2131429004;

    public static final int outward = 2131429005;

    public static final int overshoot = 2131429007;

    public static final int packed = 2131429008;

    public static final int parallax = 2131429014;

    public static final int parent = 2131429016;

    public static final int parentPanel = 2131429017;

    public static final int parentRelative = 2131429018;

    public static final int parent_matrix = 2131429019;

    public static final int password_toggle = 2131429023;

    public static final int path = 2131429024;

    public static final int pathRelative = 2131429025;

    /**
     * The seven pco_dialog_ blank finals fill 2131429081 to 2131429087 with no gap, between
     * pathRelative at 2131429025 and percent at 2131429113.
     */
    public static final int pco_dialog_close_button;

    public static final int pco_dialog_image;

    public static final int pco_dialog_img_background;

    public static final int pco_dialog_message;

    public static final int pco_dialog_negative_button;

    public static final int pco_dialog_positive_button;

    public static final int pco_dialog_title;

    public static final int percent = 2131429113;

    public static final int pin = 2131429134;

    public static final int position = 2131429201;

    public static final int postLayout = 2131429202;

    /**
     * progress_bar_holder is a blank final at 2131429229, directly below the constants
     * progress_circular at 2131429230 and progress_horizontal at 2131429231.
     */
    public static final int progress_bar_holder;

    public static final int progress_circular = 2131429230;

    public static final int progress_horizontal = 2131429231;

    public static final int pull_out = 2131429255;

    public static final int radio = 2131429266;

    public static final int rectangles = 2131429273;

    public static final int redemption_divider;

    public static final int regular = 2131429282;

    public static final int reverseSawtooth = 2131429292;

    public static final int right = 2131429299;

    public static final int rightToLeft = 2131429300;

    public static final int right_icon = 2131429301;

    public static final int right_side = 2131429302;

    public static final int roboto = 2131429305;

    public static final int rounded = 2131429313;

    public static final int row_index_key = 2131429317;

    public static final int rv_quest_child_offers;

    public static final int save_next_week_icon;

    public static final int save_non_transition_alpha = 2131429374;

    public static final int save_overlay_view = 2131429375;

    public static final int sawtooth = 2131429379;

    public static final int scale = 2131429380;

    public static final int screen = 2131429384;

    /**
     * scroll is a blank final at 2131429385, directly below the constant scrollIndicatorDown at
     * 2131429386. A plain name sorts before any longer name it starts.
     */
    public static final int scroll;

    public static final int scrollIndicatorDown = 2131429386;

    public static final int scrollIndicatorUp = 2131429387;

    public static final int scrollView = 2131429388;

    public static final int scrollable = 2131429391;

    public static final int search_badge = 2131429394;

    public static final int search_bar = 2131429395;

    public static final int search_button = 2131429396;

    public static final int search_close_btn = 2131429397;

    public static final int search_edit_frame = 2131429398;

    public static final int search_go_btn = 2131429399;

    public static final int search_mag_icon = 2131429402;

    public static final int search_plate = 2131429404;

    public static final int search_src_text = 2131429405;

    public static final int search_voice_btn = 2131429410;

    public static final int select_dialog_listview = 2131429421;

    public static final int selected = 2131429422;

    public static final int selection_type = 2131429425;

    public static final int semibold = 2131429426;

    public static final int shadow_card = 2131429439;

    public static final int sharedValueSet = 2131429442;

    public static final int sharedValueUnset = 2131429443;

    /**
     * The shopping_list_ blank finals hold 2131429467 to 2131429469, then 2131429472 to
     * 2131429476, so 2131429470 and 2131429471 fall between the add and remove groups. shortcut, a
     * constant, continues at 2131429477.
     */
    public static final int shopping_list_add_container;

    public static final int shopping_list_add_image;

    public static final int shopping_list_add_text;

    public static final int shopping_list_remove_container;

    public static final int shopping_list_remove_image;

    public static final int shopping_list_remove_text;

    public static final int shopping_list_toggle_view;

    public static final int shopping_list_toggle_view_footer;

    public static final int shortcut = 2131429477;

    public static final int sin = 2131429483;

    public static final int skipped = 2131429496;

    public static final int slide = 2131429497;

    public static final int snackbar_action = 2131429501;

    public static final int snackbar_text = 2131429506;

    public static final int south = 2131429510;

    public static final int spacer = 2131429515;

    public static final int special_effects_controller_view_tag = 2131429516;

    public static final int spline = 2131429523;

    public static final int split_action_bar = 2131429524;

    public static final int sponsored_label = 2131429525;

    public static final int spread = 2131429526;

    public static final int spread_inside = 2131429527;

    public static final int spring = 2131429528;

    public static final int square = 2131429529;

    public static final int src_atop = 2131429530;

    public static final int src_in = 2131429531;

    public static final int src_over = 2131429532;

    public static final int standard = 2131429533;

    public static final int start = 2131429535;

    public static final int startHorizontal = 2131429536;

    public static final int startToEnd = 2131429537;

    public static final int startVertical = 2131429538;

    public static final int start_end_date_text_holder = 2131429539;

    public static final int staticLayout = 2131429543;

    public static final int staticPostLayout = 2131429544;

    public static final int stop = 2131429547;

    public static final int stretch = 2131429575;

    public static final int submenuarrow = 2131429580;

    public static final int submit_area = 2131429582;

    public static final int swipelayout = 2131429596;

    public static final int tabMode = 2131429601;

    public static final int tag_accessibility_actions = 2131429606;

    public static final int tag_accessibility_clickable_spans = 2131429607;

    public static final int tag_accessibility_heading = 2131429608;

    public static final int tag_accessibility_pane_title = 2131429609;

    public static final int tag_on_apply_window_listener = 2131429610;

    public static final int tag_on_receive_content_listener = 2131429611;

    public static final int tag_on_receive_content_mime_types = 2131429612;

    public static final int tag_screen_reader_focusable = 2131429613;

    public static final int tag_state_description = 2131429614;

    public static final int tag_transition_group = 2131429615;

    public static final int tag_unhandled_key_event_manager = 2131429616;

    public static final int tag_unhandled_key_listeners = 2131429617;

    public static final int tag_window_insets_animation_callback = 2131429618;

    public static final int test_checkbox_android_button_tint = 2131429627;

    public static final int test_checkbox_app_button_tint = 2131429628;

    public static final int test_radiobutton_android_button_tint = 2131429629;

    public static final int test_radiobutton_app_button_tint = 2131429630;

    /**
     * text and text2 are adjacent constants at 2131429631 and 2131429632. textSpacerNoButtons and
     * textWatcher sort before text_input_end_icon because both uppercase letters have lower codes
     * than '_'.
     */
    public static final int text = 2131429631;

    public static final int text2 = 2131429632;

    public static final int textSpacerNoButtons = 2131429634;

    public static final int textSpacerNoTitle = 2131429635;

    public static final int textWatcher = 2131429640;

    public static final int text_input_end_icon = 2131429642;

    public static final int text_input_error_icon = 2131429643;

    public static final int text_input_start_icon = 2131429646;

    public static final int textinput_counter = 2131429652;

    public static final int textinput_error = 2131429653;

    public static final int textinput_helper_text = 2131429654;

    public static final int textinput_placeholder = 2131429655;

    public static final int textinput_prefix_text = 2131429656;

    public static final int textinput_suffix_text = 2131429657;

    public static final int time = 2131429665;

    public static final int title = 2131429673;

    public static final int titleDividerNoCustom = 2131429675;

    public static final int title_template = 2131429680;

    public static final int top = 2131429695;

    public static final int topPanel = 2131429696;

    /**
     * top_padding is a blank final at 2131429702, between topPanel at 2131429696 and touch_outside
     * at 2131429712.
     */
    public static final int top_padding;

    public static final int touch_outside = 2131429712;

    public static final int transition_current_scene = 2131429727;

    public static final int transition_layout_save = 2131429728;

    public static final int transition_position = 2131429729;

    public static final int transition_scene_layoutid_cache = 2131429730;

    public static final int transition_transform = 2131429731;

    public static final int triangle = 2131429732;

    /**
     * Most tv_ fields are blank finals, but tv_good_for is a constant at 2131429753. It sits
     * directly below tv_hide_button, a blank final at 2131429754.
     */
    public static final int tv_discovery;

    public static final int tv_end_date;

    public static final int tv_good_for = 2131429753;

    public static final int tv_hide_button;

    public static final int tv_legal_terms;

    public static final int tv_offer_badge;

    public static final int tv_offer_description;

    public static final int tv_offer_reward;

    public static final int tv_offer_state;

    public static final int tv_offer_subcopy;

    public static final int tv_offer_validity;

    /**
     * tv_optional_text is a constant at 2131429768, placed between the blank finals
     * tv_offer_validity at 2131429766 and tv_progress at 2131429794.
     */
    public static final int tv_optional_text = 2131429768;

    public static final int tv_progress;

    public static final int tv_start_date;

    public static final int unchecked = 2131429827;

    public static final int uniform = 2131429828;

    public static final int unlabeled = 2131429830;

    public static final int up = 2131429832;

    public static final int vertical_only = 2131429848;

    public static final int view_offset_helper = 2131429863;

    public static final int view_transition = 2131429867;

    public static final int view_tree_lifecycle_owner = 2131429868;

    public static final int view_tree_saved_state_registry_owner = 2131429869;

    public static final int view_tree_view_model_store_owner = 2131429870;

    public static final int visible = 2131429871;

    public static final int visible_removing_fragment_view_tag = 2131429872;

    public static final int west = 2131429878;

    public static final int wide = 2131429882;

    public static final int withinBounds = 2131429884;

    public static final int wrap = 2131429885;

    public static final int wrap_content = 2131429886;

    public static final int wrap_content_constrained = 2131429887;

    public static final int x_left = 2131429889;

    public static final int x_right = 2131429890;

    /**
     * This is the highest value in the class, 2131429893. From the lowest, BOTTOM_END at
     * 2131427329, the span is 2564, and every value stays positive and far below
     * Integer.MAX_VALUE, 2147483647.
     */
    public static final int zero_corner_chip = 2131429893;

    // Assigned at class initialization, so these are not compile-time constants
    static {
        // Java requires each blank static final to be definitely assigned once in the static
        // initializer. Leaving one out, or assigning it twice, is a compile error. The block runs
        // once, when the class is initialized. Reading one of these fields from another class
        // triggers that initialization, which reading a constant field does not.
        banner_holder = 2131427685;
        bottom_buttons = 2131427760;
        bottom_sheet = 2131427764;
        bottom_sheet_item_image = 2131427765;
        bottom_sheet_item_title = 2131427766;
        bottom_sheet_title = 2131427767;
        btn_see_quest_objectives = 2131427799;
        button_dont_show_again = 2131427816;
        button_save_for_next_week = 2131427821;
        // The assignments follow the same ascending order as the declarations. divider's
        // 2131428114 comes after bottom_sheet_title's and button_save_for_next_week's values and
        // before dont_show_again_icon's 2131428129.
        divider = 2131428114;
        dont_show_again_icon = 2131428129;
        enriched_link = 2131428181;
        enriched_shadow_card = 2131428182;
        enriched_thumbnail = 2131428183;
        enriched_title = 2131428184;
        footer_container = 2131428354;
        include_action_next_week = 2131428507;
        include_action_no_show = 2131428508;
        include_enriched_offer_content = 2131428509;
        include_footer = 2131428510;
        include_offer_details_info = 2131428512;
        include_sponsored_label = 2131428513;
        include_swipe_action = 2131428514;
        include_viewholder_offer = 2131428516;
        iv_banner = 2131428596;
        iv_banner_offer_image = 2131428597;
        iv_offer_image = 2131428604;
        iv_offer_image_earned_mark = 2131428605;
        // This value must stay below the constant layout_offer_bottom_view, 2131428667, and above
        // layout_dont_show_again, 2131428642, to keep the table sorted.
        layout_offer_banner_exclusive = 2131428666;
        ll_offer_footer = 2131428740;
        ll_optional_text = 2131428742;
        ll_progress_mark_container = 2131428743;
        main_content_divider = 2131428763;
        offer_banner_exclusive_img = 2131428957;
        offer_banner_exclusive_title = 2131428958;
        offer_clickable_image = 2131428959;
        offer_clickable_url = 2131428960;
        offer_content_container = 2131428962;
        offer_divider = 2131428965;
        offer_image_area = 2131428967;
        offer_image_container = 2131428968;
        offer_progress_bar = 2131428971;
        offer_progress_bar_segmented = 2131428972;
        offer_progress_ratio = 2131428973;
        offer_shoppable_url_container = 2131428974;
        // These seven assignments give the pco_dialog_ fields consecutive values, 2131429081 to
        // 2131429087, in the same order as their declarations.
        pco_dialog_close_button = 2131429081;
        pco_dialog_image = 2131429082;
        pco_dialog_img_background = 2131429083;
        pco_dialog_message = 2131429084;
        pco_dialog_negative_button = 2131429085;
        pco_dialog_positive_button = 2131429086;
        pco_dialog_title = 2131429087;
        progress_bar_holder = 2131429229;
        redemption_divider = 2131429276;
        rv_quest_child_offers = 2131429324;
        save_next_week_icon = 2131429373;
        // 2131429385 is one below scrollIndicatorDown's constant, so the value chosen here has to
        // fit between screen at 2131429384 and that constant.
        scroll = 2131429385;
        shopping_list_add_container = 2131429467;
        shopping_list_add_image = 2131429468;
        shopping_list_add_text = 2131429469;
        shopping_list_remove_container = 2131429472;
        shopping_list_remove_image = 2131429473;
        shopping_list_remove_text = 2131429474;
        shopping_list_toggle_view = 2131429475;
        shopping_list_toggle_view_footer = 2131429476;
        // top_padding's 2131429702 must stay between topPanel's 2131429696 and touch_outside's
        // 2131429712 to keep the ascending order.
        top_padding = 2131429702;
        tv_discovery = 2131429742;
        tv_end_date = 2131429743;
        tv_hide_button = 2131429754;
        tv_legal_terms = 2131429759;
        tv_offer_badge = 2131429761;
        tv_offer_description = 2131429762;
        tv_offer_reward = 2131429763;
        tv_offer_state = 2131429764;
        tv_offer_subcopy = 2131429765;
        tv_offer_validity = 2131429766;
        tv_progress = 2131429794;
        // This is the last and largest value set in this block, 2131429804. It sits between
        // tv_progress at 2131429794 and the constant unchecked at 2131429827, so every blank final
        // stays in order with the constants around it.
        tv_start_date = 2131429804;
    }
}
