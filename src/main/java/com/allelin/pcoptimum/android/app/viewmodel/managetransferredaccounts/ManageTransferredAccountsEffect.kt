/*
 * Defines the one-off effect the transferred-accounts view model sends: navigating with the given
 * directions.
 */
package com.allelin.pcoptimum.android.app.viewmodel.managetransferredaccounts

import androidx.navigation.NavDirections

sealed class ManageTransferredAccountsEffect {
    data class Navigate(val directions: NavDirections) : ManageTransferredAccountsEffect()
}
