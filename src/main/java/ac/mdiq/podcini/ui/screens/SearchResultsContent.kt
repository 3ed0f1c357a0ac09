/*
 * Lays out the body of the search results screen. A top-centred box, padded by the scaffold
 * insets, holds a lazy column whose items come from SearchResultsCallback. The view model,
 * keyboard controller, local, paged and online results, and the shared flags are passed through
 * unchanged, so this class only wires them into the list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.EpisodeRow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import kotlin.Unit

private class SearchResultsContent(
    private val listState: LazyListState,
    private val vm: EverywhereSearchVM,
    private val query: MutableState<String>,
    private val controller: SoftwareKeyboardController?,
    private val localResults: LocalSearchResults?,
    private val pagingItems: LazyPagingItems<EpisodeRow>?,
    private val selectedFilter: MutableState<Boolean>,
    private val scopeState: MutableState<Boolean>,
    private val onlineResults: OnlineSearchResults?,
    private val playerState: MutableState<Boolean>,
    private val scrollToTop: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(values: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.TopCenter) {
            // On screens wider than 720 dp the column stays at that width and the box centres it.
            val modifierLC = Modifier.widthIn(max = 720.dp).fillMaxSize()
            LazyColumn(modifier = modifierLC, state = listState, contentPadding = PaddingValues(bottom = 24.dp),
                content = remember(vm, query, controller, localResults, pagingItems, selectedFilter, scopeState, onlineResults, playerState) {
                    SearchResultsCallback(vm, localResults, onlineResults, scrollToTop, query, controller,
                        pagingItems, selectedFilter, scopeState, playerState)
                }
            )
        }
    }
}
