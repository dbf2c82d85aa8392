/*
 * Stores an id, an end-date string and optional styles for a timer's value and label in Realm.
 */
package app.contentful

import io.realm.RealmObject

open class CountdownTimerVo(
    var id: String = "",
    var endDate: String? = null,
    var timerValueStyle: ContentfulStyleDo? = null,
    var timerLabelStyle: ContentfulStyleDo? = null
) : RealmObject()
