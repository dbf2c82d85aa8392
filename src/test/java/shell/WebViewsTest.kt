/*
 * Checks where links tapped inside in-app web pages go by calling each WebView client's
 * shouldOverrideUrlLoading directly. False means the page loads the link itself. True means the
 * app took it, either by opening its own screen or by handing it to the system. Under Robolectric
 * no app takes such a link, so a "no apps" toast shows. The FAQ is reached signed out through
 * DeeplinkActivity; the privacy and charity pages are reached signed in.
 */
package shell

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.feature.account.ui.points.view.PointsView
import com.allelin.pcoptimum.android.app.view.webviews.FaqView
import com.allelin.pcoptimum.android.app.view.webviews.PcChildrensCharityWebview
import com.allelin.pcoptimum.android.app.view.webviews.PrivacyPolicyView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** In-app web views: where the links tapped in a page go. */
@RunWith(RobolectricTestRunner::class)
class WebViewsTest {

    /**
     * Runs all main-looper work that is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reaches the FAQ through the trampoline as a real link would, on a fresh backend and signed
     * out; returns the activity and the page's WebView.
     */
    private fun openFaq(): Pair<MainActivity, WebView> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${TestBackend.fresh().baseUrl()}faq"))
        val trampoline = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(trampoline).nextStartedActivity).setup().get()
        idle()
        val faq = Screens.fragments(main).filterIsInstance<FaqView>().single()
        return main to faq.requireView().findViewById(R.id.webview)
    }

    @Test
    fun signedOutTheFaqContactLinkStaysInThePage() {
        val (main, web) = openFaq()
        val contact = "https://help.example.com/help-and-support/contact-us"
        // False keeps the contact link inside the WebView instead of leaving the page.
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, contact))
        idle()
        assertEquals(1, Screens.fragments(main).filterIsInstance<FaqView>().size)
        // The FAQ is still the only one of its kind shown, and no activity was started.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun signedInPrivacyPageLinksOfTheAppOpenTheirScreenOthersOpenOutside() {
        val main = account.openTile(R.id.block_account_settings, "SettingsView")
        main.findViewById<android.view.View>(R.id.block_privacy).performClick()
        SignIn.waitFor(main, "privacy page") { Screens.fragments(main).any { it is PrivacyPolicyView } }
        val page = Screens.fragments(main).filterIsInstance<PrivacyPolicyView>().single()
        val web = page.requireView().findViewById<WebView>(R.id.webview)
        // The page loads the URL held in the privacy_policy_url string resource.
        assertEquals(main.getString(R.string.privacy_policy_url), shadowOf(web).lastLoadedUrl)

        // A link on the backend's own host is taken by the app and leads to PointsView.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${TestBackend.server.baseUrl()}points"))
        SignIn.waitFor(main, "points screen") { Screens.fragments(main).any { it is PointsView } }
        val outside = "https://help.example.com/privacy/cookies"
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, outside))
        // Handed to the system, which here has no browser to take it.
        assertEquals(main.getString(R.string.android_no_apps_can_perform_this_action), ShadowToast.getTextOfLatestToast())
    }

    /** The charity page keeps links of the charity's own site inside and hands every other link to the system. */
    @Test
    fun charityPageKeepsItsOwnSiteInside() {
        TestBackend.fresh()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        SignIn.into(controller.get(), "ada")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://charity.localhost/learn"))).setup().get()
        SignIn.waitFor(main, "charity page") { Screens.fragments(main).any { it is PcChildrensCharityWebview } }
        val page = Screens.fragments(main).filterIsInstance<PcChildrensCharityWebview>().single()
        val web = page.requireView().findViewById<WebView>(R.id.webview)
        assertEquals(main.getString(R.string.charitabledonations_qualatra_charityselection1_website_url), shadowOf(web).lastLoadedUrl)
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://charity.localhost/donate"))
        // A charity-site link stays in the page, so no toast has been shown.
        assertNull(ShadowToast.getTextOfLatestToast())
        // Any other host is handed to the system, and the no-apps toast that follows shows the
        // hand-off happened.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://news.example.com/charity"))
        assertEquals(main.getString(R.string.android_no_apps_can_perform_this_action), ShadowToast.getTextOfLatestToast())
    }
}
