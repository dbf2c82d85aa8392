/*
 * Store profile in domain form: id, name, the pcExpressAvailable flag, an address, optional
 * redirect URLs and weekly hours, with blank rather than null id and name when unset.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

data class StoreDetailsDo(
    val storeId: String = "",
    val name: String = "",
    val pcExpressAvailable: Boolean = false,
    val address: MemberHomeStoreAddressDo? = null,
    val shopMyStoreRedirectURL: String? = null,
    val marketplaceRedirectURL: String? = null,
    val storeHours: HomeStoreHours? = null
) {
    override fun toString(): String =
        "MemberHomeStoreDetailsDo(storeId=$storeId, name=$name, pcExpressAvailable=$pcExpressAvailable, address=$address, shopMyStoreRedirectURL=$shopMyStoreRedirectURL, marketplaceRedirectURL=$marketplaceRedirectURL, storeHours=$storeHours)"
}
