/*
 * A button that applies the app typeface from its XML attributes, turns off all-caps and applies
 * styled accessibility actions. It runs its text through MarkupReplacer using the font found for
 * those attributes. The font is looked up once in init and reused by both setText overloads.
 */
package pco.offers.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer;
import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider;
import typography.TypefaceManager;
import app.util2.AccessibilityUtils;

public class PcOptimumButton extends AppCompatButton {

    private TypefaceProvider.FontName font;

    public PcOptimumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    public PcOptimumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }
    
    private void init(Context context, AttributeSet attrs) {
        // Typeface loading is skipped in the layout editor, but the font lookup below still runs
        // there.
        if (!isInEditMode()) {
            TypefaceManager.getInstance(context).applyToTextView(context, this, attrs);
        }

        setAllCaps(false);
        this.font = TypefaceManager.getInstance(context).getFontForAttributes(context, attrs);

        AccessibilityUtils.applyStyledActions(getContext(), this, attrs, null);

        // Text inflated from XML is restyled only when a font was found.
        if (font != null) {
            this.setText(MarkupReplacer.styleText(this.getText(), font, this.getContext()));
        }
    }
    
    /**
     * These overloads catch only calls whose argument type is String or SpannableStringBuilder. A
     * plain CharSequence goes to the inherited setText without styling.
     */
    public void setText(String text) {
        if (text == null) {
            super.setText(null);
        } else {
            super.setText(MarkupReplacer.styleText(text, font, this.getContext()));
        }
    }

    public void setText(SpannableStringBuilder builder) {
        if (builder == null) {
            super.setText(null);
        }
        else {
            super.setText(MarkupReplacer.applyPatterns(builder, font, this.getContext()));
        }
    }
}
