/*
 * Acts as a one-argument function whose body is chosen by classId. Id 0 swaps the drawer pins of a
 * LibraryBrowsePreferences for the captured list. Id 1 applies autofilled text to a captured text
 * field node and returns true. Any other id closes the captured producer scope's channel.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.LibraryBrowsePreferences
import ac.mdiq.podcini.storage.model.LibraryPin

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.ui.autofill.FillableData
import androidx.paging.SimpleProducerScope

import kotlinx.coroutines.channels.SendChannel

// Several unrelated lambdas share this class; classId selects which body runs.
class ArchiveNavigationLambda2(
    val captured: Any?,
    val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = captured as List<LibraryPin>
                val preferences = arg as LibraryBrowsePreferences
                return preferences.copy(drawerPins = list)
            }
            1 -> {
                val node = captured as CoreTextFieldSemanticsModifierNode
                val data = arg as FillableData
                // Both flags are set before the text update, so the state already marks this
                // change as autofilled when it is handled.
                node.state.justAutofilled = true
                node.state.autofillHighlightOn = true
                // The !! throws NullPointerException when the autofill data carries no text value,
                // and the String cast below throws for any other kind of value.
                val textValue = data.textValue!!
                CoreTextFieldSemanticsModifierNode.handleTextUpdateFromSemantics(node.state, textValue as String, node.readOnly, node.enabled)
                return true
            }
            else -> {
                val channel: SendChannel<*> = captured as SimpleProducerScope<*>
                // close(null) closes the channel with no failure cause; Unit is returned because
                // this body has no result.
                channel.close(null)
                return Unit
            }
        }
    }
}
