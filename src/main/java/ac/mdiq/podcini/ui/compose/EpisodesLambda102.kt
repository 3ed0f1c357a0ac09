/*
 * Packs two callbacks into one Function2, and the classId fixed at construction picks which one
 * runs. Branch 0 shows a captured name as a label during composition. Any other value makes a
 * captured queue entry the queue's current one. The captured value and the arguments are cast to
 * the chosen branch's types, so a wrong classId throws ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.QueueEntry
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val labelText: @Composable (String) -> Unit = { label -> Text(label) }

class EpisodesLambda102 : Function2<Any?, Any?, Any?> {
    private val classId: Byte

    constructor(captured: Any, classId: Byte) {
        this.captured = captured
        this.classId = classId
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId.toInt()) {
            0 -> {
                val name = captured as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the text before the first dot is shown, so "talk.mp3" becomes "talk". A
                // name without a dot is shown whole.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Composables compile to functions taking the composer and the change flags.
                    (labelText as Function3<String, Composer, Int, Unit>)(name.substringBefore("."), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val entry = captured as QueueEntry
                val queue = p2 as PlayQueue
                // p1 is ignored here. The id and the position both come from the same entry, so
                // the queue's current pointer always names a single entry.
                queue.currentEntryId = entry.id
                queue.currentEntryPosition = entry.position
                return Unit
            }
        }
    }

    private val captured: Any
}
