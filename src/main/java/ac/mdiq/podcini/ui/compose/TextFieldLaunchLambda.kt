/*
 * Bridges a text field's boolean semantics callback to an action launched in the node's coroutine
 * scope; the suppression allows access to the internal node type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode

import kotlinx.coroutines.launch

/**
 * Runs the semantics action of the text field node in its coroutine scope and reports it as handled.
 */
internal class TextFieldLaunchLambda(private val node: TextFieldDecoratorModifierNode) : () -> Boolean {
    override fun invoke(): Boolean {
        // Launch returns at once, so true is reported before the launched action has finished.
        node.coroutineScope.launch {
            performSemanticsAction(node)
        }
        return true
    }
}
