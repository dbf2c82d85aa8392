package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

/**
 * The household whose points dashboard is fetched.
 */
data class DashboardParameters(val householdId: String)
