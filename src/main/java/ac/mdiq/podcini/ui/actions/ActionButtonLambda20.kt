/*
 * Handles one argument according to classId: 0 streams the captured button's episode, and any
 * other value records a hovered node while nodes are visited.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.PlaybackStarter
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import kotlin.jvm.internal.Ref

class ActionButtonLambda20(private val captured: Any, private val classId: Byte) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId.toInt()) {
            0 -> {
                val button = captured as ActionButton
                // The Int argument is handed to start unchanged.
                val t = p1 as Int
                val playbackStarter = PlaybackStarter(button.item, button.queueEntryId)
                playbackStarter.shouldStreamThisTime()
                playbackStarter.start(t)
                return Unit
            }
            else -> {
                // Keeps the first node that has the cursor within its bounds
                val ref = captured as Ref.ObjectRef<HoverIconModifierNode?>
                val t = p1 as HoverIconModifierNode
                if (ref.element == null && t.cursorInBoundsOfNode) ref.element = t
                // Returning true continues the visit, so later nodes are still seen but never
                // replace the stored one.
                return true
            }
        }
    }
}
