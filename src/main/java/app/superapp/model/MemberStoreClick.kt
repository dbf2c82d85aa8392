/*
 * Pairs a store's integer id with whether it is collapsed.
 */
package app.superapp.model

data class MemberStoreClick(
    val id: Int,
    val isCollapsed: Boolean
)
