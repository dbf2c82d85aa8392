/*
 * Sends create-account enrolment analytics through the injected manager. buildEventName joins one
 * product entry for each ticked consent checkbox. A reported consent event sends a detailed
 * page-view event and then separate page data, while a reported error sends a single action event.
 * onConsentAccepted sends a bare page view for the create-a-pcid step.
 */
package app.analytics

import analytics.PageName
import analytics.PageSection
import app.consent.ConsentEventReporter
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager

class CreateAccountAnalytics(
    private val analyticsManager: IPcoAnalyticsManager
) : ConsentEventReporter {

    // Product entry format: ";<checkbox>;;;<event>=1"
    private fun buildCheckboxEvent(checkboxName: String, eventName: String): String {
        // For checkbox "a" and event "e" this yields ";a;;;e=1".
        return ";$checkboxName;;;$eventName=1"
    }

    override fun onConsentAccepted() {
        analyticsManager.trackEvent(analyticsManager.createPageViewEvent("create-account|pcid-enrol|create-a-pcid")
            .setScreenSection("create-account")
        )
    }

    override fun buildEventName(
        casl: Boolean,
        pushOptInNotification: Boolean,
        termsAndConditions: Boolean,
        eventName: String
    ): String {
        // Entries are appended in a fixed order: email/SMS, then push, then terms. With all three
        // flags false the result is an empty string. For example, casl and push true, terms false
        // and event "e" give
        // ";emailsmsoptin-getstarted-checkbox;;;e=1,;pnoptin-getstarted-checkbox;;;e=1".
        val stringBuilder = StringBuilder()
        if (casl) {
            stringBuilder.append(buildCheckboxEvent("emailsmsoptin-getstarted-checkbox", eventName))
        }
        if (pushOptInNotification) {
            stringBuilder.append(',')
                .append(buildCheckboxEvent("pnoptin-getstarted-checkbox", eventName))
        }
        if (termsAndConditions) {
            stringBuilder.append(',')
                .append(buildCheckboxEvent("termsagree-getstarted-checkbox", eventName))
        }
        return stringBuilder.toString()
    }

    override fun reportConsentEvent(products: String, event: String, eventDetail: String, eventResult: String) {
        val omnitureEvent = analyticsManager.createPageViewEvent("create-account|pcid-enrol|form")
            .setProducts(products)
            .setEvents(event)
            .setEventName("form-engagement")
            .setEventLocation("create-account|pcid-enrol|form")
            .setEventDetail(eventDetail)
            .setEventResult(eventResult)
        // Each report makes two tracking calls. The detailed page-view event goes first, followed
        // by page data built from the create-account form page name and section.
        analyticsManager.trackEvent(omnitureEvent)
        analyticsManager.trackEvent(
            analyticsManager.createPageData(
                PageName.PAGE_NAME_CREATE_ACCOUNT_FORM.pagePath,
                PageSection.PAGE_SECTION_CREATE_ACCOUNT.screenSection
            )
        )
    }

    override fun reportConsentError(products: String, event: String, eventDetail: String, eventResult: String) {
        // Unlike the success path, this sends one action event labelled form-continue-click, with
        // the screen section set and no separate page data.
        val omnitureEvent = analyticsManager.createActionEvent("create-account|pcid-enrol|form", "form-continue-click")
            .setProducts(products)
            .setEvents(event)
            .setScreenSection("create-account")
            .setEventName("form-engagement")
            .setEventLocation("create-account|pcid-enrol|form")
            .setEventDetail(eventDetail)
            .setEventResult(eventResult)
        analyticsManager.trackEvent(omnitureEvent)
    }
}
