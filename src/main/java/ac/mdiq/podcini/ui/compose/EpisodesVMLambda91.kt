/*
 * Builds click handlers for episode search: one records the chosen row, the other sends the
 * current query to the online directories.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.library.EpisodeRow
import ac.mdiq.podcini.ui.screens.EverywhereSearchVM
import ac.mdiq.podcini.ui.screens.PodcastDirectories
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.searchFeedsOnline

import androidx.compose.runtime.MutableState

/**
 * The row is captured when the handler is built and stored only when it runs.
 */
internal fun selectRowAction(row: EpisodeRow, selected: MutableState<EpisodeRow?>): () -> Unit = { selected.value = row }

/**
 * Closes the search, runs it against the online directories and opens them.
 */
internal fun searchOnlineAction(vm: EverywhereSearchVM, showSearch: MutableState<Boolean>): () -> Unit = {
    showSearch.value = false
    searchFeedsOnline(query = vm.query)
    navTo(PodcastDirectories)
}
