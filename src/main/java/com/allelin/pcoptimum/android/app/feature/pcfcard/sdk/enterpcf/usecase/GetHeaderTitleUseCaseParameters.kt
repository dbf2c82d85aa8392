/*
 * Carries the session flag that decides how the header's call-to-action is styled.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

data class GetHeaderTitleUseCaseParameters(
    val isSessionStateActive: Boolean
)
