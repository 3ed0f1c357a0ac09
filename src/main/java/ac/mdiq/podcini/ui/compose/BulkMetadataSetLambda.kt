/*
 * Toggles one string in a shared list selection when a checkbox changes.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Adds the item to or removes it from the selection depending on the checked flag.
 */
internal class BulkMetadataSetLambda(private val item: String, private val selected: MutableState<List<String>>) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // A non-Boolean argument makes the cast throw; adding keeps duplicates, and removing drops
        // only the first match.
        selected.value = if (it as Boolean) selected.value + item
        else selected.value - item
    }
}
