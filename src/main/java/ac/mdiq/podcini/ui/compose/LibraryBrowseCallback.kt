/*
 * Exposes one of two click behaviours as a no-argument callback, chosen by the kind byte; the
 * target's runtime type must match the kind, since each branch casts it.
 */
package ac.mdiq.podcini.ui.compose

import android.app.RemoteAction

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28
import androidx.compose.runtime.MutableIntState

class LibraryBrowseCallback(
    private val kind: Byte,
    private val target: Any,
) : Function0<Unit> {
    override fun invoke() {
        // Kind 0 advances a counter by 30; any other kind fires the remote action's intent.
        when (kind.toInt()) {
            // Example: 60 becomes 90 on one call.
            0 -> (target as MutableIntState).intValue += 30
            else -> TextClassificationHelperApi28.sendPendingIntent((target as RemoteAction).actionIntent)
        }
    }
}
