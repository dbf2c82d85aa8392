package core

import android.net.Uri
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import com.adobe.marketing.mobile.MobileCore
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.ScreenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The analytics manager as the app's graph builds it, recording through the Snowplow and Adobe stand-ins: page data
 * and screen events with the user identity, actions, deep links.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSinksTest {
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl

    @Test
    fun pageDataGoesToSnowplowWithPageAndUserContexts() {
        val analytics = graph.providePcoAnalyticsManagerProvider.get()
        val tracker = Snowplow.getTracker("SPTracker")!!

        analytics.trackEvent(analytics.createPageData("shopping-list", "shopping-list"))

        val sent = tracker.trackedEvents.last()
        assertEquals("shopping-list", (sent.event as ScreenView).name)
        assertEquals("anonymous", sent.userId)
        val schemas = sent.contexts.map { it.schema }
        assertTrue(schemas.toString(), schemas.any { it.contains("/page/") } && schemas.any { it.contains("/user/") })
    }

    @Test
    fun actionsGoToAdobeAndDeepLinksToBoth() {
        val analytics = graph.providePcoAnalyticsManagerProvider.get()
        MobileCore.calls.clear()

        analytics.trackSigninCta(0)
        analytics.handleDeepLink(Uri.parse("https://example.com/offers"))

        val action = MobileCore.calls.first { it.kind == "action" }
        assertTrue(action.data.toString(), action.data.containsValue("home|sign-in"))
        assertTrue(MobileCore.calls.toString(), MobileCore.calls.any { it.kind == "deepLink" })
        val link = Snowplow.getTracker("SPTracker")!!.trackedEvents.last().event as DeepLinkReceived
        assertEquals("https://example.com/offers", link.url)
    }
}
