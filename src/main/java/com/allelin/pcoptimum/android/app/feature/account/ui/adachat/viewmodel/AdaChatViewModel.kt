/*
 * Loads virtual assistant metadata and turns it into the key/value map that the chat view renders.
 * Reducing Idle starts a coroutine in viewModelScope that collects the use case's results and
 * dispatches UpdateMetaData for each success. Idle itself returns the current state unchanged, so
 * state only changes when that later action is reduced. The Factory holds the injected use case
 * and creates the view model by reflection.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.adachat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.assistant.model.VirtualAssistantMetaDataVo
import ca.ld.pco.core.sdk.common.collectSuccess
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.account.sdk.adachat.usecase.GetVirtualAssistantMetaDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.assistant.VirtualAssistantState
import app.assistant.AssistantAction

class AdaChatViewModel(
    private val getVirtualAssistantMetaDataUseCase: GetVirtualAssistantMetaDataUseCase
) : StatefulViewModel<AssistantAction, Unit, VirtualAssistantState>(VirtualAssistantState()) {

    override fun AssistantAction.reduce(): VirtualAssistantState {
        return when (this) {
            AssistantAction.Idle -> reduceInitialize()
            is AssistantAction.UpdateMetaData -> reduceUpdateMetaData(metadata)
        }
    }

    private fun reduceInitialize(): VirtualAssistantState {
        // Launched rather than awaited, so reduce returns at once and the result arrives later as
        // a separate action; the coroutine is cancelled with viewModelScope.
        viewModelScope.launch {
            getVirtualAssistantMetaDataUseCase.execute(Unit)
                .collectSuccess {
                    // Routing the result back through dispatch keeps every state change inside
                    // reduce instead of mutating state from the coroutine.
                    dispatch(
                        AssistantAction.UpdateMetaData(
                            metadata = it
                        )
                    )
                }
        }

        return state.value
    }

    private fun reduceUpdateMetaData(metadata: VirtualAssistantMetaDataVo): VirtualAssistantState {
        // The whole metadata map is replaced with exactly the keys "name" and "walletId", which
        // render passes to the widget; copy keeps any other state fields.
        return state.value.copy(
            metadata = mapOf(
                "name" to metadata.name,
                "walletId" to metadata.walletId
            )
        )
    }

    companion object

    class Factory @Inject constructor(
        private val getVirtualAssistantMetaDataUseCase: GetVirtualAssistantMetaDataUseCase
    ) : ViewModelProvider.Factory {

        // Builds the view model reflectively through its use-case constructor.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Works only for a class with a public constructor taking just the use case; for any
            // other modelClass getConstructor throws NoSuchMethodException.
            return modelClass.getConstructor(GetVirtualAssistantMetaDataUseCase::class.java)
                .newInstance(getVirtualAssistantMetaDataUseCase)
        }
    }
}
