/*
 * Immutable dashboard animation data: an Int resource id, accessibility id, a margin flag and a
 * played flag.
 */
package app.superapp.model

data class DashboardAnimationVo(
    val resId: Int,
    val accessibilityId: Int,
    val removeTopMargin: Boolean = false,
    val wasPlayed: Boolean = false,
)
