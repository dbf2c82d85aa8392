/*
 * Realm-stored page section holding a title, descriptions, an optional background image, a
 * free-form sectionType string and an ordered list of HomeTiles. Every parameter has a default,
 * which gives Realm the no-argument constructor it needs.
 */
package app.contentful

import io.realm.RealmList
import io.realm.RealmObject

open class ContentSection(
    title: String = "",
    description: String = "",
    backgroundImage: AssetImageRealm? = null,
    sectionType: String = "",
    content: RealmList<HomeTiles> = RealmList(),
    richTextDescription: RealmRichText? = null
) : RealmObject() {

    var title: String = title
    var description: String = description
    var backgroundImage: AssetImageRealm? = backgroundImage
    var sectionType: String = sectionType
    var content: RealmList<HomeTiles> = content
    var richTextDescription: RealmRichText? = richTextDescription
}
