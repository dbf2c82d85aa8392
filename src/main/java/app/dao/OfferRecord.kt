/*
 * Stores one offer of an `OfferPage`, with empty-string ids and an optional image.
 */
package app.dao

import app.contentful.AssetImageRealm
import io.realm.RealmObject

public open class OfferRecord(
    public var id: String = "",
    public var offerId: String = "",
    public var offerTitle: String = "",
    public var offerImage: AssetImageRealm? = null,
) : RealmObject()
