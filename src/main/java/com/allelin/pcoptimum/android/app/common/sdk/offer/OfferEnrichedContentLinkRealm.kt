/*
 * Realm-persisted link record. The open class and empty-string defaults give Realm the no-argument
 * constructor it needs.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferEnrichedContentLinkRealm(
    var id: String = "",
    var title: String = "",
    var url: String = "",
    var a11yLabel: String = ""
) : RealmObject()
