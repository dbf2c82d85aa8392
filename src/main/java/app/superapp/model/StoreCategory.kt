/*
 * Store categories that Gson maps by their exact upper-case names.
 */
package app.superapp.model

import com.google.gson.annotations.SerializedName

enum class StoreCategory {
    @SerializedName("GROCERY")
    GROCERY,
    @SerializedName("PHARMACY")
    PHARMACY,
    @SerializedName("APPAREL")
    APPAREL,
    @SerializedName("MARKETPLACE")
    MARKETPLACE,
    @SerializedName("BANKING")
    BANKING,
    @SerializedName("OTHER")
    OTHER,
    /**
     * Gson maps an unlisted string to null, not to this constant.
     */
    @SerializedName("UNKNOWN")
    UNKNOWN
}
