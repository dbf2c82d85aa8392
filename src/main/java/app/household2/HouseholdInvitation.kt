/*
 * Realm-persisted record of an invitation to a household, linking a sender MemberRef to an
 * InvitationRecipient, with one read accessor per field.
 */
package app.household2

import io.realm.RealmObject
import java.util.Date

open class HouseholdInvitation constructor(
    open var invitationId: String = "",
    open var householdId: String? = null,
    open var status: String = "",
    open var from: MemberRef? = null,
    open var to: InvitationRecipient? = null,
    open var createdAt: Date = Date(),

) : RealmObject() {

    fun readInvitationId(): String? {
        return invitationId
    }

    fun readStatus(): String? {
        return status
    }

    fun readTo(): InvitationRecipient? {
        return to
    }

    /**
     * Defaults to the moment the object is constructed; the return type is nullable even though
     * the field is not.
     */
    fun readCreatedAt(): Date? {
        return createdAt
    }

    fun readFrom(): MemberRef? {
        return from
    }

    fun readHouseholdId(): String? {
        return householdId
    }

}
