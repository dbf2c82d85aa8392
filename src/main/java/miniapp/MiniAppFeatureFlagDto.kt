/*
 * Gson model for a mini-app flag, where the JSON key active maps to isActive.
 */
package miniapp

import com.google.gson.annotations.SerializedName

data class MiniAppFeatureFlagDto(
    @SerializedName("active")
    val isActive: Boolean
)
