/*
 * Tap handler for a track. It prompts only when the active queue is linked to a playlist and the
 * first theatre's player is on that queue's current entry. Otherwise it plays the tapped episode
 * directly, with a replace action over the list.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.actQueueFlow
import ac.mdiq.podcini.playback.theatres
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class MusicBrowseControlsLambda14(val titlePrompt: MutableState<MusicPlaybackChoice?>, val list: List<Episode>, val destination: LibraryDestination?, val text: String) : (Episode) -> Unit {
    override fun invoke(episode: Episode) {
        val pns = actQueueFlow.value
        // Only theatre 0 is consulted, and a null player or a null current media falls through to
        // direct play.
        val player1 = theatres[0].mPlayerFlow.value
        val curMedia = player1?.curMediaFlow?.value
        // A linkedPlaylistId of -1, or an entry id mismatch, also skips the prompt.
        if (pns.linkedPlaylistId!= -1L && player1!=null && curMedia!= null && player1.currentQueueEntryId.value == pns.currentEntryId) titlePrompt.value = MusicPlaybackChoice(episode, pns)
        else playLibraryItem(episode) {
            musicTrackReplace(list, episode, destination, text)
        }
    }
}
