package account

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AccountSettingsLandingBinding
import app.databinding.PersonalDetailsBinding
import app.databinding.ValuePropsBinding
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Paid membership screens, reached from the account tab's membership row, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountMembershipTest {

    @Test
    fun membershipSettingsShowTheSavingsAndOpenTheUpdateAccountForm() {
        val activity = openSettings(status = 2)
        SignIn.waitFor(activity, "savings") { "\$25" in Screens.texts(activity) }
        activity.findViewById<View>(R.id.update_info_container).performClick()
        shown(activity, "PcoiUpdateAccountView")
    }

    @Test
    fun withoutASubscriptionTheSettingsLeadIntoTheSignUp() {
        val activity = openSettings(status = 0)
        binding<AccountSettingsLandingBinding>(activity).secondaryButton.performClick()
        shown(activity, "PcoiValuePropsView")
        binding<ValuePropsBinding>(activity).ctaButton.performClick()
        shown(activity, "PcoiPersonalDetailsView")
        with(binding<PersonalDetailsBinding>(activity)) {
            emailInput.findViewById<EditText>(R.id.input_field_edit_text).setText("Ada")
            phoneInput.findViewById<EditText>(R.id.input_field_edit_text).setText("Lovelace")
            postalInput.findViewById<EditText>(R.id.input_field_edit_text).setText("4165550100")
            submitButton.performClick()
        }
        shown(activity, "PcoiShippingDetailsView")
    }

    @Test
    fun personalDetailsWithBlankFieldsAreRefused() {
        val activity = openSettings(status = 0)
        binding<AccountSettingsLandingBinding>(activity).secondaryButton.performClick()
        shown(activity, "PcoiValuePropsView")
        binding<ValuePropsBinding>(activity).ctaButton.performClick()
        shown(activity, "PcoiPersonalDetailsView")
        binding<PersonalDetailsBinding>(activity).submitButton.performClick()
        SignIn.waitFor(activity, "field errors") { Screens.texts(activity).any { it.startsWith("Pcoi") && "error" in it } }
        assertTrue(Screens.fragments(activity).none { it.javaClass.simpleName == "PcoiShippingDetailsView" })
    }

    /** Ada as an insider with the subscription status [status] (0 none, 2 active), on the membership settings. */
    private fun openSettings(status: Int): MainActivity {
        val backend = TestBackend.fresh()
        backend.seed("members", backend.store().get("members", "member-ada").apply {
            add("brivoVan", JsonParser.parseString("""{"active": true}"""))
        })
        backend.seed("subscriptions", backend.store().get("subscriptions", "pcid-ada").apply { addProperty("subscriptionStatus", status) })
        val activity = SignIn.start("ada", fresh = false)
        activity.findViewById<View>(R.id.btn_nav_account).performClick()
        SignIn.waitFor(activity, "membership row") { activity.findViewById<View>(R.id.block_pc_insiders)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.block_pc_insiders).performClick()
        shown(activity, "PcoiAccountSettingsLandingView")
        return activity
    }

    private fun shown(activity: MainActivity, screen: String) =
        SignIn.waitFor(activity, screen) { Screens.fragments(activity).any { it.javaClass.simpleName == screen } }

    private fun <T : ViewDataBinding> binding(activity: MainActivity): T = DataBindingUtil.getBinding(activity.findViewById(R.id.root))!!
}
