/*
 * Builds a click handler that clears the pending choice at once, then launches musicTrackPlayback
 * in the given scope.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun TrackPlaybackClick(
    choice: MusicPlaybackChoice,
    pending: MutableState<MusicPlaybackChoice?>,
    onAdded: suspend () -> Unit,
    scope: CoroutineScope,
): () -> Unit =
    {
        pending.value = null
        scope.launch { musicTrackPlayback(choice, onAdded) }
        Unit
    }
