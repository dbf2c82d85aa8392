package ca.ld.pco.core.sdk.network.internal

import com.google.gson.annotations.SerializedName

/**
 * The error body the services return, read by PcoException into an ApiError (same JSON names).
 */
class ErrorResponse(
    @field:SerializedName("error_description") val errorMessage: String?,
    @field:SerializedName("error") val errorCode: String?,
    @field:SerializedName("error_details") val errorDetails: List<String>?
)
