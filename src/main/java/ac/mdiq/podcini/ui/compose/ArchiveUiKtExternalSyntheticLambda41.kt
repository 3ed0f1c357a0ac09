/*
 * Returns Unit after one of three updates chosen by the byte tag: clearing a boolean state, moving
 * a tag path one level up, or syncing a text field node's window and focus state. The focus branch
 * keeps at most one toolbar-and-handles observer job alive. It starts the job when focus is gained
 * and cancels it when focus is lost.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.decodeTagSegments
import ac.mdiq.podcini.storage.model.encodeTagSegments
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$onIsFocusedUpdated$1`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalWindowInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArchiveUiKtExternalSyntheticLambda41(
    private val context: Any,
    private val classId: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> (context as MutableState<Boolean>).value = false
            1.toByte() -> {
                // Go one level up in the tag path
                val state = context as MutableState<String>
                val list = decodeTagSegments(state.value)
                // Decodes the path, drops its last segment and encodes the rest. A null decode, an
                // empty path or a single-segment path all give the encoding of an empty list.
                state.value = encodeTagSegments((list ?: emptyList()).dropLast(1))
            }
            else -> {
                val node = context as TextFieldDecoratorModifierNode
                node.windowInfo = node.currentValueOf(LocalWindowInfo)
                node.textFieldSelectionState.isWindowAndTextFieldFocused = node.isFocused
                // The null check stops a repeated focus update from launching a second observer
                // job.
                if (node.isFocused && node.toolbarAndHandlesVisibilityObserverJob == null) {
                    val block = `TextFieldDecoratorModifierNode$onIsFocusedUpdated$1`(node, null)
                    node.toolbarAndHandlesVisibilityObserverJob =
                        node.coroutineScope.launch(block = block as suspend CoroutineScope.() -> Unit)
                } else if (!node.isFocused) {
                    val toolbarAndHandlesVisibilityObserverJob = node.toolbarAndHandlesVisibilityObserverJob
                    toolbarAndHandlesVisibilityObserverJob?.cancel()
                    // Cleared after cancelling so that the next gain of focus starts a fresh job.
                    node.toolbarAndHandlesVisibilityObserverJob = null
                }
            }
        }
        return Unit
    }
}
