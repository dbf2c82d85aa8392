/*
 * Realm-stored text with its style, both defaulting to empty.
 */
package app.contentful

import io.realm.RealmObject

open class RealmText(
    var value: String = "",
    var style: String = ""
) : RealmObject()
