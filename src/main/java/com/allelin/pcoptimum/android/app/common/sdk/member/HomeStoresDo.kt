/*
 * Pairs optional grocery and pharmacy home store details; either stays null when not supplied.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

data class HomeStoresDo(
    val groceryStoreInfo: StoreDetailsDo? = null,
    val pharmacyStoreInfo: StoreDetailsDo? = null
) {
    override fun toString(): String =
            "MemberHomeStoresDo(groceryStoreInfo=$groceryStoreInfo, pharmacyStoreInfo=$pharmacyStoreInfo)"

}
