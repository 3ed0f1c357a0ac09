/*
 * Chooses its behavior by classId: either it shows source as small body text, or it handles one
 * pointer drag step for a shared float holder.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

internal class UnifiedLibraryScreenLambda150(private val source: Any?, private val classId: Byte) {

    @Composable
    operator fun invoke(first: Any?, second: Any?) {
        // classId 0 takes source as the text and ignores both arguments; any other value takes
        // source as the float holder and the arguments as the pointer change and drag amount.
        when (classId) {
            (0).toByte() -> {
                val text = source as String
                Text(text, style = MaterialTheme.typography.bodySmall)
            }
            else -> {
                val totalDrag = source as Ref.FloatRef
                val change = first as PointerInputChange
                val dragAmount = second as Float
                // Consuming the change keeps parent gestures from also acting on this drag step.
                change.consume()
                // This replaces the holder's value with the current step's amount instead of
                // adding to it.
                totalDrag.element = dragAmount
            }
        }
    }
}
