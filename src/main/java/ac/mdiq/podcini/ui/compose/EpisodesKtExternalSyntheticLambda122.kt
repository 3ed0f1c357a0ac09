/*
 * A no-argument function that starts applyFutureState with the captured ref, state, list and
 * episodeState on an IO coroutine, then calls onDone.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.specs.EpisodeState

import androidx.compose.runtime.MutableIntState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodesKtExternalSyntheticLambda122(private val onDone: Function0<Unit>, private val ref: Ref.ObjectRef<Any?>, private val state: MutableIntState, private val list: List<Any?>, private val episodeState: EpisodeState) : () -> Any? {
    override fun invoke(): Any? {
        CoroutineScope(Dispatchers.IO).launch {
            applyFutureState(ref, state, list, episodeState)
        }
        // onDone runs at once and does not wait for the launched work to finish.
        onDone()
        return Unit
    }
}
