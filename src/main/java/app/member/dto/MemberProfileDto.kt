/*
 * Gson-mapped member profile, nesting an optional MemberAddressDto; fields are vars, so a parsed
 * profile can be edited in place.
 */
package app.member.dto

import com.google.gson.annotations.SerializedName

data class MemberProfileDto(

    @SerializedName("preferredName")
    var preferredName: String,
    @SerializedName("familyName")
    var familyName: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("address")
    var address: MemberAddressDto? = null,
)
