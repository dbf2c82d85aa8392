/*
 * Immutable forced-upgrade state; defaults hide the scan-card button and leave the description
 * empty.
 */
package ui.state

data class ForcedUpgradeState(
    val isScanCardButtonVisible: Boolean = false,
    val forcedUpgradeDescription: String = ""
)
