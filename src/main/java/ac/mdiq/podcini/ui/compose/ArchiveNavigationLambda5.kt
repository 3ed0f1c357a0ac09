/*
 * A one-argument function whose action depends on classId. With 0, it records the bounding box of
 * the given layout coordinates, measured in root coordinates, under the captured id in a shared
 * map. With any other id, it inserts annotated text into a captured text field node. If an input
 * session is active, the edit goes through the node's edit processor and the session. Otherwise
 * the current selection is replaced directly. The Boolean result says whether the field accepted
 * the text.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

internal class ArchiveNavigationLambda5(private val first: Any?, private val second: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val nodes: MutableMap<String, Rect> = first as MutableMap<String, Rect>
                val id: String = second as String
                val coordinates = it as LayoutCoordinates
                // Passing true clips the box to the bounds of its ancestors, and put overwrites
                // any earlier rect stored under the same id.
                nodes.put(id, it.findRootCoordinates().localBoundingBoxOf(coordinates, true))
                return Unit
            }
            else -> {
                var success = true
                val node = first as CoreTextFieldSemanticsModifierNode
                it as AnnotatedString
                // A read-only or disabled field does not change, and false is returned.
                if (!node.readOnly && node.enabled) {
                    val session = node.state.inputSession
                    if (session != null) {
                        // Any pending composition is finished first, then the text is committed
                        // with newCursorPosition 1, which puts the cursor after it.
                        val editCommands = listOf(FinishComposingTextCommand(), CommitTextCommand(it, 1))
                        val state = node.state
                        val newValue = state.processor.apply(editCommands)
                        session.updateState(null, newValue)
                        node.state.onValueChange.invoke(newValue)
                    } else {
                        // Replace the selected range with the text and put the cursor after it
                        val selectionStart = node.value.selection.start
                        val currentText = node.value.annotatedString.text
                        val el = node.value.selection
                        // For example, with "abcd", selection 1..3 and input "X", the new text is
                        // "aXd" and the cursor ends at 1 + 1 = 2.
                        val selection = currentText.replaceRange(selectionStart, el.end, it).toString()
                        val cursor = node.value.selection.start + it.text.length
                        node.state.onValueChange.invoke(TextFieldValue(text = selection, selection = TextRange(cursor, cursor)))
                    }
                } else success = false
                return success
            }
        }
    }
}
