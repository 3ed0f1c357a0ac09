/*
 * Runs when a tag selection is confirmed. It rewrites the chosen paths for the selected kind, then
 * passes them and the other list to onConfirm.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import androidx.compose.runtime.MutableState

internal class TagSelectionConfirm(private val useTagPaths: Boolean, private val onConfirm: (List<String>, List<String>) -> Unit, private val kindState: MutableState<TagKind>, private val pathsState: MutableState<List<String>>, private val otherState: MutableState<List<String>>): () -> Unit {
    override fun invoke() {
        // Custom-rooted paths are moved under the selected kind
        val effectivePaths = if (useTagPaths && kindState.value != TagKind.CUSTOM) pathsState.value.map { encoded ->
            val segs = decodeTagSegments(encoded) ?: return@map encoded
            // A path is rewritten only if it decodes, has at least two segments, and its first
            // segment matches the custom root, ignoring case. For example, custom root/rock/indie
            // with GENRE selected becomes the GENRE path for rock/indie. A lone root passes
            // through unchanged.
            val kindFromRoot = TagKind.entries.firstOrNull { it.root.equals(segs.firstOrNull(), ignoreCase = true) }?.takeIf { segs.size >= 2 }
            if (kindFromRoot == TagKind.CUSTOM) TagPath(kindState.value, segs.drop(1)).path else encoded
        } else {
            pathsState.value
        }
        onConfirm(effectivePaths, otherState.value)
    }
}
