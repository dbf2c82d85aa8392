package app.imageload

/**
 * An immutable collection of named parameter entries.
 */
class Parameters private constructor(private val map: Map<String, Entry>) : Iterable<Pair<String, Parameters.Entry>> {

    constructor() : this(emptyMap())

    /** Return the cache keys from all cache-aware entries. */
    fun cacheKeys(): Map<String, String> = when {
        // Returns a shared empty map without allocating when there are no entries.
        isEmpty() -> emptyMap()
        else -> LinkedHashMap<String, String>().apply {
            // LinkedHashMap keeps entry order; entries whose cacheKey is null are left out, so
            // they never change the cache key.
            map.forEach { (k, v) -> v.cacheKey?.let { put(k, it) } }
        }
    }

    fun toBuilder() = Builder(this)

    /** Return true if there are no entries in this instance. */
    fun isEmpty() = map.isEmpty()

    /**
     * Iterates over a separate list of pairs, so the iterator cannot alter the map.
     */
    override fun iterator() = map.map { it.key to it.value }.iterator()

    override fun equals(other: Any?) = this === other || other is Parameters && map == other.map

    override fun toString() = "Parameters(map=$map)"

    override fun hashCode() = map.hashCode()

    /**
     * An immutable entry in a [Parameters] map.
     */
    class Entry {
        /** The parameter's value. */
        val value: Any? = null

        /** A key that represents the current parameter's value. */
        val cacheKey: String? = null

        // Entries are equal only when both value and cacheKey match.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            if (value != other.value) return false
            if (cacheKey != other.cacheKey) return false
            return true
        }

        override fun hashCode(): Int {
            var result = value?.hashCode() ?: 0
            result = 31 * result + (cacheKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Entry(value=$value, cacheKey=$cacheKey)"
        }
    }

    /** Builds a new [Parameters] from a copy of an existing one's entries. */
    class Builder(parameters: Parameters) {
        /**
         * Copied so builder edits never reach the source Parameters.
         */
        private val map: MutableMap<String, Entry> = parameters.map.toMutableMap()

        /**
         * Copied again so later builder edits do not leak into the built instance.
         */
        fun build() = Parameters(map.toMap())
    }

    companion object {
        @JvmField val EMPTY = Parameters()
    }
}
