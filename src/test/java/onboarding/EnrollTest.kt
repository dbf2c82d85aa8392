package onboarding

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.CASLCheckBox
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.view.CaslDetailsView
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInput
import com.allelin.pcoptimum.android.app.ui.PushOptInNotificationCheckbox
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 5: the enrolment form of a signed-in user with no member; job 6: its consent (CASL) details. */
@RunWith(RobolectricTestRunner::class)
class EnrollTest {
    /** The submitted form creates the member at the backend; the "link a card" prompt follows. */
    @Test
    fun enrolsTheNewUser() {
        Enrolment.newMember()
        val member = TestBackend.server.store().find("members", mapOf("pcid" to "pcid-new")).single()
        assertEquals("Nia", member.get("preferredName").asString)
    }

    /** Empty names and unticked terms are refused: the form shows their errors and sends no enrolment. */
    @Test
    fun refusesEmptyNamesAndUntickedTerms() {
        val activity = Enrolment.openForm()
        Enrolment.submit(activity, "", "", terms = false)
        SignIn.waitFor(activity, "name error") { activity.getString(R.string.error_general_invalid_firstname) in Screens.texts(activity) }
        assertTrue(activity.getString(R.string.error_general_invalid_lastname) in Screens.texts(activity))
        assertTrue(activity.getString(R.string.privacy_policy_error_msg) in Screens.texts(activity))
        assertFalse(TestBackend.server.requests().any { it.method == "POST" && it.path.endsWith("loyalty/v2/members") })
        assertTrue(Screens.fragments(activity).any { it is EnrollView })
    }

    @Test
    fun thePushOptInKeepsOneTickedRowAfterADetachAndInAViewRestoredBeforeItsAttach() {
        val optIn = Screens.reattached({ PushOptInNotificationCheckbox(it).apply { id = View.generateViewId() } }) { it.setChecked(true) }
        assertEquals(1, optIn.childCount)
        assertTrue(optIn.isChecked())
        // A recreated form restores the saved tick into its new view before that view is attached.
        val saved = SparseArray<Parcelable>().also(optIn::saveHierarchyState)
        assertTrue(PushOptInNotificationCheckbox(optIn.context).apply { id = optIn.id; restoreHierarchyState(saved) }.isChecked())
    }

    /** An inactive push opt-in flag hides the opt-in, also when the form opens again in a new start of the app. */
    @Test
    fun anInactivePushOptInStaysHiddenWhenTheFormOpensAgain() {
        val first = Enrolment.openForm()
        SignIn.waitFor(first, "opt-in hidden") { !Enrolment.form(first).findViewById<View>(R.id.push_opt_in_notification_checkbox).isShown }
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.waitFor(again, "the form again") { Screens.fragments(again).any { it is EnrollView } }
        SignIn.idle()
        assertFalse(Enrolment.form(again).findViewById<View>(R.id.push_opt_in_notification_checkbox).isShown)
    }

    /** Job 6: the consent text opens the CASL details; closing them returns to the form with the names as typed. */
    @Test
    fun consentTextOpensTheCaslDetails() {
        val activity = Enrolment.openForm()
        Enrolment.type(Enrolment.form(activity), R.id.first_name, "Nia")
        Enrolment.type(Enrolment.form(activity), R.id.last_name, "Ng")
        Enrolment.form(activity).findViewById<CASLCheckBox>(R.id.casl).binding.pcoCheckboxText.performClick()
        SignIn.waitFor(activity, "CASL details") { Screens.fragments(activity).any { it is CaslDetailsView } }
        assertTrue(activity.getString(R.string.casl_details_text) in Screens.texts(activity))
        activity.findViewById<View>(R.id.close).performClick()
        SignIn.waitFor(activity, "form again") { Screens.fragments(activity).let { f -> f.any { it is EnrollView } && f.none { it is CaslDetailsView } } }
        assertEquals("Nia", Enrolment.form(activity).findViewById<PcOptimumTextInput>(R.id.first_name).text)
        assertEquals("Ng", Enrolment.form(activity).findViewById<PcOptimumTextInput>(R.id.last_name).text)
    }
}
