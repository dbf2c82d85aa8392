package com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase

/**
 * identityId is the full card identifier (prefix and digits, no spaces) of the card to claim.
 */
data class ClaimPcoCardParams(val identityId: String)
