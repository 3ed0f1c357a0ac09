/*
 * Callable that either sets a string state to the fixed text "Ratio", ignoring its argument, or
 * builds a text input session for a compose root view from the view's text input service and the
 * coroutine scope passed as p1.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import kotlinx.coroutines.CoroutineScope

// 0 sets a state to "Ratio", 1 creates a platform text input session
class PlaybackSessionCallbacks(private val captured: Any, private val callbackType: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (callbackType.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val s = captured as MutableState<String>
            s.value = "Ratio"
            Unit
        }

        else -> {
            val rootView = captured as AndroidComposeView
            // The new session is returned to the caller, unlike case 0, which returns Unit.
            AndroidPlatformTextInputSession(rootView, rootView.textInputService, p1 as CoroutineScope)
        }
    }
}
