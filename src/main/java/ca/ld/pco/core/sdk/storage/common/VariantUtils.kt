/*
 * Maps a variant to its ordinal by looking up its uppercased name, and falls back to NOTHING's
 * ordinal 0 if that lookup throws; SOMETHING gives 1.
 */
package ca.ld.pco.core.sdk.storage.common

import java.util.Locale

fun FeatureFlag.Variant.safeOrdinal(): Int = safeValueOf()?.ordinal ?: FeatureFlag.Variant.NOTHING.ordinal

private fun FeatureFlag.Variant.safeValueOf(): FeatureFlag.Variant? = try {
    FeatureFlag.Variant.valueOf(name.uppercase(Locale.ROOT))
} catch (e: Throwable) {
    null
}
