package app.member.dto

import kb.c_2

/**
 * Every field is nullable, so any part of an address may be missing.
 */
data class MemberAddressDto(
    @c_2("streetAddress")
    val streetAddress: String?,
    @c_2("country")
    val country: String?,
    @c_2("postalCode")
    val postalCode: String?,
    @c_2("province")
    val province: String?,
    @c_2("city")
    val city: String?
)
