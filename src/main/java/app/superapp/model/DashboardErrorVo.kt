/*
 * Immutable dashboard error content: title and description text plus an Int background value.
 */
package app.superapp.model

data class DashboardErrorVo(
    val title: String,
    val desc: String,
    val background: Int
)
