/*
 * Runs one of two single-argument callbacks chosen by the byte id. One stores a layout element's
 * bounds in a map under a string key. The other acts as a drag-and-drop filter that returns the
 * captured value only when the predicate accepts the event.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.prefscreens.PlaybackKtExternalSyntheticLambda31
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import kotlin.Unit

class ArchiveNavigationKtExternalSyntheticLambda5(
    private val `f$0`: Any?,
    private val `f$1`: Any?,
    private val `$id`: Byte
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (`$id`.toInt()) {
            0 -> {
                val map = `f$0` as MutableMap<String, Any?>
                val key = `f$1` as String
                val coordinates = p1 as LayoutCoordinates
                // Record the bounds of this element relative to the root layout
                map[key] = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                return Unit
            }
            else -> {
                val accepts = `f$0` as PlaybackKtExternalSyntheticLambda31
                // A rejected event yields null, and an accepted one yields f$1 unchanged, so the
                // caller never sees the event itself.
                return if (!(accepts.invoke(p1 as DragAndDropEvent) as Boolean)) null else `f$1`
            }
        }
    }
}
