/*
 * With classId 0 it increments a MutableIntState by one, so 4 becomes 5. Any other value assigns
 * Unit to a VectorPainter's drawInvalidation and returns that Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.vector.VectorPainter

class MediaTagsKtExternalSyntheticLambda41(val target: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = target as MutableIntState
                state.intValue = state.intValue + 1
                return Unit
            }
            else -> {
                val painter = target as VectorPainter
                val unit = Unit
                painter.drawInvalidation = unit
                return unit
            }
        }
    }
}
