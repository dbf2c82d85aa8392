/*
 * Models one shopping list item, and its companion adds extension functions that read the stored
 * type string as a ContentKind and decide whether the item has expired. isExpired reads
 * details.validTo, parses it with StringUtils.parseApiDate, and uses toItemType to choose between
 * an end-of-day cutoff for flyers and the exact parsed moment for other kinds.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.content.ContentKind
import app.content.SyncStatus
import app.util2.DateUtils
import app.util2.StringUtils
import java.util.Calendar
import java.util.Locale

data class ShoppingListItemDo(
        val id: String = "",
        val type: String = ContentKind.TEXT.name,
        val name: String = "",
        val isChecked: Boolean = false,
        val description: String? = null,
        val itemDetailsId: String? = null,
        val details: ShoppingListItemDetailsDo? = null,
        val lastModifiedDate: String? = null,
        val orderId: Int? = null,
        val syncState: SyncStatus? = null
) {
    companion object ShoppingListItemCompanion {
        fun ShoppingListItemDo.toItemType() =
                runCatching {
                    // Uppercasing with Locale.ROOT makes the match ignore case and locale, so
                    // "flyer" gives FLYER. A string naming no constant makes valueOf throw, and
                    // runCatching turns that into null.
                    type?.let {
                        ContentKind.valueOf(it.uppercase(Locale.ROOT))
                    }
                }.getOrNull()

        @Suppress("TooGenericExceptionCaught")
        fun ShoppingListItemDo.isExpired(): Boolean {
            // Items with no details or no end date never expire.
            if (details == null ||
                    details.validTo == null) {
                return false
            }

            val validTo = StringUtils.parseApiDate(details.validTo)
            if (toItemType() == ContentKind.FLYER) {
                Calendar.getInstance().let {
                    it.time = validTo

                    // Flyer items stay valid until the end of their last day
                    val endOfFlyerDate = with(DateUtils) { it.endOfDay() }.time.time
                    if (System.currentTimeMillis() > endOfFlyerDate) {
                        return true
                    }
                }
            } else if (System.currentTimeMillis() > validTo.time) {
                return true
            }

            return false
        }
    }
}
