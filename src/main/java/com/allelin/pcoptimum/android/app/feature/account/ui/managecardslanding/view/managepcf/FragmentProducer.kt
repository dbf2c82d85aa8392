/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
