/*
 * Realm-stored conversion details. Values arrive through the constructor, whose defaults also give
 * the no-argument form that Realm uses. They can be changed only from inside the class.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import io.realm.RealmObject

@Suppress("ConstructorParameterNaming")
open class ConversionDetailsRealm(
    closingBalance: Int? = null,
    convertedAmount: Int? = null
) : RealmObject() {

    var closingBalance: Int? = closingBalance
        private set

    var convertedAmount: Int? = convertedAmount
        private set
}
