package qualevia

import app.qualevia.SitRepToastReminderState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import com.allelin.pcoptimum.android.app.model.SitRepToastReminderEnum
import kotlinx.coroutines.flow.Flow

/**
 * Tells the server that the member has seen the given situation-report toast (its item becomes
 * ACKNOWLEDGED), then reloads the local report.
 */
class AcknowledgeSitRepToastUseCase(
    private val qualeViaRepository: QualeViaRepository
) : UseCase<SitRepToastReminderEnum, Flow<UiState<Unit>>> {
    override fun execute(parameters: SitRepToastReminderEnum): Flow<UiState<Unit>> =
        qualeViaRepository.updateQualeViaToAcknowledge(
            SitRepToastReminderState.fromToastReminderEnum(parameters)
        )
}
