package ac.mdiq.podcini.storage.library

/** Position for fetching episodes: the offset of the next page and the id of the preceding
 * episode, or `null` when there is none. */
internal data class EpisodeCursor(val offset: Int, val precedingId: Long?)
