/*
 * Navigation key of the page previewing a feed not yet subscribed to; carries the feed's url and
 * where the link came from (a directory search result names its source).
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data class OnlineFeed(val url: String, val source: String? = null) : NavKey()
