package com.allelin.pcoptimum.android.app.view.pcoi

import androidx.navigation.o_2

/**
 * One-shot effects: navigate using the given directions, or show a snackbar with the given text.
 */
sealed class PcoiNavigationEvent {

    data class NavigateToDestination(val directions: o_2) : PcoiNavigationEvent()

    data class ShowSnackBar(val text: String) : PcoiNavigationEvent()
}
