/*
 * Produces a short text, "{image}", covered by one DrawableSpan for the given resource, so the
 * image is drawn in place of those seven characters.
 */
package app.text.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;

import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions;

public class ImagePlaceholderSpan implements SpannableProvider {
    int imageResId;
    /**
     * This starts null and nothing here assigns it, so getReplacement returns null unless other
     * code in this package sets it.
     */
    SpanOptions replacement = null;

    public ImagePlaceholderSpan(int imageResId) {
        this.imageResId = imageResId;
    }

    @Override
    public SpannableStringBuilder toSpannable(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("{image}");
        String stringText = spannableStringBuilder.toString();

        // start is 0 and end is 7, so the span covers the whole placeholder; the flags are 0.
        int start = stringText.indexOf('{');
        int end = stringText.length();
        spannableStringBuilder.setSpan(new DrawableSpan(context, imageResId), start, end, 0);

        return spannableStringBuilder;
    }

    @Override
    public SpanOptions getReplacement() {
        return replacement;
    }

}
