/*
 * No-argument action chosen by the id byte. Id 0 starts IO-scope work for an episode and a state.
 * Other ids offer the second value to a channel with trySend and ignore the result, so nothing
 * waits if the channel cannot take it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

@Suppress("UNCHECKED_CAST")
class EpisodesKtExternalSyntheticLambda111(private val first: Any, private val second: Any?, private val id: Byte) : () -> Unit {
    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                val episode = first as Episode
                val state = second as MutableState<*>
                // Both casts must match id 0 or they throw.
                runOnIOScope(`EpisodesKt$EpisodeDetails$10$14$1$1$1`(episode, state, null))
            }
            else -> {
                (first as Channel<Any?>).trySend(second)
            }
        }
    }
}
