package ca.allelin.pcid.login.internal

/**
 * The list of supported languages.
 */
enum class Language {
    ENGLISH, FRENCH;

    /**
     * Two-letter lowercase language codes.
     */
    val value: String get() = when (this) {
        ENGLISH -> "en"
        FRENCH -> "fr"
    }

    /**
     * The empty companion lets extension functions be declared on Language.
     */
    companion object
}
