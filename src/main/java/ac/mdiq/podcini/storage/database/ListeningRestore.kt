package ac.mdiq.podcini.storage.database

/**
 * Snapshot of a listening-list session, rebuilt from [sourceIds].
 */
data class ListeningRestore(
    val origins: List<Long>,
    val name: String,
    val currentId: Long,
    val position: Int,
    val repeat: Boolean,
    val continuous: Boolean,
    val expectedUpdated: Long,
    /** Fallback: entry to resume at when [currentId] is missing from the rebuilt queue. */
    val entryIndex: Int,
    /** Playlist linked to this session, or 0 for a non-playlist origin. */
    val linkedPlaylistId: Long,
    /** Order the list was built from. */
    val sourceIds: List<Long>,
    /** Ids excluded from the list. */
    val excludedIds: Set<Long>,
    /** The queue order was changed by the user. */
    val orderOverridden: Boolean,
    /** Library positions behind the queue order. */
    val unshuffledIndices: List<Int>,
)
