package qualevia

import app.qualevia.SitRepToastReminderState
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaRepository
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Marks one to-do list item acknowledged on the server; item types the report does not hold send nothing.
 */
class AcknowledgeSitRepUseCase(
    private val qualeViaRepository: QualeViaRepository
) : UseCase<TodoItemType, Flow<UiState<Unit>>> {
    override fun execute(parameters: TodoItemType): Flow<UiState<Unit>> =
        SitRepToastReminderState.fromToDoListEnum(parameters)
            ?.let { qualeViaRepository.updateQualeViaToAcknowledge(it) }
            ?: emptyFlow()
}
