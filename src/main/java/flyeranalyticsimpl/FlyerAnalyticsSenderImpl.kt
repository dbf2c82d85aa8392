/*
 * Turns each flyer analytics call into one event built by the analytics manager and sent with its
 * trackEvent. Flyer viewer events use the page path "flyers|flyer" and product screen events use
 * "flyers|flyer-product". Each interaction uses the "interactions" type and is told apart by its
 * action name.
 */
package flyeranalyticsimpl

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import flyeranalytics.FlyerAnalyticsSender

/**
 * Page views carry the flyer page path; interactions the page path plus "interactions", told apart
 * by actionName (as the shopping-list analytics do).
 */
class FlyerAnalyticsSenderImpl(private val analyticsManager: IPcoAnalyticsManager) : FlyerAnalyticsSender {

    /**
     * The store value joins banner and store id with a dash, so banner "B" and store "1234" give
     * "B-1234".
     */
    override fun trackStoreFlyerViewed(banner: String, storeId: String) {
        analyticsManager.trackEvent(
            analyticsManager.createPageViewEvent("flyers|flyer").setFlyerStore("$banner-$storeId")
        )
    }

    override fun trackFlyerSelected() {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent("flyers|flyer", "interactions").setActionName("select-flyer")
        )
    }

    /**
     * The products string puts a semicolon before the sku, so sku "123" is sent as ";123".
     */
    override fun trackProductClick(sku: String) {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent("flyers|flyer", "interactions")
                .setActionName("product-click").setProducts(";$sku")
        )
    }

    override fun trackAddToShoppingListSuccess() {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent("flyers|flyer-product", "interactions").setActionName("add-to-list")
        )
    }

    override fun trackRemoveFromShoppingListSuccess() {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent("flyers|flyer-product", "interactions").setActionName("remove-from-list")
        )
    }
}
