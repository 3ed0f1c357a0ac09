/*
 * Factory that builds a fresh mutable Compose state holding a new EpisodeFilterDraft made from the
 * stored filter; every call returns a separate state and draft.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class LyricsPanelEpisodeFilterState(
    private val filter: EpisodeFilter
) : () -> MutableState<EpisodeFilterDraft?> {
    override fun invoke(): MutableState<EpisodeFilterDraft?> {
        return mutableStateOf<EpisodeFilterDraft?>(EpisodeFilterDraft(filter))
    }
}
