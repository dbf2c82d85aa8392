/*
 * Pairs the mini app feature flags with the derived user status.
 */
package com.allelin.pcoptimum.android.app.miniapps.sdk.usecase

import app.miniapp.feature.MiniAppFeatureVo

data class GetMiniAppUserStatusUseCaseResult(
    val miniAppFeatureVo: MiniAppFeatureVo,
    val status: UserStatus
)
