/*
 * Builds the playlist screen's top bar. The title is the queue's display name, or the generic
 * playlists string while the left side is null. The action icons come from
 * PlaylistScreenActionsLambda. The loading flag is handed to those actions under the name editing,
 * so the state the actions test is the one that switches the body into reorder mode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.ui.compose.ArchiveTopBar
import studio.beldavan.podcini.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

class PlaylistScreenTopBarLambda(
    private val playQueue: State<PlayQueue?>,
    private val items: List<Episode>,
    private val podcastFavourites: Boolean,
    private val trackFavourites: Boolean,
    private val loading: MutableState<Boolean>,
    private val menuExpanded: MutableState<Boolean>,
    private val queueId: Long,
    private val editRules: MutableState<Boolean>,
    private val detailState: MutableState<Boolean>
        ): Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The playlists string is read from p1's context only when the queue or its display name is null; p1 is both the
        // composer for ArchiveTopBar and the one the actions lambda is remembered in.
        ArchiveTopBar(
            title = playQueue.value?.getDisplayName() ?: p1!!.currentCompositionLocalMap[LocalContext].getString(R.string.library_playlists),
            onBack = true,
            actions = rememberComposableLambda( 1594556559, true, PlaylistScreenActionsLambda(items, podcastFavourites, trackFavourites, playQueue, loading, menuExpanded, queueId, editRules, detailState), p1, 54),
            composer = p1, changed = 432, changed1 = 0
        )
    }

}
