/*
 * Tests the text helpers. A service error sent through the network error handler must appear on
 * MainActivity's current screen in its catalogue text. Error codes are matched ignoring case, with
 * the general text and the rate-limit text as fallbacks. Markup markers become CustomTypefaceSpan
 * ranges in asset fonts, and placeholders are filled while unknown ones stay. Currency and number
 * formats are also checked. Only the first test builds the activity; the rest call the helpers
 * directly with the application context.
 */
package core

import android.os.Looper
import android.text.SpannableStringBuilder
import app.component.AppComponentHolder
import app.di2.AppComponentImpl
import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.util.stringReplacement.CustomTypefaceSpan
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider.FontName
import com.allelin.pcoptimum.android.app.view.main.MainActivity
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Screens
import testsupport.TestBackend
import java.time.Duration

/** Error texts (assets/errors.json), markup to spans with the asset fonts, placeholders and number formats. */
@RunWith(RobolectricTestRunner::class)
class TextsTest {
    private val graph get() = AppComponentHolder.appComponent as AppComponentImpl
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun serviceErrorIsShownOnTheCurrentScreenInItsText() {
        TestBackend.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        runCatching {
            runBlocking {
                graph.provideNetworkErrorHandlerProvider.get().networkChainAsSuspend(true, "member") {
                    graph.provideMemberServiceProvider.get().getMember("pcid-new")
                }
            }
        }
        // One second of looper time lets the posted error reach the screen before its texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(Screens.texts(activity).toString(), "Members not enrolled" in Screens.texts(activity))
    }

    @Test
    fun errorCodesAreLookedUpWithoutCaseWithTheGeneralTextAsFallback() {
        val messages = graph.providePcoErrorMessengerProvider.get()

        assertEquals("Invalid token", messages.toMessage(ApiError(null, "Invalid_Token", null)))
        assertEquals(context.getString(R.string.error_general_unknown_error), messages.toMessage(ApiError(null, "NO_SUCH_CODE", null)))
        // The code 429 gives the rate-limit string.
        assertEquals(context.getString(R.string.rate_limit_error_message), messages.toMessage(ApiError(null, "429", null)))
    }

    @Test
    fun markupBecomesStyledSpansInTheAssetFonts() {
        val text = MarkupReplacer.applyMarkup(SpannableStringBuilder("Earn *more* __now__"), FontName.Noir, context)

        assertEquals("Earn more now", text.toString())
        val spans = text.getSpans(0, text.length, CustomTypefaceSpan::class.java).sortedBy { text.getSpanStart(it) }
        // The markers are removed, so in "Earn more now" the spans cover 5..9 for more and 10..13
        // for now, with each end exclusive.
        assertEquals(listOf(5 to 9, 10 to 13), spans.map { text.getSpanStart(it) to text.getSpanEnd(it) })
        // Asterisks select the italic face, and the very same Typeface instance is returned for
        // the same name.
        assertSame(TypefaceProvider.loadTypeface("noir_regular_italic", context), spans[0].typeFace)
        val fallback = TypefaceProvider.loadTypeface("roboto_regular", context)
        // An unknown font name falls back to the roboto_regular typeface.
        assertSame(fallback, TypefaceProvider.loadTypeface("no_such_font", context))
        assertNotSame(fallback, TypefaceProvider.loadTypeface("noir_regular", context))

        // Each marked line is styled where it stands once the markers before it are gone.
        val lines = MarkupReplacer.applyMarkup(SpannableStringBuilder("*a*\n*b*\n__c__\n__d__"), FontName.Noir, context)
        assertEquals("a\nb\nc\nd", lines.toString())
        // Once stripped, "a\nb\nc\nd" puts each letter at an even index, so the spans are 0..1,
        // 2..3, 4..5 and 6..7.
        assertEquals(listOf(0 to 1, 2 to 3, 4 to 5, 6 to 7), lines.getSpans(0, lines.length, CustomTypefaceSpan::class.java)
            .map { lines.getSpanStart(it) to lines.getSpanEnd(it) }.sortedBy { it.first })
    }

    @Test
    fun placeholdersAreFilledAndUnknownOnesKept() {
        // name is used twice and both uses are filled, while other has no entry and is left as
        // written.
        val text = MarkupReplacer.buildSpannable(context, "Hi {name}, {name}! {other}", mapOf("name" to PlainTextSpannable("Ada")))

        assertEquals("Hi Ada, Ada! {other}", text.toString())
    }

    @Test
    fun amountsUnderADollarAreShownInCents() {
        // Under a dollar the amount is written in cents with the cent sign. From a dollar upward
        // it is written in dollars with two decimals.
        assertEquals("45¢", MarkupReplacer.formatCurrency(0.45, true))
        assertEquals("$5.00", MarkupReplacer.formatCurrency(5.0, true))
        // Whole numbers get comma separators between groups of three digits.
        assertEquals("1,234,567", MarkupReplacer.formatNumber(1234567))
    }
}
