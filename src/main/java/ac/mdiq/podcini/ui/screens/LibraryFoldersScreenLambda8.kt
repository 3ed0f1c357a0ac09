/*
 * Implements one (Any?) -> Any? function object whose behaviour is chosen by classId. For id 0 it
 * fills a LazyListScope with a header row, one FolderItem per folder and an empty-state row when
 * there are no folders. For any other id it fills a TextContextMenuBuilderScope with cut, copy,
 * paste, select-all and autofill entries placed between two separators. The three constructor
 * values are untyped and cast on every call, so the caller must pass the set of types that matches
 * classId, or a ClassCastException is thrown. Each menu entry gets its click handler from
 * contextMenuClick, which runs the action, may close the session and then sets the toolbar state.
 * The file-level suppression gives access to internal text-field selection members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.R
import android.content.Context
import androidx.collection.MutableObjectList
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared lambda: classId 0 builds the folder list content, any other id adds the text field context menu items.
class LibraryFoldersScreenLambda8(
        private val first: Any,    // State (list header) or TextFieldSelectionState
        private val second: Any,   // MutableState<MutableList<MediaD.Folder>> or CoroutineScope
        private val third: Any,    // (String) -> Unit or Context
        private val classId: Byte): (Any?) -> Any? {
    /**
     * p1 is the receiver scope the caller passes in. Both branches only add content to it, so the
     * result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val header = first as State<*>
                // The delegate reads the state's value on every use of folders. Size, keys and
                // item lookups therefore see whatever list the state holds at the moment each one
                // runs.
                val folders by second as MutableState<MutableList<MediaD.Folder>>
                val onClick = third as (String) -> Unit
                // p1!! throws a NullPointerException if the caller passes null instead of a
                // LazyListScope.
                val LazyColumn = p1!! as LazyListScope
                LazyColumn.item {
                    Text(header.value.toString(), modifier = Modifier.fillMaxWidth())
                }
                // Keying rows by folder id keeps each row's identity when the list is reordered.
                // The ids must be unique, because LazyColumn rejects duplicate keys.
                LazyColumn.items(folders.size, key = { idx ->  folders[idx].id }) { idx ->
                    val folder = folders[idx]
                    FolderItem(folder, onClick)
                }
                // The header row is still emitted when the list is empty, so the empty view
                // appears below it.
                if (folders.isEmpty()) LazyColumn.item { EmptyViewHandler(stringResource(R.string.no_folders_found)) {} }
            }
            else -> {
                val selectionState = first as TextFieldSelectionState
                val coroutineScope = second as CoroutineScope
                val context = third as Context
                val builder = p1 as TextContextMenuBuilderScope
                // The separators before and after the added entries set them apart from any other
                // components in the builder.
                builder.separator()
                val components: MutableObjectList<TextContextMenuComponent> = builder.components

                // Cut needs a non-empty selection in an editable field. For example, selection
                // 2..5 is not collapsed, so cut is offered; a bare cursor at 3 is collapsed, so it
                // is not.
                val canCut = !selectionState.textFieldState.visualText.selection.collapsed && selectionState.editable
                if (canCut) {
                    // Passing null as the close predicate means the menu always closes after cut.
                    // The cut itself runs in a coroutine, so the click handler returns before the
                    // clipboard work is done.
                    components.add(TextContextMenuItem(TextContextMenuKeys.CutKey,
                        context.resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable,
                        selectionState.contextMenuClick({ coroutineScope.launch { selectionState.cut() } }, null, TextToolbarState.None)))
                }

                // Copy needs only a non-empty selection, so it is also offered in read-only
                // fields.
                val canCopy = !selectionState.textFieldState.visualText.selection.collapsed
                if (canCopy) {
                    components.add(TextContextMenuItem(TextContextMenuKeys.CopyKey,
                        context.resources.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable,
                        selectionState.contextMenuClick({ coroutineScope.launch { selectionState.copy() } }, null, TextToolbarState.None)))
                }

                // Paste is offered in an editable field when the clipboard holds text. It is also
                // offered when a receive-content configuration exists and the clipboard holds any
                // clip, so non-text clips are accepted only in that case.
                val canPaste = selectionState.editable && (selectionState.clipboardPasteState.hasText
                        || (selectionState.receiveContentConfiguration?.invoke() != null && selectionState.clipboardPasteState.hasClip))
                if (canPaste) {
                    components.add(TextContextMenuItem(TextContextMenuKeys.PasteKey,
                        context.resources.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable,
                        selectionState.contextMenuClick({ coroutineScope.launch { selectionState.paste() } }, null, TextToolbarState.None)))
                }

                val textFieldState = selectionState.textFieldState
                // Select-all is hidden when the whole text is already selected. With text of
                // length 10 and selection 0..10, both lengths are 10, so it is hidden. An empty
                // field, where both lengths are 0, hides it too.
                val canSelectAll = textFieldState.visualText.selection.length != textFieldState.visualText.text.length
                if (canSelectAll) {
                    components.add(TextContextMenuItem(TextContextMenuKeys.SelectAllKey,
                        context.resources.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable,
                        selectionState.contextMenuClick({ selectionState.selectAll() }, { !selectionState.editable }, TextToolbarState.Selection)))
                }

                val autofill = TextContextMenuItems.Autofill
                // Autofill is offered only when an editable field shows a bare cursor with nothing
                // selected.
                val canAutofill = selectionState.editable && selectionState.textFieldState.visualText.selection.collapsed
                if (canAutofill) {
                    components.add(TextContextMenuItem(autofill.key, context.resources.getString(autofill.stringId),
                        autofill.drawableId,
                        selectionState.contextMenuClick({ selectionState.autofill() }, null, TextToolbarState.None)))
                }
                builder.separator()
            }
        }
        return Unit
    }
}

// Click handler of a text field menu item: runs the action, closes the menu unless the predicate
// says otherwise, and moves the text toolbar to the given state.
private fun TextFieldSelectionState.contextMenuClick(
        action: () -> Unit,
        closePredicate: (() -> Boolean)?,
        toolbarState: TextToolbarState): TextContextMenuSession.() -> Unit = {
    action()
    if (closePredicate?.invoke() != false) close()
    updateTextToolbarState(toolbarState)
}
