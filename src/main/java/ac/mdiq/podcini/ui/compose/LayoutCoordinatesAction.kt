/*
 * Runs one of three no-argument actions on a stored receiver picked by classId. These are: setting
 * a flag state to true, reading required layout coordinates, or reading from a ReadChannelContent.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import io.ktor.http.content.OutgoingContent

private class LayoutCoordinatesAction(
    @JvmField
    val receiver: Any,
    @JvmField
    val classId: Byte,
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as MutableState<Boolean?>).value = true
                return Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                return (receiver as MutableState<LayoutCoordinates?>).value ?: error("Required value was null.")
            }

            else -> return (receiver as OutgoingContent.ReadChannelContent).readFrom()
        }
    }
}
