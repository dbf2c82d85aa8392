/*
 * Maps eight JSON keys to nullable strings through Gson's SerializedName. Every field defaults to
 * null, so a key missing from the JSON leaves its property null. Property names can differ from
 * their keys: FILL_OUT_PROFILE fills profileComplete.
 */
package app.qualevia

import com.google.gson.annotations.SerializedName

data class QualeViaDto(
    @SerializedName("CASL_OPT_IN")
    val caslOptIn: String? = null,
    @SerializedName("ACTIVATE_LOYALTY_CARD")
    val activateLoyaltyCard: String? = null,
    @SerializedName("FILL_OUT_PROFILE")
    val profileComplete: String? = null,
    @SerializedName("LINK_PCF")
    val linkPcf: String? = null,
    @SerializedName("SETUP_HOUSEHOLD")
    val setupHousehold: String? = null,
    @SerializedName("TRANSFER_OPTIMUM")
    val transferOptimum: String? = null,
    @SerializedName("TRANSFER_PC_PLUS")
    val transferPcPlus: String? = null,
    @SerializedName("PC_INSIDER_BADGE_INFO")
    val pcInsidersBadgeInfo: String? = null,
)
