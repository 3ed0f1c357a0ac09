/*
 * Confirm action that reports the chosen speed, or -1 when the automatic option is on. onChange
 * always runs before onDone.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class SpeedCommitAction(private val onChange: (Float) -> Unit, private val onDone: () -> Unit,
                                 private val autoState: MutableState<Boolean>, private val speedState: MutableFloatState)
    : () -> Unit {
    override fun invoke() {
        val speed = if (autoState.value) -1f else speedState.floatValue
        onChange(speed)
        onDone()
    }
}
