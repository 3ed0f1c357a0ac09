/*
 * Holds a no-argument function object that, depending on classId, either sets a captured boolean
 * state to false or cancels the coroutine scope of an AndroidPlatformTextInputSession.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import kotlinx.coroutines.cancel

// Several merged lambda bodies; classId selects which one runs.
class PlaybackExternalSyntheticLambda9(private val captured0: Any, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (captured0 as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                (captured0 as AndroidPlatformTextInputSession).coroutineScope.cancel(null)
                return Unit
            }
        }
    }
}
