package shell

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.allelin.pcoptimum.android.app.view.DeeplinkActivity
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.allelin.pcoptimum.android.app.view.webviews.FaqView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.TestBackend

/** In-app web views: where the links tapped in a page go. */
@RunWith(RobolectricTestRunner::class)
class WebViewsTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, contact))
        idle()
        assertEquals(1, Screens.fragments(main).filterIsInstance<FaqView>().size)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
