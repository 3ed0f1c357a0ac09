/*
 * Click callback that sets the held expanded state to true on each call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class SetTrueOnClickLambda(
    val expanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = true
    }
}
