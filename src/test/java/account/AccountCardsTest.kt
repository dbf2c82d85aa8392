/*
 * UI tests of the manage cards landing and the lists behind its rows, run under Robolectric with
 * the test backend's data for ada. Each step clicks a view and then calls SignIn.waitFor with a
 * condition over the visible texts, the shown fragments' class names or the child count of the
 * list with id scroll. Some tests first seed extra records into TestBackend.server through the
 * lambda given to openTile.
 */
package account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sap.mdc.loblaw.nativ.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Manage cards, reached from the account tab's cards tile, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountCardsTest {

    @Test
    fun theConnectedDevicesRowOpensTheListOfTheMembersDevices() {
        val activity = openTile(R.id.block_account_cards, "RenteDorLandingView")
        // The "1 device" text and the single row below both depend on ada's backend data holding
        // exactly one device identity.
        SignIn.waitFor(activity, "card types") { "1 device" in Screens.texts(activity) }
        activity.findViewById<View>(R.id.block_connected_devices).performClick()
        SignIn.waitFor(activity, "devices list") {
            Screens.fragments(activity).any { it.javaClass.simpleName == "ManageConnectedDevicesView" } &&
                (activity.findViewById<RecyclerView>(R.id.scroll)?.childCount ?: 0) == 1
        }
    }

    @Test
    fun eachCardTypeListsItsCardAndOpensItsEditScreen() {
        // Seeds a PCF and an ESSOAPP identity for ada, so the PC Financial and Esso Mobil groups
        // have a card each and become visible.
        val activity = openTile(R.id.block_account_cards, "RenteDorLandingView") {
            for ((id, type) in listOf("identity-ada-pcf" to "PCF", "identity-ada-esso" to "ESSOAPP")) {
                TestBackend.server.seed("identities", JsonParser.parseString(
                    """{"id": "$id", "memberId": "member-ada", "type": "$type", "identifier": "4510000000001234",
                    "nickname": "$type card", "permissions": "EARNBURN"}""").asJsonObject)
            }
        }
        // Each triple is a landing block, the list fragment it opens and the edit fragment a row
        // opens.
        for ((block, list, edit) in listOf(
            Triple(R.id.block_pc_optimum_cards, "ManagePcOptimumCardsView", "EditPcOptimumCardView"),
            Triple(R.id.block_pc_financial_cards, "ManagePcFinancialCardsView", "EditPcFinancialCardView"),
            Triple(R.id.block_esso_mobil_cards, "ManageEssoSpeedpassCardsView", "EditEssoSpeedpassCardView"),
        )) {
            // Waits for the block to be visible, since the landing hides groups whose count is
            // zero.
            SignIn.waitFor(activity, "card types") { activity.findViewById<View>(block)?.visibility == View.VISIBLE }
            activity.findViewById<View>(block).performClick()
            // Requires exactly one row, so each type's list holds only its own card.
            SignIn.waitFor(activity, list) {
                Screens.fragments(activity).any { it.javaClass.simpleName == list } &&
                    (activity.findViewById<RecyclerView>(R.id.scroll)?.childCount ?: 0) == 1
            }
            activity.findViewById<RecyclerView>(R.id.scroll).getChildAt(0).performClick()
            SignIn.waitFor(activity, edit) { Screens.fragments(activity).any { it.javaClass.simpleName == edit } }
            // Two back presses return to the landing, so the next iteration starts from the same
            // screen.
            activity.onBackPressed()
            SignIn.waitFor(activity, list) { Screens.fragments(activity).any { it.javaClass.simpleName == list } }
            activity.onBackPressed()
            SignIn.waitFor(activity, "cards landing") { Screens.fragments(activity).any { it.javaClass.simpleName == "RenteDorLandingView" } }
        }
    }

    @Test
    fun transferredAccountsAreListedOneRowPerType() {
        // Seeds three legacy accounts of two types: OPTIMUM twice and PC_PLUS once.
        val activity = openTile(R.id.block_account_cards, "RenteDorLandingView") {
            for (type in listOf("OPTIMUM", "PC_PLUS", "OPTIMUM")) {
                TestBackend.server.seed("legacyAccounts", JsonParser.parseString(
                    """{"memberId": "member-ada", "type": "$type", "email": "ada@example.com"}""").asJsonObject)
            }
        }
        // Three accounts is above 1, so the row takes the plural text.
        SignIn.waitFor(activity, "transferred row") { "3 accounts" in Screens.texts(activity) }
        activity.findViewById<View>(R.id.block_transferred_accounts).performClick()
        // The list groups accounts by type: the two OPTIMUM accounts give "2 cards" and PC_PLUS
        // gives "1 card".
        SignIn.waitFor(activity, "transferred accounts") {
            Screens.fragments(activity).any { it.javaClass.simpleName == "ManageTransferredAccountsView" } &&
                Screens.texts(activity).containsAll(listOf("2 cards", "1 card"))
        }
        // Two types make exactly two rows.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.scroll).childCount)
    }
}
