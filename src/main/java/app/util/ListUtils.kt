package app.util

/**
 * Replaces all elements of the list that satisfy the given predicate with the [withValue] item.
 *
 * @return `true` if at least one element was replaced; `false` otherwise.
 */
fun <T> MutableList<T>.replaceAllMatching(
    withValue: T,
    predicate: (T) -> Boolean
): Boolean {
    var objectWasReplaced = false

    // Visits every element even after a match, so all matching elements are replaced, not just the
    // first.
    replaceAll {
        if (predicate(it)) {
            objectWasReplaced = true
            withValue
        } else {
            it
        }
    }

    return objectWasReplaced
}
