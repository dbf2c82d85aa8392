/*
 * Realm-persisted thumbnail metadata. Every constructor argument defaults to an empty string, zero
 * or null, so Realm can create an instance without arguments.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferEnrichedContentThumbnail

constructor(

        id: String = "",

        title: String = "",

        description: String = "",

        url: String = "",

        size: Int = 0,

        width: Int = 0,

        height: Int = 0,

        fileName: String = "",

        contentType: String = "",

        altText: String? = null,

        type: String = "",

        format: String? = null,

        duration: Int = 0,

        caption: String? = null) : RealmObject() {

    // The custom setters only assign the backing field, so they act like plain properties.
    var id: String = id
        set(key) {
            field = key
        }

    var title: String = title
        set(value) {
            field = value
        }

    var description: String = description
        set(code) {
            field = code
        }


    var url: String = url
        set(value) {
            field = value
        }

    // The explicit getter only returns the backing field.
    var size: Int = size
        get() = field
        set(count) {
            field = count
        }
    var width: Int = width
        set(value) {
            field = value
        }
    var height: Int = height
        set(value) {
            field = value
        }
    var fileName: String = fileName
        set(value) {
            field = value
        }
    var contentType: String = contentType
        set(value) {
            field = value
        }


    // altText, format and caption are the only nullable fields. The thumbnail Dto has no altText,
    // type, format, duration or caption, and Thumbnail has only altText among them.
    var altText: String? = altText

    var type: String = type

    var format: String? = format

    var duration: Int = duration

    var caption: String? = caption
}
