/*
 * A one-argument callback chosen by kind that either registers a lifecycle observer and returns a
 * dispose handle, or replaces the text in a filter draft held in state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.specs.EpisodeFilterDraft
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class AVPlayerScreenLambda50(
    private val target: Any,
    private val kind: Byte,
) : (Any) -> Any {
    override fun invoke(p0: Any): Any = when (kind.toInt()) {
        0 -> { val lifecycle = (target as LifecycleOwner)
            val observer = AVPlayerLifecycleLogger()
            lifecycle.lifecycle.addObserver(observer)
            // The handle gets the same owner and observer instance that were added, so disposal
            // can detach exactly that observer.
            AVPlayerScreenOnDispose(lifecycle, observer) }
        else      -> (target as MutableState<EpisodeFilterDraft>).let {
            // copy keeps the draft's other fields, and assigning a new instance notifies readers
            // of the state.
            it.value = it.value.copy(text = p0 as String)
        }
    }
}
