/*
 * Parses a stage name into Stage, returning COMPLETE for null or any unmatched name.
 */
package ca.ld.pco.core.sdk.common

import android.content.ContentValues.TAG
import android.util.Log

enum class Stage {
    ONBOARDING,
    INITIAL_OFFERS,
    COMPLETE;

    companion object StageParser {
        fun parse(value: String?) : Stage =
            try {
                // valueOf matches exact constant names, so "onboarding" throws and ends as
                // COMPLETE.
                value?.let { Stage.valueOf(value) } ?: COMPLETE
            } catch (iae: IllegalArgumentException) {
                iae.message?.let { Log.e(TAG, it) }
                COMPLETE // default for unknown enum
            }

    }

}
