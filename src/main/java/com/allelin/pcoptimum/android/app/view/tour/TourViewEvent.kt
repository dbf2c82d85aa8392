/*
 * One-off events from the view model, where Finish makes TourView navigate back.
 */
package com.allelin.pcoptimum.android.app.view.tour

sealed class TourViewEvent {
    object Finish : TourViewEvent()
}
