/*
 * Carries one dashboard tile's tracking fields, which DashboardAnalyticsTracker turns into an
 * analytics product entry; every field has an empty or null default.
 */
package dashboard.analytics

data class DashboardAnalyticsModel(
    val tileId: String = "",
    val tileCategory: String = "",
    val tileTemplate: String = "",
    val tileName: String = "",
    val tileRestriction: List<String> = listOf(),
    val tileSponsorship: Boolean = false,
    val tileClassifier: List<String> = listOf(),
    val tilePuid: String = "",
    val tileModel: String = "",
    val tilePosition: String? = null,
)
