/*
 * Navigation outcomes: go to a NavDirections destination, or show a snackbar with text.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

import androidx.navigation.NavDirections

sealed class PcoiNavigationEvent {

    data class NavigateToDestination(val directions: NavDirections) : PcoiNavigationEvent()

    data class ShowSnackBar(val text: String) : PcoiNavigationEvent()
}
