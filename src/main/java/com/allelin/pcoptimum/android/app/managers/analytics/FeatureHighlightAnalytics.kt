/*
 * Sends feature-highlight modal close, call-to-action and show events through the analytics
 * manager. Every event is an interactions event whose location is the prefix plus the modal title;
 * only the detail and result differ between methods.
 */
package com.allelin.pcoptimum.android.app.managers.analytics

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager

class FeatureHighlightAnalytics(private val analyticsManager: IPcoAnalyticsManager) {

    fun trackCloseClick(title: String) {
        // For a title "Wallet", the location becomes "feature-highlight-Wallet"; closing reports
        // modal-close with success.
        val pcoAnalyticsBuilder = analyticsManager.createInteractionEvent("", INTERACTIONS)
            .setEventName(INTERACTIONS)
            .setEventLocation(FEATURE_HIGHLIGHT + title)
            .setEventDetail(MODAL_CLOSE)
            .setEventResult(SUCCESS)

        analyticsManager.trackEvent(pcoAnalyticsBuilder)
    }

    fun trackCtaClick(title: String) {
        // A call-to-action tap reports modal-cta with result click.
        val pcoAnalyticsBuilder = analyticsManager.createInteractionEvent("", INTERACTIONS)
            .setEventName(INTERACTIONS)
            .setEventLocation(FEATURE_HIGHLIGHT + title)
            .setEventDetail(MODAL_CTA)
            .setEventResult(CLICK)

        analyticsManager.trackEvent(pcoAnalyticsBuilder)
    }

    fun trackShowImpression(title: String) {
        // Showing the modal reports modal-show with result impression.
        val pcoAnalyticsBuilder = analyticsManager.createInteractionEvent("", INTERACTIONS)
            .setEventName(INTERACTIONS)
            .setEventLocation(FEATURE_HIGHLIGHT + title)
            .setEventDetail(MODAL_SHOW)
            .setEventResult(IMPRESSION)

        analyticsManager.trackEvent(pcoAnalyticsBuilder)

    }

    private companion object {

        const val INTERACTIONS = "interactions"
        const val SUCCESS = "success"
        const val IMPRESSION = "impression"
        const val CLICK = "click"
        const val MODAL_CLOSE = "modal-close"
        const val MODAL_CTA = "modal-cta"
        const val MODAL_SHOW = "modal-show"
        const val FEATURE_HIGHLIGHT = "feature-highlight-"
    }
}
