/*
 * Realm-stored promo block with a layout, text pieces, a call-to-action link, two image sets, an
 * optional countdown timer and a feature flag. Every field except id is nullable, so readers must
 * handle each piece being absent.
 */
package app.contentful

import io.realm.RealmObject

open class HeroPromoBlockTile(
    id: String = "",
    layout: ContentfulBlockDo? = null,
    title: BlockSimpleTextRealm? = null,
    copy: BlockSimpleTextRealm? = null,
    subCopy: BlockSimpleTextRealm? = null,
    button: BlockCtaLinkRealm? = null,
    footerCopy: BlockSimpleTextRealm? = null,
    mainImage: ImageSetRealm? = null,
    secondaryImage: ImageSetRealm? = null,
    countdownTimer: CountdownTimerVo? = null,
    featureFlag: FeatureFlagRealm? = null
) : RealmObject() {

    var id: String = id
    var layout: ContentfulBlockDo? = layout
    var title: BlockSimpleTextRealm? = title
    var copy: BlockSimpleTextRealm? = copy
    var subCopy: BlockSimpleTextRealm? = subCopy
    var button: BlockCtaLinkRealm? = button
    var footerCopy: BlockSimpleTextRealm? = footerCopy
    var mainImage: ImageSetRealm? = mainImage
    var secondaryImage: ImageSetRealm? = secondaryImage
    var countdownTimer: CountdownTimerVo? = countdownTimer
    var featureFlag: FeatureFlagRealm? = featureFlag
}
