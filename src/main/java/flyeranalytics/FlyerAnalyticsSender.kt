package flyeranalytics

/**
 * Analytics of the flyer viewer and the flyer product screen.
 */
interface FlyerAnalyticsSender {
    fun trackStoreFlyerViewed(banner: String, storeId: String)
    fun trackFlyerSelected()
    fun trackProductClick(sku: String)
    fun trackAddToShoppingListSuccess()
    fun trackRemoveFromShoppingListSuccess()
}
