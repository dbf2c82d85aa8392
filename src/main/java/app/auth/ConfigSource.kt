package app.auth

/**
 * A source of configuration values.
 */
public interface ConfigSource {

    /**
     * Resolves the value for the given [key]; throws when it cannot.
     */
    public fun lookup(key: String): String
}
