/*
 * Load phases for the account page; only LoadedState makes AccountViewModel build page updates.
 */
package com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel

sealed class AccountState {
    object LoadingState : AccountState()
    object LoadedState : AccountState()
    object ErrorState : AccountState()
}
