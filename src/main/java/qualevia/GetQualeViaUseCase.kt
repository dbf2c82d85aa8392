package qualevia

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import kotlinx.coroutines.flow.Flow

/**
 * The member's situation report (to-do list states), cache then network; the fetch mode goes
 * straight to the repository.
 */
class GetQualeViaUseCase(
    private val qualeViaRepository: QualeViaRepository,
) : UseCase<FetchMode, Flow<UiState<QualeViaDto>>> {
    override fun execute(parameters: FetchMode): Flow<UiState<QualeViaDto>> =
        qualeViaRepository.observe(Unit, parameters)
}
