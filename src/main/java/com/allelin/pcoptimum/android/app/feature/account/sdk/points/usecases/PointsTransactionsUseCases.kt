/*
 * Bundles the household members, point events and transaction categories use cases into one data
 * class value. The categories come from GetTransactionsCategoriesUseCase, with ALL first.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.points.usecases

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase.GetPointEventsUseCase

data class PointsTransactionsUseCases(
    val getHouseholdMembersUseCase: GetHouseholdMembersUseCase,
    val getPointEventsUseCase: GetPointEventsUseCase,
    val getTransactionsCategoriesUseCase: GetTransactionsCategoriesUseCase,
)
