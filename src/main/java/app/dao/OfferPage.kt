/*
 * Stores one Realm page of initial offers. Text fields default to empty strings, the
 * call-to-action link defaults to null, and the offer records default to an empty list.
 */
package app.dao

import app.contentful.ContentfulHyperlinkRealm
import io.realm.RealmList
import io.realm.RealmObject

public open class OfferPage(
    public var mobileHeading: String = "",
    public var mobileSubheading: String = "",
    public var questionTitle: String = "",
    public var questionBodyCopy: String = "",
    public var cta: ContentfulHyperlinkRealm? = null,
    public var offers: RealmList<OfferRecord> = RealmList(),
) : RealmObject()
