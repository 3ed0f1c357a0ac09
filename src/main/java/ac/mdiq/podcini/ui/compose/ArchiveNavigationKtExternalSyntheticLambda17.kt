/*
 * Acts as a no-argument callback with two behaviours chosen by classId. With 0 it moves the
 * captured entry one step later in the list held in state, then passes the list to the edit call
 * with the given scope. Otherwise it hands runOnIOScope a job built from both states and then
 * calls the captured function.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.EditUrlSettingsDialogCoroutine
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// classId selects which of the merged lambda bodies runs
class ArchiveNavigationKtExternalSyntheticLambda17(
    private val captured: Any?,
    private val state: MutableState<*>,
    private val extra: Any?,
    private val classId: Byte
) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val s = captured as String
                val scope = extra as CoroutineScope
                var indexOf = (state.value as List<*>).indexOf(s)
                // Move the entry one position down unless it is already last
                if (indexOf < (state.value as List<*>).lastIndex) {
                    val value = state.value as List<*>
                    // For example, when moving b in [a, b, c], index 1 becomes 2, so move is
                    // called with b and c.
                    indexOf++
                    `ArchiveNavigation$move`(state, s, value[indexOf] as String)
                    val value1 = state.value as List<*>
                    // state.value is read again after move, so edit receives whatever list move
                    // left in state.
                    `ArchiveNavigation$edit`(scope, ArchiveNavigationKtExternalSyntheticLambda2(value1))
                }
                // Returns true even when the entry was already last and nothing was moved.
                return true
            }
            else -> {
                val function = captured as () -> Any?
                val state1 = extra as MutableState<*>
                runOnIOScope(EditUrlSettingsDialogCoroutine(state, state1, null))
                // The captured function is called only after the job has been handed to
                // runOnIOScope.
                function.invoke()
                return Unit
            }
        }
    }
}
