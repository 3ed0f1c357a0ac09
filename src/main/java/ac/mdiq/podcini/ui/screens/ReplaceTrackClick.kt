/*
 * Builds a click handler that synchronously clears the pending choice. It then plays the chosen
 * track with a ReplaceTrackPlayback built from the full item list, destination and label.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal fun ReplaceTrackClick(
    destination: LibraryDestination,
    choice: MusicPlaybackChoice,
    pending: MutableState<MusicPlaybackChoice?>,
    label: String,
    items: List<Episode>,
): () -> Unit =
    {
        pending.value = null
        val item = choice.track
        playLibraryItem(
            item,
            ReplaceTrackPlayback(
                items = items,
                item = item,
                destination = destination,
                label = label,
            ),
        )
    }
