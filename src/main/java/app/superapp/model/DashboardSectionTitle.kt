/*
 * Section heading text and layout settings; only hasTopMargin has no default.
 */
package app.superapp.model

data class DashboardSectionTitle(
    val title: String? = null,
    val subtitle: String? = null,
    val background: Int = 0,
    val hasTopMargin: Boolean
)
