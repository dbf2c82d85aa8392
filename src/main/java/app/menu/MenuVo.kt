package app.menu

/**
 * What the manage cards landing shows per card group: the group's count line, whether the group
 * is shown, and the counts reported to analytics.
 */
data class MenuVo(
    val pcOptimumCount: Int = 0,
    val pcFinancialCount: Int = 0,
    val connectedDevicesCount: Int = 0,
    val pcOptimumSubtitle: String = "",
    val showPcOptimum: Boolean = false,
    val pcFinancialSubtitle: String = "",
    val showPcFinancial: Boolean = false,
    val connectedDevicesSubtitle: String = "",
    val showConnectedDevices: Boolean = false,
    val transferredSubtitle: String = "",
    val showTransferred: Boolean = false,
    val wholesaleSubtitle: String = "",
    val showWholesale: Boolean = false,
    val essoMobilSubtitle: String = "",
    val showEssoMobil: Boolean = false,
)
