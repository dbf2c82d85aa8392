package ca.allelin.pcid.login.internal

/**
 * Represents a custom additional scope you may have.
 */
internal data class PcidAdditionalScope(val audience: String, val subScopes: List<String>) {
    /**
     * audience "a" with ["x","y"] gives "ax ay"; an empty list gives just "a".
     */
    fun formatScope() = "$audience${subScopes.joinToString(" $audience")}"

    companion object
}
