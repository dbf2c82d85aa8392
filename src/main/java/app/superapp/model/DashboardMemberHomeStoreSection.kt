/*
 * Dashboard home store section with an optional title and store list, both null by default.
 */
package app.superapp.model

data class DashboardMemberHomeStoreSection(
    val title: DashboardSectionTitle? = null,
    val stores: List<DashboardMemberHomeStoreVo>? = null
)
