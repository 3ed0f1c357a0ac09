/*
 * Packs one click action into an object whose tag decides how first and second are read; a cast
 * throws ClassCastException when the objects don't match the tag.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue

// The tag selects which of the merged actions runs.
class UnifiedLibraryAction(val first: Any, val second: Any, val tag: Byte) : Function0<Unit> {
    override fun invoke() {
        when (tag) {
            // Clears the first flag before raising the second.
            0.toByte() -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = true
            }
            else -> {
                val queue = first as NextFrameEndCallbackQueue
                // Any other tag runs second only while isFrameOngoing reads 0; otherwise the call
                // does nothing.
                if (queue.isFrameOngoing.get() == 0) {
                    (second as Function0<*>).invoke()
                }
            }
        }
    }
}
