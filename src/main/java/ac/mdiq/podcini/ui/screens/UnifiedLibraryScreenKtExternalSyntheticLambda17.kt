/*
 * Wraps one captured target and a tag byte. Invoke clears a string state to empty (tag 0),
 * completes a Unit deferred so any coroutine awaiting it resumes (tag 1), or otherwise returns the
 * current anchors of an anchored-draggable state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CompletableDeferred

class UnifiedLibraryScreenKtExternalSyntheticLambda17(target: Any?, classId: Byte) : Function0<Any?> {
    private val target: Any?
    private val classId: Byte

    init {
        this.classId = classId
        this.target = target
    }

    override fun invoke(): Any? {
        when (this.classId) {
            0.toByte() -> {
                (target as MutableState<String>).value = ""
                return Unit
            }
            1.toByte() -> {
                (target as CompletableDeferred<Unit>).complete(Unit)
                return Unit
            }
            else -> return (target as AnchoredDraggableState<*>).anchors
        }
    }
}
