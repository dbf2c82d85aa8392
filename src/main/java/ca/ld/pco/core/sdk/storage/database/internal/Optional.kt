package ca.ld.pco.core.sdk.storage.database.internal

/**
 * Wraps a value that may be null so it can be emitted by a stream; [OptionalSourcePublisher]
 * unwraps it again.
 */
class Optional<T> private constructor(val value: T?) {

    /**
     * A null value is allowed; the wrapper itself is never null.
     */
    companion object OptionalFactory {

        fun <T> of(optionalValue: T?): Optional<T> {
            return Optional(optionalValue)
        }

    }

}
