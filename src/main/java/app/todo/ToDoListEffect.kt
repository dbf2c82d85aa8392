package app.todo

import com.allelin.pcoptimum.android.app.feature.account.sdk.todolist.usecase.TodoItemType

sealed class ToDoListEffect {
    data class LearnMore(
        val type: TodoItemType,
    ) : ToDoListEffect()
    data class CtaClicked(
        val type: TodoItemType,
    ) : ToDoListEffect()
}
