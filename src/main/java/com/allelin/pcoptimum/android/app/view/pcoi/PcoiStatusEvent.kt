/*
 * Status events, with a single Idle singleton.
 */
package com.allelin.pcoptimum.android.app.view.pcoi

sealed class PcoiStatusEvent {
    object Idle : PcoiStatusEvent()
}
