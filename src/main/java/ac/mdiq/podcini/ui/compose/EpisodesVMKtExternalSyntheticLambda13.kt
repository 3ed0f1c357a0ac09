/*
 * Picks its result from classId: 0 opens the swipe actions dialog, 1 returns a serializer
 * for a map from strings to string lists, and any other value returns a LazyGridState at the first
 * item with no offset.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class EpisodesVMKtExternalSyntheticLambda13(val classId: Byte) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                showSwipeActionsDialog = true
                return Unit
            }
            1 -> return MapSerializer(String.serializer(), ListSerializer(String.serializer()))
            else -> return LazyGridState(0, 0)
        }
    }
}
