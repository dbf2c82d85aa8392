/*
 * Realm-stored style value keyed by id.
 */
package app.contentful

import io.realm.RealmObject

open class ContentfulStyleDo(
    var id: String = "",
    open var value: String? = ""
) : RealmObject() {
    /**
     * A read-only alias that returns value, including null.
     */
    val name get() = value
}
