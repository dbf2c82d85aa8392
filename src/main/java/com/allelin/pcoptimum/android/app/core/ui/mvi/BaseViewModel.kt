/*
 * Base for view models: its init fills dispatchers from the app component, so subclass init blocks
 * can already use it.
 */
package com.allelin.pcoptimum.android.app.core.ui.mvi

import androidx.lifecycle.ViewModel
import app.dispatchers.PcoDispatchers
import app.component.AppComponentHolder
import javax.inject.Inject

open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: PcoDispatchers

    init {
        AppComponentHolder.appComponent.inject(this)
    }

}
