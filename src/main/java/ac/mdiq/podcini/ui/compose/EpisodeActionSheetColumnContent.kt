/*
 * Builds the body of an episode action sheet: a header with artwork, title, an optional artist or
 * feed line and a done button, then the action rows. The layout is chosen by
 * getLibraryKind(libraryEpisode): "music" gets one fixed scrolling list, and anything else gets
 * tabs driven by groupState, with a separate column per group. The caller owns every state holder
 * (group, tags, favourite, queue dialog) and passes them, with onActionDone, to the click handlers
 * built for each row. groupContent lets the caller add rows for the Listen and Access groups, and
 * for Files inside the Access disclosure.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.getLibraryKind
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import studio.beldavan.podcini.R

/**
 * Must be called from a ColumnScope and emits one full-width Column. libraryEpisode decides the
 * layout and the music artist line, while episode supplies the artwork and title and is the target
 * of the non-music actions.
 */
@Composable
fun ColumnScope.EpisodeActionSheetColumnContent(
    libraryEpisode: Episode,
    groupState: MutableState<EpisodeActionGroup>,
    episode: Episode,
    onActionDone: () -> Unit,
    tagsState: MutableState<Boolean>,
    isFavorite: Boolean,
    onAddToPlaylist: () -> Unit,
    onDetails: (() -> Unit)?,
    isSavedForLater: Boolean,
    inAllQueues: Boolean,
    queueId: Long?,
    favoriteState: MutableState<Boolean>,
    queues: ArrayList<PlayQueue>,
    currentQueue: PlayQueue?,
    queueDialogState: MutableState<Boolean>,
    groupContent: @Composable ColumnScope.(group: EpisodeActionGroup) -> Unit,
    historyState: State<List<History>>,
    scope: CoroutineScope,
    context: Context
) {
    Column(Modifier.fillMaxWidth()) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 0.dp, end = 12.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ArchiveArtwork(episode, Modifier.size(48.dp))
            // weight(1f) gives the text column all the width left after the 48dp artwork, which
            // keeps the done button pinned at the end of the row.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // A null title shows the archive_no_title string instead. It is capped at three
                // lines and marked as a semantics heading for accessibility services.
                Text(
                    text = episode.title
                        ?: stringResource(R.string.archive_no_title),
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.semantics { heading() }
                )
                // For music, a blank artist counts as missing and falls through to albumArtist, so
                // artist "" with albumArtist "X" gives "X". Other kinds use the feed title, or
                // parentTitle when the feed or its title is null.
                val artistName = if (getLibraryKind(libraryEpisode) == "music")
                    libraryEpisode.artist?.takeIf { it.isNotBlank() } ?: libraryEpisode.albumArtist
                else
                    episode.feed?.title ?: episode.parentTitle
                // When the chosen name is null or blank, the subtitle Text is left out entirely
                // and the header shows only the title.
                if (!artistName.isNullOrBlank()) {
                    Text(
                        text = artistName,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // The done button only calls onActionDone and performs no action on the episode.
            IconButton(onClick = onActionDone) {
                androidx.compose.material3.Icon(
                    painter = androidx.compose.ui.res.painterResource(
                        R.drawable.ic_checkbox_fill
                    ),
                    contentDescription = stringResource(R.string.done),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
        }
        // Music items get no tabs and use a scroll state of their own, so groupState is ignored on
        // this path.
        if (getLibraryKind(libraryEpisode) == "music") {
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(bottom = 8.dp)) {
                // This row sets tagsState directly. The Access tab passes the same holder to
                // TagsClick instead.
                EpisodeActionRow(stringResource(R.string.tags_label), R.drawable.ic_tag, bold = true, onClick = { tagsState.value = true })
                // The label flips on isFavorite. This music variant hands libraryEpisode to
                // FavouriteClick and does not pass favoriteState, unlike the Access row.
                EpisodeActionRow(if (isFavorite) stringResource(R.string.episode_unfavourite) else stringResource(R.string.episode_favourite), R.drawable.ic_star, highlight = isFavorite, onClick = FavouriteClick(libraryEpisode, onActionDone))
                EpisodeActionRow(stringResource(R.string.music_append_queue), R.drawable.ic_playlist_play, onClick = AppendQueueClick(libraryEpisode, onActionDone))
                EpisodeActionRow(stringResource(R.string.playlist_add), R.drawable.outline_playlist_add_24, bold = true, onClick = onAddToPlaylist)
            }
        } else {
            // Selecting a tab writes groupState. The recomposition that follows changes the key
            // below and swaps in that group's column.
            EpisodeActionTabs(groupState.value, { groupState.value = it })
            // Keyed on the group so each tab gets its own scroll state
            key(groupState.value) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The Files branch emits nothing. Files content appears only inside the Access
                    // disclosure, so a Files selection shows an empty column.
                    when (groupState.value) {
                        EpisodeActionGroup.Listen -> {
                            // The details row is shown only when the caller supplies onDetails.
                            onDetails?.let {
                                EpisodeActionRow(stringResource(R.string.archive_episode_details), R.drawable.ic_info, onClick = it)
                            }
                            EpisodeActionRow(if (isSavedForLater) stringResource(R.string.context_remove_later) else stringResource(R.string.browse_save_later), R.drawable.baseline_watch_later_24, highlight = isSavedForLater, onClick = SaveLaterClick(onActionDone, isSavedForLater, episode))
                            // The label and the icon both switch on inAllQueues, and queueId is
                            // passed unchanged to the handler.
                            EpisodeActionRow(
                                if (inAllQueues) stringResource(R.string.remove_from_all_queues) else stringResource(R.string.episode_add_listening_queue),
                                if (inAllQueues) R.drawable.ic_playlist_remove else R.drawable.ic_playlist_play,
                                onClick = QueueToggleClick(onActionDone, queueId, inAllQueues, episode)
                            )
                        }
                        EpisodeActionGroup.Access -> {
                            EpisodeActionRow(if (isFavorite) stringResource(R.string.episode_unfavourite) else stringResource(R.string.episode_favourite), R.drawable.ic_star, highlight = isFavorite, onClick = FavouriteToggle(onActionDone, episode, favoriteState, isFavorite))
                            EpisodeActionRow(stringResource(R.string.playlist_add), R.drawable.outline_playlist_add_24, bold = true, onClick = onAddToPlaylist)
                            // With no queues at all, the remove row is omitted.
                            if (queues.isNotEmpty()) {
                                // The target is the current queue, or else the sole queue when
                                // exactly one exists. For example, queues [A, B] with no current
                                // queue give null, so the row shows the bold "choose" label, and
                                // QueueRemoveClick also receives queueDialogState.
                                val removeQueue = currentQueue ?: queues.singleOrNull()
                                val removeLabel = if (removeQueue != null) stringResource(R.string.playlist_remove_named, removeQueue.displayName) else stringResource(R.string.playlist_remove_choose)
                                EpisodeActionRow(removeLabel, R.drawable.ic_playlist_remove, bold = removeQueue == null, onClick = QueueRemoveClick(removeQueue, onActionDone, episode, queueDialogState))
                            }
                            EpisodeActionRow(stringResource(R.string.tags_label), R.drawable.ic_tag, bold = true, onClick = TagsClick(tagsState))
                            // The caller's Access rows go after tags and before the disclosure.
                            groupContent(groupState.value)
                            EpisodeDisclosure(R.string.episode_files_history) {
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .padding(top = 4.dp),
                                    verticalArrangement = Arrangement.spacedBy(2.dp)
                                ) {
                                    // The same groupContent callback renders the Files group here,
                                    // nested under the files/history disclosure.
                                    groupContent(EpisodeActionGroup.Files)
                                    // The history toggle appears only when there is at least one
                                    // entry.
                                    if (historyState.value.isNotEmpty()) {
                                        // This starts collapsed. Leaving the Access tab removes
                                        // this branch from composition, so the flag is dropped and
                                        // the list reopens collapsed.
                                        var showHistory by remember { mutableStateOf(false) }
                                        PlaybackMetaRow(stringResource(R.string.playback_history_label), R.drawable.ic_history, stringResource(R.string.exposed_dropdown_menu_popup), positionFactor = null) { showHistory = !showHistory }
                                        if (showHistory)
                                            // Each entry becomes one Text holding its formatted
                                            // start time with a trailing space.
                                            historyState.value.forEach { history -> Text("${formatDateTimeFlex(history.startTime)} ") }
                                    }
                                }
                            }
                        }
                        EpisodeActionGroup.Files -> {
                        }
                    }

                    // Listen's extra content is drawn after the when block, below its built-in
                    // rows. Access calls groupContent inside its own branch instead.
                    if (groupState.value == EpisodeActionGroup.Listen)
                        groupContent(groupState.value)
                }
            }
        }
    }
}
