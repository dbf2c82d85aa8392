package testsupport

import android.os.Looper
import android.webkit.WebView
import ca.ld.pco.core.sdk.common.SessionState
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.landing.view.LandingView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CiamWebView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signs a seeded user of the backend stand-in in the way a person does: MainActivity's landing screen, its sign-in
 * button, the web login page (the stand-in's sign-in page, here posted with the user's credentials), the redirect
 * the browser would follow handed to the app's web view client, which exchanges the code, validates the tokens and
 * hands them to the session. Ends when the session state is Authenticated and the signed-in root shows.
 */
object SignIn {
    const val PASSWORD = "Secret-123"

    /** "ada", "ben", "new" or a full user name. */
    fun email(user: String) = if ("@" in user) user else "$user@example.com"

    /** Starts MainActivity on a freshly seeded backend (unless [fresh] is false) and signs [user] in. */
    fun start(user: String = "ada", fresh: Boolean = true): MainActivity {
        if (fresh) TestBackend.fresh() else TestBackend.server
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        into(activity, user)
        return activity
    }

    /** Signs [user] in on a MainActivity that shows the landing screen; waits for the signed-in root. */
    fun into(activity: MainActivity, user: String = "ada", password: String = PASSWORD) {
        openWebLogin(activity)
        submit(activity, user, password)
        waitFor(activity, "session Authenticated") { activity.sessionManager.getSessionState() is SessionState.Authenticated }
        waitFor(activity, "signed-in root") { Screens.fragments(activity).none { it is LandingView || it is CiamWebView } }
    }

    /** Taps the landing screen's sign-in button and returns the web view the login page loads in. */
    fun openWebLogin(activity: MainActivity): WebView {
        waitFor(activity, "landing screen") { Screens.fragments(activity).any { it is LandingView } }
        activity.findViewById<android.view.View>(R.id.sign_in).performClick()
        waitFor(activity, "web login") { webView(activity) != null }
        return webView(activity)!!
    }

    /**
     * Plays the sign-in page: posts [user]'s credentials with the parameters of the URL the web view loaded, and
     * hands the redirect to the web view's client as the browser would. Throws if the page refuses them.
     */
    fun submit(activity: MainActivity, user: String, password: String = PASSWORD) {
        val webView = webView(activity)!!
        val authorizeUrl = shadowOf(webView).lastLoadedUrl
        val redirect = TestBackend.server.signIn().authorizeRedirect(authorizeUrl, email(user), password)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        idle()
    }

    fun webView(activity: MainActivity): WebView? =
        Screens.fragments(activity).filterIsInstance<CiamWebView>().firstOrNull()?.view?.findViewById(R.id.pcid_web_view)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper (Retrofit and Rx hand results to it from their threads) until [done] or a timeout. */
    fun waitFor(activity: MainActivity, what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) {
                "timed out waiting for $what; session ${activity.sessionManager.getSessionState()}; screen " +
                    Screens.fragments(activity).map { it.javaClass.simpleName } + "\n" + Screens.dump(activity.window.decorView) +
                    TestBackend.server.requests().joinToString("\n") { it.method + " " + it.path + "?" + it.rawQuery }
            }
            Thread.sleep(20)
        }
    }
}
