/*
 * Holds two callbacks with no captured state. Branch 0 clamps a Float to 0..10, rounds it to one
 * decimal and saves it to preferences through upsertBlk. The other branch returns true for any
 * FocusTargetNode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.AttributesLambda1
import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.database.upsertBlk
import androidx.compose.ui.focus.FocusTargetNode
import kotlin.math.round

class PlaybackLambda70(val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                var checked = p1 as Float
                // Clamping happens before rounding, so 12.34 becomes 10.0, while 3.46 becomes
                // round(34.6) / 10 = 3.5.
                if (checked < 0f) checked = 0f
                else if (checked > 10f) checked = 10f
                // Round to one decimal place (half to even)
                val rounded = round(checked * 10f) / 10f
                upsertBlk(appPrefsFlow.value, AttributesLambda1(rounded))
                return Unit
            }

            else -> {
                val node = p1 as FocusTargetNode
                return true
            }
        }
    }
}
