package onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.TermsAndConditionsCheckBox
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInput
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Job 5: a signed-in user with no member fills in the enrolment form and submits it; the member is created. */
@RunWith(RobolectricTestRunner::class)
class EnrollTest {
    @Test
    fun enrolsTheNewUser() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SignIn.openWebLogin(activity)
        SignIn.submit(activity, "new")
        SignIn.waitFor(activity, "enrolment") { Screens.fragments(activity).any { it is EnrollView } }
        val form = Screens.fragments(activity).first { it is EnrollView }.requireView()
        type(form, R.id.first_name, "Nia")
        type(form, R.id.last_name, "Ng")
        form.findViewById<TermsAndConditionsCheckBox>(R.id.terms_and_conditions).pcoCheckBox.isChecked = true
        SignIn.idle()
        form.findViewById<View>(R.id.sign_in).performClick()
        SignIn.waitFor(activity, "member created") {
            TestBackend.server.store().find("members", mapOf("pcid" to "pcid-new")).isNotEmpty()
        }
        val member = TestBackend.server.store().find("members", mapOf("pcid" to "pcid-new")).single()
        assertEquals("Nia", member.get("preferredName").asString)
    }

    private fun type(form: View, id: Int, value: String) {
        val input = form.findViewById<PcOptimumTextInput>(id)
        input.text = value
        val field = editText(input)!!
        field.requestFocus()
        field.clearFocus()
        SignIn.idle()
    }

    private fun editText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }
}
