/*
 * Runs the cancel write as a suspending function object. Each invoke builds a fresh instance
 * through create and starts it at label 0.
 */
package ac.mdiq.podcini.storage.library

import ac.mdiq.podcini.storage.database.getRealm

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

class LibraryMovesCancel2(arity: Int, completion: Continuation<Any?>?) :
    SuspendLambda(arity, completion), Function1<Continuation<Any?>, Any?> {
    override fun create(completion: Continuation<*>): Continuation<kotlin.Unit> {
        return LibraryMovesCancel2(1, completion as Continuation<Any?>) as Continuation<kotlin.Unit>
    }

    override operator fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as LibraryMovesCancel2).invokeSuspend(kotlin.Unit)
    }

    private var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                // The label moves forward before the write, so a resume after suspension enters
                // branch 1 and finishes with Unit instead of writing again.
                label = 1
                // Marks every unfinished move as cancelled, or done if it was already committed
                val outcome = getRealm().write(LibraryMovesCancelLambda())
                // When the write suspends, the marker goes back to the caller; otherwise the work
                // is already complete.
                if (outcome === COROUTINE_SUSPENDED) return outcome
                return kotlin.Unit
            }
            1 -> {
                return kotlin.Unit
            }
        }
        // Any other label means invokeSuspend ran on an instance never started through invoke, so
        // error throws IllegalStateException.
        error("call to 'resume' before 'invoke' with coroutine")
    }
}
