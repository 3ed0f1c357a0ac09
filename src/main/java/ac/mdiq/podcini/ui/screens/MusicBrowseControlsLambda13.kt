/*
 * Handler that closes the title prompt and then plays the chosen track, handing playLibraryItem a
 * replace action that rebuilds playback from the list, destination and text.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class MusicBrowseControlsLambda13(val choice: MusicPlaybackChoice, val titlePrompt: MutableState<MusicPlaybackChoice?>, val list: List<Episode>, val destination: LibraryDestination?, val text: String) : () -> Unit {
    override fun invoke() {
        titlePrompt.value = null
        playLibraryItem(choice.track) { musicTrackReplace(list, choice.track, destination, text) }
    }
}
