package app.member.dto

import kb.c_2

/**
 * Holds no email; names and phone may be null, but address may not.
 */
data class MemberProfileRequestDto(
    @c_2("preferredName")
    val preferredName: String?,
    @c_2("familyName")
    val familyName: String?,
    @c_2("phoneNumber")
    val phoneNumber: String?,
    @c_2("address")
    val address: MemberAddressDto
)
