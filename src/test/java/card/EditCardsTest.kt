/*
 * Opens each card's edit screen with an identity id argument, changes it and waits until the test
 * backend's identity record shows the change. Card types not in the default backend data are
 * seeded into the identity store before sign-in. The earn-only cases share saveEarnOnly, which
 * checks the switch's label, turns it on and saves. The household case goes through the assign
 * screen twice and confirms a dialog. The fuel-partner cases confirm an unlink dialog, and in one
 * case the backend has moved the card to another member first.
 */
package card

import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import com.allelin.pcoptimum.android.app.feature.connecteddevice.ui.edit.view.EditConnectedDeviceCardView
import com.allelin.pcoptimum.android.app.feature.essospeedpasscard.ui.view.EditEssoSpeedpassCardView
import com.allelin.pcoptimum.android.app.feature.pcfcard.ui.editpcf.view.EditPcFinancialCardView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.editpcocard.EditPcOptimumCardView
import com.allelin.pcoptimum.android.app.feature.pcocard.ui.view.ixbetor.AssignPcOptimumCardsView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import offers.SignedInOffers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Editing a member's cards (nickname, earn only, household member; bank card, fuel-partner card, connected device). */
@RunWith(RobolectricTestRunner::class)
class EditCardsTest {

    /**
     * Returns the backend's stored record. For a deleted identity this is null, which the unlink
     * test waits for.
     */
    private fun identity(id: String): JsonObject = TestBackend.server.store().get("identities", id)

    /**
     * The seeded identity belongs to Ada and starts with EARNBURN permissions, so a saved EARNONLY
     * is a visible change.
     */
    private fun seedIdentity(id: String, type: String) = TestBackend.server.seed("identities", JsonParser.parseString(
        """{"id": "$id", "memberId": "member-ada", "ownerId": "member-ada", "type": "$type", "identifier": "4321", "nickname": "", "permissions": "EARNBURN"}""").asJsonObject)

    /**
     * Resets the backend here and signs in with fresh = false, so the identity seeded in between
     * is not cleared by sign-in.
     */
    private fun openEdit(destination: Int, screen: Class<*>, identityId: String, type: String? = null): MainActivity {
        // Seeded before sign-in: the feed's identities fetch may otherwise go out first and be kept.
        TestBackend.fresh()
        // Without a type, the identity id must already exist in the backend's data, as
        // "identity-ada-card" does.
        if (type != null) seedIdentity(identityId, type)
        return Cards.open(SignIn.start("ada", fresh = false), destination, screen, bundleOf("identityId" to identityId))
    }

    /** Turns earn-only on and saves; waits until the backend holds [permissions] for the identity. */
    private fun saveEarnOnly(activity: MainActivity, identityId: String) {
        // Waits for the card number so the switch is turned on after the card's details have
        // filled the screen.
        SignIn.waitFor(activity, "card loaded") { activity.findViewById<android.widget.TextView>(R.id.card_number)?.text?.isNotEmpty() == true }
        val switch = activity.findViewById<CompoundButton>(R.id.earn_redeem_switch)
        // Its word says what turning it on sends: the word the card list shows for an earn-only card.
        assertEquals(activity.getString(R.string.account_manage_cards_earn_only), switch.text.toString())
        switch.isChecked = true
        SignIn.idle()
        activity.findViewById<View>(R.id.save_changes_button).performClick()
        // The wait is on the backend record rather than the screen, since the save's outcome is
        // what is checked.
        SignIn.waitFor(activity, "earn only saved") { identity(identityId).get("permissions").asString == "EARNONLY" }
    }

    @Test
    fun loyaltyCardNicknameAndEarnOnlyAreSaved() {
        val activity = openEdit(R.id.editPcOptimumCardView, EditPcOptimumCardView::class.java, "identity-ada-card")
        SignIn.waitFor(activity, "card loaded") { activity.findViewById<EditText>(R.id.name_edit).text.toString() == "My card" }
        // The nickname is changed before saveEarnOnly, so the same save-button click sends both
        // changes.
        activity.findViewById<EditText>(R.id.name_edit).setText("Groceries")
        saveEarnOnly(activity, "identity-ada-card")
        SignIn.waitFor(activity, "nickname saved") { identity("identity-ada-card").get("nickname").asString == "Groceries" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun loyaltyCardIsAssignedToAHouseholdMemberAfterConfirming() {
        val activity = openEdit(R.id.editPcOptimumCardView, EditPcOptimumCardView::class.java, "identity-ada-card")
        activity.findViewById<View>(R.id.assign_to_household_member_button).performClick()
        Cards.waitFor(activity, AssignPcOptimumCardsView::class.java)
        SignIn.waitFor(activity, "household members") { "Ben" in Screens.texts(activity) }
        // Opened again with the members stored and the card's identity fetched anew, the members' answer comes first.
        activity.onBackPressed()
        Cards.waitFor(activity, EditPcOptimumCardView::class.java)
        (AppComponentHolder.appComponent as AppComponentImpl).identityRepositoryProvider.get().requestRefresh()
        activity.findViewById<View>(R.id.assign_to_household_member_button).performClick()
        Cards.waitFor(activity, AssignPcOptimumCardsView::class.java)
        // Row order is Ada, the holder, then Ben. Only the holder's row is checked and shows the
        // current card holder label.
        SignIn.waitFor(activity, "the holder's row checked and labelled") {
            val rows = activity.findViewById<RecyclerView>(R.id.household_members).children.toList()
            rows.map { it.findViewById<CompoundButton>(R.id.household_member_radio).isChecked to it.findViewById<View>(R.id.current_card_holder).isShown } ==
                listOf(true to true, false to false)
        }
        // An empty list means Screens.layoutFaults reported no layout problem on the assign
        // screen.
        assertEquals(emptyList<String>(), Screens.layoutFaults(activity))
        Cards.clickText(activity, "Ben")
        activity.findViewById<View>(R.id.assign).performClick()
        SignIn.idle()
        // Assigning asks for confirmation in a dialog; clickText searches shown dialogs before the
        // activity window.
        Cards.clickText(activity, activity.getString(R.string.account_assign_card_confirmation_positive_CTA))
        // The move is proven by the identity's memberId turning to Ben's.
        SignIn.waitFor(activity, "card assigned") { identity("identity-ada-card").get("memberId").asString == "member-ben" }
    }

    @Test
    fun bankCardEarnOnlyIsSaved() {
        // "PCF" is seeded because no bank card identity exists in the default data.
        val activity = openEdit(R.id.editPcFinancialCardView, EditPcFinancialCardView::class.java, "identity-ada-pcf", "PCF")
        saveEarnOnly(activity, "identity-ada-pcf")
    }

    @Test
    fun connectedDeviceEarnOnlyIsSaved() {
        val activity = openEdit(R.id.editConnectedDeviceCardView, EditConnectedDeviceCardView::class.java, "identity-ada-device", "HW")
        saveEarnOnly(activity, "identity-ada-device")
    }

    @Test
    fun fuelPartnerCardIsUnlinkedAfterConfirming() {
        val activity = openEdit(R.id.editEssoSpeedpassCardView, EditEssoSpeedpassCardView::class.java, "identity-ada-esso", "ESSOAPP")
        // The edit screen is treated as loaded once its identities GET has reached the server.
        SignIn.waitFor(activity, "card loaded") { TestBackend.server.requests().any { it.method == "GET" && it.path.endsWith("/identities") } }
        activity.findViewById<View>(R.id.unlink_esso_account_link).performClick()
        SignIn.idle()
        Cards.clickText(activity, activity.getString(R.string.unlink_esso_mobil_yes_im_sure))
        // Unlinking deletes the identity record; the app then returns to the offers screen.
        SignIn.waitFor(activity, "card unlinked") { TestBackend.server.store().get("identities", "identity-ada-esso") == null }
        Cards.waitFor(activity, Class.forName("com.allelin.pcoptimum.android.app.feature.offers.ui.view.OffersView"))
    }

    @Test
    fun fuelPartnerCardStaysWhenTheServerRefusesTheUnlink() {
        val activity = openEdit(R.id.editEssoSpeedpassCardView, EditEssoSpeedpassCardView::class.java, "identity-ada-esso", "ESSOAPP")
        SignIn.waitFor(activity, "card loaded") { TestBackend.server.requests().any { it.method == "GET" && it.path.endsWith("/identities") } }
        // The card has passed to another member meanwhile, so the backend answers the delete with 404.
        TestBackend.server.seed("identities", identity("identity-ada-esso").apply { addProperty("memberId", "member-bo"); addProperty("ownerId", "member-bo") })
        // Unlink and confirm exactly as in the successful case, so only the backend's answer
        // differs.
        activity.findViewById<View>(R.id.unlink_esso_account_link).performClick()
        SignIn.idle()
        Cards.clickText(activity, activity.getString(R.string.unlink_esso_mobil_yes_im_sure))
        SignIn.waitFor(activity, "delete refused") { TestBackend.server.requests().any { it.method == "DELETE" } }
        // Lets the offers work started by the refusal finish before the shown fragments are read.
        SignedInOffers.settle()
        val shown = Screens.fragments(activity).map { it.javaClass.simpleName }
        // Staying on the edit screen, without the offers screen, is how the refusal is shown here.
        assertTrue(shown.toString(), "EditEssoSpeedpassCardView" in shown && "OffersView" !in shown)
    }
}
