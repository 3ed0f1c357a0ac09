/*
 * A one-argument function whose action depends on classId: 0 swaps the list in a
 * LibraryBrowsePreferences for the captured strings, and any other id applies autofill data to a
 * captured text field node.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.FillableData

internal class ArchiveNavigationLambda1(private val first: Any?, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val items: List<String> = first as List<String>
                // copy returns a new preferences object with only list changed and leaves the one
                // passed in as it was.
                return (it as LibraryBrowsePreferences).copy(list = items)
            }
            else -> {
                val node = first as CoreTextFieldSemanticsModifierNode
                it as FillableData
                // Both flags are set before the text update, and true is returned to report that
                // the autofill was handled.
                node.state.justAutofilled = true
                node.state.autofillHighlightOn = true
                CoreTextFieldSemanticsModifierNode.handleTextUpdateFromSemantics(node.state, it.textValue as String, node.readOnly, node.enabled)
                return true
            }
        }
    }
}
