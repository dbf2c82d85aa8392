/*
 * Realm-persisted invitation recipient, identified by an optional member id plus a preferred name
 * and email address.
 */
package app.household2

import io.realm.RealmObject

open class InvitationRecipient constructor(
    open var memberId: String? = null,
    open var preferredName: String= "",
    open var emailAddress: String = ""
) : RealmObject() {

    fun readEmailAddress(): String? {
        return emailAddress
    }

    fun readMemberId(): String? {
        return memberId
    }

    fun readPreferredName(): String? {
        return preferredName
    }

}
