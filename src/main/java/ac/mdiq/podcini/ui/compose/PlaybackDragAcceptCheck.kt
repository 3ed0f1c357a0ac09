/*
 * Implements one-argument callbacks selected by classId: id 0 stores a Boolean into captured
 * state, and any other id decides whether a drag-and-drop event carries content the target
 * accepts, using a captured supplier of media types.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.content.MediaType
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draganddrop.DragAndDropEvent

class PlaybackDragAcceptCheck(val captured: Any, val classId: Byte) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (classId) {
            0.toByte() -> {
                val actual = captured as MutableState<Boolean>
                actual.value = p1 as Boolean
                return kotlin.Unit
            }
            else -> {
                val actual = captured as Function0<*>
                val clipDescription = (p1 as DragAndDropEvent)
                    .dragEvent
                    .clipDescription
                // The supplier is invoked on every event, so the accepted types are read fresh
                // each time.
                val mediaTypes = actual.invoke() as Iterable<MediaType>
                // The drop is accepted if any accepted media type matches the dragged clip
                var match = null as MediaType?
                for (type in mediaTypes) {
                    // MediaType.All matches even when the clip has no description; any other type
                    // needs a non-null description whose MIME types include that type's
                    // representation. The first match ends the loop.
                    if (type == MediaType.All ||
                        clipDescription != null && clipDescription.hasMimeType(type.representation)
                    ) {
                        match = type
                        break
                    }
                }
                // Returns a boxed Boolean because the return type is Any; an empty list of types
                // yields false.
                return java.lang.Boolean.valueOf(match != null)
            }
        }
    }
}
