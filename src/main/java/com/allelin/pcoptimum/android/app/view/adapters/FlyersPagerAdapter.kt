package com.allelin.pcoptimum.android.app.view.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.y_2
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviViewModel2
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyerslist.FlyersListView
import com.allelin.pcoptimum.android.app.feature.flyers.ui.view.flyersmap.FlyersMapView

class FlyersPagerAdapter(fm: FragmentManager, behavior: Int) :
    y_2(fm, behavior) {

    override fun getCount() = 2

    val flyersListFragment by lazy { FlyersListView() }
    val flyersMapFragment by lazy { FlyersMapView() }
    
    override fun getItem(position: Int): MviFragment<*, *, *, MviViewModel2<*, *, *>> {

        return if (position == 0) {
            flyersListFragment
        } else {
            flyersMapFragment
        }
    }

    companion object
}
