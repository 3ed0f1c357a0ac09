/*
 * Tag 0 sets a boolean state to false. Tag 1 launches a text field semantics coroutine on the
 * node's scope and returns true. Any other tag draws a coordinator's contained draw modifiers and
 * returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$applySemantics$11$1`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.NodeCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArchiveUiKtExternalSyntheticLambda40(
    private val context: Any,
    private val classId: Byte,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (context as MutableState<Boolean>).value = false
                Unit
            }
            1.toByte() -> {
                val node = context as TextFieldDecoratorModifierNode
                val block = `TextFieldDecoratorModifierNode$applySemantics$11$1`(node, null)
                node.coroutineScope.launch(block = block as suspend CoroutineScope.() -> Unit)
                // Returns true as soon as the coroutine is launched, without waiting for its
                // outcome.
                true
            }
            else -> {
                val coordinator = context as NodeCoordinator
                val drawBlockCanvas = coordinator.drawBlockCanvas
                // drawBlockCanvas is asserted non-null, so this branch throws NullPointerException
                // unless the canvas is set when it runs.
                coordinator.drawContainedDrawModifiers(drawBlockCanvas!!, coordinator.drawBlockParentLayer)
                Unit
            }
        }
    }
}
