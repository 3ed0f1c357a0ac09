/*
 * On submit, computes new targets from the input with target. When selected is false, it passes
 * them to preferencesEdit as a TargetPreferenceEdit; when selected is true, it passes them to
 * targetEdit inside runOnIOScope.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class TargetSubmitAction(private val items: List<String>, private val selected: Boolean, private val destination: LibraryDestination, private val edit: MutableState<String>,
                                  private val isEditing: MutableState<Boolean>, private val selectedTargets: MutableList<String>, private val minTargets: MutableState<Int>) : (String) -> Unit {
    override fun invoke(input: String) {
        val newTargets = target(items, selected, destination, edit, input)
        if (!selected) preferencesEdit(TargetPreferenceEdit(newTargets), isEditing)
        else runOnIOScope { targetEdit(destination, newTargets, selectedTargets, minTargets, isEditing) }
        // edit is cleared in both branches as soon as the work has been handed off.
        edit.value = ""
    }
}
