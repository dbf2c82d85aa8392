/*
 * A text span that draws and measures text in a typeface resolved once, in the constructor, from a
 * font constant and an italic flag through TypefaceCache. Draw and measure updates apply the same
 * typeface so measured widths match what is drawn, and styles the switch would drop are simulated
 * instead.
 */
package pco.offers.utils.stringReplacement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/*
 * Applies a typeface loaded through TypefaceCache.
 * Will fallback to Noir Regular by default
 */
@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeFace;
    private final TypefaceCache.Font font;
    private final boolean isItalic;

    public CustomTypefaceSpan(TypefaceCache.Font typefaceName, boolean italic, Context context) {
        super("");
        typeFace = TypefaceCache.loadFontTypeface(typefaceName, italic, context);
        font = typefaceName;
        isItalic = italic;
    }

    public TypefaceCache.Font getFont() {
        return font;
    }
    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, typeFace);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeFace);
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // Style bits the current typeface has but tf lacks: an old BOLD_ITALIC (3) with a NORMAL
        // tf (0) gives 3, so bold is faked and the text is skewed by -0.25 for italic.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }


}
