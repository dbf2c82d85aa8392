/*
 * Realm-stored rich text; value defaults to an empty string.
 */
package app.contentful

import io.realm.RealmObject

open class RealmRichText(
    var value: String = ""
): RealmObject()
