/*
 * Wraps one list state, list and sort order so the scroll indicator can be passed around and
 * invoked as a composable value.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeSortOrder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

private class MusicTrackScrollIndicatorLambda(
    private val state: LazyListState,
    private val list: List<Any>,
    private val order: EpisodeSortOrder
) {
    @Composable
    operator fun invoke() {
        MusicTrackScrollIndicator(state, list, order)
    }
}
