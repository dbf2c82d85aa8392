/*
 * Wraps a fixed CharSequence as a SpannableProvider. It returns a fresh SpannableStringBuilder of
 * that text on each call, and returns the SpanOptions exactly as they were given.
 */
package app.text.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;

import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions;

public class PlainTextSpannable implements SpannableProvider {
    private final CharSequence text;
    private final SpanOptions replacement;

    public PlainTextSpannable(CharSequence text) {
        this(text, null);
    }

    public PlainTextSpannable(CharSequence text, SpanOptions replacement) {
        // A null text is stored as an empty string, so toSpannable never wraps null.
        this.text = text != null ? text : "";
        this.replacement = replacement;
    }

    @Override
    public SpannableStringBuilder toSpannable(Context context) {
        // A new builder is made on each call, so a caller that edits the result does not change
        // later results.
        return new SpannableStringBuilder(text);
    }

    @Override
    public SpanOptions getReplacement() {
        return replacement;
    }

}
