package app.util2

/**
 * Creates the value on the first get from that call's argument and caches it; arguments of later
 * calls are ignored.
 */
open class ArgLazy<T,A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var value: T? = null

    fun get(arg: A): T {
        var result = value
        if (result != null) {
            return result
        }
        // The volatile read skips locking once set; rechecking inside synchronized keeps two
        // threads from both running the creator.
        return synchronized(lock = this) {
            if (value == null) {
                value = creator?.invoke(arg)
                if (value == null) {
                    throw IllegalArgumentException("Creator should not be null")
                }
                creator = null
            }
            value!!
        }
    }
}
