/*
 * Wraps the member use case so callers receive it as one data class value.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase

data class PointsViewUseCases(
    val getMemberUseCase: GetMemberUseCase,
)
