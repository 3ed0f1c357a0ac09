/*
 * Acts as a one-argument callback: id 0 reports On or Off for whether the string argument is in a
 * captured list, and any other id disposes a captured handle and ignores the argument.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.DisposableHandle

// Shared lambda implementation; [id] selects which body runs on [captured].
class MediaTagsLambda68(val captured: Any?, val id: Byte) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        if (id.toInt() != 0) {
            val disposableHandle = captured as DisposableHandle
            disposableHandle.dispose()
            return Unit
        }
        val list = captured as List<*>
        // A non-String argument makes the cast throw; with captured ["news"], "news" gives On and
        // "music" gives Off.
        return if (list.contains(obj as String)) ToggleableState.On else ToggleableState.Off
    }
}
