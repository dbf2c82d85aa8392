/*
 * Sealed set of three feature levels, so when checks are exhaustive.
 */
package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

sealed class UserStatus {
    object AllFeaturesEnabled : UserStatus()
    object CoreFeaturesEnabled : UserStatus()
    object PartialFeaturesEnabled : UserStatus()
}
