/*
 * Turns status events into the state of the screen shown after fetching the member failed. A
 * loading status logs an error and keeps the state, a failure enables the button, and a success
 * disables the button while the member is fetched again in the background. A failed fetch
 * dispatches a failure event, which turns the button back on. The nested factory builds the view
 * model by reflection from its two dependencies.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.ui.loginregistration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ca.ld.pco.core.sdk.common.onError
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.loginregistration.usecase.GetMemberFailedUseCase
import app.diagnostics.ErrorReporter
import kotlinx.coroutines.launch
import app.login.state.GetMemberFailedState
import app.login.state.StatusState

class GetMemberFailedViewModel(
    private val getMemberFailedUseCase: GetMemberFailedUseCase,
    private val errorLogger: ErrorReporter
) : StatefulViewModel<StatusState, Unit, GetMemberFailedState>(GetMemberFailedState()) {

    override fun StatusState.reduce(): GetMemberFailedState {
        return when (this) {
            StatusState.Loading -> logSessionFailure()
            StatusState.Failure -> showFailedState()
            StatusState.Success -> fetchMember()
        }
    }

    private fun logSessionFailure(): GetMemberFailedState {
        errorLogger.logException(Throwable("Session state failed to get member"))
        return state.value
    }

    private fun showFailedState(): GetMemberFailedState {
        return state.value.copy(buttonEnabled = true)
    }

    private fun fetchMember(): GetMemberFailedState {
        getMember()
        // getMember only launches a coroutine, so this disabled state is returned before the fetch
        // has finished.
        return state.value.copy(buttonEnabled = false)
    }

    @Suppress("SwallowedException")
    private fun getMember() {
        viewModelScope.launch {
            getMemberFailedUseCase(Unit).onError {
                // Dispatching Failure goes back through reduce, whose Failure branch turns the
                // button back on.
                dispatch(StatusState.Failure)
            }.collect {
                // Emitted values are ignored; failures are handled by onError above
            }
        }
    }

    class GetMemberFailedViewModelFactory(
        private val getMemberFailedUseCase: GetMemberFailedUseCase,
        private val errorLogger: ErrorReporter
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up a public constructor that takes exactly these two types. A model class
            // without one makes getConstructor throw NoSuchMethodException.
            return modelClass.getConstructor(
                GetMemberFailedUseCase::class.java,
                ErrorReporter::class.java,
            ).newInstance(
                getMemberFailedUseCase,
                errorLogger
            )
        }
    }
}
