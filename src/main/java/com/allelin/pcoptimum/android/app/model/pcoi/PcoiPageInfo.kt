/*
 * Realm-persisted page content. Every parameter has a default, which yields a no-argument
 * constructor, and benefitsTiles holds the page's tiles as a RealmList.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import com.allelin.pcoptimum.android.app.model.AllOpenAnnotation

import io.realm.RealmList
import io.realm.RealmObject

@AllOpenAnnotation
open class PcoiPageInfo(
    open var pageName : String = "",
    open var title : String = "",
    open var body : String = "",
    open var subCopy : String = "",
    open var promoCode : String = "",
    open var promoCodeCtaText : String = "",
    open var benefitsTiles : RealmList<PcoiSubscriptionBenefitsTile> = RealmList()
) : RealmObject()
