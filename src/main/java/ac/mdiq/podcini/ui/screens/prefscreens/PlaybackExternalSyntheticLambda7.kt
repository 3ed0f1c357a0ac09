/*
 * Holds a no-argument function object that, depending on classId, either sets a captured boolean
 * state to true or reports library scan progress as a fraction.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.library.LibraryScanProgress
import androidx.compose.runtime.MutableState

// Several merged lambda bodies; classId selects which one runs.
class PlaybackExternalSyntheticLambda7(private val captured: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val libraryScanProgress = captured as LibraryScanProgress
                // This is float division: 30 done out of 120 gives 0.25, and a mediaTotal of 0
                // gives NaN or Infinity rather than an exception.
                return libraryScanProgress.mediaDone.toFloat() / libraryScanProgress.mediaTotal
            }
        }
    }
}
