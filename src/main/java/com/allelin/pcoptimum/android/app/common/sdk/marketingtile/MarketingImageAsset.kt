/*
 * Realm-stored image reference that holds only a nullable URL string.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import io.realm.RealmObject

open class MarketingImageAsset(
    var url: String? = null
) : RealmObject()
