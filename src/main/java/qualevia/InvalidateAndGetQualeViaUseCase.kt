package qualevia

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import kotlinx.coroutines.flow.Flow

/**
 * The member's situation report (to-do items), reloaded from the server: the cached copy is marked
 * stale first, then observed.
 */
class InvalidateAndGetQualeViaUseCase(
    private val qualeViaRepository: QualeViaRepository,
) : UseCase<Unit, Flow<UiState<QualeViaDto>>> {
    override fun execute(parameters: Unit): Flow<UiState<QualeViaDto>> {
        qualeViaRepository.requestRefresh()
        return qualeViaRepository.observe(Unit)
    }
}
