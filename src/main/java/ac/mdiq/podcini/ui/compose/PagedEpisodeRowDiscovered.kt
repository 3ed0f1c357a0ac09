/*
 * Writes a Compose produced state once by forwarding the row and an unevaluated episode resolver
 * to the provider's downloadable check.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.storage.library.ProviderCapabilities
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.ProduceStateScope

/**
 * Produces whether the row's episode is downloadable, as reported by
 * [ProviderCapabilities.downloadable].
 */
suspend fun ProduceStateScope<Any?>.discoveredEpisodeState(
    row: EpisodeRow,
    resolveEpisode: () -> Episode?,
) {
    // The resolver is passed without being called, so this code never builds the episode itself.
    value = ProviderCapabilities.downloadable(row, resolveEpisode)
}
