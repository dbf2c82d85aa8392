/*
 * Drives the contact-us flow against a fresh test backend. A signed-in MainActivity gets a
 * contact-us or points-inquiry link as a new VIEW intent. The test waits for the form's
 * RecyclerView to reach an expected row count, clicks a topic, fills the EditTexts and presses
 * submit. Each test starts with TestBackend.fresh(), so the formSubmissions store begins empty and
 * what the app sent can be read back field by field. The field step uses a different RecyclerView
 * from the topic step, so the waits compare identity as well as row counts.
 */
package shell

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.allelin.pcoptimum.android.app.view.contact.ContactUsConfirmationView
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicView
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.Screens
import testsupport.SignIn
import testsupport.TestBackend

/** Contact us: the contact-us link opens the server-defined form; a topic leads to its fields; submit; confirmation. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    /** Signs [user] in through the app's web login, then hands MainActivity [path] as a new VIEW intent. */
    private fun signedInWithLink(user: String, path: String): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        SignIn.into(controller.get(), user)
        // Pausing before newIntent and resuming after matches how a link reaches an activity that
        // is already running, so MainActivity takes the link through its new-intent path after
        // sign-in.
        controller.pause()
        // The base URL ends in a slash, so a path such as contact-us gives <base>contact-us.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(TestBackend.server.baseUrl() + path)))
        controller.resume()
        return controller.get()
    }

    /**
     * Returns the last visible FormSchematicView anywhere in the fragment tree, or null before one
     * is shown, so wait conditions can poll it before the form appears.
     */
    private fun form(main: MainActivity) = Screens.fragments(main).filterIsInstance<FormSchematicView>().lastOrNull()

    /**
     * Collects every EditText under the view depth first, in child order; the test relies on that
     * order to destructure email first and message second.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun contactUsLinkTopicFormSubmitConfirmation() {
        TestBackend.fresh()
        val main = signedInWithLink("ada", "contact-us")
        // The seeded contact-us form has three topics, and waiting on the count keeps the test
        // from reading a half-filled adapter.
        SignIn.waitFor(main, "topics") { (form(main)?.viewBinding?.recyclerView?.adapter?.itemCount ?: 0) == 3 }
        val topics = form(main)!!.viewBinding.recyclerView
        // Row 0 is the topic sent as ACCOUNT, as the submission check below asserts.
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignIn.waitFor(main, "message fields") {
            // Both conditions are needed: the old topic list alone could never satisfy the
            // identity check, whatever its count.
            form(main)?.viewBinding?.recyclerView !== topics && (form(main)?.viewBinding?.recyclerView?.adapter?.itemCount ?: 0) == 2
        }
        // Lets pending main-looper work finish so the field rows' views exist before they are
        // searched.
        SignIn.idle()
        val message = form(main)!!.viewBinding
        // Destructuring throws if fewer than two EditTexts are found; any after the second are
        // ignored.
        val (email, text) = editTexts(message.recyclerView)
        email.setText("ada@example.com")
        text.setText("My points are missing.")
        message.submitButton.performClick()
        SignIn.waitFor(main, "confirmation") { Screens.fragments(main).any { it is ContactUsConfirmationView } }

        // single() fails if the form was sent zero times or more than once.
        val sent = TestBackend.server.store().all("formSubmissions").single()
        assertEquals("contact-us", sent.get("form").asString)
        val fields = sent.getAsJsonObject("fields")
        assertEquals("ACCOUNT", fields.get("topic").asString)
        assertEquals("ada@example.com", fields.get("email").asString)
        assertEquals("My points are missing.", fields.get("message").asString)
        // The form id is sent twice: as the top-level form key and again inside fields.
        assertEquals("contact-us", fields.get("formName").asString)
    }

    /** A field, rule or step of a kind the app doesn't know still lets the form open; such a field gets an empty row. */
    @Test
    fun formWithKindsTheAppDoesNotKnowStillOpens() {
        val backend = TestBackend.fresh()
        // Edits a deepCopy of the stored contact-us schema, so the object the store returned is
        // not changed, and seeds the edited copy.
        backend.seed("formSchemas", backend.store().get("formSchemas", "contact-us.json").deepCopy().apply {
            val sets = getAsJsonObject("schema").getAsJsonObject("fieldSets")
            sets.getAsJsonObject("topics").getAsJsonArray("items")[0].asJsonObject.getAsJsonArray("options")
                .add(JsonParser.parseString("""{"title": "topicAccount", "serverValue": "CHAT", "onSelect": {"variant": "chat"}}"""))
            // Adds a third message field of variant phoneInput with a phoneNumber rule, so the
            // field wait below expects three rows.
            sets.getAsJsonObject("message").getAsJsonArray("items").add(JsonParser.parseString(
                """{"id": "phone", "variant": "phoneInput", "serverKey": "phone", "title": "emailTitle", "validation": [{"rule": {"variant": "phoneNumber"}, "errorMessage": "requiredError"}]}"""))
        })
        val main = signedInWithLink("ada", "contact-us")
        SignIn.waitFor(main, "topics") { (form(main)?.viewBinding?.recyclerView?.adapter?.itemCount ?: 0) == 4 }
        val topics = form(main)!!.viewBinding.recyclerView
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignIn.waitFor(main, "message fields") {
            form(main)?.viewBinding?.recyclerView !== topics && (form(main)?.viewBinding?.recyclerView?.adapter?.itemCount ?: 0) == 3
        }
    }

    /** The points-inquiry form (date, store list, points, details) refuses a send with its required fields empty. */
    @Test
    fun pointsInquiryWithRequiredFieldsEmptyIsNotSent() {
        TestBackend.fresh()
        val main = signedInWithLink("ada", "points-inquiry")
        // The points-inquiry form shows five rows once loaded.
        SignIn.waitFor(main, "inquiry fields") { (form(main)?.viewBinding?.recyclerView?.adapter?.itemCount ?: 0) == 5 }
        form(main)!!.viewBinding.submitButton.performClick()
        SignIn.idle()
        // The first field in error, the date, takes the focus, which opens its picker; the other two keep their message.
        assertTrue(main.supportFragmentManager.findFragmentByTag(MaterialDatePicker::class.java.name) is MaterialDatePicker<*>)
        assertEquals(2, Screens.texts(main).count { it == "This field is required." })
        // No submission reached the store, so validation stopped the send before any request was
        // stored.
        assertTrue(TestBackend.server.store().all("formSubmissions").isEmpty())
    }
}
