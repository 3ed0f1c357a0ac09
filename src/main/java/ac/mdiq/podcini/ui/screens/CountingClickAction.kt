/*
 * Wraps a click callback so each click increments the shared counter before delegating.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

private class CountingClickAction(
    private val onClick: () -> Unit,
    private val counter: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        counter.intValue++
        onClick()
    }
}
