/*
 * Picks its result from classId: 0 sets showSwipeActionsDialog to true and returns Unit, and
 * any other value returns a serializer for a list of strings.
 */
package ac.mdiq.podcini.ui.compose

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class EpisodesVMKtExternalSyntheticLambda12(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                showSwipeActionsDialog = true
                return Unit
            }
            else -> return ListSerializer(String.serializer())
        }
    }
}
