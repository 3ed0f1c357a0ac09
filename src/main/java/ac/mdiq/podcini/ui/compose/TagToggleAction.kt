/*
 * Zero-argument callback that hands its captured tag path and edit state to TagTreeEditor.toggle
 * each time it runs.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

class TagToggleAction(
    private val added: MutableState<List<String>>,
    private val removed: MutableState<List<String>>,
    private val path: String,
    private val initial: List<Set<String>>,
    private val counts: Map<String, Int>,
    private val removedKeys: Set<String>,
    private val addedKeys: Set<String>
) : Function0<Unit> {
    override fun invoke() {
        // Only added and removed are mutable holders; the other arguments stay fixed from when
        // this callback was built.
        TagTreeEditor.toggle(added, removed, path, initial, counts, removedKeys, addedKeys)
    }
}
