/*
 * Declares the resource and text-replacement operations the app's utilities call instead of
 * reading Android resources themselves. It offers plain lookups by resource id for drawables,
 * integers, colours, strings and string arrays, plus calls that fill placeholders or tokens in a
 * string or SpannableStringBuilder from a key-to-SpannableProvider map. All behaviour lies in
 * implementers; HouseholdLimitFormatter, for one, calls replacePlaceholder with the key
 * maxHouseholdMembers.
 */
package com.allelin.pcoptimum.android.app.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import app.text.spans.SpannableProvider
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions

interface AndroidResourceLoader {
    fun getDrawable(resId: Int): Drawable?
    fun getImageResource(imageUrl: String): String
    fun getInteger2(resId: Int): Int
    fun getColor(resId: Int): Int
    fun getStringArray(resId: Int): Array<String>
    fun getString(resId: Int): String
    fun getFormattedString(resId: Int, vararg formatArgs: Any?): String
    fun getReplacedString(replaceKey: Int, text: String, formatResId: Int): String
    fun replacePlaceholder(key: String, replacement: String, template: String): String
    fun replaceTokens(stringToReplace: String, replacementDictionary: Map<String, SpannableProvider>): String
    fun replaceSpannableTokens(builder: SpannableStringBuilder, replacementDictionary: Map<String, SpannableProvider>): String
    fun getStringWithReplacements(stringId: Int, placeholderMap: Map<String, SpannableProvider>): String
    fun getSpannableWithReplacements(stringId: Int, placeholderMap: Map<String, SpannableProvider>): SpannableStringBuilder
    fun getStyledText(key: Int, wrapper: Int, replace: String?, textAttributeSet: SpanOptions?): SpannableStringBuilder
}
