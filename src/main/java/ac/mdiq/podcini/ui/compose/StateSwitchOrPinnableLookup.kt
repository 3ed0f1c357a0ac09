/*
 * Two unrelated callbacks share one no-argument function and are chosen by a byte tag; the
 * file-level suppression gives access to Compose's internal text-selection node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

// kind 0: hides the first state and shows the second one;
// otherwise stores the node's current pinnable container into the given reference
class StateSwitchOrPinnableLookup(val first: Any?, val second: Any?, val kind: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any kind other than 0 takes the lookup branch, so the caller must pass arguments of the
        // matching types.
        when (kind.toInt()) {
            0 -> {
                val hidden = first as MutableState<Boolean>
                val shown = second as MutableState<Boolean>
                // Clearing the first flag before setting the second swaps which state is visible.
                hidden.value = false
                shown.value = true
            }
            else -> (first as Ref.ObjectRef<Any?>).element =
                (second as SelectableTextAnnotatedStringNode).currentValueOf(LocalPinnableContainer)
        }
    }
}
