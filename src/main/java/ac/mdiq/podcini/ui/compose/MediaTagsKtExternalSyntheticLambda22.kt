/*
 * Runs one of three actions, chosen by classId. Values 0 and 1 both set a Boolean MutableState to
 * false. Any other value sends a RemoteAction's action intent through
 * TextClassificationHelperApi28. Every path returns Unit, and target must have the type its branch
 * casts to, or the cast throws.
 */
package ac.mdiq.podcini.ui.compose

import android.app.RemoteAction
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

class MediaTagsKtExternalSyntheticLambda22(val target: Any?, val classId: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                return Unit
            }
            else -> {
                TextClassificationHelperApi28.sendPendingIntent((target as RemoteAction).actionIntent)
                return Unit
            }
        }
    }
}
