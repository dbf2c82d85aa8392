package com.allelin.pcoptimum.android.app;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.annotation.StringRes;

import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer;
import rx.Observable;

/**
 * Rx transformers over strings.
 */
public class StringTransformers {

    /**
     * Puts each value in the template resource in place of the placeholder that the key resource
     * names (MarkupReplacer.formatSpannable).
     */
    public static Observable.Transformer<String, SpannableStringBuilder> replaceKey(Context context, @StringRes int key, @StringRes int template) {
        return values -> values.map(value -> MarkupReplacer.formatSpannable(context, value, key, template));
    }
}
