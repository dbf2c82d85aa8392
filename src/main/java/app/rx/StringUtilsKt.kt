/*
 * String helpers for blank checks, removing div tags and building lowercase hyphenated slugs.
 */
package app.rx

import app.util2.LocaleHelper

fun CharSequence?.hasText(): Boolean = this != null && isNotBlank()

fun CharSequence?.hasContent(): Boolean = this != null && isNotBlank()

fun String.stripDivTags() = replace("<[^>]*div>".toRegex(), "")

fun String?.toSlug(shouldReplaceSpecialChar: Boolean = false): String? {
    var slug = this?.lowercase(LocaleHelper.locale)
    if (shouldReplaceSpecialChar) {
        // For example, "a & b" becomes "a b", because one space or underscore on either side is
        // absorbed.
        slug = slug?.replace("[\\s\\_]?[^A-Za-z0-9][\\s\\_]?".toRegex(), " ")
    }
    slug = slug?.replace("[\\s\\_]".toRegex(), "-")
    // Only a single trailing hyphen is removed, so "tea " becomes "tea-" and then "tea".
    slug = slug?.removeSuffix("-")
    return slug
}
