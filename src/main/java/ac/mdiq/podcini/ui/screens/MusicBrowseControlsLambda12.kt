/*
 * Handler for a confirmed playback choice. It dismisses the title prompt by nulling its state,
 * then launches the track playback block on the given coroutine scope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MusicBrowseControlsLambda12(val scope: CoroutineScope, val titlePrompt: MutableState<MusicPlaybackChoice?>, val choice: MusicPlaybackChoice, val onPlay: (Episode) -> Unit) : () -> Unit {
    override fun invoke() {
        // This is cleared synchronously, so the prompt closes before the launched playback work
        // runs.
        titlePrompt.value = null
        scope.launch {
            musicTrackPlaybackBlock(choice, onPlay)
        }
    }
}
