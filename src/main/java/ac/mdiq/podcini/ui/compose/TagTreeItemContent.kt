/*
 * Draws one row of a lazily built tag tree for the given index. It decodes the encoded tag at that
 * index, works out whether the tag maps onto a TagKind path and whether it is a branch, then lays
 * out a checkbox, a color swatch, a label column and a drill-in button. The checkbox state comes
 * from treeEditorSelected over the pending removed and added keys, the counts and the initial
 * list. Clicks are passed to action objects that write into the MutableState holders this class
 * receives, such as added, removed, editingColor, selectedOnly, search and parent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.TagKind
import ac.mdiq.podcini.storage.model.TagPath
import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.encodeTagSegments
import ac.mdiq.podcini.storage.model.tagIdentity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** Body of a LazyColumn item row: a tri-state checkbox for rows with a decodable tag path, a color
 * button, the label, and a drill-in button for navigable rows. */
internal class TagTreeItemContent(
    private val items: ArrayList<String>,
    private val branches: Set<String>,
    private val removedKeys: Set<String>,
    private val addedKeys: Set<String>,
    private val counts: Map<String, Int>,
    private val initial: List<String>,
    private val added: MutableState<Set<String>>,
    private val removed: MutableState<Set<String>>,
    private val colors: Map<String, Color>,
    private val editingColor: MutableState<String?>,
    private val selectedOnly: MutableState<Boolean>,
    private val search: MutableState<String>,
    private val parent: MutableState<String>,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val encoded = items[index]
        // Branch membership is tested on tagIdentity(encoded), not on the raw encoded string, so
        // branches must hold identities.
        val isBranch = tagIdentity(encoded) in branches
        // The first segment names the TagKind root; the remaining segments form the path.
        val segments = decodeTagSegments(encoded)
        // A path exists only when the segments decode, the first segment matches some kind's root
        // ignoring case, and at least one segment follows it. For example, [root, "a"] becomes
        // TagPath(kind, ["a"]), while [root] alone or an unknown first segment gives null.
        val path: TagPath? = segments?.let { s ->
            TagKind.entries.firstOrNull { it.root.equals(s.firstOrNull(), ignoreCase = true) }
                ?.let { k ->
                    s.drop(1).takeIf { it.isNotEmpty() }?.let { TagPath(k, it) }
                }
        }
        val navigable = isBranch || path == null   // branch rows and rows without a tag path drill in
        // The tri-state value is computed on every row, even when no checkbox is drawn for it.
        val state = treeEditorSelected(removedKeys, addedKeys, counts, initial, encoded)
        val name = tagLabel(encoded)
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Rows with a root only, or with an unknown root, get no checkbox and can only be
            // drilled into.
            if (path != null) {
                // the screen-reader label carries the tag name
                TriStateCheckbox(
                    state = state,
                    onClick = ToggleTagAction(added, removed, encoded, initial, counts, removedKeys, addedKeys),
                    modifier = Modifier.semantics(mergeDescendants = false,
                        properties = TagCheckboxSemantics(name)),
                )
            }
            // swatch button opens the color picker for this item
            TagColorButton(encoded, colors, EditColorAction(editingColor, encoded))
            // weight(1f) lets the label column fill the width left between the swatch and the
            // drill-in button. The click action receives navigable, so a row tap can act
            // differently on branch rows and leaf rows.
            Column(
                modifier = Modifier.weight(1f)
                    .clickable(onClick = RowClickAction(navigable, encoded,
                        selectedOnly, search, parent, removedKeys, addedKeys, counts, initial, added, removed))
                    .padding(vertical = 12.dp)
                    .semantics(mergeDescendants = false, properties = RowSemantics(name)),
                horizontalAlignment = Alignment.Start) {
                val leaf = tagLeafLabel(encoded)
                Text(text = leaf, style = MaterialTheme.typography.bodyLarge)
                // The ancestor line appears only in the selected-only view or while a search is
                // entered, and is hidden in plain browsing.
                if (selectedOnly.value || search.value.isNotBlank()) {
                    // Dropping the last segment labels the parent. For example, segments [r, a, b]
                    // show the label of [r, a]. Segments that fail to decode fall back to an empty
                    // list.
                    val ancestorLabel = tagLabel(encodeTagSegments((segments ?: emptyList()).dropLast(1)))
                    Text(text = ancestorLabel,
                        color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
            // drill into this row
            if (navigable) IconButton(
                onClick = RemoveTagAction(encoded, parent, search, selectedOnly)) {
                Text(text = "\u203A", style = MaterialTheme.typography.titleLarge)
            }
        }
    }
}
