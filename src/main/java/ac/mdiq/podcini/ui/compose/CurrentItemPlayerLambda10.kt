/*
 * Chosen by classId: 0 collapses the target PlayerControlsState through updateExpanded(false) and
 * returns Unit; any other id returns a DrawablePainter callback object built over the target.
 */
package ac.mdiq.podcini.ui.compose

import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`

class CurrentItemPlayerLambda10(val `target`: Any, val `classId`: Byte) : Function0<Any> {
    override operator fun invoke(): Any {
        when (`classId`) {
            0.toByte() -> {
                (target as PlayerControlsState).updateExpanded(false)
                return Unit
            }
            else -> return `DrawablePainter$callback$2$1`(target as DrawablePainter)
        }
    }
}
