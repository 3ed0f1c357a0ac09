/*
 * Navigation key of the page for finding podcasts to subscribe to, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object FindFeeds : NavKey()
