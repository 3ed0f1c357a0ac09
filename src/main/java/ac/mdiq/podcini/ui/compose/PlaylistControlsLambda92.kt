/*
 * Implements two no-argument callbacks chosen by classId. Id 0 opens the captured launcher,
 * limited to audio and video MIME types. Any other id calls onRelease on the captured
 * SelectionManager. Both return Unit.
 */
package ac.mdiq.podcini.ui.compose

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.selection.SelectionManager

class PlaylistControlsLambda92(private val f0: Any, private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                val mediaLauncher = f0 as ManagedActivityResultLauncher<Array<String>, Uri?>
                mediaLauncher.launch(arrayOf("audio/*", "video/*"))
                return Unit
            }
            else -> {
                val selectionManager = f0 as SelectionManager
                selectionManager.onRelease()
                return Unit
            }
        }
    }
}
