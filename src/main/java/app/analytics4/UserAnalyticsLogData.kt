/*
 * Holds user attributes sent as an analytics event. Every field, including the order counts and
 * dates, is a nullable string defaulting to null, so any number or date formatting happens before
 * construction.
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the annotation names, which differ from the property names, for example pcId becomes
 * "pcid_id" and groceryHomeId becomes "grocery_homestore_id".
 */
data class UserAnalyticsLogData(
    @SerializedName("pcid_id")
    val pcId: String? = null,
    @SerializedName("pco_wallet_id")
    val pcoWalletId: String? = null,
    @SerializedName("aes_hash")
    val aesHash: String? = null,
    @SerializedName("sha256_hash")
    val shaHash: String? = null,
    @SerializedName("login_status")
    val loginStatus: String? = null,
    @SerializedName("registration_status")
    val registrationStatus: String? = null,
    @SerializedName("grocery_homestore_id")
    val groceryHomeId: String? = null,
    @SerializedName("rx_homestore_id")
    val rxHomeStoreId: String? = null,
    @SerializedName("lifetime_online_orders_count")
    val lifetimeOnlineOrdersCount: String? = null,
    @SerializedName("lifetime_offline_orders_count")
    val lifetimeOfflineOrdersCount: String? = null,
    @SerializedName("date_last_login")
    val dateLastLogin: String? = null,
    @SerializedName("date_last_purchase")
    val dateLastPurchase: String? = null,
) : AnalyticsEvent
{
    companion object {
    }
}
