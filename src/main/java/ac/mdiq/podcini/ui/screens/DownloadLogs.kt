/*
 * Navigation key of the download log page, a serializable singleton.
 */
package ac.mdiq.podcini.ui.screens

import kotlinx.serialization.Serializable

@Serializable
data object DownloadLogs : NavKey()
