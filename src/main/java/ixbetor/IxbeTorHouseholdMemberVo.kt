/*
 * Holds one member row: display name, radio text, id, and flags for selected, self and current
 * cardholder.
 */
package ixbetor

data class IxbeTorHouseholdMemberVo(
    val name: String,
    val isSelected: Boolean,
    val memberId: String,
    val isMe: Boolean,
    val isCurrentCardholder: Boolean,
    val householdMemberRadioText: String
)
