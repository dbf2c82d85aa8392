/*
 * Drives the claim screens as a member would and checks both the screens that follow and the
 * records the test backend holds afterwards. Each test signs in as "ada" and navigates straight to
 * an entry screen: the loyalty card number entry or the bank card form. It then types or scans a
 * number, or fills the bank details and date, and taps Continue. The backend is seeded beforehand
 * where a test needs a card that is already claimed or an account owned by someone else. Points
 * checks compare Ada's own stored balance with the household figure the success page shows.
 */
package card

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.adobe.marketing.mobile.MobileCore
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.enterpcf.view.EnterPcFinancialCredentialsView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess.PcOptimumActivationSuccessView
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInput
import com.allelin.pcoptimum.android.app.ui.PcfCardInputText
import com.allelin.pcoptimum.android.app.ui.PcoCardInputText
import com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedBySomeoneElseView
import com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedByYouView
import com.allelin.pcoptimum.android.app.view.card.conversion.activate.FindPcOptimumCardNumberView
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.ConversionPcfSuccessView
import com.allelin.pcoptimum.android.app.view.card.conversion.pcf.FindPcFinancialNumberView
import com.allelin.pcoptimum.android.app.view.card.conversion.pcp.LinkPcPlusInstructionView
import com.allelin.pcoptimum.android.app.view.card.scan.ScanCardView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pco.offers.views.PcoBottomSheet
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.util.concurrent.TimeUnit

/** Entering a loyalty card number or a bank card's details and claiming it (the card's points move to the member). */
@RunWith(RobolectricTestRunner::class)
class ClaimCardTest {

    /**
     * Every test here starts from a fresh sign-in, so the backend state one test changes does not
     * carry into the next through this helper.
     */
    private fun open(action: Int, screen: Class<*>) = Cards.open(SignIn.start("ada"), action, screen)

    private fun openEnterCard() = open(R.id.action_global_enterPcOptimumCardView, EnterPcOptimumCardView::class.java)

    private fun openEnterBankCard() = open(R.id.action_global_enterPcFinancialCredentialsView, EnterPcFinancialCredentialsView::class.java)

    /**
     * Looks the field up by id and hands its EditText to the overload below.
     */
    private fun type(activity: MainActivity, field: Int, text: String) = type(activity.findViewById<EditText>(field), text)

    /** Types as a person does: the screen's state takes the focus change, then the text (its reducers run off the main thread). */
    private fun type(input: EditText, text: String) {
        // Focus comes first so the screen's state sees the field become active before any text
        // arrives.
        input.requestFocus()
        // Ten rounds of idling the main looper with 20 ms sleeps give the off-thread reducers
        // about 200 ms to post their result back before the next step.
        repeat(10) { SignIn.idle(); Thread.sleep(20) }
        input.setText(text)
        repeat(10) { SignIn.idle(); Thread.sleep(20) }
    }

    /**
     * Waits until a fragment of the given class is among the activity's fragments.
     */
    private fun waitFor(activity: MainActivity, screen: Class<*>) = Cards.waitFor(activity, screen)

    /**
     * Fills the three bank card inputs in the order the form offers them, then taps Continue
     * through Cards.tap, which first checks that the button is shown with a size.
     */
    private fun fillBankCard(activity: MainActivity, last4: String, lastName: String) {
        type(activity.findViewById<PcfCardInputText>(R.id.pcf_card_input).inputText, last4)
        type(activity.findViewById<PcOptimumTextInput>(R.id.last_name).inputText, lastName)
        activity.findViewById<View>(R.id.date_input_frame).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so 11 is December: the date chosen is 10 December
            // 1990.
            updateDate(1990, 11, 10)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the picker's positive click reach the form before Continue is checked and tapped.
        SignIn.idle()
        Cards.tap(activity, R.id.button_continue)
    }

    @Test
    fun claimsCardAndShowsSuccess() {
        val activity = openEnterCard()
        // The 13 typed digits are stored by the backend under a longer key that begins with a card
        // prefix, "6031230000000000029", which the lookup below uses.
        type(activity, R.id.card_number, "0000000000029")
        Cards.tap(activity, R.id.button_continue)
        waitFor(activity, PcOptimumActivationSuccessView::class.java)
        val card = TestBackend.server.store().get("cards", "6031230000000000029")
        assertEquals("member-ada", card.get("claimedBy").asString)
        val points = TestBackend.server.store().get("members", "member-ada").getAsJsonObject("points")
        // Ada's own 52,000 plus the card's 2,500 gives 54,500.
        assertEquals(54500, points.get("balance").asInt)
        // The success page shows the household balance the claim produced (60,000 and the card's 2,500), though the
        // points fetched before the claim are still cached.
        SignIn.waitFor(activity, "new household balance") { activity.findViewById<TextView>(R.id.new_point_balance).text.toString() == "62,500" }
        assertTrue(activity.findViewById<TextView>(R.id.new_point_balance).isShown)
        // Tapping through Cards.tap also checks that the offers button is shown with a size and,
        // if it is a Button, that it has a label.
        Cards.tap(activity, R.id.show_offers)
    }

    @Test
    fun linkAnotherCardFromSuccessOpensTheLegacyCardInstructions() {
        val activity = openEnterCard()
        type(activity, R.id.card_number, "0000000000029")
        Cards.tap(activity, R.id.button_continue)
        waitFor(activity, PcOptimumActivationSuccessView::class.java)
        Cards.tap(activity, R.id.add_another_card)
        // Add another card opens a bottom sheet dialog rather than a new screen, so the wait is on
        // the shown dialogs.
        SignIn.waitFor(activity, "link another card sheet") { ShadowDialog.getShownDialogs().any { it is PcoBottomSheet && it.isShowing } }
        Cards.clickText(activity, activity.getString(R.string.conversion_link_another_pcp))
        waitFor(activity, LinkPcPlusInstructionView::class.java)
        assert(activity.getString(R.string.conversion_pc_plus_decom_title) in Screens.texts(activity))
    }

    @Test
    fun scannedCardNumberComesBackToTheEntryScreen() {
        val activity = openEnterCard()
        // The scanner needs the camera permission. Without it, tapping the camera icon would not
        // reach the scan screen.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.findViewById<PcoCardInputText>(R.id.pco_card).camera.performClick()
        waitFor(activity, ScanCardView::class.java)
        val barcodeView = activity.findViewById<DecoratedBarcodeView>(R.id.scanner).barcodeView
        // Reads BarcodeView's "callback" field reflectively and feeds it a result directly, which
        // stands in for a camera frame being decoded.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(barcodeView) as BarcodeCallback
        // Only the leading card prefix is cut, not the one the last 13 digits hold.
        callback.barcodeResult(BarcodeResult(Result("6031230000603123029", null, null, BarcodeFormat.CODE_128), null))
        // The scanned value has 19 digits. Cutting the leading "603123" leaves "0000603123029",
        // which keeps the second "603123" inside it.
        SignIn.waitFor(activity, "number back on the entry screen") {
            Screens.fragments(activity).none { it is ScanCardView } &&
                activity.findViewById<EditText>(R.id.card_number)?.text?.toString()?.replace(" ", "") == "0000603123029"
        }
    }

    @Test
    fun theScanHintShowsOnceAfterTheScannerIsLeftAndResumed() {
        val activity = openEnterCard()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // A TestScheduler only runs timed work when the test advances it, so the hint's delay
        // passes only at the advanceTimeBy call.
        val clock = TestScheduler()
        // Every computation-scheduler task started from here on runs on the test clock. The
        // finally block restores the default so later tests are unaffected.
        RxJavaHooks.setOnComputationScheduler { clock }
        try {
            activity.findViewById<PcoCardInputText>(R.id.pco_card).camera.performClick()
            waitFor(activity, ScanCardView::class.java)
            // Pausing and resuming the scanner fragment is the case under test: the hint must not
            // be scheduled twice.
            Screens.pauseAndResume(Screens.fragments(activity).filterIsInstance<ScanCardView>().single())
            // Clears the reports made before the resume, so the count covers only what the 10
            // seconds below produce.
            MobileCore.calls.clear()
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            SignIn.idle()
            // Each hint snackbar is reported as a notification view; an earlier screen's snackbar may still hold the
            // queue, so the reports are counted, not the snackbars on screen.
            val hint = activity.getString(R.string.barcode_scan_hint)
            // Counts the "action" reports whose data holds the hint text. Exactly one proves the
            // resumed scanner did not stack a second hint.
            assertEquals(1, MobileCore.calls.count { it.kind == "action" && hint in it.data.values })
        } finally {
            RxJavaHooks.reset()
        }
    }

    @Test
    fun whereIsMyNumberPagesOpenFromBothEntryScreens() {
        val activity = openEnterCard()
        Cards.tap(activity, R.id.find_card_number)
        waitFor(activity, FindPcOptimumCardNumberView::class.java)
        // Moves to the bank card entry screen from the card number help page, so both entry
        // screens' help links are tried in one session.
        activity.navigationManager.navigateById(R.id.action_global_enterPcFinancialCredentialsView, null, false, false, null)
        waitFor(activity, EnterPcFinancialCredentialsView::class.java)
        Cards.tap(activity, R.id.find_card_number)
        waitFor(activity, FindPcFinancialNumberView::class.java)
    }

    @Test
    fun cardAlreadyClaimedByYouOpensItsPage() {
        val activity = openEnterCard()
        type(activity, R.id.card_number, "0000000000011")
        // The card is seeded as already claimed by Ada after its number is typed but before
        // Continue, so the claim request meets it in that state.
        TestBackend.server.seed("cards", JsonParser.parseString(
            """{"cardNumber": "6031230000000000011", "pointsValue": 0, "claimedBy": "member-ada"}""").asJsonObject)
        Cards.tap(activity, R.id.button_continue)
        waitFor(activity, AccountAlreadyClaimedByYouView::class.java)
        assertTrue(activity.getString(R.string.conversion_claimed_by_me_header) in Screens.texts(activity))
        Cards.tap(activity, R.id.view_offers)
    }

    @Test
    fun shortOrNonNumericNumberKeepsContinueDisabled() {
        val activity = openEnterCard()
        // Five digits are too short. Focus is then cleared so the field is checked as a person
        // leaving it would have it checked.
        type(activity, R.id.card_number, "12345")
        activity.findViewById<EditText>(R.id.card_number).clearFocus()
        SignIn.idle()
        assertFalse(activity.findViewById<View>(R.id.button_continue).isEnabled)
        // Thirteen characters, the length of a valid number, but with letters in them, so only the
        // digits rule keeps Continue off.
        type(activity, R.id.card_number, "12345abcde123")
        assertFalse(activity.findViewById<View>(R.id.button_continue).isEnabled)
    }

    @Test
    fun claimsBankCardWithTheHashOfItsDetails() {
        val activity = openEnterBankCard()
        fillBankCard(activity, "1234", "Lovelace")
        waitFor(activity, ConversionPcfSuccessView::class.java)
        Cards.tap(activity, R.id.add_another_card)
        // single() also fails if the claim created a second bank account record instead of marking
        // the seeded one.
        val account = TestBackend.server.store().all("pcfAccounts").single()
        assertEquals("member-ada", account.get("claimedBy").asString)
        // Ada's 52,000 plus the bank card's 1,500 gives 53,500.
        assertEquals(53500, TestBackend.server.store().get("members", "member-ada").getAsJsonObject("points").get("balance").asInt)
        // The household's 60,000 and the card's 1,500.
        SignIn.waitFor(activity, "new household balance") { activity.findViewById<TextView>(R.id.post_conversion_points).text.toString() == "61,500" }
        assertTrue(activity.findViewById<TextView>(R.id.post_conversion_points).isShown)
    }

    @Test
    fun bankCardClaimedBySomeoneElseOpensItsPage() {
        val activity = openEnterBankCard()
        // Takes the one seeded bank account, marks it as Ben's and seeds it back before the form
        // is sent.
        val account = TestBackend.server.store().all("pcfAccounts").single()
        account.addProperty("claimedBy", "member-ben")
        TestBackend.server.seed("pcfAccounts", account)
        fillBankCard(activity, "1234", "Lovelace")
        waitFor(activity, AccountAlreadyClaimedBySomeoneElseView::class.java)
    }

    @Test
    fun bankCardDetailsThatMatchNoAccountStayOnTheForm() {
        val activity = openEnterBankCard()
        // "9999" does not match the seeded account's last four digits.
        fillBankCard(activity, "9999", "Lovelace")
        // Waits for the claim call itself to reach the server, so the check below runs after the
        // refusal and not before the request.
        SignIn.waitFor(activity, "claim refused") {
            TestBackend.server.requests().any { it.path.startsWith("/loyalty/v1/claims/pcf") }
        }
        // Lets the refused response be handled on the main thread before the screen is checked.
        SignIn.idle()
        assert(Screens.fragments(activity).any { it is EnterPcFinancialCredentialsView })
        // Gson's get returns null for an absent member, so this confirms no claimant was written.
        assertEquals(null, TestBackend.server.store().all("pcfAccounts").single().get("claimedBy"))
    }
}
