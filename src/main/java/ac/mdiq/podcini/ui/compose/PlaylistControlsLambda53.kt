/*
 * No-argument callback returning Unit: id 0 sets the captured boolean state to false, and any
 * other id finishes the captured share receiver activity.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.activity.ShareReceiverActivity
import androidx.compose.runtime.MutableState

class PlaylistControlsLambda53(private val captured: Any?, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                (captured as MutableState<Boolean>).value = false
            }
            else -> {
                (captured as ShareReceiverActivity).finish()
            }
        }
        return Unit
    }
}
