/*
 * Immutable queue entry tying an episode id to an origin and position.
 */
package ac.mdiq.podcini.storage.model

data class PlaylistQueueItem(val id: Long, val episodeId: Long, val origin: Long, val position: Long)
