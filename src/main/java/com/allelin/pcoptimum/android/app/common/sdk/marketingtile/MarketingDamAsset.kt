/*
 * Realm-stored marketing image asset with its alt text, both optional.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import io.realm.RealmObject

open class MarketingDamAsset(
    var asset: MarketingImageAsset? = null,
    var altText: String? = null
) : RealmObject()
