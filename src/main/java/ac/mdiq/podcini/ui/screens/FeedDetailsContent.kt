/*
 * Lays out the feed details screen as a Compose column: a top bar whose actions come from
 * FeedTopBarContent, a tab row driven by screenModeState, and, in List mode only, an episode
 * status row and filter chips. The class holds MutableState objects handed in by its caller and
 * passes them on to helper objects, which read and write them. Reading those states here makes
 * this composable recompose when they change. Click handlers are callable objects wrapped in
 * remember, so the same instance survives recomposition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.ArchiveFilterChips
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import ac.mdiq.podcini.ui.compose.feedOperationText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

class FeedDetailsContent(
    private val vm: FeedDetailsVM,
    private val feedState: MutableState<Feed?>,
    private val commentState: MutableState<TextFieldValue>,
    private val scope: CoroutineScope,
    private val timeMillis: Long,
    private val filterState: MutableState<Feed?>,
    private val showTopMenuState: MutableState<Boolean>,
    private val showSortMenuState: MutableState<Boolean>,
    private val screenModeState: MutableState<FeedScreenMode>,
    private val episodesState: MutableState<List<Any>>,
    private val selectionState: MutableState<Boolean>,
    private val clearFilterState: MutableState<Boolean>,
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // These menu flags are remembered per composition and passed to FeedTopBarContent
        // alongside the constructor's showTopMenuState and showSortMenuState; the two pairs are
        // separate state objects.
        val showTopMenu = remember { mutableStateOf(false) }
        val showSortMenu = remember { mutableStateOf(false) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = feedState.value?.title ?: stringResource(R.string.archive_no_title)
            ArchiveTopBar(
                title = title,
                showBack = true,
                actions = {
                    FeedTopBarContent(
                        timeMillis = timeMillis,
                        vm = vm,
                        feedState = feedState,
                        showTopMenu = showTopMenu,
                        showSortMenu = showSortMenu,
                        commentState = commentState,
                        filterState = filterState,
                        showTopMenuState = showTopMenuState,
                        showSortMenuState = showSortMenuState,
                        scope = scope,
                    )()
                }
            )
            // Tab positions do not follow the enum's declaration order
            val tabIndex = when (screenModeState.value.ordinal) {
                // Ordinals 1 and 2 are swapped: ordinal 1 selects tab 2, ordinal 2 selects tab 1,
                // and any other ordinal selects tab 0.
                1 -> 2
                2 -> 1
                else -> 0
            }
            PrimaryTabRow(selectedTabIndex = tabIndex) {
                FeedTabsContent(vm, screenModeState)()
            }

            // The status row appears only in List mode, and only when the view model reports
            // episodes or an operation message is non-blank.
            if (screenModeState.value == FeedScreenMode.List && (vm.feedEpisodesSize > 0 || feedOperationText.isNotBlank())) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A non-blank operation message replaces the count; the count is the size of
                    // episodesState, which can differ from vm.feedEpisodesSize.
                    Text(
                        if (feedOperationText.isNotBlank()) feedOperationText else stringResource(R.string.archive_episode_count, episodesState.value.size),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    if (episodesState.value.isNotEmpty()) {
                        // remember without keys keeps the handler built on first composition, so
                        // it stays bound to the first selectionState passed in.
                        TextButton(onClick = remember { FeedSelectAllClick(selectionState) }) {
                            FeedSelectAllLabel()
                        }
                    }
                    if (vm.feedEpisodesSize > 0) {
                        // Keyed on vm, so a different view model gets a new handler; this button
                        // depends on vm.feedEpisodesSize, not on the displayed list.
                        TextButton(onClick = remember(vm) { FeedClearFilterClick(vm, clearFilterState) }) {
                            FeedClearFilterLabel()
                        }
                    }
                }
            }

            if (screenModeState.value == FeedScreenMode.List && vm.enableFilter) {
                val filterString = feedState.value?.filterString
                if (!filterString.isNullOrBlank()) {
                    // Reached only when filterString, read from the same state just above, was
                    // non-blank, which means feedState.value was non-null at that read.
                    val episodeFilter = feedState.value!!.episodeFilter
                    ArchiveFilterChips(
                        episodeFilter,
                        remember(feedState) { FeedFilterChange(feedState, 1) },
                        remember(feedState) { FeedFilterReset(feedState) }
                    )
                }
            }
        }
    }
}
