/*
 * Wraps a download of the selection as a click handler.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager

internal fun downloadAction(selection: EpisodeSelection): () -> Unit = { EpisodeAdrDLManager.manager.download(selection) }
