/*
 * Realm model for one stored tile: text fields, an optional end date, and an optional nested image
 * and learn-more link.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import io.realm.RealmObject
import java.util.Date

open class PointsTile(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var additionalInfo: String = "",
    var endDate: Date? = null,
    var image: PointsDamAsset? = null,
    var learnMoreLink: PointsHyperlink? = null
) : RealmObject()
