/*
 * Implements AndroidResourceLoader on top of one Context. Plain lookups go straight to the
 * context's resources or to ContextCompat, and every token substitution is delegated to
 * MarkupReplacer. Methods that return String call toString on the SpannableStringBuilder that
 * MarkupReplacer gives back, so any spans are dropped. The methods that return
 * SpannableStringBuilder keep them. Several methods resolve a resource id to its string before
 * substituting into it.
 */
package com.allelin.pcoptimum.android.app.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import ca.ld.pco.core.sdk.util.stringReplacement.SpanOptions
import com.sap.mdc.loblaw.nativ.R
import java.util.Locale

/**
 * This class handles all logic for retrieving resources loaded locally in an android app.
 */
class AndroidTextResolver(private val context: Context) : AndroidResourceLoader {
    override fun getStringArray(resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
    }

    override fun getString(resId: Int): String = context.getString(resId)

    override fun getFormattedString(resId: Int, vararg data: Any?): String {
        return context.getString(resId, *data)
    }

    /**
     * The replacements' spans are built and then discarded by toString, so only their text
     * survives.
     */
    override fun replaceTokens(stringToReplace: String, replacementDictionary: Map<String, SpannableProvider>): String {
        return MarkupReplacer.buildSpannable(context, stringToReplace, replacementDictionary).toString()
    }

    override fun getDrawable(resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    override fun getStringWithReplacements(stringToReplace: Int, replacementDictionary: Map<String, SpannableProvider>): String {
        // Same as getSpannableWithReplacements, but spans are lost in toString.
        return getSpannableWithReplacements(stringToReplace, replacementDictionary).toString()
    }

    override fun replacePlaceholder(key: String, replacement: String, template: String): String {
        return MarkupReplacer.formatSingle(context, key, replacement, template).toString()
    }

    /**
     * This does the same substitution as replacePlaceholder, but the key and the template are
     * passed as resource ids instead of strings.
     */
    override fun getReplacedString(key: Int, replacement: String, template: Int): String {
        return MarkupReplacer.formatResource(context, key, replacement, template).toString()
    }

    override fun replaceSpannableTokens(builder: SpannableStringBuilder, replacementDictionary: Map<String, SpannableProvider>): String {
        return MarkupReplacer.replacePlaceholders(context, builder, replacementDictionary).toString()
    }

    /**
     * The key resource's string names the placeholder, and replace, styled with textAttributeSet,
     * fills it inside the wrapper resource's string.
     */
    override fun getStyledText(key: Int, wrapper: Int, replace: String?, textAttributeSet: SpanOptions?): SpannableStringBuilder {
        val map = hashMapOf<String, SpannableProvider>().apply {
            this[context.getString(key)] = PlainTextSpannable(replace, textAttributeSet)
        }
        return MarkupReplacer.buildSpannable(
            context,
            context.getString(wrapper),
            map
        )
    }

    /**
     * Even with no format arguments, getFormattedString runs the resource through String.format,
     * so a literal %% in it becomes %.
     */
    override fun getSpannableWithReplacements(stringToReplace: Int, replacementDictionary: Map<String, SpannableProvider>): SpannableStringBuilder {
        return MarkupReplacer.buildSpannable(
            context,
            getFormattedString(stringToReplace),
            replacementDictionary
        )
    }

    override fun getColor(resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    /**
     * This fills two placeholders in imageUrl. The key named by R.string.key_size gets
     * MarkupReplacer's qualifier for the screen density, and "locale" gets the app's language code
     * in lower case.
     */
    override fun getImageResource(imageUrl: String): String {
        val metrics = context.resources.displayMetrics
        // density excludes the user's font scale, so the system font size does not affect the
        // qualifier.
        val density = metrics.density
        val keySize: String = context.resources.getString(R.string.key_size)
        val map = hashMapOf<String, SpannableProvider>()
        map[keySize] = PlainTextSpannable(MarkupReplacer.densityQualifier(density))

        // LocaleHelper supplies the code, but lowercasing uses the device default locale.
        val languageCode = LocaleHelper.instance.languageCode.lowercase(Locale.getDefault())
        map["locale"] = PlainTextSpannable(languageCode)

        return MarkupReplacer.buildSpannable(context, imageUrl, map).toString()
    }

    override fun getInteger2(resId: Int): Int {
        return context.resources.getInteger(resId)
    }
}
