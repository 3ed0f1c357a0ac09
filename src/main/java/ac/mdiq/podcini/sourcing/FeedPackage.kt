/*
 * Serializable bundle of one feed with its episode list and clip info, encoded together as one
 * kotlinx-serialization value.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.EpisodeDTO
import ac.mdiq.podcini.storage.model.FeedDTO
import kotlinx.serialization.Serializable

@Serializable
data class FeedPackage (
    val feed: FeedDTO,
    val episodes: List<EpisodeDTO>,
    val clips: List<ClipInfo>,
)
