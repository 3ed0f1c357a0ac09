/*
 * One callback class with two behaviours, picked by the public constructor that built it. The
 * private byte tag records that choice, and invoke switches on it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState

class EpisodeDetailsOrPlaylistLambda private constructor(
    private val classId: Byte,
    private val target: Any,
    private val state: MutableState<Any?>,
) : () -> Unit  {
    /**
     * Tag 0: target is the episode, and state receives it.
     */
    constructor(episode: Episode, showEpisodeDetails: MutableState<Any?>) : this(0, episode, showEpisodeDetails)

    /**
     * Tag 1: the arguments swap places, so target is playlistLabel and state is selectMode.
     */
    constructor(selectMode: MutableState<Any?>, playlistLabel: MutableState<Any?>) : this(1, playlistLabel, selectMode)

    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                val episode = target as Episode
                // The state write runs inside runOnIOScope, not on the thread that invoked the
                // callback.
                runOnIOScope { state.value = episode }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val playlistLabel = target as MutableState<Any?>
                // Select mode is cleared first, and then the label becomes "playlist".
                state.value = false
                playlistLabel.value = "playlist"
            }
        }
    }
}
