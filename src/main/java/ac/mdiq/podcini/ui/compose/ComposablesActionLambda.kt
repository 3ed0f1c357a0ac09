/*
 * Runs one of three actions picked by an integer code, casting the untyped target to suit; a
 * target of the wrong type for its kind throws ClassCastException when invoked.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.launch

/**
 * [kind] 0 runs [target] as a function, 1 sets the [MutableState] to true,
 * any other value ends a selection gesture on a [SelectionManager].
 */
class ComposablesActionLambda(private val kind: Int, private val target: Any) {
    operator fun invoke() {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            1 -> (target as MutableState<Boolean>).value = true
            else -> MyComposabled(target as SelectionManager)
        }
    }

    /**
     * Resets drag tracking and shows the toolbar; for a long-press or click selection with text
     * selected it picks one selectable and launches suggestSelection, and it always clears the
     * long-press flag at the end.
     */
    private fun MyComposabled(manager: SelectionManager) {
        manager.showToolbar = true
        manager.draggingHandle = null
        manager.currentDragPosition = null
        manager.previousSelectionLayout = null

        val shouldSelectAll = manager.isLongPressOrClickSelection && manager.isNonEmptySelection()
        if (shouldSelectAll) {
            var selectedText: AnnotatedString? = null
            var selectedRange: TextRange? = null
            var selectableId: Long = 0
            val registrar = manager.selectionRegistrar
            val selectables = registrar.sort(manager.requireContainerCoordinates())
            // Index of the last selectable whose selection is not collapsed
            var lastIndex = -1
            // Walks backwards so the first hit is the last selectable with a non-collapsed
            // selection; after previous(), nextIndex() is that element's index.
            val iterator = selectables.listIterator(selectables.size)
            while (iterator.hasPrevious()) {
                val iSelectable = iterator.previous()
                val iSelection = registrar.subselections[iSelectable.selectableId]
                if (iSelection != null && iSelection.start.offset != iSelection.end.offset) {
                    lastIndex = iterator.nextIndex()
                    break
                }
            }
            if (lastIndex != -1) {
                // Only the first selectable that has a selection is considered
                for ((index, iSelectable) in selectables.withIndex()) {
                    val iSelection = registrar.subselections[iSelectable.selectableId]
                    if (iSelection != null) {
                        if (index >= lastIndex) {
                            selectableId = iSelectable.selectableId
                            selectedRange = TextRange(iSelection.start.offset, iSelection.end.offset)
                            selectedText = iSelectable.getText()
                        }
                        break
                    }
                }
            }
            val text = selectedText
            val range = selectedRange
            val id = selectableId
            // An id of 0 or empty text skips the suggestion, and a null coroutineScope launches
            // nothing.
            if (text != null && range != null && id != 0L && text.isNotEmpty()) {
                manager.coroutineScope?.launch {
                    suggestSelection(manager, text, range, id)
                }
            }
        }
        manager.isLongPressOrClickSelection = false
    }
}
