/*
 * Tests the settings screens reached from the account tab under Robolectric: notification settings
 * and consent, personal information, login details and video autoplay. The file also declares
 * openTile at top level, the shared entry that the points and landing tests use as well: it signs
 * in, runs a seed hook, opens the account tab and a tile, and waits for a fragment by its simple
 * class name. Edits go through views and then get checked in the TestBackend store, often after
 * clearing the recorded requests so that only this test's writes are counted. reduced makes each
 * edit wait for the form's view-model state before the next step.
 */
package account

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.personalinfo.PersonalInfoState
import com.allelin.pcoptimum.android.app.feature.account.ui.updateinfo.view.UpdatePersonalInfoView
import com.allelin.pcoptimum.android.app.ui.PcoListDialog
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import com.allelin.pcoptimum.android.app.feature.onboarding.ui.enrollment.view.CASLCheckBox
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Signs [user] in, runs [seed], opens the account tab and the tile [tile], and waits for the fragment named [screen]. */
internal fun openTile(tile: Int, screen: String, user: String = "ada", seed: () -> Unit = {}) = SignIn.start(user).also { activity ->
    seed()
    // seed has already run, so data it writes is in the backend before the account tab loads.
    activity.findViewById<View>(R.id.btn_nav_account).performClick()
    // Any text ending in the family name marks the landing as loaded, so the tile click below
    // lands on a rendered screen.
    SignIn.waitFor(activity, "account landing") { Screens.texts(activity).any { it.endsWith(" Lovelace") } }
    activity.findViewById<View>(tile).performClick()
    SignIn.waitFor(activity, screen) { Screens.fragments(activity).any { it.javaClass.simpleName == screen } }
}

/** Settings screens, reached from the account tab's tiles, signed in as ada. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    private fun openNotificationSettings() = openTile(R.id.block_account_settings, "SettingsView").also { activity ->
        activity.findViewById<View>(R.id.block_notifications).performClick()
        SignIn.waitFor(activity, "notification settings") { Screens.fragments(activity).any { it.javaClass.simpleName == "NotificationSettingsView" } }
        // Waits until the consent box shows ada's stored consent, so the steps below start from
        // the loaded state.
        SignIn.waitFor(activity, "ada's consent loaded") { activity.findViewById<CASLCheckBox>(R.id.casl_checkbox).isChecked }
    }

    @Test
    fun notificationSettingChangesFromSettingsReachTheBackend() {
        val activity = openNotificationSettings()
        // Clearing the requests leaves only those made by this save to be matched.
        TestBackend.server.clearRequests()
        activity.findViewById<CompoundButton>(R.id.sw_notif_push).toggle()
        activity.findViewById<CompoundButton>(R.id.rb_lang_fr).isChecked = true
        activity.findViewById<View>(R.id.btn_save_changes).performClick()
        SignIn.waitFor(activity, "settings PATCH") {
            TestBackend.server.requests().any { it.method == "PATCH" && it.path.endsWith("members/member-ada/settings") }
        }
        // Choosing the French radio button has to be stored as the FR language preference.
        assertEquals("FR", TestBackend.server.store().get("settings", "member-ada").get("languagePreference").asString)
    }

    @Test
    fun withdrawnConsentOffersToOptBackInAndKeepsSurveysOff() {
        val activity = openNotificationSettings()
        val consent = activity.findViewById<CASLCheckBox>(R.id.casl_checkbox)
        // Each answer clicks the consent checkbox, waits for the dialog, presses the given button,
        // then idles so the result is applied.
        fun answerOptBackIn(button: Int) {
            consent.pcoCheckbox.performClick()
            SignIn.waitFor(activity, "opt-back-in dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
            SignIn.idle()
        }
        // The box starts checked, so the first answer is a positive one that has to leave it
        // checked.
        answerOptBackIn(R.id.pco_dialog_positive_button)
        assertTrue(consent.isChecked)
        // The negative answer unchecks consent and hides the language section.
        answerOptBackIn(R.id.pco_dialog_negative_button)
        assertFalse(consent.isChecked)
        assertFalse(activity.findViewById<View>(R.id.layout_notification_settings_language).isShown)
        // Surveys can't be switched on without consent.
        val surveys = activity.findViewById<CompoundButton>(R.id.sw_notif_surveys)
        // With consent off, the surveys switch has to stay off after the click.
        surveys.performClick()
        SignIn.idle()
        assertFalse(surveys.isChecked)
        activity.findViewById<View>(R.id.btn_save_changes).performClick()
        SignIn.waitFor(activity, "consent withdrawn") {
            // Waits until the stored acceptCommunications is false, then checks that surveys was
            // saved as false.
            !TestBackend.server.store().get("settings", "member-ada").get("acceptCommunications").asBoolean
        }
        assertFalse(TestBackend.server.store().get("settings", "member-ada").get("surveys").asBoolean)
    }

    @Test
    fun theConsentInformationOpensTheCaslDetails() {
        val activity = openNotificationSettings()
        // Clicks the description text inside the consent checkbox's binding.
        activity.findViewById<CASLCheckBox>(R.id.casl_checkbox).binding.pcoCheckboxTextDesc.performClick()
        SignIn.waitFor(activity, "CASL details") { Screens.fragments(activity).any { it.javaClass.simpleName == "CaslDetailsView" } }
    }

    private fun openPersonalInfo() = openTile(R.id.block_account_settings, "SettingsView").also { activity ->
        activity.findViewById<View>(R.id.block_edit_info).performClick()
        // The form counts as loaded once the family name shows.
        SignIn.waitFor(activity, "personal information") { "Lovelace" in Screens.texts(activity) }
    }

    private fun field(activity: android.app.Activity, id: Int) =
        activity.findViewById<View>(id).findViewById<EditText>(R.id.pc_optimum_text_input_edit_text_text)

    /**
     * Waits until the form's view model holds [value] ([held] reads it), as a person's next tap comes after the
     * screen has caught up and shown it: a state reduced before the edit and shown after it would write its older
     * text back.
     */
    private fun reduced(activity: MainActivity, value: String, held: (PersonalInfoState) -> String?) {
        SignIn.waitFor(activity, "$value in the form's state") {
            // single() requires exactly one UpdatePersonalInfoView among the fragments.
            held(Screens.fragments(activity).filterIsInstance<UpdatePersonalInfoView>().single().viewModel.state.value) == value
        }
        // Idling after the state matches lets the screen render that state before the next edit.
        SignIn.idle()
    }

    @Test
    fun anEditedNameCityAndProvinceAreSavedAndTheNameShowsOnTheAccountHome() {
        val activity = openPersonalInfo()
        field(activity, R.id.et_update_firstname).setText("Augusta")
        reduced(activity, "Augusta") { it.firstName }
        field(activity, R.id.et_update_city).setText("Ottawa")
        reduced(activity, "Ottawa") { it.city }
        // The province list: the blank choice, then the province codes, ada's stored "ON" among them.
        assertEquals("ON", field(activity, R.id.et_update_province).text.toString())
        field(activity, R.id.et_update_province).performClick()
        // The province list is a fragment on the activity's android.app fragment manager; running
        // its pending transactions makes the tag lookup find it right away.
        activity.fragmentManager.executePendingTransactions()
        val list = (activity.fragmentManager.findFragmentByTag("provinces") as PcoListDialog).listView
        // Collects the adapter's items as strings, in order.
        val provinces = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        assertEquals(activity.getString(R.string.account_settings_edit_personal_information_province_blank), provinces.first())
        assertTrue(provinces.toString(), "ON" in provinces)
        // Picks QC by its index in the collected list.
        list.performItemClick(null, provinces.indexOf("QC"), 0)
        reduced(activity, "QC") { it.province }
        activity.findViewById<View>(R.id.btn_save_changes).performClick()
        SignIn.waitFor(activity, "profile saved") {
            TestBackend.server.store().get("profiles", "member-ada").getAsJsonObject("address").let {
                it.get("city").asString == "Ottawa" && it.get("province").asString == "QC"
            }
        }
        // The family name was not edited and has to be saved unchanged.
        assertEquals("Lovelace", TestBackend.server.store().get("profiles", "member-ada").get("familyName").asString)
        SignIn.waitFor(activity, "settings again") { Screens.fragments(activity).any { it.javaClass.simpleName == "SettingsView" } }
        // Saving returns to the settings screen; back then returns to the account home, which
        // shows the new first name.
        activity.onBackPressed()
        SignIn.waitFor(activity, "saved name on the account home") { "Augusta Lovelace" in Screens.texts(activity) }
    }

    @Test
    fun aMalformedPostalCodeOrABlankNameKeepsSaveOff() {
        val activity = openPersonalInfo()
        val save = activity.findViewById<View>(R.id.btn_save_changes)
        // A lowercase code without a space is accepted and turns save on for a change.
        field(activity, R.id.et_update_postalcode).setText("k1a0b1")
        SignIn.waitFor(activity, "save on for a valid change") { save.isEnabled }
        // Five digits count as malformed and turn save off.
        field(activity, R.id.et_update_postalcode).setText("12345")
        SignIn.waitFor(activity, "save off for a malformed postal code") { !save.isEnabled }
        field(activity, R.id.et_update_postalcode).setText("k1a0b1")
        SignIn.waitFor(activity, "save on again") { save.isEnabled }
        // A single space counts as a blank first name.
        field(activity, R.id.et_update_firstname).setText(" ")
        SignIn.waitFor(activity, "save off for a blank first name") { !save.isEnabled }
    }

    @Test
    fun loginAccountDetailsShowTheSignedInEmailAndTwoStepStatusOnTheFirstOpen() {
        // The seed sets mfa on ada's stored user before the tab opens, so the login details read
        // it on their first open.
        val activity = openTile(R.id.block_account_settings, "SettingsView") {
            val ada = TestBackend.server.store().get("users", "ada@example.com")
            ada.addProperty("mfa", "true")
            TestBackend.server.seed("users", ada)
        }
        activity.findViewById<View>(R.id.block_ciam_account_information).performClick()
        SignIn.waitFor(activity, "login details") { "ada@example.com" in Screens.texts(activity) }
        // The screen shows the signed-in email and the two-step status as on.
        assertTrue(Screens.texts(activity).toString(), "Two factor settings on" in Screens.texts(activity))
    }

    @Test
    fun eachChosenVideoAutoplayPreferenceIsSavedOnceToTheMembersSettings() {
        val activity = openTile(R.id.block_account_settings, "SettingsView")
        activity.findViewById<View>(R.id.block_video_auto_play).performClick()
        // Three options are expected, and requests are cleared only after the screen has loaded.
        SignIn.waitFor(activity, "autoplay options") { activity.findViewById<RecyclerView>(R.id.optionsRv)?.childCount == 3 }
        TestBackend.server.clearRequests()
        // The safe calls make stored() return null while no settings record or preference exists.
        fun stored() = TestBackend.server.store().get("settings", "member-ada")?.get("autoPlayPreference")?.asString
        fun save(position: Int, preference: String) {
            // Each save waits for an enabled save button, then clicks the option row at the given
            // position.
            SignIn.waitFor(activity, "save enabled") { activity.findViewById<View>(R.id.save_preference_button).isEnabled }
            activity.findViewById<RecyclerView>(R.id.optionsRv).getChildAt(position).performClick()
            activity.findViewById<View>(R.id.save_preference_button).performClick()
            SignIn.waitFor(activity, "$preference saved") { stored() == preference }
        }
        // Option 2 saves NEVER and option 1 then saves WIFI_ONLY, two writes in all.
        save(2, "NEVER")
        save(1, "WIFI_ONLY")
        // A save is done once written: the member's later refreshes write nothing more.
        val settled = System.currentTimeMillis() + 2_000
        SignIn.waitFor(activity, "writes settled") { System.currentTimeMillis() > settled }
        // Exactly two PATCH requests are allowed, one for each save.
        assertEquals(2, TestBackend.server.requests().count { it.method == "PATCH" && it.path.endsWith("members/member-ada/settings") })
        assertEquals("WIFI_ONLY", stored())
    }
}
