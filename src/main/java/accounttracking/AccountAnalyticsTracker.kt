package accounttracking

/**
 * Analytics of the login-account details screen (implemented by app.analytics.account.AccountSettingsAnalytics).
 */
interface AccountAnalyticsTracker {
    /** The member opened the external account page. */
    fun trackManageAccount()

    /** The login-account details screen was shown. */
    fun trackAccountDetailsView()
}
