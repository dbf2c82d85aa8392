/*
 * Checks how links enter the app and where they lead. DeeplinkActivity is built with a VIEW intent
 * and acts as a trampoline: the test reads the next activity it started, usually MainActivity, and
 * builds that activity with the forwarded intent. Link types come from
 * DeepLink.resolveDeepLinkEnum. They are checked by path alone, and, for tracked links on the
 * click host, after the app's DeepLinkDispatcher has asked the backend's redirect store; that
 * store's clicks counter shows how often it was asked. Signed-in cases sign a first MainActivity
 * in before each later one is built with a link.
 */
package shell

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import app.deeplink.DeepLinkDispatcher
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.model.DeepLink.DeepLinkEnum
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.view.webviews.FaqView
import com.google.gson.JsonObject
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Deep-link intake: a VIEW intent to DeeplinkActivity opens MainActivity, which routes the link to its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Builds and sets up DeeplinkActivity with the link as a VIEW intent and returns it, so
     * callers can read what it started or take its deeplinkHandler.
     */
    private fun trampoline(link: String) =
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    /** The app's own host (the backend's, localhost): the system routes its link to the app, which opens its page. */
    @Test
    fun faqLinkOpensTheFaqPageSignedOut() {
        TestBackend.fresh()
        // CATEGORY_BROWSABLE makes the lookup below match the way a tapped web link is routed.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/faq")).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity gives the manifest entry that takes the intent, or null if none does, in
        // which case the equality check fails.
        val routed = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)?.activityInfo?.name
        assertEquals(DeeplinkActivity::class.java.name, routed)
        // The trampoline hands the link on by starting MainActivity; nextStartedActivity returns
        // the first recorded start.
        val next = shadowOf(trampoline(link.dataString!!)).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Idling lets the FAQ fragment attach and its WebView record its load before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        val faq = Screens.fragments(main).filterIsInstance<FaqView>().single()
        val web = faq.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(main.getString(R.string.url_faq), shadowOf(web).lastLoadedUrl)
    }

    /** Link types by path (the host is not looked at here). */
    @Test
    fun pathsMapToTheirLinkTypes() {
        val context = RuntimeEnvironment.getApplication()
        // Every link is built on localhost, so only the path varies.
        fun type(path: String) = DeepLink(Uri.parse("http://localhost$path"), null).resolveDeepLinkEnum(context)
        assertEquals(DeepLinkEnum.CONTACT_US, type("/contact-us"))
        assertEquals(DeepLinkEnum.POINTS_INQUIRY, type("/points-inquiry/"))
        assertEquals(DeepLinkEnum.ACCOUNT_SETTINGS_NOTIFICATION, type("/account/settings/notifications"))
        // A trailing slash is accepted (points-inquiry/), but an empty extra segment (settings//)
        // gives UNKNOWN.
        assertEquals(DeepLinkEnum.UNKNOWN, type("/account/settings//"))
        assertEquals(DeepLinkEnum.UNKNOWN, type("/account/nothing"))
    }

    @Test
    fun linksTheAppDoesNotKnowOpenOutside() {
        val link = "${TestBackend.fresh().baseUrl()}no-such-page"
        val activity = shadowOf(trampoline(link))
        val main = activity.nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The first start is MainActivity with no link data; the link itself goes out in the next
        // start.
        assertNull(main.data)
        val outside = activity.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        // With no component and the link as data, the second intent is left to the system to route
        // to whatever app takes it.
        assertNull(outside.component)
        assertEquals(link, outside.dataString)
    }

    /** Collects what the app's dispatcher emits for [intent], waiting for the redirector's answer. */
    private fun dispatch(intent: Intent, waitMillis: Long = 5000): List<DeepLink> {
        val handler: DeepLinkDispatcher = trampoline(TestBackend.server.baseUrl()).deeplinkHandler
        val links = mutableListOf<DeepLink>()
        val subscription = handler.deepLinks.subscribe { links += it }
        handler.handleIntent(intent)
        val until = System.currentTimeMillis() + waitMillis
        while (links.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Unsubscribing keeps later emissions out of the list after it is returned.
        subscription.unsubscribe()
        return links
    }

    @Test
    fun trackedLinksResolveThroughTheRedirector() {
        val backend = TestBackend.fresh()
        // Two redirects are seeded: /c/spring leads to the offers page and /c/old to the expired
        // page. /c/gone has no entry.
        backend.seed("redirects", JsonObject().apply { addProperty("path", "/c/spring"); addProperty("location", backend.baseUrl() + "offers") })
        backend.seed("redirects", JsonObject().apply { addProperty("path", "/c/old"); addProperty("location", backend.baseUrl() + "EXPIRED.html") })
        // The backend's port is reused under the click.localhost host, so tracked links and the
        // redirect store share that port.
        val port = Uri.parse(backend.baseUrl()).port
        val context = RuntimeEnvironment.getApplication()
        fun tracked(path: String) =
            dispatch(Intent(Intent.ACTION_VIEW, Uri.parse("http://click.localhost:$port$path"))).single().resolveDeepLinkEnum(context)
        assertEquals(DeepLinkEnum.OFFERS, tracked("/c/spring"))
        assertEquals(DeepLinkEnum.EXPIRED, tracked("/c/old"))
        // A path with no redirect entry resolves to UNKNOWN instead of failing.
        assertEquals(DeepLinkEnum.UNKNOWN, tracked("/c/gone"))
        // /c/spring was dispatched once above, so its clicks counter reads 1.
        assertEquals(1, backend.store().get("redirects", "/c/spring").get("clicks").asInt)
    }

    /** A tracked link tapped: the trampoline hands it to MainActivity, which resolves it (one click) and opens its page. */
    @Test
    fun aTappedTrackedLinkReachesTheRedirectorOnce() {
        val backend = TestBackend.fresh()
        backend.seed("redirects", JsonObject().apply { addProperty("path", "/c/faq"); addProperty("location", backend.baseUrl() + "faq") })
        // A tracked link goes through the trampoline like any other, and the intent it starts is
        // then given to MainActivity.
        val next = shadowOf(trampoline("http://click.localhost:${Uri.parse(backend.baseUrl()).port}/c/faq")).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        SignIn.waitFor(main, "the FAQ page") { Screens.fragments(main).any { it is FaqView } }
        // A count of 1 shows the redirector was asked once along the whole path from the
        // trampoline to MainActivity.
        assertEquals(1, backend.store().get("redirects", "/c/faq").get("clicks").asInt)
    }

    @Test
    fun charityAndPushLinks() {
        val app = TestBackend.fresh().baseUrl()
        val context = RuntimeEnvironment.getApplication()
        // A charity-host link keeps its own URL as the data of its navigation intent.
        val charity = dispatch(Intent(Intent.ACTION_VIEW, Uri.parse("https://charity.localhost/learn"))).single()
        assertEquals(DeepLinkEnum.PCCC_LEARN_MORE, charity.resolveDeepLinkEnum(context))
        assertEquals("https://charity.localhost/learn", charity.getNavigationIntent()?.dataString)
        // A push message's URL wins over the intent's own link; a push URL of another host is dropped.
        val push = Intent(Intent.ACTION_VIEW, Uri.parse("${app}faq"))
            .putExtra(NotificationManager.EXTRA_MESSAGE, NotificationMessage("1", "Points", "${app}points"))
        // The push message's points URL wins, even though the intent itself points at faq.
        assertEquals(DeepLinkEnum.POINTS, dispatch(push).single().resolveDeepLinkEnum(context))
        push.putExtra(NotificationManager.EXTRA_MESSAGE, NotificationMessage("2", "Elsewhere", "http://example.com/points"))
        // With waitMillis 0 nothing is awaited, so the empty list shows that no link was emitted
        // at once.
        assertTrue(dispatch(push, waitMillis = 0).isEmpty())
    }

    /** Signed in, MainActivity given a link as DeeplinkActivity hands it on shows the link's screen. */
    @Test
    fun signedInEachLinkOpensItsScreen() {
        val base = TestBackend.fresh().baseUrl()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The session from this first sign-in is what each MainActivity built below relies on.
        SignIn.into(first.get(), "ada")
        mapOf(
            "${base}flyers?storeCode=1001" to "AlleLorView", "${base}card" to "VerticalCardView",
            "${base}account/cards" to "RenteDorLandingView", "${base}account/settings/notifications" to "NotificationSettingsView",
            "${base}points" to "PointsView",
            "${base}featured-campaign" to "MarketingCampaignCategorizedOffersView", "${base}shopping-list" to "ShoppingListView",
            "${base}update-email" to "CiamSettingsView", "${base}reset-password" to "CiamSettingsView",
        ).forEach { (link, screen) ->
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            // Screens are matched by simple class name, so each name in the map must equal the
            // fragment class name exactly.
            SignIn.waitFor(main, "$screen for $link") { Screens.fragments(main).any { it.javaClass.simpleName == screen } }
        }
    }

    /** A link that needs a session waits, signed out, until the person has signed in. */
    @Test
    fun signedOutALinkThatNeedsASessionOpensAfterSignIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${TestBackend.fresh().baseUrl()}account/household"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        SignIn.idle()
        // Signed out, the household screen (GalbeTorView) must not be shown yet.
        assertTrue(Screens.fragments(main).none { it.javaClass.simpleName == "GalbeTorView" })
        SignIn.into(main, "ada")
        SignIn.waitFor(main, "household screen") { Screens.fragments(main).any { it.javaClass.simpleName == "GalbeTorView" } }
    }
}
