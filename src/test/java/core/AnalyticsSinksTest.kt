/*
 * Checks where the analytics manager from the app's dependency graph sends each kind of event.
 * Page data becomes a Snowplow screen view with page and user contexts, and a flyer search logs
 * exactly one Firebase page_view. A sign-in call to action becomes an Adobe action, and a deep
 * link reaches both Adobe and Snowplow. The recorders are shared and read after acting, so the
 * Firebase and MobileCore records are cleared first where a count or a first match is asserted.
 */
package core

import android.net.Uri
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import com.adobe.marketing.mobile.MobileCore
import com.google.firebase.analytics.FirebaseAnalytics
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.ScreenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The analytics manager as the app's graph builds it, recording through the Snowplow, Adobe and Firebase stand-ins:
 * page data and screen events with the user identity, actions, deep links, a flyer search's page view.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsSinksTest {
    /**
     * This is a getter, so each use reads the component currently held. The cast to the generated
     * implementation gives access to its provider fields.
     */
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl

    @Test
    fun pageDataGoesToSnowplowWithPageAndUserContexts() {
        val analytics = graph.providePcoAnalyticsManagerProvider.get()
        val tracker = Snowplow.getTracker("SPTracker")!!

        analytics.trackEvent(analytics.createPageData("shopping-list", "shopping-list"))

        // last() takes the newest event, since the tracker is shared and earlier tracking may
        // already be in its list.
        val sent = tracker.trackedEvents.last()
        assertEquals("shopping-list", (sent.event as ScreenView).name)
        // No sign-in happens in this test, so the reported user id is the anonymous one.
        assertEquals("anonymous", sent.userId)
        val schemas = sent.contexts.map { it.schema }
        assertTrue(schemas.toString(), schemas.any { it.contains("/page/") } && schemas.any { it.contains("/user/") })
    }

    @Test
    fun aFlyerSearchIsOnePageViewForTheCloudLogger() {
        val analytics = graph.providePcoAnalyticsManagerProvider.get()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        firebase.resetAnalyticsData()

        analytics.trackSearchResults("milk", 2, true, false, true, listOf("Grocery"))

        assertEquals(1, firebase.events.count { it.name == "page_view" })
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
