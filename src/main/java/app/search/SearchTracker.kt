/*
 * Defines how a finished search, its result count and its flags are reported.
 */
package app.search

interface SearchTracker {
    fun trackSearch(
        searchTerms: String,
        resultCount: Int,
        isFiltered: Boolean,
        isSuggested: Boolean,
        selectedFilterNames: List<String>,
        isPersonalized: Boolean,
    )
}
