/*
 * Casts target according to classId: 0 sets a Boolean state to false, 1 sets it to true, and any
 * other id updates a BackwardsCompatNode's modifier-local consumer. A target of the wrong type
 * throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.BackwardsCompatNode

// Shared implementation of several lambdas; classId selects the body that runs.
class MediaTagsLambda60(val target: Any?, val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            1 -> (target as MutableState<Boolean>).value = true
            else -> (target as BackwardsCompatNode).updateModifierLocalConsumer()
        }
    }
}
