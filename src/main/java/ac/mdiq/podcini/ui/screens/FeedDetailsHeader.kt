/*
 * Draws the header of a feed's detail screen: a top bar with a search toggle and an overflow menu,
 * a tab row that switches among info, list and settings modes, and, in list mode, a status row and
 * the active filter chips. Almost all state belongs to the caller and is passed in as MutableState
 * holders. The header reads them to decide what to show and writes to them (modeState,
 * selectAllState, queueAllState) so the owning screen can react. It keeps only the menu and search
 * flags itself.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.ArchiveFilterChips
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import ac.mdiq.podcini.ui.compose.ToggleSearch
import ac.mdiq.podcini.ui.compose.feedOperationText
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import studio.beldavan.podcini.R

/**
 * The state holders are shared with the caller, so a tab click or button press changes the
 * screen's own state directly.
 */
class FeedDetailsHeader(private val vm: FeedDetailsVM, private val feedState: MutableState<Feed?>,
                        private val feedModeState: MutableState<Boolean>, private val scope: CoroutineScope,
                        private val episodeCountState: Long, private val firstActionState: MutableState<Boolean>,
                        private val secondActionState: MutableState<Boolean>, private val thirdActionState: MutableState<Boolean>,
                        private val modeState: MutableState<FeedScreenMode>, private val episodesState: MutableState<MutableList<Episode>>,
                        private val selectAllState: MutableState<Boolean>, private val queueAllState: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // The overflow button sets expanded and the dropdown reads it. ToggleSearch is also given
        // this flag.
        val expanded = remember { mutableStateOf(false) }
        val isSearch = remember { mutableStateOf(false) }
        Column(modifier = Modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            // Shows a placeholder title while no feed is loaded or when the feed has no title.
            val fTitle = feedState.value?.title ?: stringResource(R.string.archive_no_title)
            ArchiveTopBar(title = fTitle, showAccount = true,
                actions = {
                    ToggleSearch(isSearch, expanded, FeedFilterGroup.entries, 1f,  vm::filterDialog)
                    IconButton(modifier = Modifier.background(color = MaterialTheme.colorScheme.surface), onClick = { expanded.value = true }) {
                        Icon(painter = painterResource(R.drawable.ic_more), tint = Color.Unspecified, contentDescription = "More")
                        // The dropdown receives the same expanded holder that the button's onClick
                        // sets, so a click opens it.
                        Dropdown_NEW(expanded, vm, onUpdateFeedList = vm::updateFeedList)
                    }
                }
            )

            // Maps the mode to a tab position in the declared tab order, for example List to 1.
            // The when covers every mode, so adding a mode forces an update here.
            val selectedIndex: Int = when (modeState.value) {
                FeedScreenMode.Info -> 0
                FeedScreenMode.List -> 1
                FeedScreenMode.Settings -> 2
            }
            PrimaryTabRow(
                selectedTabIndex = selectedIndex) {
                Tab(selected = modeState.value == FeedScreenMode.Info, onClick = { modeState.value = FeedScreenMode.Info }, text = { Text(stringResource(R.string.info_label)) })
                Tab(selected = modeState.value == FeedScreenMode.List, onClick = { modeState.value = FeedScreenMode.List }, text = { Text(stringResource(R.string.list_label)) })
                // The settings tab appears only when a feed id is set and the feed is local.
                if (vm.feedId != null && vm.isLocalFeed) Tab(selected = modeState.value == FeedScreenMode.Settings, onClick = { modeState.value = FeedScreenMode.Settings }, text = { Text(stringResource(R.string.settings_label)) })
            }
            // In list mode the row appears when the view model has episodes or an operation
            // message is pending.
            if (modeState.value == FeedScreenMode.List && (vm.feedEpisodesSize > 0 || feedOperationText.isNotBlank())) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A non-blank operation message takes precedence over the count. The count is
                    // episodesState's size, which can differ from vm.feedEpisodesSize, the value
                    // that gates the row.
                    Text(if (feedOperationText.isNotBlank()) feedOperationText else stringResource(R.string.archive_episode_count, episodesState.value.size),
                        modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    // This only raises a flag. The owner of selectAllState performs the selection.
                    if (episodesState.value.isNotEmpty()) TextButton(onClick = { selectAllState.value = true }, content = { Text(stringResource(R.string.select_all_label)) })
                    // queueAll runs first, then the flag is raised so the owner can react
                    // afterwards.
                    if (vm.feedEpisodesSize > 0) TextButton(onClick = { vm.queueAll(); queueAllState.value = true }, content = { Text("+" + stringResource(R.string.queue_all)) })
                }
            }
            if (modeState.value == FeedScreenMode.List && vm.enableFilter) {
                // A null feed makes isNullOrBlank true, so the non-null assertion on the next line
                // is reached only when a feed with a filter string exists.
                if (!feedState.value?.filterString.isNullOrBlank())
                    // Both callbacks receive the feed state holder rather than the feed itself.
                    ArchiveFilterChips(feedState.value!!.episodeFilter, { spec -> onSpecChanged(feedState, spec) }, { clearFilter(feedState) })
            }
        }
    }
}
