package app.sync

/**
 * A memoizer for function (P) -> R.
 */
interface MemoizedFunction<P, R> : (P) -> R
