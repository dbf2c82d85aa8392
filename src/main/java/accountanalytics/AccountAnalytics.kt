package accountanalytics

/**
 * Analytics of the account-details screen (AccountSettingsAnalytics implements it).
 */
interface AccountAnalytics {
    fun trackManageAccount()
    fun trackAccountDetailsView()
}
