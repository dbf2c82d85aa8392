package qualevia

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import kotlinx.coroutines.flow.Flow

/**
 * The member's situation report (to-do items), from the local copy or the server per the fetch mode.
 */
class GetQualeViaUseCase(
    private val qualeViaRepository: QualeViaRepository
) : UseCase<Repository.FetchMode, Flow<UiState<QualeViaDto>>> {
    override fun execute(parameters: Repository.FetchMode): Flow<UiState<QualeViaDto>> =
        qualeViaRepository.observe(Unit, parameters)
}
