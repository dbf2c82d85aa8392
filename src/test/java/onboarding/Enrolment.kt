package onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.EnrollView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.OnboardingView
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.TermsAndConditionsCheckBox
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInput
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** The steps of a first sign-in: the seeded user "new" (no member yet) signs in and meets the enrolment form. */
object Enrolment {
    private var started: ActivityController<MainActivity>? = null

    /**
     * Destroys the activity of the last [openForm] and waits until the backend has had no request for a while: the
     * loads its signed-in screens started would otherwise go on into the next test's in-memory Realm.
     */
    fun close() {
        started?.pause()?.stop()?.destroy()
        started = null
        var seen = -1
        while (seen != TestBackend.server.requests().size) {
            seen = TestBackend.server.requests().size
            SignIn.idle()
            Thread.sleep(500)
        }
    }

    /** Signs "new" in on a fresh backend; returns the activity showing the enrolment form. */
    fun openForm(): MainActivity {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        SignIn.openWebLogin(activity)
        SignIn.submit(activity, "new")
        SignIn.waitFor(activity, "enrolment") { Screens.fragments(activity).any { it is EnrollView } }
        return activity
    }

    fun form(activity: MainActivity): View = Screens.fragments(activity).first { it is EnrollView }.requireView()

    /** Fills the form (names, terms) and taps its submit button. */
    fun submit(activity: MainActivity, first: String, last: String, terms: Boolean = true) {
        val form = form(activity)
        type(form, R.id.first_name, first)
        type(form, R.id.last_name, last)
        form.findViewById<TermsAndConditionsCheckBox>(R.id.terms_and_conditions).pcoCheckBox.isChecked = terms
        SignIn.idle()
        val submit = form.findViewById<View>(R.id.sign_in)
        check(submit.isEnabled) { "the submit button is disabled" }
        submit.performClick()
        SignIn.idle()
    }

    /** A new member: enrols "new" as Nia Ng and waits for the "link a card" prompt that follows. */
    fun newMember(): MainActivity {
        val activity = openForm()
        submit(activity, "Nia", "Ng")
        SignIn.waitFor(activity, "link a card") { Screens.fragments(activity).any { it is OnboardingView } }
        return activity
    }

    fun type(form: View, id: Int, value: String) {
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
