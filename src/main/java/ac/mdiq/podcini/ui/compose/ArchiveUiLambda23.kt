/*
 * Zero-argument callback: classId 0 sets a Boolean state to false, 1 sets it to true, and any
 * other id sends the RemoteAction's action intent through TextClassificationHelperApi28. Every
 * branch returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import android.app.RemoteAction
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

class ArchiveUiLambda23(
    private val target: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                TextClassificationHelperApi28.sendPendingIntent((target as RemoteAction).actionIntent)
                Unit
            }
        }
    }
}
