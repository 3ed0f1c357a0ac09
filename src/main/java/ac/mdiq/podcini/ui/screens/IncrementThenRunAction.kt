/*
 * Increments counter before calling action, so anything reading counter already sees the new value
 * while action runs.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

class IncrementThenRunAction(private val action: () -> Unit,
                                                       private val counter: MutableIntState) : Function0<Unit> {
    override fun invoke(): Unit {
        counter.intValue = counter.intValue + 1
        action()
    }
}
