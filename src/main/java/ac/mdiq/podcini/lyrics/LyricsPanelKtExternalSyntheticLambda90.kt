/*
 * Id 0 asks the captured LyricTimeline for its active index at the current integer position and
 * returns it. Any other id reads LocalPinnableContainer through the captured
 * FocusTargetInteropNode and stores the result in the shared ObjectRef, where the caller reads it
 * after invoking.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.viewinterop.FocusTargetInteropNode
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class LyricsPanelKtExternalSyntheticLambda90(val first: Any?, val second: Any?, val classId: Byte) : Function0<Any?> {
    // classId selects which of the merged lambda bodies runs
    override fun invoke(): Any? {
        when (classId.toInt()) {
            // intValue is read at each call, not at construction, so the latest position is used.
            0 -> return (first as LyricTimeline).activeIndex((second as MutableIntState).intValue)
            else -> {
                (first as Ref.ObjectRef<Any?>).element =
                    (second as FocusTargetInteropNode).currentValueOf(LocalPinnableContainer)
                return Unit
            }
        }
    }
}
