/*
 * Holds two zero-argument bodies picked by classId. Body 0 creates a Boolean Compose state from
 * two optional queues. Any other classId stores the node's current LocalPinnableContainer in a
 * shared ObjectRef.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

/** Zero-argument lambdas sharing one class; [classId] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class PlaylistControlsLambda22(val first: Any?, val second: Any?, val classId: Byte) : () -> Any {
    override fun invoke(): Any {
        when (classId.toInt()) {
            0 -> {
                // When queue is present its smart flag is used and fallback is ignored; otherwise
                // the state is true only if fallback is non-null, so both null gives false.
                val queue = first as PlayQueue?
                val fallback = second as PlayQueue?
                return mutableStateOf(if (queue != null) queue.smart else fallback != null)
            }
            else -> {
                (first as Ref.ObjectRef<Any?>).element =
                    (second as SelectableTextAnnotatedStringNode).currentValueOf(LocalPinnableContainer)
                // The value is written into first's element before returning, so the caller reads
                // it from the ObjectRef after invoke.
                return Unit
            }
        }
    }
}
