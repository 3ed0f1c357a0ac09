/*
 * Plays an item chosen from the library or a playlist: first runs the caller's replace action
 * (which makes the list the item came from the listening session), then plays the item in the
 * first theatre.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun playLibraryItem(episode: Episode, replace: suspend () -> Unit) {
    runOnIOScope {
        replace()
        withContext(Dispatchers.Main) { PlaybackStarter(episode, null).start(0) }
    }
}
