/*
 * Stores one subscription benefits tile as a Realm object: its name, title and copy, logo details,
 * and call-to-action label, link and accessibility text. Every property defaults to empty or
 * false, so the class can be built with no arguments.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation
import io.realm.RealmObject

@AllOpenAnnotation
open class PcoiSubscriptionBenefitsTile(
    var id: String = "",
    var tileName: String = "",
    var title: String = "",
    var copy: String = "",
    var altTextRequired: Boolean = false,
    var logoAltText: String = "",
    var logoTitle: String = "",
    var logoUrl: String = "",
    var ctaAccessbilityText: String = "",
    var ctaUri: String = "",
    var ctaText: String = ""
) : RealmObject() {
    /**
     * Builds the text from every property except tileName.
     */
    override fun toString(): kotlin.String =
        "PcoiSubscriptionBenefitsTile{id = ${id},title = ${title},copy = ${copy},altTextRequired = ${altTextRequired},logoAltText = ${logoAltText},logoTitle = ${logoTitle},logoUrl = ${logoUrl},ctaAccessbilityText = ${ctaAccessbilityText},ctaUri = ${ctaUri},ctaText = ${ctaText}}"
}
