package qualevia

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import kotlinx.coroutines.flow.Flow

/**
 * Marks the cached situation report stale and observes it, so the first emission after the cached
 * copy is the one reloaded from the server.
 */
class InvalidateAndGetQualeViaUseCase(
    private val qualeViaRepository: QualeViaRepository
) : UseCase<Unit, Flow<UiState<QualeViaDto>>> {
    override fun execute(parameters: Unit): Flow<UiState<QualeViaDto>> {
        qualeViaRepository.requestRefresh()
        return qualeViaRepository.observe(Unit)
    }
}
