/*
 * Gson-mapped postal address whose fields use identically named JSON keys, each nullable, so an
 * absent key simply yields null.
 */
package app.member.dto

import com.google.gson.annotations.SerializedName

data class MemberAddressDto(
    @SerializedName("streetAddress")
    val streetAddress: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("province")
    val province: String?,
    @SerializedName("city")
    val city: String?
)
