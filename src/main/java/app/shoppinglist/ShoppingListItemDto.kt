/*
 * Gson-mapped shopping list entry with its name, checked flag, optional details and order
 * position, plus a sync status kept only in memory because @Transient leaves it out of
 * serialization. withLastModifiedNow returns a copy stamped with the current time in the API date
 * format and leaves the receiver unchanged.
 */
package app.shoppinglist

import app.content.SyncStatus
import app.util2.ApiDateFormat
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class ShoppingListItemDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("isChecked") val isChecked: Boolean = false,

    @SerializedName("description") val description: String? = null,

    @SerializedName("itemDetailsId") val itemDetailsId: String? = null,

    @SerializedName("details") val details: ShoppingListItemDetailsDto? = null,

    @SerializedName("lastModifiedDate") val lastModifiedDate: String? = null,

    @SerializedName("orderId") val orderId: Int? = null,

    // Local state only; not serialized.
    @Transient
    val syncState: SyncStatus? = null,
) {
    fun withLastModifiedNow(): ShoppingListItemDto {
        val formatter = SimpleDateFormat(ApiDateFormat.DEFAULT_API_DATE_FORMAT.dateFormat, Locale.US).apply {
            // UTC and Locale.US keep the stamp independent of the device's time zone and locale.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return copy(lastModifiedDate = formatter.format(Date()))
    }
}
