/*
 * Click handler that collapses expanded and then raises counter by one on each call, e.g. from 3
 * to 4.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class CollapseAndBumpCounterAction(
    private val counter: MutableIntState,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        counter.intValue = counter.intValue + 1
    }
}
