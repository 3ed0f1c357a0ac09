/*
 * Serializable record of episode, feed and playlist tags keyed by id, plus preferences and filter
 * references.
 */
package ac.mdiq.podcini.storage.tags

import kotlinx.serialization.Serializable

@Serializable
data class TagBranchSnapshot(val episodes: Map<Long, List<String>>, val feeds: Map<Long, List<String>>, val playlists: Map<Long, PlaylistTags>, val preferences: String, val references: TagFilterReferences)
