/*
 * A disposable-effect body that observes the owner's lifecycle and, on pause, saves the episode
 * position and the current queue. It returns AVPlayerScreenOnDispose30 with the owner and
 * observer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverRegister(
    val lifecycleOwner: LifecycleOwner
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            Logd("AVPlayerScreen", "LifecycleEventObserver $event")
            // Every event is logged first; only ON_PAUSE does work.
            when (event) {
                Lifecycle.Event.ON_RESUME -> {}
                Lifecycle.Event.ON_PAUSE -> {
                    // Position is saved before the queue.
                    saveEpisodePosition()
                    saveCurrentQueue()
                }
                else -> {}
            }
        }
        // addObserver replays events up to the owner's current state, e.g. ON_CREATE, ON_START and
        // ON_RESUME for a resumed owner, none of which save.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return AVPlayerScreenOnDispose30(lifecycleOwner, lifecycleObserver)
    }
}
