/*
 * Realm-persisted offer text. All fields are nullable with null defaults, and the units are kept
 * as a String, as in the Gson form.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferTextRealm(
    var qualificationTextPart1: String? = null,
    var qualificationThreshold: Int? = null,
    var qualificationThresholdUnits: String? = null,
    var qualificationTextPart2: String? = null,
    var productText: String? = null,
) : RealmObject()
