/*
 * Realm-stored splash screen animation and accessibility label, both empty strings by default.
 */
package app.contentful

import io.realm.RealmObject

open class MiniAppSplashScreenRealmDo(
    open var animation: String = "",
    open var accessibilityLabel: String = ""
) : RealmObject() {
    /**
     * region returns animation unchanged, and language returns accessibilityLabel.
     */
    val region get() = animation
    val language get() = accessibilityLabel
}
