/*
 * The callback's work depends on `$r8$classId`. Id 0 turns one Boolean state off and another on.
 * Any other id computes a text context menu's content bounds in root coordinates for the toolbar
 * provider.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class ArchiveUiKtExternalSyntheticLambda58(val `f$0`: Any, val `f$1`: Any, val `$r8$classId`: Byte) : Function0<Any> {
    override fun invoke(): Any {
        return when (this.`$r8$classId`.toInt()) {
            0 -> {
                (this.`f$0` as MutableState<Boolean>).value = false
                (this.`f$1` as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                val position = (this.`f$0` as AndroidTextContextMenuToolbarProvider).coordinatesProvider.invoke() as LayoutCoordinates
                val coordinates = if (position.isAttached) position else null
                // Detached coordinates give Rect.Zero. Otherwise, local bounds are shifted by the
                // node's root origin, so bounds (0,0,50,20) at origin (10,30) become
                // (10,30,60,50).
                if (coordinates == null) Rect.Zero
                else (this.`f$1` as TextContextMenuDataProvider).contentBounds(coordinates).translate(coordinates.localToRoot(Offset.Zero))
            }
        }
    }
}
