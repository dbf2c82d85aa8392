/*
 * Two-value Y/N flag whose constant names @Keep preserves; the DTO's marketingCASL field uses it.
 */
package com.allelin.pcoptimum.android.app.model.pcoi

import androidx.annotation.Keep

@Keep
enum class AntiSpamLaw {
    Y,
    N
}
