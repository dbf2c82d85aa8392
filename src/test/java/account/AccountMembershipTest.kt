/*
 * Drives the paid-membership flow end to end under Robolectric: membership settings, the
 * value-props plan, personal details, shipping, the payment web page, review, checkout,
 * confirmation and the update-account form. Every test first builds a fresh TestBackend through
 * openSettings, seeded with a subscription status, and then chains helpers: openSettings leads to
 * openPersonalDetails, then openPayment, then openCheckout, each waiting for the next fragment by
 * its simple class name through shown. Screens are driven through their data bindings, read from
 * the view with id root. The payment page's form post is done over HTTP from the test, and the
 * answer is handed to the page's JavaScript bridge. Results are checked against the backend's
 * recorded requests and its store.
 */
package account

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AccountSettingsLandingBinding
import app.databinding.PcoiPaymentDetailsBinding
import app.databinding.PcoiSubscriptionCheckoutBinding
import app.databinding.PcoiUpdateAccountBinding
import app.databinding.PersonalDetailsBinding
import app.databinding.ReviewDetailsBinding
import app.databinding.ShippingDetailsBinding
import app.databinding.ValuePropsBinding
import app.webbridge.PcoiJavascriptBridge
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Paid membership screens, reached from the account tab's membership row, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountMembershipTest {

    @Test
    fun membershipSettingsShowTheSavingsAndOpenTheUpdateAccountFormAskingForTheAccountAFewTimes() {
        // Status 2 is the active subscription, so the settings screen shows the savings figure.
        val activity = openSettings(status = 2)
        SignIn.waitFor(activity, "savings") { "\$25" in Screens.texts(activity) }
        activity.findViewById<View>(R.id.update_info_container).performClick()
        shown(activity, "PcoiUpdateAccountView")
        // With this deadline as its condition, waitFor becomes a fixed three-second pause while
        // the update-account form stays open.
        val end = System.currentTimeMillis() + 3000
        SignIn.waitFor(activity, "3 s on the form") { System.currentTimeMillis() > end }
        // Counts only GET requests whose path ends with ada's account resource; the requests made
        // while the form sits open have to stay within six.
        val accountRequests = TestBackend.server.requests().count { it.method == "GET" && it.path.endsWith("account-api/v1/account/pcid-ada") }
        assertTrue("$accountRequests account requests", accountRequests <= 6)
    }

    @Test
    fun withoutPaymentsAcceptedThePaymentPageRefusesTheCard() {
        // No acceptPayments(true) call is made here, unlike in openCheckout, so the payment answer
        // reports no success and pay calls submitFailed on the bridge.
        val activity = openPayment()
        pay(activity)
        with(binding<PcoiPaymentDetailsBinding>(activity)) {
            SignIn.waitFor(activity, "payment error") {
                // The failure has to show the footer and the error text while the web view is
                // INVISIBLE; all three are checked in the same wait.
                footerSection.container.isShown && "Error general unknown error" in Screens.texts(activity) && webView.visibility == View.INVISIBLE
            }
        }
        // The failed payment keeps the payment fragment on screen; nothing moves on to review.
        assertTrue(Screens.fragments(activity).any { it.javaClass.simpleName == "PcoiPaymentDetailsView" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withoutASubscriptionTheSettingsLeadThroughTheSignUpToTheConfirmation() {
        // Native graphics mode gives real layout positions, which the top comparisons and the
        // layoutFaults check depend on.
        val activity = openCheckout()
        with(binding<PcoiSubscriptionCheckoutBinding>(activity)) {
            applyPromoCode("SPRING10")
            // Worked number: the $99.00 fee less the $9.90 discount gives $89.10, which is 10%
            // off.
            SignIn.waitFor(activity, "discount") { "\$89.10" in Screens.texts(activity) }
            // The fee and the discount read as money, as the totals do.
            assertTrue(Screens.texts(activity).containsAll(listOf("\$99.00", "-\$9.90")))
            // The code typed, the discount reads under its own label, and nothing lies over another.
            assertTrue(subtitle.top > termsLabel.top && subtitle.top < headerLabel.top)
            // An empty list is required; any fault reported by Screens fails the test and is
            // printed in the message.
            assertEquals(emptyList<String>(), Screens.layoutFaults(activity))
            subscribe()
        }
        shown(activity, "PcoiSubscriptionConfirmationView")
        // The checkout's subscribe call writes status 2, the same value openSettings uses for an
        // active subscription.
        assertEquals(2, TestBackend.server.store().get("subscriptions", "pcid-ada").get("subscriptionStatus").asInt)
    }

    @Test
    fun checkoutRefusesAnUnknownPromoCodeAndASubmitWithoutTheTerms() {
        val activity = openCheckout()
        with(binding<PcoiSubscriptionCheckoutBinding>(activity)) {
            applyPromoCode("NOSUCHCODE")
            // First waits until the backend has seen the lookup for the unknown code, then waits
            // until the checkout shows its validation footer.
            SignIn.waitFor(activity, "promo refused") { TestBackend.server.requests().any { it.path.endsWith("promocode/NOSUCHCODE") } }
            SignIn.waitFor(activity, "promo validation") { footerText.visibility == View.VISIBLE }
            // The terms box is never ticked here, so the primary button has to show the terms note
            // and must not submit.
            primaryButton.performClick()
            SignIn.waitFor(activity, "terms error") { noteText.visibility == View.VISIBLE }
        }
        // No text starting a negative amount may appear, so no discount line was added for the
        // refused code.
        assertTrue(Screens.texts(activity).none { "-\$" in it })
        // No POST reached the subscription endpoint, so neither refusal created a subscription.
        assertTrue(TestBackend.server.requests().none { it.method == "POST" && it.path.endsWith("subscription-api/v1/subscription") })
    }

    @Test
    fun afterTheSignUpTheUpdateAccountFormShowsTheDetailsAndSavesAChangedPhoneNumber() {
        val activity = openCheckout()
        binding<PcoiSubscriptionCheckoutBinding>(activity).subscribe()
        shown(activity, "PcoiSubscriptionConfirmationView")
        // Back from the confirmation returns to the membership settings, where the update row
        // opens the form with the new account details.
        activity.onBackPressed()
        shown(activity, "PcoiAccountSettingsLandingView")
        activity.findViewById<View>(R.id.update_info_container).performClick()
        shown(activity, "PcoiUpdateAccountView")
        with(binding<PcoiUpdateAccountBinding>(activity)) {
            // The form counts as filled only when both the first name and the stored phone number
            // show.
            SignIn.waitFor(activity, "form filled") { firstName.text == "Ada" && phoneNumber.text == "4165550100" }
            // The edit section is clicked before typing, and the change is then saved through the
            // personal-details save button.
            editSection.performClick()
            phoneNumber.setText("4165550199")
            personalDetailsSave.performClick()
        }
        SignIn.waitFor(activity, "phone number saved") {
            // Reads the phone number of the first accountInfo entry in the stored membership
            // account for pcid-ada.
            TestBackend.server.store().get("membershipAccounts", "pcid-ada").getAsJsonArray("accountInfo")[0].asJsonObject
                .get("phoneNumber").asString == "4165550199"
        }
    }

    @Test
    fun personalDetailsWithBlankFieldsAreRefused() {
        val activity = openPersonalDetails()
        // Submits with nothing typed into the fields.
        binding<PersonalDetailsBinding>(activity).submitButton.performClick()
        // Any shown text starting with Pcoi and containing error counts as a field error.
        SignIn.waitFor(activity, "field errors") { Screens.texts(activity).any { it.startsWith("Pcoi") && "error" in it } }
        // The refused submit must not have moved on to shipping.
        assertTrue(Screens.fragments(activity).none { it.javaClass.simpleName == "PcoiShippingDetailsView" })
    }

    /** Ada without a subscription, from the settings through personal details and shipping to the payment page. */
    private fun openPayment(): MainActivity {
        // Fills the personal-details inputs through the EditText inside each input view, then
        // submits to reach shipping.
        val activity = openPersonalDetails()
        with(binding<PersonalDetailsBinding>(activity)) {
            emailInput.findViewById<EditText>(R.id.input_field_edit_text).setText("Ada")
            phoneInput.findViewById<EditText>(R.id.input_field_edit_text).setText("Lovelace")
            postalInput.findViewById<EditText>(R.id.input_field_edit_text).setText("4165550100")
            submitButton.performClick()
        }
        shown(activity, "PcoiShippingDetailsView")
        with(binding<ShippingDetailsBinding>(activity)) {
            // Selection is by index, and indexOf returns -1 until ON is among the options, so the
            // wait for the loaded provinces comes first.
            SignIn.waitFor(activity, "provinces") { "ON" in countryDropDown.getOptions() }
            postalInput.setText("Toronto")
            countryDropDown.setSelection(countryDropDown.getOptions().indexOf("ON"))
            phoneInput.setText("M5V 2T6")
            line1Input.setText("1 Main St") // last: the form puts back line 1 as last committed on each state
            saveCheckbox.isChecked = false
            submitButton.performClick()
        }
        shown(activity, "PcoiPaymentDetailsView")
        return activity
    }

    /** Ada without a subscription, from the settings through the plan screen, on the content the seed ships, to personal details. */
    private fun openPersonalDetails(): MainActivity {
        // Status 0 means no subscription, so the settings landing offers the sign-up through its
        // secondary button.
        val activity = openSettings(status = 0)
        binding<AccountSettingsLandingBinding>(activity).secondaryButton.performClick()
        shown(activity, "PcoiValuePropsView")
        with(binding<ValuePropsBinding>(activity)) {
            // The wait needs the plan text loaded and the call-to-action shown and enabled before
            // the click.
            SignIn.waitFor(activity, "plan and an enabled continue button") { "Membership plan" in Screens.texts(activity) && ctaButton.isShown && ctaButton.isEnabled }
            ctaButton.performClick()
        }
        shown(activity, "PcoiPersonalDetailsView")
        return activity
    }

    /** The payment page's part: its form posts the card to the stand-in, then, as its script does, it hands the answer to the bridge. */
    private fun pay(activity: MainActivity) {
        val webView = binding<PcoiPaymentDetailsBinding>(activity).webView
        // The page URL is read from the web view's shadow, so nothing goes on until the web view
        // has loaded some URL.
        SignIn.waitFor(activity, "payment page") { shadowOf(webView).lastLoadedUrl != null }
        // The signature query parameter of the loaded page URL is posted back with the card form.
        val signature = Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("signature")
        // Setting doOutput makes HttpURLConnection send the form as a POST to the backend's
        // payments/submit path.
        val result = (URL(TestBackend.server.baseUrl() + "payments/submit").openConnection() as HttpURLConnection).run {
            doOutput = true
            val form = "signature=${URLEncoder.encode(signature, "UTF-8")}&nameOnCard=Ada&cardNumber=4111111111111111&expiryDate=12/30"
            outputStream.use { it.write(form.toByteArray()) }
            (if (responseCode < 400) inputStream else errorStream).reader().readText()
        }
        // Gets the object registered on the web view under the name Android, cast to the app's
        // bridge type.
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as PcoiJavascriptBridge
        // The success field of the JSON answer picks the bridge call; on success the raw answer
        // text is passed through.
        if (JsonParser.parseString(result).asJsonObject.get("success").asBoolean) bridge.submitSucceeded(result) else bridge.submitFailed()
    }

    /** Ada without a subscription, signed up with payments accepted through the payment page to the checkout. */
    private fun openCheckout(): MainActivity {
        val activity = openPayment()
        // Turns on payment acceptance before the form post, so pay takes the submitSucceeded path
        // and review follows.
        TestBackend.server.acceptPayments(true)
        pay(activity)
        shown(activity, "PcoiReviewDetailsView")
        // The review screen's next button leads to the checkout, the screen the checkout tests
        // start from.
        binding<ReviewDetailsBinding>(activity).nextButton.performClick()
        shown(activity, "PcoiSubscriptionCheckoutView")
        return activity
    }

    /** Types [code] in the checkout's promo field and applies it with the field's suffix action. */
    private fun PcoiSubscriptionCheckoutBinding.applyPromoCode(code: String) {
        promoInput.setText(code)
        // The apply action is the suffix text of the TextInputLayout with id input_field inside
        // the promo input, not a separate button.
        promoInput.findViewById<TextInputLayout>(R.id.input_field).suffixTextView.performClick()
    }

    /** Ticks the terms, lets the checkout state take it, and submits. */
    private fun PcoiSubscriptionCheckoutBinding.subscribe() {
        termsCheckBox.setChecked(true)
        // Without this idle the click could meet a state without the ticked terms and take the
        // terms-error path that the refusal test expects.
        SignIn.idle()
        primaryButton.performClick()
    }

    /** Ada as an insider with the subscription status [status] (0 none, 2 active), on the membership settings. */
    private fun openSettings(status: Int): MainActivity {
        // A fresh backend is taken and seeded before sign-in, so every test starts from ada's
        // records with only these two changes.
        val backend = TestBackend.fresh()
        // Reads ada's stored member record, adds the brivoVan object with active true, and seeds
        // the record back.
        backend.seed("members", backend.store().get("members", "member-ada").apply {
            add("brivoVan", JsonParser.parseString("""{"active": true}"""))
        })
        // Overwrites only subscriptionStatus on the stored subscription record.
        backend.seed("subscriptions", backend.store().get("subscriptions", "pcid-ada").apply { addProperty("subscriptionStatus", status) })
        // fresh = false is passed because the backend was made fresh and seeded just above.
        val activity = SignIn.start("ada", fresh = false)
        activity.findViewById<View>(R.id.btn_nav_account).performClick()
        // The safe call on findViewById lets the wait run before the membership row exists in the
        // layout.
        SignIn.waitFor(activity, "membership row") { activity.findViewById<View>(R.id.block_pc_insiders)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.block_pc_insiders).performClick()
        shown(activity, "PcoiAccountSettingsLandingView")
        return activity
    }

    /**
     * Matches a fragment by its simple class name, so it stays independent of the fragment's
     * package.
     */
    private fun shown(activity: MainActivity, screen: String) =
        SignIn.waitFor(activity, screen) { Screens.fragments(activity).any { it.javaClass.simpleName == screen } }

    /**
     * T comes from the caller's type argument; the !! fails when the root view carries no data
     * binding.
     */
    private fun <T : ViewDataBinding> binding(activity: MainActivity): T = DataBindingUtil.getBinding(activity.findViewById(R.id.root))!!
}
