/*
 * Serializable navigation key for a feed's details; defaults are feed id -1 and the List mode
 * name.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class FeedDetails(val feedId: Long=-1, val modeName: String = FeedScreenMode.List.name): NavKey()
