/*
 * The actions dispatched to the tour view model: button commands, welcome text loading and pager
 * page changes.
 */
package com.allelin.pcoptimum.android.app.view.tour

sealed class TourAction {

    object Skip : TourAction()

    object Start : TourAction()

    object Next : TourAction()

    object Previous : TourAction()

    data class WelcomeTextLoaded(val welcomeText: String) : TourAction()

    data class TourViewPageChanged(val page: Int) : TourAction()
}
