/*
 * Realm-persisted form of OfferUnearnableTextDo. Its null defaults supply Realm's no-argument
 * constructor.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferUnearnableTextRealm(
    var headerText: String? = null,
    var mainText: String? = null,
) : RealmObject()
