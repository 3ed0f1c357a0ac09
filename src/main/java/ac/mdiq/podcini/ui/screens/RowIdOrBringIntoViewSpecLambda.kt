/*
 * Two small functions share this class. classId 0 maps a PodcastRow to its id, which is used as a
 * grid item key. Any other classId reads the current Context from a composition-local scope and
 * picks a bring-into-view spec from the device's features.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PodcastRow
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext

class RowIdOrBringIntoViewSpecLambda(private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only 0 selects the id mapping; every other value takes the spec branch.
        return when (classId.toInt()) {
            0 -> {
                (p1 as PodcastRow).id
            }
            else -> {
                // TV devices use the pivot spec
                if (with(p1 as CompositionLocalAccessorScope) { LocalContext.currentValue }.packageManager.hasSystemFeature("android.software.leanback")) {
                    PivotBringIntoViewSpec
                } else {
                    BringIntoViewSpec.DefaultBringIntoViewSpec
                }
            }
        }
    }
}
