/*
 * Picked by classId, it either clears a boolean state to false or asks a BackwardsCompatNode to
 * refresh its modifier-local consumer.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.BackwardsCompatNode

class MediaTagsKtExternalSyntheticLambda7(val target: Any, val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<Boolean>).value = false
            else -> (target as BackwardsCompatNode).updateModifierLocalConsumer()
        }
    }
}
