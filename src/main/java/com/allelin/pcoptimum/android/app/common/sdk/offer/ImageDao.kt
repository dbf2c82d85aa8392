/*
 * Realm-persisted pair of title and body text; both default to empty strings so Realm can create
 * an instance without arguments.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class ImageDao

constructor(

    titleText: String = "",

    bodyText: String = "") : RealmObject() {
    /* ***** Additional methods */
    fun getBodyTextValue(): String {
        return bodyText
    }

    fun getTitleTextValue(): String {
        return titleText
    }
    /* ***** Base model fields */
    var titleText: String = titleText
    var bodyText: String = bodyText
}
