/*
 * Paints text in a typeface that TypefaceProvider resolves from a font name and bold/italic flags,
 * rather than from a family string. Drawing and measuring share one helper, so the measured width
 * matches the drawn glyphs. The font name is kept so that later spans over the same text can reuse
 * it.
 */
package ca.ld.pco.core.sdk.util.stringReplacement;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

import ca.ld.pco.core.sdk.util.stringReplacement.TypefaceProvider.FontName;

/**
 * Allows TypefaceSpans with custom fonts
 */
@SuppressLint("ParcelCreator")
public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeFace;

    private final @NonNull
    TypefaceProvider.FontName font;

    public CustomTypefaceSpan(@NonNull FontName font, boolean bold, boolean italic, @NonNull Context context) {
        // Both paint updates below ignore this family string and set the resolved typeface
        // directly.
        super("");
        this.typeFace = TypefaceProvider.INSTANCE.getStyledTypeface(font, bold, italic, context);
        this.font = font;
    }

    private static void applyCustomTypeFace(@NonNull Paint paint, @NonNull Typeface tf) {
        Typeface currentTypeface = paint.getTypeface();
        int oldStyle = currentTypeface == null ? Typeface.NORMAL : currentTypeface.getStyle();
        // These are the style bits the paint already asks for but the new typeface lacks, and they
        // get faked. For example, a BOLD_ITALIC paint (3) given a bold typeface (1) keeps 3 & ~1 =
        // 2, so only the skew is added.
        int fakeStyle = oldStyle & (~tf.getStyle());

        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    public @NonNull
    FontName getFont() {
        return font;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        applyCustomTypeFace(paint, typeFace);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        applyCustomTypeFace(paint, typeFace);
    }
}
