/*
 * Runs one of two actions chosen by classId, casting target and argument to match. With 0 it
 * stores a new inherited tag policy in the preferences through runOnIOScope, the same write the
 * policy rows of the tag settings perform, and returns Unit. Any other value returns the text
 * content bounds in root coordinates for the context menu toolbar.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class FileTagManagerKtExternalSyntheticLambda19(public val target: Any, public val argument: Any, private val classId: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (this.classId.toInt()) {
            0 -> {
                val prefs = target as State<AppPrefs>
                val policy = argument as String
                runOnIOScope {  realm ->
                    prefs.value.edit(realm){
                        inheritedTagPolicy = policy
                    }
                }
                Unit
            }
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                val dataProvider = argument as TextContextMenuDataProvider
                // Detached coordinates count as absent, so the result falls back to Rect.Zero.
                val coordinates: LayoutCoordinates? = provider.coordinatesProvider().takeIf { it.isAttached }
                // Bounds are local to the coordinates, so they are shifted by the root position of
                // the local origin; for example bounds at (10, 5) under a node at root (100, 200)
                // become (110, 205).
                if (coordinates == null) Rect.Zero
                else dataProvider.contentBounds(coordinates).translate(coordinates.localToRoot(Offset.Zero))
            }
        }
    }
}
