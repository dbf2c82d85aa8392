package app.todo

import com.allelin.pcoptimum.android.app.common.sdk.qualevia.QualeViaDto
import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType

sealed class ToDoListEvent {
    /**
     * Idle carries no data, so one shared instance serves every use.
     */
    object Idle : ToDoListEvent()
    data class LearnMoreClicked(
        val type: TodoItemType,
    ) : ToDoListEvent()
    data class CtaClicked(
        val type: TodoItemType,
    ) : ToDoListEvent()
    data class AcknowledgeClicked(
        val type: TodoItemType,
    ) : ToDoListEvent()
    data class SitRepUpdated(
        val sitRep: QualeViaDto,
    ) : ToDoListEvent()
    data class UpdateAcknowledgedCount(
        val count: Int,
    ) : ToDoListEvent()
    data class UpdateAvailableCount(
        val count: Int,
    ) : ToDoListEvent()
    data class UpdateCompleteCount(
        val count: Int,
    ) : ToDoListEvent()
    /**
     * expandedElementName is nullable, so this event may arrive without a name.
     */
    data class OnElementExpandCollapse(
        val expanded: Boolean,
        val expandedElementName: String?
    ) : ToDoListEvent()
}
