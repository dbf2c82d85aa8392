package app.contentful3

class ContentfulError {
    /**
     * Only this class can set sys, and it may stay null.
     */
    var sys: Sys? = null
        private set

    /**
     * The error text of the body, read by the initial offers page use case.
     */
    var message: String? = null
        private set

    /**
     * Equality and hash depend on sys alone, so two errors with null sys are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentfulError) return false

        if (sys != other.sys) return false

        return true
    }

    override fun hashCode(): Int {
        return sys?.hashCode() ?: 0
    }

    override fun toString() = "ContentfulErrorVo(sys=$sys)"
}
