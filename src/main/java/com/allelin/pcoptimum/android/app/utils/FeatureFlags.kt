/*
 * Holds one global feature switch, a read-only flag set to false.
 */
package com.allelin.pcoptimum.android.app.utils

/**
 * Feature flags
 *
 */
object FeatureFlags {
    val enabled = false
}
