/*
 * Creates the starting toggle state for removing finished episodes. It reads the queue's setting
 * when a queue exists and uses the given fallback flag otherwise.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class RemoveWhenFinishedStateLambda(val playQueue: PlayQueue?, val fallback: Boolean): () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(playQueue?.removeWhenFinished ?: fallback)
}
