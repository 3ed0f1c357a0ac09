/*
 * A no-argument action that holds a captured object and a function, split by classId: 0 clears the
 * button's playerId flag and calls the prepare callback with 0, and any other value returns a menu
 * position as a rounded offset.
 */
package ac.mdiq.podcini.ui.actions

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.round
import kotlin.Function

class ActionButtonLambda25(private val captured: Any, private val function: Function<*>, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                val button = this.captured as ActionButton
                val onPrepare = this.function as Function1<Int, Unit>
                button.`playerId` = false
                onPrepare.invoke(0)
                return Unit
            }
            else -> {
                val dataProvider = this.captured as TextContextMenuDataProvider
                val coordinatesProvider = this.function as Function0<LayoutCoordinates>
                val offset = dataProvider.position(coordinatesProvider())
                // round turns the float offset into whole pixels, so a coordinate of 12.6 becomes
                // 13.
                return offset.round()
            }
        }
    }
}
