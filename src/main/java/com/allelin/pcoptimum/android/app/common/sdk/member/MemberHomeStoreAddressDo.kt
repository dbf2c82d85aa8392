/*
 * Domain home store address, where every field is optional and defaults to null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

data class MemberHomeStoreAddressDo(
    val streetAddress: String? = null,
    val city: String? = null,
    val province: String? = null,
    val postalCode: String? = null
)
