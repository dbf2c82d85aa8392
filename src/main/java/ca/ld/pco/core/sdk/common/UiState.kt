package ca.ld.pco.core.sdk.common

/**
 * State of data loaded for the UI: success with data, an error, or loading.
 */
sealed class UiState<out R> {

    data class Success<out T>(val data: T): UiState<T>()
    data class Failure(val throwable: Throwable): UiState<Nothing>()

    object Loading: UiState<Nothing>()

    /**
     * An exhaustive when over the subclasses, so adding a subclass requires a branch here.
     */
    override fun toString(): String = when (this) {
        is Success<*> -> "Success[data=$data]"
        is Failure -> "Failure[throwable=$throwable]"
        Loading -> "Loading"
    }
}
