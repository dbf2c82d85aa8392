/*
 * Text view whose content passes through a typeface and markup pipeline. The constructor runs
 * initialize, which applies the typeface from XML, stores the font, reads autoResize, scales line
 * spacing and sets the text again so XML text is also marked up; initialText is captured
 * afterwards. The String and SpannableStringBuilder setText overloads run MarkupReplacer with the
 * stored font.
 */
package pco.offers.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.sap.mdc.loblaw.nativ.R.styleable as Styleable
import app.rx.hasContent
import app.util2.AccessibilityUtils
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider
import typography.TypefaceManager

open class PcOptimumTextView : AppCompatTextView {
    val initialText: String?
    private lateinit var font: TypefaceProvider.FontName

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle) : super(context, attrs) {
        initialize(context, attrs, defStyle)
        // Taken after initialize has set the text again; toString keeps the characters but drops
        // any spans.
        this.initialText = super.getText()?.toString()
    }

    fun initialize(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typefaceManager = TypefaceManager.getInstance(context)
        typefaceManager.applyToTextView(context, this, attrs)
        // Must be assigned before the setText call below, since the markup path reads this
        // lateinit font.
        this.font = typefaceManager.getFontForAttributes(context, attrs)
        applyAttributes(attrs, defStyle)

        // Apply any line spacing adjustments we need
        applyLineSpacing()

        AccessibilityUtils.applyStyledActions(this.context, this, attrs, null)
        setText(super.getText()?.toString())
    }

    fun setText(builder: SpannableStringBuilder?) {
        // Null and empty both clear the view without running the markup.
        if (builder == null || builder.isEmpty()) {
            super.setText(null)
        } else if (builder.isBlank()) {
            // Blank text is shown as it is.
            super.setText(builder)
        } else {
            // Apply markup first, then the pattern replacements.
            val markedUp = MarkupReplacer.applyMarkup(builder, font, context)
            super.setText(MarkupReplacer.applyPatterns(markedUp, font, context))
        }
    }

    fun setText(innerText: String?) {
        // Plain strings go through the spannable overload.
        setText(if (innerText.hasContent()) SpannableStringBuilder(innerText) else null)
    }

    /**
     * Stored in the view's auto-size mode rather than a field: true selects uniform auto-sizing
     * with default bounds.
     */
    var autoResize: Boolean
        get() = TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        set(autoResize) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, if (autoResize)  TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM else TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        }

    private fun applyAttributes(attrs: AttributeSet?, defStyle: Int) {
        // With null attrs nothing is read and the auto-size mode stays as it was.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, Styleable.PcOptimumTextView, defStyle, 0)
            val autoResize = ta.getBoolean(Styleable.PcOptimumTextView_autoResize, false)
            ta.recycle()

            this.autoResize = autoResize
        }
    }

    private fun applyLineSpacing() {
        // Scale line spacing with the user's font scale.
        val configuration = resources.configuration
        val fontScale = configuration.fontScale
        // For example, lineSpacingExtra 4px at fontScale 1.3 gives 5.2px extra and a 1.3
        // multiplier.
        setLineSpacing(lineSpacingExtra * fontScale, fontScale)
    }
}
