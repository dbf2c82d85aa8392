package dashboard

import com.allelin.pcoptimum.android.app.feature.dashboard.ui.view.DashboardView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** The home dashboard, reached from the bottom bar of the signed-in app, on the backend stand-in's content. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private fun openDashboard(user: String = "ada"): MainActivity {
        TestBackend.fresh().seed("dashboard/seed.json")
        val activity = SignIn.start(user, fresh = false)
        Ui.byId(activity, R.id.btn_nav_dashboard).performClick()
        Ui.waitForScreen<DashboardView>(activity)
        Ui.waitForText(activity, "Your stores")
        return activity
    }

    @Test
    fun homeShowsTheMembersGreetingMessagesAndStores() {
        val activity = openDashboard()
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith("Dashboard greeting") && it.endsWith("Ada") })
        assertTrue(texts.toString(), "Your points are waiting" in texts)
        assertTrue(texts.toString(), "Loblaws Queen St" in texts.joinToString())
    }

    @Test
    fun closingAMessageDismissesItForTheMember() {
        val activity = openDashboard()
        val close = Ui.views(activity.window.decorView) { it.id == R.id.message_close }.first()
        close.performClick()
        SignIn.waitFor(activity, "message gone") { "Your points are waiting" !in Screens.texts(activity) }
        SignIn.waitFor(activity, "message deleted") { TestBackend.server.store().all("messages").isEmpty() }
    }
}
