/*
 * Runs one of three one-argument bodies chosen by kind: store a string in a state, switch whether
 * a text node shows its substitution, or read the view's saved-state registry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.AndroidComposeView

// Several small lambdas share this class; kind selects which body runs.
class PlaylistControlsKtExternalSyntheticLambda37(
    @JvmField val target: Any?,
    @JvmField val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<String>
                state.value = argument as String
                Unit
            }
            1 -> {
                val node = target as TextStringSimpleNode
                val showing = argument as Boolean
                val textSubstitution = node.textSubstitution
                // With no substitution nothing changes and false is returned; otherwise the flag
                // is applied and true is returned.
                if (textSubstitution == null) {
                    false
                } else {
                    textSubstitution.isShowingSubstitution = showing
                    // Semantics, measurements and drawing are all invalidated because the shown
                    // text changes what is reported, how large it is and what is painted.
                    node.requireLayoutNode().invalidateSemantics()
                    node.requireLayoutNode().invalidateMeasurements()
                    node.invalidateDraw()
                    true
                }
            }
            else -> {
                val view = target as AndroidComposeView
                // The argument is cast only to check its type; the registry comes from the view
                // alone.
                argument as CompositionLocalAccessorScope
                view.savedStateRegistry
            }
        }
    }
}
