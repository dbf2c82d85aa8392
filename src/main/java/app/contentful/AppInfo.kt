/*
 * Realm-persisted record holding an app name and a native version, both nullable.
 */
package app.contentful

import io.realm.RealmObject

open class AppInfo(
    name: String? = null,
    nativeVersion: String? = null
) : RealmObject() {

    var name: String? = name
    var nativeVersion: String? = nativeVersion
}
