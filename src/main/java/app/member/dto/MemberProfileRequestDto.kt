/*
 * Gson request body for a profile update: names and phone may be null, but an address object must
 * always be supplied.
 */
package app.member.dto

import com.google.gson.annotations.SerializedName

data class MemberProfileRequestDto(
    @SerializedName("preferredName")
    val preferredName: String?,
    @SerializedName("familyName")
    val familyName: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("address")
    val address: MemberAddressDto
)
