/*
 * Zero-argument callback that captures a tag tree editor's lists, counts and key sets, and on each
 * run forwards all seven values unchanged to tagTreeEditorToggle.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class MediaTagsKtTagTreeEditorLambda(
    private val added: MutableState<List<String>>,
    private val removed: MutableState<List<String>>,
    private val path: String,
    private val initial: List<Set<String>>,
    private val counts: Map<String, Int>,
    private val removedKeys: Set<String>,
    private val addedKeys: Set<String>
) : Function0<Unit> {
    override fun invoke() {
        // added and removed are shared state objects, so any write through them is seen by every
        // other holder.
        tagTreeEditorToggle(added = added, removed = removed, path = path, initial = initial,
            counts = counts, removedKeys = removedKeys, addedKeys = addedKeys)
    }
}
