/*
 * Navigation key of an episode's information page; carries the episode's id.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class EpisodeInfo(val episodeId: Long) : NavKey()
