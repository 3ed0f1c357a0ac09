/*
 * Callable adapter that adds one to a shared Compose int state.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState

class IncrementCounter(private val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        counter.intValue++
    }
}
