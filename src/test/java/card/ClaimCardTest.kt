package card

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.enterpco.EnterPcOptimumCardView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.pcoactivationsuccess.PcOptimumActivationSuccessView
import com.allelin.pcoptimum.android.app.view.card.conversion.AccountAlreadyClaimedByYouView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Entering a loyalty card number and claiming it (the card's points move to the member). */
@RunWith(RobolectricTestRunner::class)
class ClaimCardTest {

    private fun openEnterCard(): MainActivity {
        val activity = SignIn.start("ada")
        activity.navigationManager.navigateById(R.id.action_global_enterPcOptimumCardView, null, false, false, null)
        SignIn.waitFor(activity, "card entry") { Screens.fragments(activity).any { it is EnterPcOptimumCardView } }
        return activity
    }

    private fun type(activity: MainActivity, digits: String) {
        val field = activity.findViewById<EditText>(R.id.card_number)
        field.requestFocus()
        field.setText(digits)
        SignIn.idle()
    }

    @Test
    fun claimsCardAndShowsSuccess() {
        val activity = openEnterCard()
        type(activity, "0000000000029")
        activity.findViewById<android.view.View>(R.id.button_continue).performClick()
        SignIn.waitFor(activity, "activation success") { Screens.fragments(activity).any { it is PcOptimumActivationSuccessView } }
        val card = TestBackend.server.store().get("cards", "6031230000000000029")
        assertEquals("member-ada", card.get("claimedBy").asString)
        val points = TestBackend.server.store().get("members", "member-ada").getAsJsonObject("points")
        assertEquals(54500, points.get("balance").asInt)
    }

    @Test
    fun cardAlreadyClaimedByYouOpensItsPage() {
        val activity = openEnterCard()
        type(activity, "0000000000011")
        TestBackend.server.seed("cards", com.google.gson.JsonParser.parseString(
            """{"cardNumber": "6031230000000000011", "pointsValue": 0, "claimedBy": "member-ada"}""").asJsonObject)
        activity.findViewById<android.view.View>(R.id.button_continue).performClick()
        SignIn.waitFor(activity, "claimed by you") { Screens.fragments(activity).any { it is AccountAlreadyClaimedByYouView } }
    }

    @Test
    fun shortOrNonNumericNumberKeepsContinueDisabled() {
        val activity = openEnterCard()
        type(activity, "12345")
        activity.findViewById<EditText>(R.id.card_number).clearFocus()
        SignIn.idle()
        assertFalse(activity.findViewById<android.view.View>(R.id.button_continue).isEnabled)
        type(activity, "12345abcde123")
        assertFalse(activity.findViewById<android.view.View>(R.id.button_continue).isEnabled)
    }
}
