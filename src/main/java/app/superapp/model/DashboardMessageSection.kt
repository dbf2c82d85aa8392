/*
 * Dashboard message section with a title, a message list and an empty-state title, each null by
 * default.
 */
package app.superapp.model

data class DashboardMessageSection(
    val title: DashboardSectionTitle? = null,
    val messages: List<MessageVo>? = null,
    val emptyMessagesTitle: DashboardSectionTitle? = null
)
