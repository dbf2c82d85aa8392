/*
 * Exposes point event details as a use case: execute passes the given details parameters unchanged
 * to the repository's getPointEventDetails and returns that flow of UiState values as is, with no
 * mapping, filtering or added states.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDetailsParameters
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventDo
import com.allelin.pcoptimum.android.app.common.sdk.pointevent.PointEventRepository
import kotlinx.coroutines.flow.Flow

class GetPointEventsFlowUseCase(
    private val pointEventRepository: PointEventRepository
) : UseCase<
        PointEventDetailsParameters,
        Flow<UiState<PointEventDo>>> {

  override fun execute(
      parameters: PointEventDetailsParameters
  ): Flow<UiState<PointEventDo>> {
    return pointEventRepository.getPointEventDetails(parameters)
  }
}
