package app.miniapp

import com.google.gson.annotations.SerializedName

/**
 * DTO for the rapid MiniApp visibility status.
 */
data class RapidMiniAppVisibilityStatus(
    @SerializedName("rapidServiceable")  private val rapidServiceable: Boolean
) {
    /**
     * Exposes the private flag as a read-only property.
     */
    val isRapidServiceable: Boolean get() = rapidServiceable
}
