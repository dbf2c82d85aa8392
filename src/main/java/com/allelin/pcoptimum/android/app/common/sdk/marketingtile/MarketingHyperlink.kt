/*
 * Realm-stored tile link: title, target and accessibility label, each defaulting to an empty
 * string.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import io.realm.RealmObject

open class MarketingHyperlink(
    var title: String = "",
    var uri: String = "",
    var a11yLabel: String = ""
) : RealmObject()
