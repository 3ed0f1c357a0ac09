/*
 * One single-argument function class serves two uses chosen by classId. The file-wide suppression
 * lets it reach transition members that are not visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import kotlin.Unit

// classId 0 sets a content description; any other id stores the last frame time of a transition
class ContentDescriptionOrSeekAction(
    private val target: Any,
    private val classId: Byte
) : Function1<Any, Unit> {
    /**
     * The type of value depends on the branch: a SemanticsPropertyReceiver for id 0, a Long frame
     * time for any other id. A mismatch throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (classId) {
            0.toByte() ->
                (value as SemanticsPropertyReceiver).contentDescription = target as String
            else ->
                (target as SeekableTransitionState<*>).lastFrameTimeNanos = value as Long
        }
    }
}
