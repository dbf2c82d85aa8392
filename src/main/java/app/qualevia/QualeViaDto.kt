package app.qualevia

import kb.c_2

/**
 * Every field is nullable and defaults to null, so any subset can be set. SitRepToastReminderState
 * uses the same c_2 keys except the two transfer ones.
 */
data class QualeViaDto(
    @c_2("CASL_OPT_IN")
    val caslOptIn: String? = null,
    @c_2("ACTIVATE_LOYALTY_CARD")
    val activateLoyaltyCard: String? = null,
    @c_2("FILL_OUT_PROFILE")
    val profileComplete: String? = null,
    @c_2("LINK_PCF")
    val linkPcf: String? = null,
    @c_2("SETUP_HOUSEHOLD")
    val setupHousehold: String? = null,
    @c_2("TRANSFER_OPTIMUM")
    val transferOptimum: String? = null,
    @c_2("TRANSFER_PC_PLUS")
    val transferPcPlus: String? = null,
    @c_2("PC_INSIDER_BADGE_INFO")
    val pcInsidersBadgeInfo: String? = null,
)
