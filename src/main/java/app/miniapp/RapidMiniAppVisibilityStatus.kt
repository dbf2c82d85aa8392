package app.miniapp

import kb.c_2

/**
 * DTO for the rapid MiniApp visibility status.
 */
data class RapidMiniAppVisibilityStatus(
    @c_2("rapidServiceable")  private val rapidServiceable: Boolean
) {
    /**
     * Exposes the private flag as a read-only property.
     */
    val isRapidServiceable: Boolean get() = rapidServiceable
}
