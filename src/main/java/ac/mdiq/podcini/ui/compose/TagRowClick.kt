/*
 * Click handler for a tag row: rows with children navigate into their branch, while leaf rows, or
 * any row in selected-only mode, are passed to TagTreeEditor.toggle.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class TagRowClick(
    private val hasChildren: Boolean,
    private val path: String,
    private val selectedOnly: MutableState<Boolean>,
    private val parent: MutableState<String?>,
    private val removedKeys: Set<String>,
    private val addedKeys: Set<String>,
    private val counts: Map<String, Int>,
    private val initial: List<Set<String>>,
    private val added: MutableState<List<String>>,
    private val removed: MutableState<List<String>>
) : Function0<Unit> {
    override fun invoke() {
        // For example, a row with children clicked while selectedOnly is false only sets parent to
        // its path, and nothing is toggled.
        if (hasChildren && !selectedOnly.value) parent.value = path
        else TagTreeEditor.toggle(added, removed, path, initial, counts, removedKeys, addedKeys)
    }
}
