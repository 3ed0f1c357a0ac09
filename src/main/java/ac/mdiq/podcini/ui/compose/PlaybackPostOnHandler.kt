/*
 * Provides one-argument callbacks chosen by classId: id 0 sets a captured string state to the text
 * Hz, and any other id runs the given action on the thread that owns the compose view's handler.
 */
package ac.mdiq.podcini.ui.compose

import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidComposeView

class PlaybackPostOnHandler(val captured: Any, val classId: Byte) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                val actual = captured as MutableState<String>
                actual.value = "Hz"
                return kotlin.Unit
            }
            else -> {
                val actual = captured as AndroidComposeView
                val action = p1 as kotlin.jvm.functions.Function0<*>
                // Runs inline when already on the handler's looper; other threads queue the action
                // on that handler. With no handler, nothing is posted, and the action runs only if
                // the calling thread also has no looper.
                if (actual.handler?.looper === Looper.myLooper()) {
                    action.invoke()
                } else {
                    actual.handler?.post { action.invoke() }
                }
                return kotlin.Unit
            }
        }
    }
}
