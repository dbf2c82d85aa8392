/*
 * Pairs an enabled flag for ValreZo with its optional page tag.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

data class ValreZoSetting(
    val isValreZoEnabled: Boolean,
    val valreZoPageTag: String?
)
