/*
 * Packs one of three deferred actions into a single no-argument callable, picked by the
 * constructor used. The first feeds a result launcher a file name taken from a media tag state's
 * URI. The second hands a fixed policy to a callback, and the third clicks a context menu item
 * with its session. Arguments are stored untyped and cast back in invoke, so each classId must
 * stay paired with its constructor.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.storage.specs.AutoDLEQPolicy
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import kotlin.text.substringAfterLast

internal class MediaTagsAction private constructor(private val classId: Int, private val fn: Any, private val arg: Any) : () -> Unit {
    constructor(launcher: ManagedActivityResultLauncher<String?, Uri?>, state: MediaTagState) : this(0, launcher, state)
    constructor(onSelect: (AutoDLEQPolicy) -> Unit, policy: AutoDLEQPolicy) : this(1, onSelect, policy)
    constructor(item: TextContextMenuItem, session: TextContextMenuSession) : this(2, item, session)
    override operator fun invoke() {
        when (classId) {
            // The decoded last segment may still contain slashes, so only the text after the last
            // one is kept. A URI with no path falls back to "tagged-media".
            0 -> (fn as ManagedActivityResultLauncher<String?, Uri?>).launch(Uri.parse((arg as MediaTagState).uri).lastPathSegment?.substringAfterLast('/') ?: "tagged-media")
            1 -> (fn as (AutoDLEQPolicy) -> Unit)(arg as AutoDLEQPolicy)
            else -> (fn as TextContextMenuItem).onClick.invoke(arg as TextContextMenuSession)
        }
    }
}
