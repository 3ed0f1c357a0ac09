/*
 * Serializable bundle of episodes and clip info grouped under a synthetic name rather than a feed.
 */
package ac.mdiq.podcini.sourcing

import ac.mdiq.podcini.storage.model.EpisodeDTO
import kotlinx.serialization.Serializable

@Serializable
data class EpisodesPackage(
    val syntheticName: String,
    val episodes:  List<EpisodeDTO>,
    val clips:  List<ClipInfo>,
)
