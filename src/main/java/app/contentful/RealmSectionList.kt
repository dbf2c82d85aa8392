/*
 * Realm-stored list of content sections; content may be null.
 */
package app.contentful

import io.realm.RealmList
import io.realm.RealmObject

open class RealmSectionList(
    var content: RealmList<ContentSection>? = null
): RealmObject()
