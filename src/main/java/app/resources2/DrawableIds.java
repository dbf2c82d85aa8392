/*
 * Gives drawables (images, shapes, selectors and animations) fixed integer identifiers, so other
 * code can pick one by field name instead of by a raw number. The class holds only static int
 * fields and has no methods; callers read the fields directly. Most fields get their value in the
 * declaration. Thirteen are declared blank: twelve location-pin fields and the segmented progress
 * selector. The static initializer at the end assigns those thirteen. Read in declaration order,
 * the values only rise, from 2131230731 to 2131231900, so no two fields share a value.
 */
package app.resources2;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one. An instance would carry no state, because every field is static.
 */
public final class DrawableIds {
    /**
     * A field set from a literal, like this one, is a constant variable. Java copies its value
     * into each class that reads it when that class is compiled, so a changed number reaches
     * callers only once they are recompiled. Such fields may also serve as switch case labels.
     * This is the smallest value in the class.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230731;
    public static final int abc_action_bar_item_background_material = 2131230732;
    public static final int abc_btn_borderless_material = 2131230733;
    public static final int abc_btn_check_material = 2131230734;
    public static final int abc_btn_check_material_anim = 2131230735;
    /**
     * This field and the next differ only in their numeric suffix, and their values differ by one
     * (2131230736 and 2131230737). Neighbouring values do not imply any link beyond position.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230736;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230737;
    public static final int abc_btn_colored_material = 2131230738;
    public static final int abc_btn_default_mtrl_shape = 2131230739;
    public static final int abc_btn_radio_material = 2131230740;
    public static final int abc_btn_radio_material_anim = 2131230741;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230743;
    /**
     * The two switch entries take consecutive values 2131230744 and 2131230745. This continues the
     * unbroken run from 2131230731 up to 2131230809 two lines above the avd entries.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230744;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230745;
    public static final int abc_cab_background_internal_bg = 2131230746;
    public static final int abc_cab_background_top_material = 2131230747;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230748;
    public static final int abc_control_background_material = 2131230749;
    public static final int abc_dialog_material_background = 2131230750;
    public static final int abc_edit_text_material = 2131230751;
    public static final int abc_ic_ab_back_material = 2131230752;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230753;
    public static final int abc_ic_clear_material = 2131230754;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230755;
    public static final int abc_ic_go_search_api_material = 2131230756;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_overflow_material = 2131230759;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230760;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230761;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230762;
    public static final int abc_ic_search_api_material = 2131230763;
    public static final int abc_ic_voice_search_api_material = 2131230764;
    public static final int abc_item_background_holo_dark = 2131230765;
    public static final int abc_item_background_holo_light = 2131230766;
    public static final int abc_list_divider_material = 2131230767;
    public static final int abc_list_divider_mtrl_alpha = 2131230768;
    public static final int abc_list_focused_holo = 2131230769;
    public static final int abc_list_longpressed_holo = 2131230770;
    public static final int abc_list_pressed_holo_dark = 2131230771;
    public static final int abc_list_pressed_holo_light = 2131230772;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230773;
    public static final int abc_list_selector_background_transition_holo_light = 2131230774;
    public static final int abc_list_selector_disabled_holo_dark = 2131230775;
    public static final int abc_list_selector_disabled_holo_light = 2131230776;
    public static final int abc_list_selector_holo_dark = 2131230777;
    public static final int abc_list_selector_holo_light = 2131230778;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230779;
    public static final int abc_popup_background_mtrl_mult = 2131230780;
    public static final int abc_ratingbar_indicator_material = 2131230781;
    public static final int abc_ratingbar_material = 2131230782;
    public static final int abc_ratingbar_small_material = 2131230783;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230785;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230786;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230788;
    public static final int abc_seekbar_thumb_material = 2131230789;
    public static final int abc_seekbar_tick_mark_material = 2131230790;
    public static final int abc_seekbar_track_material = 2131230791;
    public static final int abc_spinner_mtrl_am_alpha = 2131230792;
    public static final int abc_spinner_textfield_background_material = 2131230793;
    public static final int abc_star_black_48dp = 2131230794;
    public static final int abc_star_half_black_48dp = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl = 2131230801;
    public static final int abc_text_select_handle_middle_mtrl = 2131230802;
    public static final int abc_text_select_handle_right_mtrl = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    public static final int abc_vector_test = 2131230809;
    /**
     * The value jumps from 2131230809 on the line above to 2131230813 here, a gap of four.
     * Identifiers are not contiguous, so adding an offset to one field's value does not give the
     * next field's value.
     */
    public static final int avd_hide_password = 2131230813;
    public static final int avd_show_password = 2131230814;
    /**
     * The gaps widen in this group: 2131230816 is followed by 2131230831, a step of fifteen.
     * Anything that loops over a numeric range of identifiers would hit values that no field here
     * names.
     */
    public static final int background_alert_dialog = 2131230816;
    public static final int background_offer_card = 2131230831;
    public static final int background_pci_card = 2131230833;
    public static final int background_pink_circle = 2131230844;
    public static final int background_quest_offer_progress_active_current = 2131230849;
    public static final int background_quest_offer_progress_active_upcoming = 2131230850;
    public static final int background_quest_offer_progress_unearnable = 2131230851;
    public static final int background_reward_chip = 2131230853;
    public static final int background_white_rounded = 2131230862;
    /**
     * The border entries step by two and four (2131230873, 2131230875, 2131230879), so even
     * closely related names do not sit on adjacent values.
     */
    public static final int border_card_offer = 2131230873;
    public static final int border_card_transparent = 2131230875;
    public static final int border_text_label = 2131230879;
    /**
     * These eight checkbox and radio entries run without a break from 2131230883 to 2131230890.
     * They hold the checked and unchecked states and the animated transitions between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230883;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230884;
    public static final int btn_checkbox_unchecked_mtrl = 2131230885;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230886;
    public static final int btn_radio_off_mtrl = 2131230887;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230888;
    public static final int btn_radio_on_mtrl = 2131230889;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230890;
    /**
     * The value skips from 2131230890 to 2131230911. Within the circle group, 2131230912 is also
     * unused, between the green and red entries.
     */
    public static final int circle_green = 2131230911;
    public static final int circle_red = 2131230913;
    public static final int circle_red_light = 2131230914;
    public static final int circle_red_lighter = 2131230915;
    /**
     * The value jumps from 2131230915 to 2131230941, a step of twenty-six.
     */
    public static final int common_full_open_on_phone = 2131230941;
    /**
     * Eighteen sign-in button entries follow on consecutive values, 2131230942 to 2131230959. They
     * split into icon and text styles, each with dark, light and disabled variants, plus focused,
     * normal and background forms.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230942;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230943;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230944;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230945;
    public static final int common_google_signin_btn_icon_disabled = 2131230946;
    public static final int common_google_signin_btn_icon_light = 2131230947;
    public static final int common_google_signin_btn_icon_light_focused = 2131230948;
    public static final int common_google_signin_btn_icon_light_normal = 2131230949;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230950;
    public static final int common_google_signin_btn_text_dark = 2131230951;
    public static final int common_google_signin_btn_text_dark_focused = 2131230952;
    public static final int common_google_signin_btn_text_dark_normal = 2131230953;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230954;
    public static final int common_google_signin_btn_text_disabled = 2131230955;
    public static final int common_google_signin_btn_text_light = 2131230956;
    public static final int common_google_signin_btn_text_light_focused = 2131230957;
    public static final int common_google_signin_btn_text_light_normal = 2131230958;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230959;
    /**
     * The design entries start at 2131231010, fifty-one above the last sign-in entry. They run to
     * 2131231014 without a gap.
     */
    public static final int design_fab_background = 2131231010;
    public static final int design_ic_visibility = 2131231011;
    public static final int design_ic_visibility_off = 2131231012;
    public static final int design_password_eye = 2131231013;
    public static final int design_snackbar_background = 2131231014;
    /**
     * The ds_system entries form the longest unbroken run in the class. There are forty-eight
     * fields, from 2131231065 to 2131231112, each exactly one above the previous. A name inserted
     * into this group keeps the declared values unchanged, since each value is written out
     * literally.
     */
    public static final int ds_system_communication_help = 2131231065;
    public static final int ds_system_communication_help_a = 2131231066;
    public static final int ds_system_functional_add_to_list = 2131231067;
    public static final int ds_system_functional_added_to_list = 2131231068;
    public static final int ds_system_functional_calendar = 2131231069;
    public static final int ds_system_functional_camera = 2131231070;
    public static final int ds_system_functional_delete = 2131231071;
    public static final int ds_system_functional_edit = 2131231072;
    public static final int ds_system_functional_external_link = 2131231073;
    public static final int ds_system_functional_hide = 2131231074;
    public static final int ds_system_functional_lock = 2131231075;
    public static final int ds_system_functional_search = 2131231076;
    public static final int ds_system_functional_security = 2131231077;
    public static final int ds_system_location_home_store = 2131231078;
    public static final int ds_system_location_map = 2131231079;
    public static final int ds_system_location_near_me = 2131231080;
    public static final int ds_system_location_pin = 2131231081;
    public static final int ds_system_location_selected = 2131231082;
    public static final int ds_system_location_store_a = 2131231083;
    public static final int ds_system_navigation_card = 2131231084;
    public static final int ds_system_navigation_flyer = 2131231085;
    public static final int ds_system_navigation_household = 2131231086;
    public static final int ds_system_navigation_live_chat = 2131231087;
    public static final int ds_system_navigation_offers = 2131231088;
    public static final int ds_system_navigation_points = 2131231089;
    public static final int ds_system_navigation_points_a = 2131231090;
    public static final int ds_system_navigation_settings = 2131231091;
    public static final int ds_system_navigation_to_do_list = 2131231092;
    public static final int ds_system_navigation_user = 2131231093;
    public static final int ds_system_offers_expiration = 2131231094;
    public static final int ds_system_offers_points_badge = 2131231095;
    public static final int ds_system_offers_subscription = 2131231096;
    public static final int ds_system_transactions_discount = 2131231097;
    public static final int ds_system_ui_elements_and_add = 2131231098;
    public static final int ds_system_ui_elements_and_back = 2131231099;
    public static final int ds_system_ui_elements_and_chevron_left = 2131231100;
    public static final int ds_system_ui_elements_and_close = 2131231101;
    public static final int ds_system_ui_elements_and_forward = 2131231102;
    public static final int ds_system_ui_elements_and_more = 2131231103;
    public static final int ds_system_ui_elements_and_refresh = 2131231104;
    public static final int ds_system_ui_elements_and_remove = 2131231105;
    public static final int ds_system_ui_elements_check_mark = 2131231106;
    public static final int ds_system_ui_elements_chevron_right = 2131231107;
    public static final int ds_system_ui_elements_delete = 2131231108;
    public static final int ds_system_ui_elements_drag_handle = 2131231109;
    public static final int ds_system_ui_elements_expand_less = 2131231110;
    public static final int ds_system_ui_elements_expand_more = 2131231111;
    public static final int ds_system_ui_elements_shopping_list = 2131231112;
    /**
     * The value skips 2131231113 and 2131231114 before the ds_themed_display entries begin.
     */
    public static final int ds_themed_display_cards_esso_extra = 2131231115;
    public static final int ds_themed_display_communication_call = 2131231116;
    public static final int ds_themed_display_communication_call_centre = 2131231117;
    public static final int ds_themed_display_communication_connected_device = 2131231118;
    public static final int ds_themed_display_communication_contact_info = 2131231119;
    public static final int ds_themed_display_communication_email = 2131231120;
    public static final int ds_themed_display_communication_faq = 2131231121;
    public static final int ds_themed_display_communication_message = 2131231122;
    public static final int ds_themed_display_communication_phone_number = 2131231123;
    public static final int ds_themed_display_discover_dark_bg = 2131231124;
    public static final int ds_themed_display_discover_light_bg = 2131231125;
    public static final int ds_themed_display_functional_calculator = 2131231126;
    public static final int ds_themed_display_functional_calendar = 2131231127;
    public static final int ds_themed_display_functional_did_you_know = 2131231128;
    public static final int ds_themed_display_functional_dont_show = 2131231129;
    public static final int ds_themed_display_functional_heartbroken = 2131231130;
    public static final int ds_themed_display_functional_play = 2131231131;
    public static final int ds_themed_display_functional_privacy = 2131231132;
    public static final int ds_themed_display_functional_question = 2131231133;
    public static final int ds_themed_display_location_store_locator = 2131231134;
    public static final int ds_themed_display_location_stores = 2131231135;
    public static final int ds_themed_display_offers_charity = 2131231136;
    public static final int ds_themed_display_offers_free_shipping = 2131231137;
    public static final int ds_themed_display_offers_fuel_pump = 2131231138;
    public static final int ds_themed_display_offers_offers = 2131231139;
    public static final int ds_themed_display_offers_points = 2131231140;
    public static final int ds_themed_display_offers_pump = 2131231141;
    public static final int ds_themed_display_offers_shopping_cart = 2131231142;
    public static final int ds_themed_display_offers_travel_credit = 2131231143;
    public static final int ds_themed_display_points = 2131231144;
    public static final int ds_themed_display_points_dark_bg = 2131231145;
    /**
     * 2131231146 is unused: the points_dark_bg entry two lines above ends at 2131231145, and this
     * one starts at 2131231147.
     */
    public static final int ds_themed_display_profile_household = 2131231147;
    public static final int ds_themed_display_profile_many_members = 2131231148;
    public static final int ds_themed_display_profile_one_member = 2131231149;
    public static final int ds_themed_display_profile_profile = 2131231150;
    public static final int ds_themed_display_profile_smile = 2131231151;
    public static final int ds_themed_display_shopping_list_dark_bg = 2131231152;
    public static final int ds_themed_display_shopping_list_light_bg = 2131231153;
    public static final int ds_themed_display_system_image_fail_lg = 2131231154;
    public static final int ds_themed_display_system_image_fail_sm = 2131231155;
    public static final int ds_themed_display_system_image_loading = 2131231156;
    public static final int ds_themed_display_transactions_donate_points = 2131231157;
    public static final int ds_themed_display_transactions_gift_points = 2131231158;
    public static final int ds_themed_display_transactions_missing_receipt = 2131231159;
    public static final int ds_themed_display_transactions_points_request = 2131231160;
    /**
     * The four ring dot entries, 2131231163 to 2131231166, follow a skip of two values after
     * 2131231160.
     */
    public static final int ds_themed_ring_dot_primary_1 = 2131231163;
    public static final int ds_themed_ring_dot_primary_2 = 2131231164;
    public static final int ds_themed_ring_dot_primary_3 = 2131231165;
    public static final int ds_themed_ring_dot_primary_4 = 2131231166;
    /**
     * The ring pattern and ring entries continue at 2131231169, leaving 2131231167 and 2131231168
     * unused, and then run unbroken to 2131231179.
     */
    public static final int ds_themed_ring_pattern_dashboard_header_pco = 2131231169;
    public static final int ds_themed_ring_pattern_dashboard_header_pcoi = 2131231170;
    public static final int ds_themed_ring_pattern_default_header = 2131231171;
    public static final int ds_themed_ring_pattern_default_header_b = 2131231172;
    public static final int ds_themed_ring_pattern_evergreen_tile = 2131231173;
    public static final int ds_themed_ring_pattern_full_page_1 = 2131231174;
    public static final int ds_themed_ring_pattern_full_page_2 = 2131231175;
    public static final int ds_themed_ring_pattern_hero_banner = 2131231176;
    public static final int ds_themed_ring_pcoidfa = 2131231177;
    public static final int ds_themed_ring_pcoiidfa = 2131231178;
    public static final int ds_themed_ring_ring_medium = 2131231179;
    /**
     * The value jumps from 2131231179 to 2131231272, a step of ninety-three. This is the widest
     * gap in the class.
     */
    public static final int googleg_disabled_color_18 = 2131231272;
    public static final int googleg_standard_color_18 = 2131231273;
    public static final int gradient_white_transparent_vertical = 2131231274;
    /**
     * The ic_ entries from here to the logos step irregularly, for example 2131231312, 2131231315,
     * 2131231318. No pattern in the numbers should be relied on to find a neighbour.
     */
    public static final int ic_checkmark = 2131231312;
    public static final int ic_clock_black_24dp = 2131231315;
    public static final int ic_close = 2131231318;
    public static final int ic_corner_check_grey = 2131231325;
    public static final int ic_corner_check_red = 2131231326;
    public static final int ic_error_image = 2131231342;
    public static final int ic_esso_extra_card_blue = 2131231343;
    public static final int ic_hide_quest_offer = 2131231360;
    public static final int ic_keyboard_black_24dp = 2131231371;
    /**
     * Declared without a value, so this field and the eleven below it are blank finals. Java
     * requires each to be assigned exactly once before the static initializer completes, which the
     * block at the end does. Because they are not constant variables, each read happens at run
     * time and first triggers initialisation of this class. They also cannot appear as switch case
     * labels, unlike the literal-valued fields.
     */
    public static final int ic_location_pin_beauty_boutique;
    public static final int ic_location_pin_beauty_boutique_selected;
    public static final int ic_location_pin_discount;
    public static final int ic_location_pin_discount_selected;
    public static final int ic_location_pin_joe_fresh;
    public static final int ic_location_pin_joe_fresh_selected;
    public static final int ic_location_pin_market;
    public static final int ic_location_pin_market_selected;
    public static final int ic_location_pin_murale;
    public static final int ic_location_pin_murale_selected;
    public static final int ic_location_pin_shoppers;
    public static final int ic_location_pin_shoppers_selected;
    /**
     * Literal values resume at 2131231406. The blank location-pin fields just above get values
     * between 2131231382 and 2131231395, so in value order they sit between the keyboard entry
     * (2131231371) and this one.
     */
    public static final int ic_mtrl_checked_circle = 2131231406;
    public static final int ic_mtrl_chip_checked_black = 2131231407;
    public static final int ic_mtrl_chip_checked_circle = 2131231408;
    public static final int ic_mtrl_chip_close_circle = 2131231409;
    /**
     * The entries at 2131231413 to 2131231416 are consecutive. 2131231417 is unused before the
     * defer entry at 2131231418.
     */
    public static final int ic_offer_details_hide_disabled = 2131231413;
    public static final int ic_offer_details_hide_enabled = 2131231414;
    public static final int ic_offer_details_hide_selector = 2131231415;
    public static final int ic_offer_details_shopping_list_minus_icon = 2131231416;
    public static final int ic_offers_defer_red_circle = 2131231418;
    public static final int ic_offers_hide_circle_red = 2131231419;
    /**
     * The card entries step by three (2131231426, 2131231429, 2131231432) rather than by one.
     */
    public static final int ic_pcf_card_grey_small = 2131231426;
    public static final int ic_pco_card = 2131231429;
    public static final int ic_pco_card_pink = 2131231432;
    public static final int ic_quest_offer_progress_earned = 2131231460;
    public static final int ic_quest_offer_progress_expired = 2131231461;
    public static final int ic_question_mark_red = 2131231463;
    /**
     * The logo entries begin at 2131231563 and run unbroken to 2131231569. The next jumps to
     * 2131231596.
     */
    public static final int logo_atl_save_easy = 2131231563;
    public static final int logo_atlantic_superstore = 2131231564;
    public static final int logo_beauty_boutique = 2131231565;
    public static final int logo_dominion = 2131231566;
    public static final int logo_extra_foods = 2131231567;
    public static final int logo_fortinos = 2131231568;
    public static final int logo_gas_bar = 2131231569;
    public static final int logo_independent = 2131231596;
    public static final int logo_joe_fresh = 2131231599;
    /**
     * The names here are not in alphabetical order, yet the value 2131231600 still falls between
     * its neighbours 2131231599 and 2131231601. Field order follows the numbers, not the names.
     */
    public static final int logo_allelin = 2131231600;
    public static final int logo_loblaws = 2131231601;
    /**
     * The value jumps from 2131231601 to 2131231626. From here the logo entries run unbroken to
     * 2131231643.
     */
    public static final int logo_maxi = 2131231626;
    public static final int logo_murale = 2131231627;
    public static final int logo_no_frills = 2131231628;
    public static final int logo_p_cid = 2131231629;
    public static final int logo_pc_insiders_subscription = 2131231630;
    public static final int logo_pc_insiders_subscription_large = 2131231631;
    public static final int logo_pcplus = 2131231634;
    public static final int logo_pharmaprix = 2131231635;
    public static final int logo_provigo = 2131231636;
    public static final int logo_shoppers_drug_mart = 2131231637;
    public static final int logo_superstore = 2131231638;
    public static final int logo_superstore_light = 2131231639;
    public static final int logo_valu_mart = 2131231640;
    public static final int logo_wholesale_club = 2131231641;
    public static final int logo_yig = 2131231642;
    public static final int logo_zehrs = 2131231643;
    /**
     * The material entries continue directly from the last logo value: 2131231643 is followed by
     * 2131231644, and the run goes on to 2131231653.
     */
    public static final int material_cursor_drawable = 2131231644;
    public static final int material_ic_calendar_black_24dp = 2131231645;
    public static final int material_ic_clear_black_24dp = 2131231646;
    public static final int material_ic_edit_black_24dp = 2131231647;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231648;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231649;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231650;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231651;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231652;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231653;
    /**
     * After a jump from 2131231653 to 2131231710, the mtrl entries run unbroken to 2131231719.
     */
    public static final int mtrl_dialog_background = 2131231710;
    public static final int mtrl_dropdown_arrow = 2131231711;
    public static final int mtrl_ic_arrow_drop_down = 2131231712;
    public static final int mtrl_ic_arrow_drop_up = 2131231713;
    public static final int mtrl_ic_cancel = 2131231714;
    public static final int mtrl_ic_error = 2131231715;
    public static final int mtrl_navigation_bar_item_background = 2131231716;
    public static final int mtrl_popupmenu_background = 2131231717;
    public static final int mtrl_popupmenu_background_dark = 2131231718;
    public static final int mtrl_tabs_default_indicator = 2131231719;
    /**
     * The navigation and notification entries run unbroken from 2131231720 to 2131231732, thirteen
     * values in a row.
     */
    public static final int navigation_empty_icon = 2131231720;
    public static final int notification_action_background = 2131231721;
    public static final int notification_bg = 2131231722;
    public static final int notification_bg_low = 2131231723;
    public static final int notification_bg_low_normal = 2131231724;
    public static final int notification_bg_low_pressed = 2131231725;
    public static final int notification_bg_normal = 2131231726;
    public static final int notification_bg_normal_pressed = 2131231727;
    public static final int notification_icon_background = 2131231728;
    public static final int notification_template_icon_bg = 2131231729;
    public static final int notification_template_icon_low_bg = 2131231730;
    public static final int notification_tile_bg = 2131231731;
    public static final int notify_panel_notification_icon_bg = 2131231732;
    /**
     * The defer icon background takes 2131231733. The placeholder entries below skip 2131231734
     * and take 2131231735 and 2131231736.
     */
    public static final int offer_defer_action_icon_bg = 2131231733;
    public static final int offer_placeholder_hero = 2131231735;
    public static final int offer_placeholder_product = 2131231736;
    public static final int pco_circle_light = 2131231763;
    public static final int progress_singlebar = 2131231794;
    /**
     * Another blank final, assigned last in the static initializer with 2131231795. That value
     * lies between progress_singlebar (2131231794) and the first quest divider (2131231800), so
     * value order holds here too.
     */
    public static final int progressbar_segment_selector;
    public static final int quest_offer_child_blank_divider = 2131231800;
    public static final int quest_offer_child_coloured_divider = 2131231801;
    /**
     * The separator entries take 2131231836 and 2131231838, so 2131231837 is unused between them.
     */
    public static final int separator_horizontal_grey = 2131231836;
    public static final int separator_horizontal_transparent_8dp = 2131231838;
    public static final int shopping_list_add = 2131231848;
    public static final int shopping_list_check_mark = 2131231852;
    /**
     * The dot entries also step by two, 2131231878 and 2131231880.
     */
    public static final int svg_dot_medium = 2131231878;
    public static final int svg_dot_pink_small = 2131231880;
    /**
     * These three entries are consecutive, 2131231884 to 2131231886. The tooltip entries below
     * skip 2131231887.
     */
    public static final int temp_enriched_offer_background = 2131231884;
    public static final int test_custom_background = 2131231885;
    public static final int test_level_drawable = 2131231886;
    public static final int tooltip_frame_dark = 2131231888;
    public static final int tooltip_frame_light = 2131231889;
    /**
     * The final two entries, 2131231899 and 2131231900, hold the largest values. Across 358 fields
     * the span covers 1170 values, so 812 values in that range belong to no field.
     */
    public static final int white_rounded_corners = 2131231899;
    public static final int white_rounded_corners_tiny = 2131231900;

    static {
        // Runs once, when the class is first initialised, and assigns the thirteen blank finals in
        // declaration order. Leaving out any assignment, or assigning a field twice, is a compile
        // error. Each selected pin is one above its plain pin, as with 2131231382 and 2131231383
        // here. The values 2131231386 and 2131231393 are skipped, so the pairs are not evenly
        // spaced.
        ic_location_pin_beauty_boutique = 2131231382;
        ic_location_pin_beauty_boutique_selected = 2131231383;
        ic_location_pin_discount = 2131231384;
        ic_location_pin_discount_selected = 2131231385;
        // The step from the discount selected pin (2131231385) to this one is two, not one.
        // Finding a pin pair by counting from the first pin would land on the unused 2131231386.
        ic_location_pin_joe_fresh = 2131231387;
        ic_location_pin_joe_fresh_selected = 2131231388;
        ic_location_pin_market = 2131231389;
        ic_location_pin_market_selected = 2131231390;
        ic_location_pin_murale = 2131231391;
        ic_location_pin_murale_selected = 2131231392;
        // This pair also follows a skipped value, 2131231393. Like every pair above, it keeps the
        // selected value exactly one above the plain value: 2131231394 and 2131231395.
        ic_location_pin_shoppers = 2131231394;
        ic_location_pin_shoppers_selected = 2131231395;
        // The one assignment here that is not a location pin. It gives
        // progressbar_segment_selector its value alongside the pins, after all twelve of them.
        progressbar_segment_selector = 2131231795;
    }
}
