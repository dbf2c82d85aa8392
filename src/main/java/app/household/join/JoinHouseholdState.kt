/*
 * Holds an immutable snapshot of join data whose defaults give a blank start: zero points, no
 * date, sender or inviter members, not joined, warning hidden.
 */
package app.household.join

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import java.util.Date

data class JoinHouseholdState(
    val memberPoints: Int = 0,
    val householdPoints: Int = 0,
    val createdDate: Date? = null,
    val senderId: String? = null,
    val alreadyJoined: Boolean = false,
    val inviterHouseholdMembers: List<HouseholdMemberDo>? = null,
    val isLeaveHouseholdWarningVisible: Boolean = false,
)
