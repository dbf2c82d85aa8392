/*
 * Supplies a two-page pager: position 0 shows the flyer list fragment, and every other position
 * shows the flyer map fragment.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView

class FlyersPagerAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {

    override fun getCount() = 2

    /**
     * Each fragment is built on first access and then reused for the life of this adapter
     * instance.
     */
    val flyersListFragment by lazy { FlyersListView() }
    val flyersMapFragment by lazy { FlyersMapView() }
    
    override fun getItem(position: Int): Fragment {

        return if (position == 0) {
            flyersListFragment
        } else {
            flyersMapFragment
        }
    }

    companion object
}
