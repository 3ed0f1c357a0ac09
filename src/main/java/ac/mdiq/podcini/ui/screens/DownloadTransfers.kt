/*
 * Navigation key of the page listing running and waiting downloads, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object DownloadTransfers : NavKey()
