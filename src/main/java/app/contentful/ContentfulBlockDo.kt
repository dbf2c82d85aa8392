/*
 * A Realm-persisted block with an id, a type string and three optional style links; each update
 * method replaces exactly one of those links.
 */
package app.contentful

import io.realm.RealmObject

open class ContentfulBlockDo(
    var id: String = "",
    var type: String = "",
    var backgroundImageStyle: BlockStyleBackgroundImageRealm? = null,
    var backgroundColorStyle: TextStyleRealm? = null,
    var textColorStyle: ContentfulStyleDo? = null
) : RealmObject() {

    /**
     * On a managed object, Realm requires these setters to run inside a write transaction; passing
     * null clears the link.
     */
    fun updateBackgroundImageStyle(value: BlockStyleBackgroundImageRealm?) {
        backgroundImageStyle = value
    }

    fun updateBackgroundColorStyle(value: TextStyleRealm?) {
        backgroundColorStyle = value
    }

    fun updateTextColorStyle(value: ContentfulStyleDo?) {
        textColorStyle = value
    }
}
