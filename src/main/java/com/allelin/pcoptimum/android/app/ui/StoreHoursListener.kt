/*
 * Callback through which store hours text is cleared, shown or filled.
 */
package com.allelin.pcoptimum.android.app.ui

interface StoreHoursListener {
    fun clearTimes()
    fun showTimes()
    fun setTimeClose(text: String?)
    fun setTimeOpen(text: String?)
}
