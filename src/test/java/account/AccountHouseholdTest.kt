/*
 * UI tests of the household screens under Robolectric, checking both what the screens show and
 * what reaches TestBackend.server. Most tests start from the account tab's household tile signed
 * in as ada. The join tests instead reset and seed the backend, sign Ben in and open an invitation
 * deep link. Each step clicks a view and then calls SignIn.waitFor with a condition over the
 * visible texts, fragment class names, dialogs found through ShadowDialog, or the backend's stored
 * records and received requests. openLeaveScreen, openInvitation and householdScreenShows share
 * these step sequences between tests.
 */
package account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.model.DeepLink
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.gson.JsonParser
import com.sap.mdc.loblaw.nativ.R
import offers.SignedInOffers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend
import org.robolectric.shadows.ShadowDialog

/** Household screen, reached from the account tab's tiles, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountHouseholdTest {

    @Test
    fun householdScreenShowsTheMembersOfAdasHousehold() {
        // Waits on Ben, a member other than the signed-in one, before checking for Ada, so the
        // list has surely loaded.
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        assertTrue(Screens.texts(activity).any { it.contains("Ada") })
    }

    @Test
    fun anInvitationTypedOnTheInviteScreenReachesTheBackend() {
        // The invite flow runs add member, add invitation, fill the row, done, send. Each click
        // waits for the view the next step needs.
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        activity.findViewById<View>(R.id.add_household_member).performClick()
        SignIn.waitFor(activity, "invite screen") { activity.findViewById<View>(R.id.add_invitation) != null }
        activity.findViewById<View>(R.id.add_invitation).performClick()
        SignIn.waitFor(activity, "invitation row") { activity.findViewById<View>(R.id.invite_form_name) != null }
        field(activity.findViewById(R.id.invite_form_name)).setText("Cy")
        field(activity.findViewById(R.id.invite_form_email)).setText("cy@example.com")
        activity.findViewById<View>(R.id.invite_form_done).performClick()
        // The form row's name field disappears once the invitation is saved, which is what signals
        // done took effect.
        SignIn.waitFor(activity, "invitation saved") { activity.findViewById<View>(R.id.invite_form_name) == null }
        activity.findViewById<View>(R.id.send_invitations).performClick()
        SignIn.waitFor(activity, "invitation stored") {
            // Success is judged on the backend store: any stored invitation whose JSON contains
            // the typed email.
            TestBackend.server.store().all("householdInvitations").any { it.toString().contains("cy@example.com") }
        }
    }

    /** Ada's leave screen, reached from her own row of the household screen. */
    private fun openLeaveScreen(): MainActivity {
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        // Finds Ada's own row by searching each child's view dump for her name, so row order
        // doesn't matter.
        val list = activity.findViewById<RecyclerView>(R.id.member_list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { Screens.dump(it).contains("Ada") }.performClick()
        // The leave action sits in a dialog, so it is looked up on the latest dialog rather than
        // in the activity.
        SignIn.waitFor(activity, "leave sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.leave_household_leave) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.leave_household_leave).performClick()
        SignIn.waitFor(activity, "leave screen") { Screens.fragments(activity).any { it.javaClass.simpleName == "LeaveHouseholdView" } }
        return activity
    }

    @Test
    fun leavingTheHouseholdFromOnesOwnRowTakesTheMemberOut() {
        val activity = openLeaveScreen()
        activity.findViewById<View>(R.id.leave_household).performClick()
        SignIn.waitFor(activity, "member left") {
            // Reads householdId as absent or JSON null without throwing. Any value other than
            // household-ada, including none, counts as having left.
            TestBackend.server.store().get("members", "member-ada").get("householdId")?.takeIf { !it.isJsonNull }?.asString != "household-ada"
        }
        SignIn.waitFor(activity, "leave screen closed") { Screens.fragments(activity).none { it.javaClass.simpleName == "LeaveHouseholdView" } }
        // Ben disappearing shows the screen now reflects a household that no longer includes him.
        SignIn.waitFor(activity, "household screen without Ben") {
            Screens.fragments(activity).any { it.javaClass.simpleName == "GalbeTorView" } && Screens.texts(activity).none { it.contains("Ben") }
        }
        // Stays a full second on the household screen so any late DELETE would be in the recorded
        // requests before counting them.
        val end = System.currentTimeMillis() + 1000
        SignIn.waitFor(activity, "1 s on the household screen") { System.currentTimeMillis() > end }
        // One leave, for the household Ada was in; none for the one-person household she lands in.
        val leaves = TestBackend.server.requests().filter { it.method == "DELETE" }.map { it.path }
        assertTrue("$leaves", leaves.size == 1 && "/households/household-ada/" in leaves[0])
    }

    @Test
    fun aLeaveTheBackendRefusesKeepsTheLeaveScreen() {
        val activity = openLeaveScreen()
        // Ada has meanwhile left on another device, so the backend answers the removal with 404.
        TestBackend.server.seed("members", TestBackend.server.store().get("members", "member-ada").apply { addProperty("householdId", "household-elsewhere") })
        activity.findViewById<View>(R.id.leave_household).performClick()
        // Waits only for the DELETE to be sent. The assertion below then checks that the screen
        // stayed put after the refusal.
        SignIn.waitFor(activity, "removal refused") { TestBackend.server.requests().any { it.method == "DELETE" } }
        SignedInOffers.settle()
        assertTrue(Screens.fragments(activity).any { it.javaClass.simpleName == "LeaveHouseholdView" })
    }

    @Test
    fun revokingAPendingInvitationWithdrawsItOnTheBackend() {
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "pending invitation") { Screens.texts(activity).any { it.contains("Cleo") } }
        // Cleo's pending invitation is the first row of the pending list.
        activity.findViewById<RecyclerView>(R.id.pending_member_list).getChildAt(0).performClick()
        SignIn.waitFor(activity, "revoke sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_revoke) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_revoke).performClick()
        SignIn.waitFor(activity, "invitation withdrawn") {
            // Revoking must set the stored invitation's status to WITHDRAWN.
            TestBackend.server.store().get("householdInvitations", "invitation-1").get("status").asString == "WITHDRAWN"
        }
        SignIn.waitFor(activity, "invitation gone from the screen") { Screens.texts(activity).none { it.contains("Cleo") } }
    }

    @Test
    fun benOpensTheHelpModalsThenJoinsAdasHouseholdFromTheInvitationLink() {
        val activity = openInvitation(householdOfBen = "household-ben")
        // Ben's 8,000 points join the 52,000 of Ada's household.
        SignIn.waitFor(activity, "points to review") { "60000" in Screens.texts(activity) && Screens.texts(activity).any { it.contains("Ada") } }
        // Each help row opens its modal, and close must return to the join screen before the next
        // row is tried.
        for ((row, modal) in listOf(R.id.how_do_points_work to "HowDoHouseholdsPointsWorkView", R.id.who_can_join_household to "WhoCanJoinHouseholdView")) {
            activity.findViewById<View>(row).performClick()
            SignIn.waitFor(activity, modal) { Screens.fragments(activity).any { it.javaClass.simpleName == modal } }
            activity.findViewById<View>(R.id.close).performClick()
            SignIn.waitFor(activity, "join screen again") { Screens.fragments(activity).none { it.javaClass.simpleName == modal } }
            assertTrue(Screens.fragments(activity).any { it.javaClass.simpleName == "JoinHouseholdView" })
        }
        activity.findViewById<View>(R.id.join_household).performClick()
        // Joining moves Ben's stored householdId to Ada's household.
        SignIn.waitFor(activity, "ben joined") {
            TestBackend.server.store().get("members", "member-ben").get("householdId").asString == "household-ada"
        }
        householdScreenShows(activity, R.string.account_household_join_success)
        assertTrue(Screens.texts(activity).any { "Ben" in it })
        // Closed, the success lets no other message follow.
        activity.findViewById<View>(R.id.snackbar_action_button).performClick()
        // Waits a second after closing the success message, then checks that the already-joined
        // error never appeared.
        val end = System.currentTimeMillis() + 1000
        SignIn.waitFor(activity, "1 s on the household screen") { System.currentTimeMillis() > end }
        assertTrue(Screens.texts(activity).none { it == activity.getString(R.string.account_household_join_error_already_joined) })
        assertTrue(Screens.fragments(activity).any { it.javaClass.simpleName == "GalbeTorView" })
    }

    @Test
    fun anInvitationToOnesOwnHouseholdShowsTheHouseholdInstead() {
        // Ben is already in household-ada, the household the invitation is for.
        val activity = openInvitation(householdOfBen = "household-ada")
        // Expects the household screen with the already-joined message instead of the join screen.
        householdScreenShows(activity, R.string.account_household_join_error_already_joined)
        assertTrue(Screens.fragments(activity).none { it.javaClass.simpleName == "JoinHouseholdView" })
    }

    /** Ben, in [householdOfBen], signs in and opens the link of an invitation from Ada to him. */
    private fun openInvitation(householdOfBen: String): MainActivity {
        // Starts from a fresh backend, then sets Ben's household and seeds a pending invitation
        // from Ada to Ben into household-ada.
        val backend = TestBackend.fresh()
        backend.seed("members", backend.store().get("members", "member-ben").apply { addProperty("householdId", householdOfBen) })
        backend.seed("householdInvitations", JsonParser.parseString(
            """{"id": "invitation-ben", "householdId": "household-ada", "status": "PENDING", "from": {"memberId": "member-ada"},
            "to": {"memberId": "member-ben", "preferredName": "Ben", "emailAddress": "ben@example.com"},
            "createdAt": "2024-05-12T09:00:00.000Z"}""").asJsonObject)
        // Signs Ben in with fresh = false, after the reset and seeding above.
        val activity = SignIn.start("ben", fresh = false)
        val link = Uri.parse("http://localhost/household/join?invitationId=invitation-ben")
        // Opens the invitation link through the activity's navigation manager, the same call a
        // received link would take.
        activity.navigationManager.openDeepLink(DeepLink(link, Intent(Intent.ACTION_VIEW, link)), true)
        // Accepts either screen, since an invitation to Ben's own household leads to the household
        // screen, not the join screen.
        SignIn.waitFor(activity, "join screen") { Screens.fragments(activity).any { it.javaClass.simpleName.let { n -> n == "JoinHouseholdView" || n == "GalbeTorView" } } }
        return activity
    }

    /**
     * Waits for the household screen with the passing message [message], first closing, as a person does, the offers
     * screen's shopping-list prompt where it shows (messages wait behind it).
     */
    private fun householdScreenShows(activity: MainActivity, message: Int) = SignIn.waitFor(activity, "household screen with ${activity.getString(message)}") {
        // Runs within the wait condition, so every check first closes a shown snackbar action
        // before looking for the message.
        activity.findViewById<View>(R.id.snackbar_action_text)?.takeIf { it.isShown }?.performClick()
        Screens.fragments(activity).any { it.javaClass.simpleName == "GalbeTorView" } && activity.getString(message) in Screens.texts(activity)
    }

    /**
     * Each input view wraps an EditText with this id, and the text is set on that inner field.
     */
    private fun field(input: View) = input.findViewById<EditText>(R.id.pc_optimum_text_input_edit_text_text)
}
