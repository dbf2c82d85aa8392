/*
 * Produces the display text for a member's home store hours at the current moment. The text is
 * either a 24-hours label, a closed label, or an open-hours sentence whose formatted open and
 * close times are filled into a resource template through AndroidResourceLoader.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import app.text.spans.PlainTextSpannable
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.HomeStoreHours
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GetMemberHomeStoreHoursTextUseCase(
    private val androidResourceLoader: AndroidResourceLoader
) : UseCase<HomeStoreHours, String?> {

    /**
     * The current time is captured once so every check in get sees the same instant.
     */
    override fun execute(parameters: HomeStoreHours): String? = get(parameters, Date())

    private fun get(
        hours: HomeStoreHours,
        now: Date
    ): String {
        // Order matters: hours that report both 24 hours and closed show the 24-hours text.
        return when {
            hours.is24Hours(now) -> {
                androidResourceLoader.getString(R.string.storelocator_details_24_hours)
            }
            hours.isClosed(now) -> {
                androidResourceLoader.getString(R.string.home_store_grocery_closed)
            }
            else -> {
                val openTime = hours.getOpenTime(now)
                val closeTime = hours.getCloseTime(now)
                // If either time is missing the result is an empty string, not null.
                if (openTime != null && closeTime != null) {
                    formatOpenHours(openTime, closeTime)
                } else {
                    ""
                }
            }
        }
    }

    private fun formatOpenHours(openTime: Date, closeTime: Date): String {
        val formatter = SimpleDateFormat("h:mma", Locale.getDefault())

        // Upper-casing and dropping dots normalise the am/pm marker, so a marker written as a.m.
        // gives 9:00AM.
        val open =
            formatter.format(openTime).uppercase(Locale.ROOT).replace(".", "")
        val close =
            formatter.format(closeTime).uppercase(Locale.ROOT).replace(".", "")

        // Keys are resource strings naming the template's placeholders, which the open and close
        // times replace in home_store_grocery_open_hours.
        val map = hashMapOf(
            androidResourceLoader.getString(R.string.key_value) to PlainTextSpannable(open),
            androidResourceLoader.getString(R.string.key_value2) to PlainTextSpannable(close)
        )

        return androidResourceLoader.getStringWithReplacements(
            R.string.home_store_grocery_open_hours,
            map
        )
    }
}
