/*
 * Provides composable content chosen by handler. With 0, it treats target as an Episode and
 * callback as a no-argument chapters toggle, then shows that episode's metadata links. With any
 * other handler, it wraps the callback content in the platform text context menu toolbar and uses
 * target as the modifier.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.foundation.text.contextmenu.internal.ProvidePlatformTextContextMenuToolbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class LibraryBrowseControlsLambda43(
    val target: Any,
    val callback: Function<*>,
    val changed: Int,
    val handler: Byte,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (handler.toInt()) {
            0 -> {
                val episode = target as Episode
                val onChaptersToggled = callback as () -> Unit
                LibraryMetadataLinks(episode, onChaptersToggled)
            }

            else -> ProvidePlatformTextContextMenuToolbar(target as Modifier, callback as @Composable () -> Unit)
        }
    }
}
