/*
 * Behaviour is chosen by classId. 0 stores a Boolean in the captured state. 1 maps the text
 * field's visible content bounds into the coordinates passed in. Other ids handle a close signal
 * for a raw source channel.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

import io.ktor.utils.io.CloseToken
import io.ktor.utils.io.jvm.javaio.RawSourceChannel

import kotlinx.coroutines.CancellationException

class PlaybackLambda57(private val captured: Any, private val classId: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<Boolean>
                val b = p1 as Boolean
                state.value = b
                Unit
            }
            1 -> {
                (captured as TextFieldCoreModifierNode).run {
                    // Missing visible bounds fall back to Rect.Zero, but missing text layout
                    // coordinates throw IllegalStateException.
                    translateRootToDestination((textFieldSelectionState.derivedVisibleContentBounds ?: Rect.Zero), (textLayoutState.textLayoutNodeCoordinates ?: error("Required value was null.")), p1 as LayoutCoordinates)
                }
            }
            else -> {
                (captured as RawSourceChannel).run {
                    (p1 as Throwable?)?.let {
                        // A null cause does nothing. Any other cause that is not a
                        // CancellationException is wrapped in one, so the stored token always
                        // carries a CancellationException.
                        val cause = (it as? CancellationException) ?: CancellationException(it.message ?: "Channel was cancelled", it)
                        // Only the first close records a token and closes the source; later calls
                        // leave both untouched.
                        if (closedToken == null) {
                            closedToken = CloseToken(cause)
                            source.close()
                        }
                    }
                }
                Unit
            }
        }
    }
}
