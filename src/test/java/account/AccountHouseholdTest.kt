package account

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sap.mdc.loblaw.nativ.R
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
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        assertTrue(Screens.texts(activity).any { it.contains("Ada") })
    }

    @Test
    fun anInvitationTypedOnTheInviteScreenReachesTheBackend() {
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        activity.findViewById<View>(R.id.add_household_member).performClick()
        SignIn.waitFor(activity, "invite screen") { activity.findViewById<View>(R.id.add_invitation) != null }
        activity.findViewById<View>(R.id.add_invitation).performClick()
        SignIn.waitFor(activity, "invitation row") { activity.findViewById<View>(R.id.invite_form_name) != null }
        field(activity.findViewById(R.id.invite_form_name)).setText("Cy")
        field(activity.findViewById(R.id.invite_form_email)).setText("cy@example.com")
        activity.findViewById<View>(R.id.invite_form_done).performClick()
        SignIn.waitFor(activity, "invitation saved") { activity.findViewById<View>(R.id.invite_form_name) == null }
        activity.findViewById<View>(R.id.send_invitations).performClick()
        SignIn.waitFor(activity, "invitation stored") {
            TestBackend.server.store().all("householdInvitations").any { it.toString().contains("cy@example.com") }
        }
    }

    @Test
    fun leavingTheHouseholdFromOnesOwnRowTakesTheMemberOut() {
        val activity = openTile(R.id.block_account_household, "GalbeTorView")
        SignIn.waitFor(activity, "household members") { Screens.texts(activity).any { it.contains("Ben") } }
        val list = activity.findViewById<RecyclerView>(R.id.member_list)
        (0 until list.childCount).map { list.getChildAt(it) }.first { Screens.dump(it).contains("Ada") }.performClick()
        SignIn.waitFor(activity, "leave sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.leave_household_leave) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.leave_household_leave).performClick()
        SignIn.waitFor(activity, "leave screen") { Screens.fragments(activity).any { it.javaClass.simpleName == "LeaveHouseholdView" } }
        activity.findViewById<View>(R.id.leave_household).performClick()
        SignIn.waitFor(activity, "member left") {
            TestBackend.server.store().get("members", "member-ada").get("householdId")?.takeIf { !it.isJsonNull }?.asString != "household-ada"
        }
    }

    private fun field(input: View) = input.findViewById<EditText>(R.id.pc_optimum_text_input_edit_text_text)
}
