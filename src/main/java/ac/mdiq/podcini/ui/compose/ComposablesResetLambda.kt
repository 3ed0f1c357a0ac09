/*
 * Runs as a no-argument callback whose effect is picked by classId when it is invoked.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.OnlineFeedVM
import androidx.compose.runtime.MutableState

// Clears a dialog flag: a plain state for classId 0, the tabs dialog of an OnlineFeedVM otherwise.
class ComposablesResetLambda(
    private val target: Any,
    private val classId: Byte,
) : () -> Unit
{
    override fun invoke() {
        // Any classId but 0 casts target to OnlineFeedVM, so a target of another type throws
        // ClassCastException.
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean?>).value = false
            else -> (target as OnlineFeedVM).showTabsDialog = false
        }
    }
}
