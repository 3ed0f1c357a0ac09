/*
 * With classId 0, an Int is saved as smallCornersRatio in app prefs. Any other id returns true
 * when the given OwnerScope is no longer a valid owner scope.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk

import androidx.compose.ui.node.OwnerScope

class PlaybackLambda67(private val classId: Byte) : (Any?) -> Any? {
    operator override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val value = p1 as Int
                upsertBlk(appPrefsFlow.value) { it.smallCornersRatio = value }
                Unit
            }
            else -> !(p1 as OwnerScope).isValidOwnerScope()
        }
    }
}
