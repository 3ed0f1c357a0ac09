/*
 * Wraps a Boolean state in a no-argument callback that sets it to true each time it runs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class SetFlagAction(private val flagState: MutableState<Boolean>) : kotlin.Function0<Unit> {
    override fun invoke() {
        flagState.value = true
    }
}
