/*
 * Picks one of three jobs by classId: swap two boolean states, compute a text context menu's
 * content bounds in root coordinates, or start a writer coroutine that streams outgoing content
 * into a channel. The two captured values mean different things per branch, so each cast must
 * match the classId used at construction.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda51(
    val firstCaptured: Any?,
    val secondCaptured: Any?,
    val classId: Byte,
) : () -> Any {
    override fun invoke(): Any = when (classId) {
        0.toByte() -> {
            (firstCaptured as MutableState<Boolean>).value = false
            (secondCaptured as MutableState<Boolean>).value = true
            Unit
        }

        1.toByte() -> with(firstCaptured as AndroidTextContextMenuToolbarProvider) {
            // Detached coordinates give Rect.Zero instead of bounds.
            val coordinates = coordinatesProvider().takeIf { it.isAttached }
            coordinates?.let {
                (secondCaptured as TextContextMenuDataProvider).contentBounds(it)
                    .translate(it.localToRoot(Offset.Zero))
            } ?: Rect.Zero
        }

        else -> {
            val content = secondCaptured as OutgoingContent
            // Returns the writer's channel at once; bytes arrive as writeTo fills it.
            GlobalScope.writer(firstCaptured as CoroutineContext) {
                (content as OutgoingContent.WriteChannelContent).writeTo(channel)
            }.channel
        }
    }
}
