/*
 * Sends analytics events for the subscription flow through the injected analytics manager:
 * subscribe failures, edit-details clicks, promo codes, purchases, benefit tiles, page views and
 * the personal-details start. Most methods build an interaction event for the given screen and
 * chain setters for events, name, location, detail and result. The private helpers build
 * semicolon-separated product strings and combined event lists. The shared event codes sit in
 * PcoiEvents.
 */
package app.analytics.pcoi

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.model.pcoi.PcoiSubscriptionBenefitsTile

class PcoiSubscriptionAnalytics(
    private val analyticsManager: IPcoAnalyticsManager
) {
    fun trackSubscribeFailed(screenName: String) {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent(screenName, "interactions")
                .setEvents(PcoiEvents.PURCHASE_FAILED)
                .setEventName("interactions")
                .setEventLocation("pcoi-subscription")
                .setEventDetail("subscribe-now")
                .setEventResult("fail"))
    }

    fun trackEditDetailsClick(screenName: String) {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent(screenName, "interactions")
                .setEvents(PcoiEvents.CTA_CLICK)
                .setEventName("interactions")
                .setEventLocation("pcoi-subscription")
                .setEventDetail("edit-details")
                .setEventResult("click"))
    }

    /**
     * Success picks PURCHASE_SUCCESS with "success", and failure picks PURCHASE_FAILED with
     * "fail". Type and purchase id default to empty strings.
     */
    fun trackPromoCode(screenName: String, isSuccess: Boolean, promoCode: String, promoCodeType: String = "", purchaseId: String = "") {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent(screenName, "interactions")
                .setPurchaseEvent(
                    events = if(isSuccess) PcoiEvents.PURCHASE_SUCCESS else PcoiEvents.PURCHASE_FAILED,
                    eventDetail = "apply-promo-code",
                    eventResult = if (isSuccess) "success" else "fail",
                    promoCode = promoCode,
                    promoCodeType = promoCodeType,
                    purchaseId = purchaseId
                )
        )
    }

    /**
     * The events string is always PURCHASE_SUCCESS followed by PURCHASE. isSuccess changes only
     * the result text. The product string gets the raw subscription id, and the next argument gets
     * the filtered one.
     */
    fun trackSubscriptionPurchase(screenName: String, subscriptionId: String, price: String, promoCode: String, promoCodeType: String, isSuccess: Boolean) {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent(screenName, "interactions")
                .buildSubscriptionConversion(getPurchaseEvent(),
                    if (isSuccess) "success" else "fail",
                    subscriptionProductString(subscriptionId, price),
                    filterSubscriptionId(subscriptionId),
                    promoCode,
                    promoCodeType
                )
        )
    }

    /**
     * Joins one entry per tile with commas and numbers positions from 1. The tile id fills both
     * the id and name slots. For tiles "a" and "b" the string is the "a" entry with eVar84=1, a
     * comma, then the "b" entry with eVar84=2. An empty list sends an empty products string.
     */
    fun trackBenefitsTiles(tiles: List<PcoiSubscriptionBenefitsTile>) {
        var omniProductsString = StringBuilder()
        tiles.forEachIndexed { index, tile ->
            omniProductsString.append(tileTrackingString(tile.id, index + 1, tile.id))
            if (index != tiles.size - 1) {
                omniProductsString.append(",")
            }
        }
        analyticsManager.trackEvent(analyticsManager.createPageViewEvent("pcoi|subscription-completed")
            .setProducts(omniProductsString.toString())
            .setEvents("event79")
        )
    }

    /**
     * position is zero-based and is sent plus one. Unlike trackBenefitsTiles, the name slot here
     * gets tileName rather than the id.
     */
    fun trackBenefitTileClick(tile: PcoiSubscriptionBenefitsTile, position: Int) {
        analyticsManager.trackEvent(
            analyticsManager.createInteractionEvent("pcoi|subscription-completed", "interactions")
                .setProducts(tileTrackingString(tile.id, position + 1, tile.tileName))
                .setEvents(PcoiEvents.CTA_CLICK)
                .setEventName("interactions")
                .setEventLocation("pcoi-subscription")
                .setEventDetail("cta-click")
                .setEventResult("click"))
    }

    fun trackScreen(screenName: String) {
        analyticsManager.trackEvent(analyticsManager.createPageViewEvent(screenName))
    }

    fun trackPersonalDetailsStart() {
        analyticsManager.trackEvent(
            analyticsManager.createPageViewEvent("pcoi|subscription-1-personal-details")
                .setEvents(PcoiEvents.PERSONAL_DETAILS_STARTED)
                .setEventName("conversions")
                .setEventLocation("pcoi-subscription")
                .setEventDetail("subscribe-now")
                .setEventResult("start")
        )
    }

    /**
     * The two empty fields after the id leave quantity and price blank. The merchandising values
     * are joined with "|".
     */
    private fun tileTrackingString(tileId: String, position: Int, tileName: String): String {
        return ";$tileId;;;event79=1;eVar81=$tileId|eVar82=pcoi-confirmation|eVar83=pcoi-confirmation|eVar84=$position|eVar87=$tileName"
    }

    private fun subscriptionProductString(subscriptionId: String, price: String): String {
        // The constant fills the third field. For id "SUB-1" and price "9.99" the result is
        // ";SUB-1;1;9.99;event73=1;eVar113=pcoi-annual-subscription;".
        val currency = 1
        return ";$subscriptionId;${currency};$price;event73=1;eVar113=pcoi-annual-subscription;"
    }

    private fun getPurchaseEvent(): String {
        return "${PcoiEvents.PURCHASE_SUCCESS},${PcoiEvents.PURCHASE}"
    }

    /**
     * Keeps only letters and digits, so "SUB-1" becomes "SUB1", and an id made only of symbols
     * becomes empty.
     */
    private fun filterSubscriptionId(subscriptionId: String): String {
        return subscriptionId.filter { it.isLetterOrDigit() }
    }

    companion object {
        object PcoiEvents {
            const val PURCHASE = "purchase"
            const val PURCHASE_SUCCESS = "event73"
            const val PURCHASE_FAILED = "event74"

            const val PERSONAL_DETAILS_STARTED = "event80"

            const val CTA_CLICK = "event72"
        }
    }
}
