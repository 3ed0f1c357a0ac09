/*
 * Serves two unrelated callbacks chosen by classId, casting its two held objects and the argument
 * to suit each. Mode 0 merges an incoming library filter with the current filter's tag settings
 * and stores the encoded result in a string state. Any other mode treats the held objects as a
 * SelectionManager and a Context and fills a text context menu with Copy and Select All entries
 * between two separators, taking the labels from the Context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryFilter
import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import kotlin.math.absoluteValue

class FilterUpdateOrTextMenu(private val filter: Any, private val state: Any, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(u: Any?): Any? = when (classId.toInt()) {
        0 -> {
            // Only the tag fields come from the current filter; every other field follows the
            // incoming one.
            val newFilter = u as LibraryFilter
            val f = filter as LibraryFilter
            (state as MutableState<String>).value = newFilter.copy(tags = f.tags, allTags = f.allTags, excludedTags = f.excludedTags, descendants = f.descendants).encode()
        }
        else -> {
            val selectionManager = filter as SelectionManager
            val context = state as Context
            val builder = u as TextContextMenuBuilderScope
            with(builder) {
                separator()

                // Copy is offered only when the selection is not empty.
                val processNeeded = selectionManager.isNonEmptySelection()
                if (processNeeded) components.add(TextContextMenuItem(TextContextMenuKeys.CopyKey, context.resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable) {
                    selectionManager.copy()
                    close()
                })
                // Select All is offered unless every selectable is empty or covered end to end;
                // absoluteValue lets a backward selection, say from offset 12 to 0 over 12
                // characters, count as full.
                val allChecked = selectionManager.selectionRegistrar.sort(selectionManager.requireContainerCoordinates()).all { selectable ->
                    val text = selectable.text
                    text.text.isEmpty() || selectionManager.selectionRegistrar.subselections[selectable.selectableId]?.let { (it.start.offset - it.end.offset).absoluteValue } == text.text.length
                }
                if (!allChecked) components.add(TextContextMenuItem(TextContextMenuKeys.SelectAllKey, context.resources.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable) {
                    selectionManager.selectAll()
                    // The menu stays open while the toolbar is shown in touch mode
                    if (!selectionManager.showToolbar || !selectionManager.isInTouchMode) close()
                })

                separator()
            }
        }
    }
}
