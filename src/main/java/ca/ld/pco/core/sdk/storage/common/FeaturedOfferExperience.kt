/*
 * Gson-mapped single "active" flag, kept from shrinking by @Keep.
 */
package ca.ld.pco.core.sdk.storage.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeaturedOfferExperience(@SerializedName("active") val active: Boolean)
