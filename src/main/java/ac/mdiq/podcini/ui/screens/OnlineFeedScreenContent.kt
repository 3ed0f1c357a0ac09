/*
 * Builds the Compose UI for an online feed screen, picking one of four views from OnlineFeedVM
 * state: a loading view, a failure view, an episode list, or a feed details view. The class keeps
 * the view model and some state holders that its caller passes in, and invoke reads them again on
 * every recomposition. Buttons and checkboxes write straight back into the view model or navigate
 * through its navController. A circular progress overlay is drawn after the chosen view, on top of
 * it.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.SwipeActions
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.compose.EpisodeListInfoBar
import ac.mdiq.podcini.ui.compose.NumberEditor
import ac.mdiq.podcini.ui.compose.PodcastArtwork
import ac.mdiq.podcini.ui.compose.getTextColor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

/**
 * The MutableState holders belong to the caller, so a write made here, such as flipping
 * expandedState, is seen by every other reader of the same holder.
 */
internal class OnlineFeedScreenContent(private val vm: OnlineFeedVM,
                                       private val swipeActionsState: MutableState<SwipeActions>,
                                       private val expandedState: MutableState<Boolean>,
                                       private val appPrefsState: State<AppPrefs>,
                                       private val urlState: MutableState<String>,
                                       private val nameState: MutableState<String>,
                                       private val tagState: MutableState<String>
) {
    /**
     * Declared as operator invoke so an instance can be called like a composable function, for
     * example content(values); values are the scaffold insets that every branch applies first in
     * its modifier chain.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // A local composable, reached only when there is no feed and the error message is not
        // blank; its single action pops the back stack.
        @Composable
        fun failedScreen() {
            Box(modifier = Modifier.padding(values), contentAlignment = Alignment.TopStart) {
                ArchiveEmpty(
                    titleRes = R.string.archive_source_failed,
                    bodyRes = R.string.archive_source_failed_body,
                    actionRes = R.string.archive_back,
                    onAction = { vm.navController.popBackStack() },
                )
            }
        }
        // Read once per composition so the branch tests and the details view all see the same feed
        // value.
        val feed = vm.feed
        val episodes: SnapshotStateList<Episode> = vm.episodes

        val typography = MaterialTheme.typography
        // The order of the branches matters. The loading and failure views need a null feed, and
        // showEpisodes is tested before the details view. For example, with a feed loaded and
        // showProgress true, the first branch is skipped and the list or details view shows with
        // the spinner overlay on top.
        when {
            feed == null && vm.showProgress -> {
                Column(modifier = Modifier.padding(values).fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    Text(stringResource(R.string.archive_loading_source), modifier = Modifier.padding(top = 24.dp), style = typography.bodyLarge)
                }
            }
            // isNotBlank means a message made only of whitespace does not count as a failure. With
            // no feed, no progress and a blank message, control falls through to showEpisodes or
            // to the details view, which then shows the fallback title.
            feed == null && vm.errorMessage.isNotBlank() -> failedScreen()
            vm.showEpisodes -> {
                Column(Modifier.padding(values).fillMaxSize().padding(start = 5.dp, end = 5.dp).background(MaterialTheme.colorScheme.surface, shape = RectangleShape)) {
                    // Passes episodes.size twice: once to choose the plural form and once as the
                    // number formatted into it, so 1 and 3 episodes get different wording.
                    val infoBarText = pluralStringResource(R.plurals.search_episode_count, episodes.size, episodes.size)
                    EpisodeListInfoBar(episodes, infoBarText, swipeActionsState.value, false)
                    // Every episode action button goes to vm.onEpisodeAction together with the
                    // episode it was pressed on.
                    EpisodeLazyColumn(vm.episodes, swipeActions = swipeActionsState.value, actionButtonCB = { e, a -> vm.onEpisodeAction(e, a) } )
                }
            }
            else -> {
                // verticalScroll comes before the horizontal padding, so the padding sits inside
                // the scrolling area; the whole details column scrolls as a single block, not
                // lazily.
                Column(modifier = Modifier.padding(values).fillMaxSize()
                    .verticalScroll(rememberScrollState()).padding(horizontal = 10.dp).background(MaterialTheme.colorScheme.surface, shape = RectangleShape)
                ) {
                    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 16.dp)) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                            // firstOrNull gives null when the feed has no images or is itself
                            // null, and that null is passed on to the artwork.
                            PodcastArtwork(feed?.images?.firstOrNull()?.href, modifier = Modifier.size(80.dp))
                            Column(modifier = Modifier.weight(1f).padding(start = 16.dp)) {
                                Text(feed?.title ?: stringResource(R.string.archive_no_title), style = typography.titleLarge)
                                Text(feed?.author ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant, style = typography.bodyMedium)
                            }
                        }

                        FlowRow(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // The tag buttons appear only when vm.feedId is 0L, and feedInTags
                            // decides which of the two routes is offered.
                            if (vm.feedId == 0L) {
                                if (vm.viewState.feedInTags) Button({ vm.navController.navigate(Routes.RemoveFromTags.name) }) {
                                    Text(stringResource(R.string.search_remove_from_tags))
                                } else Button({ vm.navController.navigate(Routes.AddToTags.name) }) {
                                    Text(stringResource(R.string.search_add_to_tags))
                                }
                            }
                            Button({ vm.downloadFeedFile() }) { Text(stringResource(R.string.search_view_opml)) }
                            // Shown only while onlineFeedHistories has at least one entry.
                            if (vm.onlineFeedHistories.isNotEmpty()) Button({ vm.onClearHistory() }) { Text(stringResource(R.string.clear_history)) }
                        }

                        Text(stringResource(R.string.search_membership_hint), modifier = Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = typography.bodySmall)
                        if (vm.addError) Text(stringResource(R.string.search_add_failed), modifier = Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error)
                    }
                    // The options section below needs both expandedState and feedId 0L, so the
                    // expanded flag lasts even while the toggle is hidden.
                    if (vm.feedId == 0L) TextButton({expandedState.value = !expandedState.value}, modifier = Modifier.padding(horizontal = 8.dp)) {Text("options ▾")}
                    if (expandedState.value && vm.feedId == 0L) {
                        Column(modifier = Modifier.padding(vertical = 8.dp)) {
                            if (vm.feedId == 0L) Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                Text(stringResource(R.string.limit_episodes_to), modifier = Modifier.weight(0.5f))
                                // NumberEditor writes the number entered back into vm.limitEpisodesCount
                                // through onValueChange.
                                NumberEditor(vm.limitEpisodesCount, stringResource(R.string.ui_no_limit), false, false, modifier = Modifier.weight(0.5f), onValueChange = {vm.limitEpisodesCount = it})
                            }
                            // Keyed on vm.feed, so the test runs again only when the feed
                            // reference changes. The match is case-sensitive, and a null feed or
                            // type gives false, which hides the checkbox.
                            val isRssOrAtom = remember(vm.feed) { listOf("RSS", "ATOM").contains(vm.feed?.type) }
                            if (appPrefsState.value.enableAutoDl && isRssOrAtom) Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                                // Also sets searchCfgModified so the view model can tell the
                                // configuration was changed.
                                Checkbox(vm.autoDownloadChecked, onCheckedChange = { vm.autoDownloadChecked = it; vm.searchCfgModified = true })
                                Text(stringResource(R.string.include_in_auto_downloads), modifier = Modifier.padding(start = 16.dp), color = getTextColor(), style = typography.bodyMedium)
                            }
                        }
                    }
                    // Lets the user select and copy the url, name, tag and description text below.
                    SelectionContainer {
                        // getOrElse gives an empty prefix when shortcuts has fewer than three
                        // entries, so the lines then begin with plain "url:", "name:" and "tag:".
                        val shortcut2 = vm.shortcuts.getOrElse(2) {""}
                        val link = feed?.downloadUrl ?: ""
                        val des = feed?.description ?: stringResource(R.string.no_description)
                        Column(modifier = Modifier.padding(top = 16.dp).fillMaxWidth()) {
                            Text("${shortcut2}url: $link")
                            Text("${shortcut2}name: ${feed?.title ?: ""}")
                            // Tags are joined with a comma and no space, for example "news,tech".
                            Text("${shortcut2}tag: ${feed?.tags?.joinToString(",") ?: ""}")
                            Text(des)
                        }
                    }
                }
            }
        }

        // Drawn after the when block, so it overlays whichever branch was chosen. It requires a
        // non-null feed because the loading branch already covers the case with no feed.
        if (vm.showProgress && vm.feed != null) Box(modifier = Modifier.padding(values).fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(50.dp).align(Alignment.Center), color = getTextColor(), strokeWidth = 10.dp)
        }
    }
}
