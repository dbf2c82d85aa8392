/*
 * Realm-persisted reference to a member, carrying only its id.
 */
package app.household2

import io.realm.RealmObject

open class MemberRef constructor(
    open var memberId: String = "",

) : RealmObject() {

    fun readMemberId(): String? {
        return memberId
    }

}
