/*
 * Fetches point events by building repository parameters from the caller's category and offset
 * plus the token manager's id token, then observing the repository with the requested fetch mode.
 * The category is first turned into a string. The repository flow is then re-emitted state by
 * state into a new flow.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.auth.TokenManager
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventRepository
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventsContainerDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventsParameters
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.PointsCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPointEventsUseCase(
        private val pointEventRepository: PointEventRepository,
        private val tokenManager: TokenManager
) : UseCase<GetPointEventsParameters, Flow<UiState<PointEventsContainerDo>>> {

  /**
   * For example, ALL yields an empty category string, while any other value yields its enum
   * constant name.
   */
  private fun PointsCategory.toCategoryString(): String {
    return when (this) {
      PointsCategory.ALL -> ""
      else -> name
    }
  }

  override fun execute(parameters: GetPointEventsParameters): Flow<UiState<PointEventsContainerDo>> {
    // The id token is read once, when execute runs, not each time the returned flow is collected.
    val source =
        pointEventRepository
            .observe(
                PointEventsParameters(
                    category = parameters.category.toCategoryString(),
                    memberId = tokenManager.getIdToken(),
                    currentOffset = parameters.currentOffset
                ),
                parameters.mode
            )
    // Each state is rebuilt as a new UiState of the same kind, carrying the same data or
    // throwable, so the caller sees the same sequence as the source.
    return flow {
      source.collect { state ->
        when (state) {
          is UiState.Success -> emit(UiState.Success(state.data))
          is UiState.Failure -> emit(UiState.Failure(state.throwable))
          UiState.Loading -> emit(UiState.Loading)
        }
      }
    }
  }
}
