package qualevia

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import kotlinx.coroutines.flow.Flow

/**
 * Marks the situation report stale, then observes it, so the first value comes from the server.
 */
class InvalidateAndGetQualeViaUseCase(
    private val getQualeViaUseCase: GetQualeViaUseCase,
    private val invalidateQualeViaUseCase: InvalidateQualeViaUseCase,
) : UseCase<Unit, Flow<UiState<QualeViaDto>>> {
    override fun execute(parameters: Unit): Flow<UiState<QualeViaDto>> {
        invalidateQualeViaUseCase.execute(Unit)
        return getQualeViaUseCase.execute(Repository.FetchMode.STANDARD)
    }
}
