/*
 * Maps a toast reminder to its situation-report state and asks the repository to acknowledge that
 * state, returning the repository's UI-state flow.
 */
package qualevia

import app.qualevia.SitRepToastReminderState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import kotlinx.coroutines.flow.Flow

/**
 * Marks the situation-report item behind a reminder toast acknowledged on the server.
 */
class AcknowledgeSitRepToastUseCase(
    private val qualeViaRepository: QualeViaRepository
) : UseCase<SitRepToastReminderEnum, Flow<UiState<Unit>>> {
    /**
     * Apart from the mapping, no work is done here, and the flow is handed back as the repository
     * returns it.
     */
    override fun execute(parameters: SitRepToastReminderEnum): Flow<UiState<Unit>> =
        qualeViaRepository.updateQualeViaToAcknowledge(SitRepToastReminderState.fromToastReminderEnum(parameters))
}
