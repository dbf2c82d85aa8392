/*
 * Fills one store-hours row from a day's hours. Valid, open hours with both formatted times give
 * either `clearTimes` for a 24-hour day or explicit open and close times. Every other case,
 * including null hours, ends in `showTimes`.
 */
package com.allelin.pcoptimum.android.app.view.main.stores

import com.allelin.pcoptimum.android.app.model.stores.bullseye.DailyHours
import com.allelin.pcoptimum.android.app.ui.StoreHoursListener

object StoreHoursBinder {

    /**
     * Determine based on hours received if the store is open
     */
    @JvmStatic
    fun bindHours(storeHoursRow: StoreHoursListener, hours: DailyHours?) {
        hours?.let {
            if (it.formattedOpeningTime != null && it.formattedClosingTime != null &&
                    it.hasHours && !it.isClosed
            ) {
                if (it.is24Hours) {
                    storeHoursRow.clearTimes()
                } else {
                    storeHoursRow.setTimeOpen(it.formattedOpeningTime)
                    storeHoursRow.setTimeClose(it.formattedClosingTime)
                }
                return
            }
        }
        storeHoursRow.showTimes()
    }
}
