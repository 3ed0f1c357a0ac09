/*
 * Wraps a MutableState as a Timer callback; each call overwrites the held timer and notifies
 * Compose readers.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Timer

import androidx.compose.runtime.MutableState

internal class EpisodeScreenTimerSetter(private val state: MutableState<Timer?>) : Function1<Timer, Unit> {
    override fun invoke(timer: Timer) {
        state.value = timer
    }
}
