/*
 * Holds the refresh flag that is passed straight to the repository's tile load.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.convergence

data class GetConvergenceTilesParameters(
    val forceRefresh: Boolean
)
