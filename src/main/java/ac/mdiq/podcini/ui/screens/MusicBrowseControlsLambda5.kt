/*
 * Composable wrapper that passes the list scroll state, the displayed episodes and their sort
 * order, unchanged, to the track scroll indicator.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

class MusicBrowseControlsLambda5(val state: LazyListState, val displayList: List<Episode>, val sortOrder: EpisodeSortOrder) {
    @Composable
    operator fun invoke() {
        MusicTrackScrollIndicator(state, displayList, sortOrder)
    }
}
