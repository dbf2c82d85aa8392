/*
 * Opens a partner mini app from the dashboard and acts as its web page by posting messages
 * straight into the JavaScript interface the bridge screen registers. openDashboard and bridge
 * fill the lateinit activity and webView that pageCalls needs, so every test opens a mini app
 * first. Other tests feed the web view's client hand-made page, cookie and network events and
 * watch the app leave or recover.
 */
package dashboard

import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardView
import com.allelin.pcoptimum.android.app.miniapps.ui.view.MiniAppBridgeView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend
import webview.WebViewBridge

/** The partner mini-app host opened from the dashboard's tile; the test plays the partner page through the bridge. */
@RunWith(RobolectricTestRunner::class)
class MiniAppTest {

    private lateinit var activity: MainActivity
    private lateinit var webView: WebView

    private fun openGrocer(): MiniAppBridgeView {
        openDashboard()
        return bridge(Ui.openMiniApp(activity, "Groceries to your door"))
    }

    private fun openDashboard() {
        TestBackend.fresh().seed("dashboard/seed.json")
        activity = SignIn.start("ada", fresh = false)
        Ui.byId(activity, R.id.btn_nav_dashboard).performClick()
        Ui.waitForScreen<DashboardView>(activity)
    }

    /**
     * Captures the screen's web view for pageCalls and the shadow calls, then returns the screen
     * unchanged.
     */
    private fun bridge(screen: MiniAppBridgeView) = screen.also { webView = it.view!!.findViewById(R.id.webview) }

    /** The page's call of a plugin method; returns the answer the bridge gave the page. */
    private fun pageCalls(plugin: String, method: String): JSONObject {
        val bridge = shadowOf(webView).getJavascriptInterface(WebViewBridge.INTERFACE_NAME) as WebViewBridge
        // The message carries plugin, method and a callback id built from the method; the answer
        // counts as arrived once the last evaluated script mentions that id.
        bridge.postMessage(JSONObject().put("pluginId", plugin).put("methodName", method).put("callbackId", "cb-$method").toString())
        SignIn.waitFor(activity, "answer to $method") { shadowOf(webView).lastEvaluatedJavascript?.contains("cb-$method") == true }
        val script = shadowOf(webView).lastEvaluatedJavascript
        // Cutting after the first window.onBridgeResult( and before the last ); leaves the JSON
        // argument: window.onBridgeResult({...}); yields {...}.
        return JSONObject(script.substringAfter("window.onBridgeResult(").substringBeforeLast(");"))
    }

    @Test
    fun pageGetsTheMembersDataFromTheUserDataPlugin() {
        openGrocer()
        val answer = pageCalls("PcoUserDataPlugin", "getUserData")
        // The user data must hold both the member id and the pcid of the signed-in member.
        assertTrue(answer.toString(), answer.getBoolean("success"))
        assertTrue(answer.toString(), "member-ada" in answer.getJSONObject("data").toString())
        assertTrue(answer.toString(), "pcid-ada" in answer.getJSONObject("data").toString())
    }

    @Test
    fun pluginTheAppDidNotRegisterIsRefused() {
        openGrocer()
        // The plugin is answered with success false here, while the mini app opened after consent
        // in the last test does act on closeApp.
        assertFalse(pageCalls("PcoBridgeEventsPlugin", "closeApp").getBoolean("success"))
    }

    @Test
    fun pageSignedInAsAnotherMemberClosesTheMiniApp() {
        openGrocer()
        val url = shadowOf(webView).lastLoadedUrl
        // A session cookie whose middle dot-separated segment is URL-safe Base64 JSON naming
        // another pcid; onPageFinished is then called by hand as if the page had loaded with it.
        val claims = Base64.encodeToString("""{"pcid":"pcid-ben"}""".toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE)
        CookieManager.getInstance().setCookie(url, "session=h.$claims.s; Max-Age=3600")
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        Ui.waitForScreen<DashboardView>(activity)
        // Leaving must also remove the cookie for the page's URL.
        assertTrue(CookieManager.getInstance().getCookie(url).isNullOrEmpty())
    }

    @Test
    fun lostConnectionShowsTheOfflineViewUntilTheNetworkReturns() {
        val screen = openGrocer()
        val offline = screen.view!!.findViewById<View>(R.id.ll_offline)
        // A main-frame request for the loaded URL and a host lookup error, as when a name does not
        // resolve, passed straight to the client's onReceivedError.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        SignIn.waitFor(activity, "offline view") { offline.isShown }
        assertTrue(Screens.texts(activity).containsAll(listOf(activity.getString(R.string.network_error_warning_text), activity.getString(R.string.retry))))
        // Ui.network waits for the app's registered network callbacks and calls onAvailable on
        // each; the offline view must then hide and the bridge stay the last listed fragment.
        Ui.network(activity, up = true)
        SignIn.waitFor(activity, "page again") { !offline.isShown }
        assertEquals(MiniAppBridgeView::class.java, Screens.fragments(activity).last()::class.java)
    }

    @Test
    fun afterSignInConsentThePageGetsATokenAndClosesTheMiniApp() {
        openDashboard()
        Ui.miniAppTile(activity, "Prescriptions to go").performClick()
        val start = activity.getString(R.string.dashboard_marketplace_dialog_start)
        // The consent dialog's start button is searched for in every showing dialog, since other
        // dialogs may be shown too.
        fun startButton() = ShadowDialog.getShownDialogs().filter { it.isShowing }
            .flatMap { d -> Ui.views(d.window!!.decorView) { it is TextView && it.text.toString() == start } }
        SignIn.waitFor(activity, "sign-in consent") { startButton().isNotEmpty() }
        startButton().first().performClick()
        // Consent leads to the bridge screen, whose web view must be captured before pageCalls can
        // run.
        bridge(Ui.waitForScreen<MiniAppBridgeView>(activity))
        val answer = pageCalls("SingleSignOnAuthTokenPlugin", "getAccessToken")
        // The page gets the member's access token, never the refresh token.
        assertEquals(answer.toString(), activity.tokenManager.getAccessToken(), answer.getJSONObject("data").getString("token"))
        // After the page moved on, closing still leaves the mini app, not only the page's history.
        webView.loadUrl(TestBackend.server.baseUrl() + "next-page")
        shadowOf(webView).setCanGoBack(true)
        pageCalls("PcoBridgeEventsPlugin", "closeApp")
        SignIn.waitFor(activity, "dashboard again") { Screens.fragments(activity).none { it is MiniAppBridgeView } }
    }
}
