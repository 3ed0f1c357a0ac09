/*
 * Confirms a picked target. target resolves the input against the list and states, the result is
 * written into preferences, and the filter text is then cleared.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

internal class TargetConfirmHandler(
    private val preferencesMode: Boolean,
    private val list: List<*>,
    private val filterState: MutableState<String>,
    private val targetState: MutableState<String>,
    private val preferencesState: MutableState<Any?>,
    private val runState: MutableState<Any?>,
    private val title: String,
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        val picked = target(list, preferencesMode, filterState, targetState, input)
        // The target value is captured after target has run and before any IO work, so the later
        // comparison uses this snapshot.
        val current = targetState.value
        // Outside preferences mode the write is immediate and unconditional. In preferences mode
        // it runs on the IO scope, only when the pick differs from the snapshot, after setting the
        // run state to the title.
        if (!preferencesMode) {
            preferencesEdit(preferencesState) { picked }
        } else {
            runOnIOScope {
                if (current != picked) {
                    runState.value = title
                    preferencesEdit(preferencesState) { picked }
                }
            }
        }
        // The filter is cleared right away and does not wait for the IO work.
        filterState.value = ""
    }
}
