/*
 * Reports whether the developer dialog setting is showing, along with its background URL as the
 * page tag. It emits a single Success value. A null config yields disabled with a null tag.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import app.contracts.DialogConfig
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetValreZoSettingsUseCase(private val devSetting: DialogConfig?) :
    UseCase<Unit, Flow<UiState<ValreZoSetting>>> {

    override fun execute(parameters: Unit): Flow<UiState<ValreZoSetting>> {
        // The flow is cold, so devSetting is read again each time the flow is collected.
        return flow {
            emit(
                UiState.Success(
                    ValreZoSetting(
                        isValreZoEnabled = devSetting?.isShowing() ?: false,
                        valreZoPageTag = devSetting?.getBgUrl()
                    )
                )
            )
        }
    }
}
