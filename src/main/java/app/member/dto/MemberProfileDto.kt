package app.member.dto

import kb.c_2

/**
 * Names and email are required; phone and address default to null when omitted.
 */
data class MemberProfileDto(

    @c_2("preferredName")
    var preferredName: String,
    @c_2("familyName")
    var familyName: String,
    @c_2("email")
    var email: String,
    @c_2("phoneNumber")
    var phoneNumber: String? = null,
    @c_2("address")
    var address: MemberAddressDto? = null,
)
