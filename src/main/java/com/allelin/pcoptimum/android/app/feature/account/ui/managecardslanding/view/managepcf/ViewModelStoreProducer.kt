/*
 * Turns an owner producer into a store producer, calling the owner producer again on each invoke.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.managecardslanding.view.managepcf

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
