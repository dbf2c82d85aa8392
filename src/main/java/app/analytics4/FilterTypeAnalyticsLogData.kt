/*
 * Gson-mapped category and value pair, one entry in a filter-and-sort event's filter list.
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

data class FilterTypeAnalyticsLogData(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("value")
    val value: String? = null
) {
    companion object {
    }
}
