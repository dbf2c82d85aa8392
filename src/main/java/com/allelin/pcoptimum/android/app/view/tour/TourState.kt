/*
 * The screen state that render reads, where tourViewPage selects the pager item.
 */
package com.allelin.pcoptimum.android.app.view.tour

data class TourState(
    val welcomeText: String = "",
    val tourLandingVisibility: Int = 0,
    val tourViewPagerVisibility: Int = 8,
    val tourViewPage: Int = 0
)
