/*
 * Delivers each set value once. setValue raises a pending flag, and every observer is wrapped so
 * that only the first to see the flag clears it and receives the value. Other observers, and any
 * re-attached later, get nothing until the next setValue.
 */
package com.allelin.pcoptimum.android.app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only dispatch a value once after it has been set
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T) {
        pending.set(true)
        super.setValue(value)
    }
}
