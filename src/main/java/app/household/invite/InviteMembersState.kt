/*
 * The default state starts with one expanded, non-removable invitation at index 0 with both error
 * views hidden, the first cell selected, and the add button hidden.
 */
package app.household.invite

import android.view.View
import app.invitation.HouseholdInvitation

data class InviteMembersState(
    val invitationList: List<HouseholdInvitation> = listOf(
        HouseholdInvitation(
            index = 0,
            nameErrorVisibility = View.GONE,
            expanded = true,
            emailErrorVisibility = View.GONE,
            removable = false
        )
    ),
    val selectedCell: Int = 0,
    val addButtonVisibility: Int = View.GONE,
    val addInvitationVisibility: Boolean = false,
    val currentHouseholdSize: Int = 0
)
