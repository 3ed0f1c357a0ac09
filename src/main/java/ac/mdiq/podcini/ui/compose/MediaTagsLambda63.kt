/*
 * classId 0 casts its argument to String and returns it; other ids mark a BackwardsCompatNode's
 * cache invalid and request a redraw, returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.invalidateDraw

// Shared implementation of several lambdas; classId selects the body that runs.
class MediaTagsLambda63(val classId: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (classId.toInt()) {
        0 -> value as String
        else -> {
            val node = value as BackwardsCompatNode
            // The flag is set before invalidateDraw so the requested draw sees it.
            node.invalidateCache = true
            node.invalidateDraw()
            Unit
        }
    }
}
