/*
 * Provides a no-argument callback with two bodies. Code 0 clears a captured boolean MutableState.
 * Other codes return a library scan's progress as a fraction.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.library.LibraryScanProgress
import androidx.compose.runtime.MutableState

// classId selects which of the merged lambda bodies runs
class PlaybackKtExternalSyntheticLambda9(private val value: Any, val classId: Byte): () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when(classId) {
            0.toByte() -> {
                (value as MutableState<Boolean>).value = false
                Unit
            }
            else -> {
                val progress = value as LibraryScanProgress
                // This is float division, so 30 of 120 media done gives 0.25. A mediaTotal of zero
                // yields NaN or Infinity rather than throwing.
                progress.mediaDone.toFloat() / progress.mediaTotal
            }
        }
    }
}
