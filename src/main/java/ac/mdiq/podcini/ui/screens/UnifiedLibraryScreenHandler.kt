/*
 * Packs three unrelated one-argument callbacks into a single Function1, where classId chooses the
 * behavior and captured holds the value the chosen branch needs. Branch 0 writes a content
 * description into semantics. Branch 1 stores a non-empty receiver list into shared state. Any
 * other id passes consumed window insets from a parent node down to a descendant node.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.utils.AppDiagnostics
import ac.mdiq.podcini.utils.Logd

import androidx.compose.foundation.layout.InsetsConsumingModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.jvm.functions.Function1

class UnifiedLibraryScreenHandler(
    private val classId: Byte,
    private val captured: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Both arguments are cast without checks, so the captured value and the argument must
        // match the type the chosen branch expects.
        when (classId.toInt()) {
            0 -> {
                val description = captured as String
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val receiversState = captured as MutableState<List<*>>
                val receivers = arg as List<*>
                // An empty list leaves the stored list as it was, so a later empty result never
                // clears receivers that were already found.
                if (receivers.isNotEmpty()) {
                    receiversState.value = receivers
                    if (AppDiagnostics.debugEnabled) Logd("MulticastDialog", "number of receivers: ${receivers.size}")
                }
                return Unit
            }

            else -> {
                val consumingParent = captured as InsetsConsumingModifierNode
                val traversable = arg as TraversableNode
                val consumingNode = traversable as InsetsConsumingModifierNode
                val ancestorInsets = consumingParent.consumedInsets
                // The values are compared first, so insetsInvalidated runs only when the inherited
                // insets actually change.
                if (consumingNode.ancestorConsumedInsets != ancestorInsets) {
                    consumingNode.ancestorConsumedInsets = ancestorInsets
                    consumingNode.insetsInvalidated()
                }

                // The traversal skips this node's own subtree and moves on to its siblings, since
                // that node passes insets to its own descendants.
                return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
