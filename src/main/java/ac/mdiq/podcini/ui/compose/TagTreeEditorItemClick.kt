/*
 * A row click handler for the tag tree that either opens the row by writing its path to the parent
 * state or delegates to tagTreeEditorToggle. The toggle gets the captured added and removed lists,
 * the initial sets, the counts and the key sets.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

/** A node with children opens unless only selected tags are shown; otherwise the path is toggled. */
private class TagTreeEditorItemClick(
    val hasChildren: Boolean,
    val path: String,
    val selectedOnly: MutableState<Boolean>,
    val parent: MutableState<String>,
    val removedKeys: Set<String>,
    val addedKeys: Set<String>,
    val counts: Map<String, Int>,
    val initial: List<Set<String>>,
    val added: MutableState<List<String>>,
    val removed: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        if (hasChildren && !selectedOnly.value) {
            // Opening a row only writes the parent path, so the added and removed lists stay
            // unchanged.
            parent.value = path
        } else {
            tagTreeEditorToggle(added,removed,path,initial,counts,removedKeys,addedKeys)
        }
    }
}
