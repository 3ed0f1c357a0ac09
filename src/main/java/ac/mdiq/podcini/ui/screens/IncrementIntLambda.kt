/*
 * No-argument callback that adds one to recomputeTrigger, so its readers see a new value on each
 * call.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableIntState

private class IncrementIntLambda(
    val recomputeTrigger: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        recomputeTrigger.intValue = recomputeTrigger.intValue + 1
    }
}
