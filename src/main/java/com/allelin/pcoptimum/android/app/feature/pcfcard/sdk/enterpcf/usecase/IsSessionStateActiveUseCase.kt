/*
 * Turns the session manager's state stream into a stream of UiState<Boolean>: true when the
 * session is authenticated, logged out or locked, false for any other state.
 */
package com.allelin.pcoptimum.android.app.feature.pcfcard.sdk.enterpcf.usecase

import ca.ld.pco.core.sdk.common.SessionState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.session.SessionManager
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class IsSessionStateActiveUseCase(
  private val sessionManager: SessionManager,
  private val pcoDispatchers: PcoDispatchers
) : UseCase<Unit, Flow<UiState<Boolean>>> {
  override fun execute(parameters: Unit): Flow<UiState<Boolean>> {
    return sessionManager
      .sessionStateAsFlow()
      .map<SessionState, UiState<Boolean>> { sessionState ->
        UiState.Success(
          sessionState is SessionState.Authenticated ||
            sessionState == SessionState.LoggedOut ||
            sessionState == SessionState.Locked
        )
      }
      .catch { cause -> emit(UiState.Failure(cause)) }
      .flowOn(context = pcoDispatchers.io)
  }
}
