package ui

/**
 * Style resources for a collapsing toolbar title: collapsed (titleStyle) and expanded.
 */
data class ToolbarTextStyle(
    val titleStyle: Int,
    val titleExpandedStyle: Int
)
