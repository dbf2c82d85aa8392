package app.auth

/**
 * A source of configuration values.
 */
public interface ConfigSource {

    /**
     * Attempts to resolve the value for the given [key].
     */
    public fun lookup(key: String?): String?
}
