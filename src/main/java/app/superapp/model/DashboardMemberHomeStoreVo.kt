/*
 * Immutable view data for one member home store card on the dashboard.
 */
package app.superapp.model

/**
 * Directions, location and redirect URL may be null. isCollapsed defaults to true, so cards start
 * collapsed unless set otherwise.
 */
data class DashboardMemberHomeStoreVo(
    val id: Int,
    val ctaVisibility: Boolean,
    val storeName: String,
    val storeAddress: String,
    val storeHours: String,
    val ctaText: String,
    val description: String,
    val storeDirections: String?,
    val storeLocation: String?,
    val marketplaceRedirectUrl: String?,
    val storeType: StoreType,
    val isCollapsed: Boolean = true
)
