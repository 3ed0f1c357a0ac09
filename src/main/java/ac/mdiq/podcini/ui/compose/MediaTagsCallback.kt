/*
 * Packs one of two no-argument actions, chosen by constructor: setting a boolean state to false,
 * or sending a RemoteAction's action intent through the text classification helper.
 */
package ac.mdiq.podcini.ui.compose

import android.app.RemoteAction
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableState

internal class MediaTagsCallback private constructor(private val classId: Int, private val fn: Any) : () -> Unit {
    constructor(split: MutableState<Boolean>) : this(0, split)
    constructor(pendingIntent: RemoteAction) : this(1, pendingIntent)
    override operator fun invoke() {
        when (classId) {
            0 -> (fn as MutableState<Boolean>).value = false
            else -> TextClassificationHelperApi28.sendPendingIntent((fn as RemoteAction).getActionIntent())
        }
    }
}
