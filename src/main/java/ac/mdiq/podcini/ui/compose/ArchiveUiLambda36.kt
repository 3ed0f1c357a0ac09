/*
 * Zero-argument callback: classId 0 sets a Boolean state to false and returns Unit, and any other
 * id returns what readFrom() gives for the Ktor read-channel content.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState
import io.ktor.http.content.OutgoingContent

class ArchiveUiLambda36(
    private val target: Any,
    private val classId: Byte
) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            0 -> {
                (target as MutableState<Boolean>).value = false
                Unit
            }
            else ->   (target as OutgoingContent.ReadChannelContent).readFrom()
        }
    }
}
