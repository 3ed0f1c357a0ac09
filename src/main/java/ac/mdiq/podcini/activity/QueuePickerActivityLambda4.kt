/*
 * Runs one no-argument action chosen by classId. Id 0 finishes the QueuePickerActivity held in
 * target and returns Unit. Any other id returns the layout coordinates from the
 * SelectionModifierNode's provider.
 */
package ac.mdiq.podcini.activity

import androidx.compose.foundation.text.modifiers.SelectionModifierNode

class QueuePickerActivityLambda4(private val target: Any, private val classId: Byte) : () -> Any? {
    override operator fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as QueuePickerActivity).finish()
                Unit
            }
            else -> (target as SelectionModifierNode).layoutCoordinatesProvider.invoke()
        }
    }
}
