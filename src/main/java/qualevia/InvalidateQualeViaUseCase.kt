package qualevia

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository

/**
 * Marks the cached situation report (to-do items) stale, so its next observer reloads it from the
 * server; called after a card is linked or a household changes.
 */
class InvalidateQualeViaUseCase(
    private val qualeViaRepository: QualeViaRepository
) : UseCase<Unit, Unit> {
    override fun execute(parameters: Unit) {
        qualeViaRepository.requestRefresh()
    }
}
