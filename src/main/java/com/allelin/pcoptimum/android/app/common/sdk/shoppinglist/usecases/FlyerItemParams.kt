/*
 * Bundles a flyer product with a store banner, store name and price text, any of which may be
 * null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

data class FlyerItemParams(
    val product: FlyerProduct,
    val storeBanner: String?,
    val storeName: String?,
    val priceText: String?,
)
