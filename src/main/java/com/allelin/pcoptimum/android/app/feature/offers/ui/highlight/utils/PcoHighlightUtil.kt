/*
 * Holds shared feature highlight constants, with a zero default time in milliseconds.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.highlight.utils

object PcoHighlightUtil {

    private const val ALLOWED_WEEK_COUNT_FOR_POINTS_ICON_HIGHLIGHT = 3

    const val DEFAULT_TIME_IN_MILLIS = 0L
}
