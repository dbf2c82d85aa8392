package app.flyers

/**
 * Every flag defaults to false, so a new state shows no empty state and no filter.
 */
data class FlyersListState(
    /* Display empty state for home store */
    val showHomeStoreEmptyState: Boolean = false,
    /* Display empty state where nothing was found on search */
    val showSearchEmptyState: Boolean = false,
    /* Displays the filter */
    val showFilter: Boolean = false
)
