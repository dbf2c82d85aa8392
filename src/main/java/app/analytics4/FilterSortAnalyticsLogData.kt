/*
 * Analytics event that Gson maps to the JSON keys "filter_by", a list of filter entries, and
 * "sort_by", a string.
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

data class FilterSortAnalyticsLogData(
    @SerializedName("filter_by")
    val filterBy: List<FilterTypeAnalyticsLogData>? = emptyList(),
    @SerializedName("sort_by")
    val sortBy: String = ""
): AnalyticsEvent
{
    companion object {
    }
}
