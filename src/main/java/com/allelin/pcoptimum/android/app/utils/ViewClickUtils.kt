/*
 * Drops clicks that come within intervalMillis of the last handled one; clicks at 1000 and 1400 ms
 * keep only the first.
 */
package com.allelin.pcoptimum.android.app.utils

import android.os.SystemClock
import android.view.View

fun View.setDebouncedClickListener(intervalMillis: Long = 600L, action: () -> Unit) {
    setOnClickListener(
        object : android.view.View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
                action()
                // The time is stored after action returns, so a slow action widens the window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        },
    )
}
