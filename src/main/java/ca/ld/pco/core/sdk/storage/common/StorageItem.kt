package ca.ld.pco.core.sdk.storage.common

import com.google.gson.annotations.SerializedName

/**
 * One stored audience value, as the location content returns it ({"value": "..."}).
 */
data class StorageItem(@SerializedName("value") val value: String)
