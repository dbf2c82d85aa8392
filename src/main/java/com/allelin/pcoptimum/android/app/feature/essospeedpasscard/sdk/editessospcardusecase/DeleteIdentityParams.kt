package com.allelin.pcoptimum.android.app.feature.essospeedpasscard.sdk.editessospcardusecase

/**
 * The id of the identity (linked card) to remove from the member.
 */
data class DeleteIdentityParams(val identityId: String)
