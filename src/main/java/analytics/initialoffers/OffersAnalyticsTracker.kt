/*
 * Reports the steps of the initial-offers onboarding quiz as analytics events by implementing
 * InitialOffersCallback on top of an IPcoAnalyticsManager. Each callback builds one interaction
 * event and passes it to trackEvent. onFinished and onOffersLoaded also send a page-view record
 * right after their event. The two private string builders turn offers into the
 * semicolon-delimited products value that onOffersLoaded and onOfferChanged attach. onError
 * instead builds its event directly, without going through the manager's factory. The class keeps
 * no state between calls, so callbacks may arrive in any order.
 */
package analytics.initialoffers

import analytics.PageName
import analytics.PageSection
import app.analytics4.AnalyticsLogData
import app.onboarding.callback.InitialOffersCallback
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffer
import com.allelin.pcoptimum.android.app.managers.analytics.OmnitureEventBuilder
import java.util.Locale

class OffersAnalyticsTracker(private val analyticsManager: IPcoAnalyticsManager) : InitialOffersCallback {

    /**
     * Puts the error source, the error value and an "a.action" entry of "error" into the builder's
     * data map; onError then adds the name, type and track flags.
     */
    private fun buildErrorEvent(errorName: String, errorDetail: String): OmnitureEventBuilder {
        val event = OmnitureEventBuilder()
        with(event) {
            data["errorSource"] = errorName
            data["errorValue"] = errorDetail
            data["a.action"] = "error"
        }
        return event
    }

    /**
     * Joins one entry per offer with commas and no trailing comma, so an empty list gives an empty
     * string and one offer gives a single entry.
     */
    private fun buildOffersString(offers: List<InitialOffer>, page: Int): String =
        StringBuilder().apply {
            offers.forEachIndexed { i, offer ->
                val productName = offer.offerTitle.replace(" ", "-").replace("[^A-Za-z0-9._-]".toRegex(), "")
                if (i != 0) append(',')
                // Each entry has the form
                // ";name;;;event166=1;eVar81=<id>|eVar82=initial-offers-<page>|eVar84=<index+1>|".
                // The first offer on page 2 with id A1 gives
                // ";fresh-fruit--veg;;;event166=1;eVar81=A1|eVar82=initial-offers-2|eVar84=1|".
                append(';')
                    .append(productName.lowercase(Locale.ROOT))
                    .append(';')
                    .append(';')
                    .append(';')
                    .append("event166")
                    .append('=')
                    .append("1")
                    .append(';')
                    .append("eVar81")
                    .append('=')
                    .append(offer.id)
                    .append('|')
                    .append("eVar82")
                    .append('=')
                    .append("initial-offers-$page")
                    .append('|')
                    .append("eVar84")
                    .append('=')
                    .append(i + 1)
                    .append('|')
            }
        }.toString()

    /**
     * Builds the same entry format as buildOffersString for a single offer, but with event167.
     * eVar84 takes the caller's option value exactly as passed, not a list index plus one.
     */
    private fun buildProductString(offer: InitialOffer, page: Int, option: Int): String {
        val productName = offer.offerTitle.replace(" ", "-").replace("[^A-Za-z0-9._-]".toRegex(), "")
        return StringBuilder()
            .append(';')
            .append(productName.lowercase(Locale.ROOT))
            .append(';')
            .append(';')
            .append(';')
            .append("event167")
            .append('=')
            .append("1")
            .append(';')
            .append("eVar81")
            .append('=')
            .append(offer.id)
            .append('|')
            .append("eVar82")
            .append('=')
            .append("initial-offers-$page")
            .append('|')
            .append("eVar84")
            .append('=')
            .append(option)
            .append('|')
            .toString()
    }

    /**
     * Fixed to step 4: records the "see your offers" button click.
     */
    override fun onStarted() {
        val event = analyticsManager.createInteractionEvent("create-account|initial-offers|step-4", "create-account")
                .setScreenSection("create-account")
                .setEventName("initial-offers-quiz-engagement")
                .setEventLocation("create-account|initial-offers|step-4")
                .setEventDetail("see-your-offers-cta-click")
                .setEventResult("click")
        analyticsManager.trackEvent(event)
    }

    /**
     * Also fixed to step 4. The impression event goes out first, then a page view whose path is
     * the initial-offers prefix with "4" appended.
     */
    override fun onFinished() {
        val event = analyticsManager.createInteractionEvent("create-account|initial-offers|step-4", "create-account")
                .setTrackAction("initial-offers-see-your-offers")
                .setEventName("initial-offers-quiz-engagement")
                .setEventLocation("create-account|initial-offers|step-4")
                .setEventDetail("see-your-offers-cta-impression")
                .setEventResult("impression")
        analyticsManager.trackEvent(event)
        val page = analyticsManager.createPageData("${PageName.PAGE_NAME_INITIAL_OFFERS_PREFIX.pagePath}4",
                PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection)
        analyticsManager.trackEvent(page)
    }

    /**
     * The event comes from buildErrorEvent rather than createInteractionEvent, so none of the
     * screen or location fields used by the other callbacks are set. The track flags are passed as
     * the strings "false" and "true".
     */
    override fun onError(errorSource: String, errorValue: String) {
        val event = buildErrorEvent(errorSource, errorValue)
                .setName("error")
                .setScreenName("error")
                .setType(AnalyticsLogData.Companion.LogType.ACTION)
                .setTrackState("false")
                .setTrackAction("true")
        analyticsManager.trackEvent(event)
    }

    /**
     * Records a skip click and always reports step 1, whatever step the user is on.
     */
    override fun onEmpty() {
        val event = analyticsManager.createInteractionEvent("create-account|initial-offers|step-1", "create-account")
                .setTrackAction("initial-offers-skip-click")
                .setScreenSection("create-account")
                .setEventName("initial-offers-quiz-engagement")
                .setEventLocation("create-account|initial-offers|step-1")
                .setEventDetail("skip-click")
                .setEventResult("click")
        analyticsManager.trackEvent(event)
    }

    /**
     * The position fills both the step in the event location and the page in the product string,
     * while selected goes into eVar84. The events field "event167" matches the event name written
     * inside the product entry.
     */
    override fun onOfferChanged(offer: InitialOffer, position: Int, selected: Int) {
        val event = analyticsManager.createInteractionEvent("create-account|initial-offers|step-$position", "create-account")
                .setProducts(buildProductString(offer, position, selected))
                .setEvents("event167")
                .setTrackAction("initial-offers-option-cta-click")
                .setScreenSection("create-account")
                .setEventName("initial-offers-quiz-engagement")
                .setEventLocation("create-account|initial-offers|step-$position")
                .setEventDetail("initial-offers-option-cta-click")
                .setEventResult("click")
        analyticsManager.trackEvent(event)
    }

    /**
     * The impression carries every loaded offer with "event166". The page view that follows uses
     * the same position, so step-3 events pair with the path prefix plus "3".
     */
    override fun onOffersLoaded(offers: List<InitialOffer>, position: Int) {
        val event = analyticsManager.createInteractionEvent("create-account|initial-offers|step-$position", "create-account")
                .setProducts(buildOffersString(offers, position))
                .setEvents("event166")
                .setEventName("initial-offers-quiz-engagement")
                .setEventLocation("create-account|initial-offers|step-$position")
                .setEventDetail("initial-offers-option-cta-impression")
                .setEventResult("impression")
        analyticsManager.trackEvent(event)
        val page = analyticsManager.createPageData("${PageName.PAGE_NAME_INITIAL_OFFERS_PREFIX.pagePath}$position",
                PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection)
        analyticsManager.trackEvent(page)
    }
}
