package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import io.realm.RealmObject
import java.util.Date

/**
 * Represents a marketing tile.
 */
open class MarketingTileRealm(
    var id: String = "",
    var title: String = "",
    var description: String? = null,
    var additionalInfo: String? = null,
    var theme: String = "",
    var dismissible: Boolean = false,
    var endDate: Date? = null,
    var logo: MarketingDamAsset? = null,
    var image: MarketingDamAsset? = null,
    var learnMoreLink: MarketingHyperlink? = null,
    var lineOfBusiness: String = "",
    var vendorCode: String? = null,
    var lastUpdatedDate: Date? = null
) : RealmObject()
