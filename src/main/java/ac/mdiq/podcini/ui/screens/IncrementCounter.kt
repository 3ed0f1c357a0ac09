/*
 * Serves as a no-argument callback that adds one to the shared counter.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

internal class IncrementCounter(private val counter: MutableIntState) : () -> Unit {
    override fun invoke() {
        counter.intValue++
    }
}
