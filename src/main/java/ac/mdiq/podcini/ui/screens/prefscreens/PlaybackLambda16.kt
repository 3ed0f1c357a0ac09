/*
 * Runs one of two single-argument callbacks chosen by classId. Id 0 passes the AppPrefs held in a
 * Compose State to upsertBlk with a block that sets comboTrim to the given Boolean. Any other id
 * maps the text field's visible content bounds from the layout node's coordinates into the
 * coordinates passed in. The target is cast inside each branch, so it must match the chosen id.
 */
package ac.mdiq.podcini.ui.screens.prefscreens

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class PlaybackLambda16(private val target: Any, private val classId: Byte) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) : Any? = when(classId) {
        0.toByte() -> {
            val appPrefs = target as State<*>
            val booleanValue = it as Boolean
            upsertBlk(appPrefs.value as AppPrefs) {
                it.comboTrim = booleanValue
            }
            Unit
        }

        else -> {
            val node = target as TextFieldCoreModifierNode
            val newCoords = it as LayoutCoordinates
            // With no derived bounds, Rect.Zero is translated instead, so a zero-size rectangle
            // comes back rather than null.
            val derivedVisibleBounds: Rect = node.textFieldSelectionState.derivedVisibleContentBounds ?: Rect.Zero
            // checkNotNull throws IllegalStateException if the text layout node has no coordinates
            // yet.
            translateRootToDestination(
                derivedVisibleBounds,
                checkNotNull(node.textLayoutState.textLayoutNodeCoordinates),
                newCoords
            )
        }

    }
}
