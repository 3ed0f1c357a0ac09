/*
 * Runs one of two one-argument bodies chosen by kind: store a string in a state, or return the
 * owner's software keyboard controller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Owner

// Several small lambdas share this class; kind selects which body runs.
class PlaylistControlsKtExternalSyntheticLambda57(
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
            else -> {
                val owner = target as Owner
                // The argument is cast only to check its type, and every kind other than 0 reads
                // the controller from the owner alone.
                argument as CompositionLocalAccessorScope
                owner.softwareKeyboardController
            }
        }
    }
}
