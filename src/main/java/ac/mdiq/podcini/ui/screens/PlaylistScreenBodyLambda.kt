/*
 * Renders the playlist screen body inside the scaffold padding and picks one of three states: a
 * progress bar while episodes load, the reorder list while the loading flag is on, or the episode
 * list. An empty list shows an ArchiveEmpty panel whose message and action depend on the kind of
 * queue. All state is read from the State and MutableState holders captured at construction, so
 * reads inside invoke tie this body to their changes. The loading holder is the same one the top
 * bar passes to its actions as editing, so that flag, not a fetch, is what switches to
 * OrderingList.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.ArchiveEmpty
import ac.mdiq.podcini.ui.compose.EpisodeLazyColumn
import ac.mdiq.podcini.ui.compose.EpisodeScreenLambda18
import studio.beldavan.podcini.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * loadedItems is only checked for null here, while the list actually shown, reordered or tested
 * for emptiness is items.
 */
class PlaylistScreenBodyLambda(
    private val items: List<Episode>,
    private val podcastFavourites: Boolean,
    private val trackFavourites: Boolean,
    private val playQueue: State<PlayQueue?>,
    private val queueId: Long,
    private val loadedItems: MutableState<List<Episode>?>,
    private val loading: MutableState<Boolean>,
    private val editRules: MutableState<Boolean>,
    private val detailState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val title: String
        ): @Composable (PaddingValues?) -> Unit {
    /**
     * p1 is the scaffold's inner padding and is unwrapped with !!, so a null value throws.
     */
    @Composable
    override fun invoke(p1: PaddingValues?) {
        Column(
            modifier = Modifier.fillMaxSize().padding(p1!!),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branch order matters: a null loadedItems wins over the loading flag, so the progress
            // bar shows even while reorder mode is on.
            when {
                loadedItems.value == null -> LinearProgressIndicator(modifier = Modifier.fillMaxWidth())

                loading.value -> {
                    // If the queue state is still null, this branch draws nothing and leaves an
                    // empty column.
                    playQueue.value?.let { OrderingList(items, it) }
                }

                else -> if (items.isEmpty())
                    // Empty-state checks run in priority order: a non-blank folderRootId beats the
                    // favourites flags, and they beat a smart queue; the last case is a plain
                    // manual playlist. For example, a smart queue that also has podcastFavourites
                    // set shows the podcast favourites message. A null queue yields a null
                    // folderRootId, which counts as blank, so it falls through to the later
                    // checks.
                    if (!playQueue.value?.folderRootId.isNullOrBlank())
                        ArchiveEmpty(
                            titleRes = R.string.playlist_empty,
                            bodyRes = R.string.folder_playlist_hint,
                            actionRes = R.string.folders_manage,
                            onAction = PlaylistScreenLambda15()
                        )
                    else if (podcastFavourites)
                        ArchiveEmpty(
                            titleRes = R.string.podcast_favourites_playlist,
                            bodyRes = R.string.podcast_favourites_hint,
                            actionRes = R.string.library_podcasts,
                            onAction = PlaylistScreenLambda16()
                        )
                    else if (trackFavourites)
                        ArchiveEmpty(
                            titleRes = R.string.music_favourite_tracks,
                            bodyRes = R.string.music_favourite_hint,
                            actionRes = R.string.browse_tracks,
                            onAction = PlaylistScreenLambda17()
                        )
                    else if (playQueue.value?.smart == true)
                        // smart == true is false both for a non-smart queue and for a null queue,
                        // and either case falls to the plain empty message.
                        ArchiveEmpty(
                            titleRes = R.string.playlist_no_rule_matches,
                            bodyRes = R.string.playlist_change_rules_hint,
                            actionRes = R.string.playlist_edit,
                            onAction = EpisodeScreenLambda18(editRules)
                        )
                    else ArchiveEmpty(
                        titleRes = R.string.playlist_empty,
                        bodyRes = R.string.playlist_add_items_hint,
                        actionRes = R.string.archive_browse_library,
                        onAction = PlaylistScreenLambda19()
                    )
                else {
                    // The queue state also supplies the swipe actions, and refreshWarmEntry and
                    // the header get the same items, queueId and playQueue, so they work on the
                    // list shown below them.
                    EpisodeLazyColumn(items, swipeActions = playQueue.value,
                        refreshWarmEntry = PlaylistScreenLambda3(items, queueId, playQueue),
                        header = PlaylistScreenLambda20(items, playQueue, queueId, detailState, scope, snackbarHostState, title))
                }
            }
        }
    }

}
