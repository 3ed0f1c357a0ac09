/*
 * Click handler for one row of the tag tree editor. It either moves into that branch or toggles
 * the tag.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class TagTreeEditorClick(
        private val hasChildren: Boolean,
        private val path: String,
        private val selectedOnly: MutableState<Boolean>,
        private val search: MutableState<String>,
        private val parent: MutableState<String>,
        private val removedKeys: Set<String>,
        private val addedKeys: Set<String>,
        private val counts: Map<String, Int>,
        private val initial: List<Set<String>>,
        private val added: MutableState<List<String>>,
        private val removed: MutableState<List<String>>
) : Function0<Unit> {
    override operator fun invoke() {
        // The editor navigates only while browsing plainly: the row has children, selected-only is
        // off, and the search is blank. Otherwise the click toggles the tag, so a parent path
        // clicked during a search is toggled itself.
        if (hasChildren && !selectedOnly.value && search.value.isBlank()) parent.value = path
        else toggleTag(added, removed, path, initial, counts, removedKeys, addedKeys)
    }
}
