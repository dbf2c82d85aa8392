package app.content

/**
 * Per-item sync state. DELETED only marks an item; it does not remove it.
 */
enum class SyncStatus {
    /**
     * Just created, not yet synced.
     */
    NEW,
    /**
     * Normal synced state.
     */
    SYNCED,
    /**
     * Marked to be deleted.
     */
    DELETED,
    /**
     * Has been updated.
     */
    UPDATED
}
