/*
 * Sets the shared integer state to zero when invoked, e.g. from a click.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

class ResetCountAction(private val count: MutableIntState) : () -> Unit {
    override fun invoke() {
        count.intValue = 0
    }
}
