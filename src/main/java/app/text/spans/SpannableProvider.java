/*
 * Contract for parts that build styled text from a Context and expose optional SpanOptions.
 */
package app.text.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;

import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions;

public interface SpannableProvider {
    SpannableStringBuilder toSpannable(Context context);

    SpanOptions getReplacement();
}
