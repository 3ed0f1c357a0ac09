/*
 * Routes one invoke call by classId, which is fixed by the constructor used: the MutexImpl form
 * unlocks the mutex, and the MutableState form stores the received LayoutCoordinates, which may be
 * null.
 */
package kotlinx.coroutines.sync

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class MutexImplCancellableContinuationWithOwnerExternalSyntheticLambda1 : (Any?) -> Any? {
    val receiver: Any
    val classId: Byte

    constructor(impl: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) { // MutexImpl.CancellableContinuationWithOwner
        this.classId = 0
        this.receiver = impl
    }

    constructor(state: MutableState<LayoutCoordinates?>) {
        this.classId = 1
        this.receiver = state
    }

    override fun invoke(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> { // MutexImpl.CancellableContinuationWithOwner
                val mutex = receiver as MutexImpl
                // A null owner unlocks without checking who holds the lock.
                mutex.unlock(null)
                return Unit
            }
            else -> {
                val coords = receiver as MutableState<LayoutCoordinates?>
                // A null value is stored as is, clearing the previous coordinates.
                coords.value = obj as LayoutCoordinates?
                return Unit
            }
        }
    }
}
