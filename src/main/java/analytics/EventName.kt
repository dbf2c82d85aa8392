/*
 * Pairs the filter-applying event constant with its snake_case action name string.
 */
package analytics

enum class EventName(val actionName: String) {
    EVENT_NAME_APPLY_FILTER("apply_filter"),
}
