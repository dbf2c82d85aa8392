package com.allelin.pcoptimum.android.app.view.pcoi.account.viewmodel

import android.net.Uri
import androidx.navigation.NavDirections

/**
 * One-off events of the membership account settings screen: open another screen or a web page.
 */
sealed class AccountEvent {
    data class NavigateTo(val directions: NavDirections) : AccountEvent()
    data class OpenUri(val uri: Uri) : AccountEvent()
}
