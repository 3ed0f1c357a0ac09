/*
 * classId 0 sets a Boolean state to true; any other id tells the element of the
 * BackwardsCompatNode target that its modifier locals changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.node.BackwardsCompatNode

// Shared implementation of several lambdas; classId selects the body that runs.
class MediaTagsLambda61(val target: Any?, val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = true
            else -> {
                // The element must implement ModifierLocalConsumer, otherwise the cast throws
                // ClassCastException.
                val element = (target as BackwardsCompatNode).element
                (element as ModifierLocalConsumer).onModifierLocalsUpdated()
            }
        }
    }
}
