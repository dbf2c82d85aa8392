package com.allelin.pcoptimum.android.app.feature.onboarding.ui.initialoffers.view

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the initial offers screen (LayoutInitialOffersBinding); its pages come from InitialOffersPagerAdapter.
 */
class InitialOffersViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)
