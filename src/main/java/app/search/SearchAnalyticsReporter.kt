/*
 * Implements SearchTracker by passing each search report straight to the injected analytics
 * manager.
 */
package app.search

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager

class SearchAnalyticsReporter(
    private val analyticsManager: IPcoAnalyticsManager,
) : SearchTracker {
    override fun trackSearch(
        searchTerms: String,
        resultCount: Int,
        isFiltered: Boolean,
        isSuggested: Boolean,
        selectedFilterNames: List<String>,
        isPersonalized: Boolean,
    ) {
        // The manager takes isPersonalized before selectedFilterNames, so those two arguments swap
        // places here.
        analyticsManager.trackSearchResults(
            searchTerms,
            resultCount,
            isFiltered,
            isSuggested,
            isPersonalized,
            selectedFilterNames,
        )
    }
}
