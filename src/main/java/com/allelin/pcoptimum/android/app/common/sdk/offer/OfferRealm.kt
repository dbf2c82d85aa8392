/*
 * Stores an offer record in Realm. The class is open and every constructor parameter has a
 * default, which gives Realm its no-argument constructor. Each new instance gets a random UUID
 * string as id unless one is passed.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmList
import io.realm.RealmObject
import java.util.UUID

open class OfferRealm(
    var id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var description: String = "",
    var sponsored: Boolean = false,
    var campaignReferenceId: String = "",
    var type: String = "",
    var thumbnail: OfferEnrichedContentThumbnail? = null,
    var link: OfferEnrichedContentLinkRealm? = null,
    var classifiers: RealmList<String> = RealmList<String>(),
    var restrictions: RealmList<String> = RealmList<String>()
) : RealmObject()
