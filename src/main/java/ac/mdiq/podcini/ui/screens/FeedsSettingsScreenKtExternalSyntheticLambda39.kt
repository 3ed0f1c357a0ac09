/*
 * Runs one of three no-argument callbacks, chosen by classId: id 0 clears a Boolean state, id 1
 * opens a queue screen, and any other id returns the cursor anchor info that the controller
 * computes.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.runtime.MutableState

// Several no-argument lambdas share this class; classId selects the body to run.
class FeedsSettingsScreenKtExternalSyntheticLambda39(
    val state: Any?,
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                (state as MutableState<Boolean>).value = false
                Unit
            }
            1.toByte() -> {
                val queue = state as PlayQueue
                // Navigation uses only the queue's id, with PopMode.None; psState is set to
                // PartiallyExpanded after navTo returns.
                navTo(Queues(queue.id), PopMode.None)
                psState = PSState.PartiallyExpanded
                Unit
            }
            else -> (state as CursorAnchorInfoController).calculateCursorAnchorInfo()
        }
    }
}
