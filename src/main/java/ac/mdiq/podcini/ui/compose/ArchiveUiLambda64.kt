/*
 * Acts on a boolean state: the Lazy form clears it and resolves the Lazy via runOnIOScope, the
 * function form runs the callback only while it is false.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import androidx.compose.runtime.MutableState

/** Several unrelated lambdas in one class; [classId] selects which body runs. */
class ArchiveUiLambda64 private constructor(
    val state: MutableState<Boolean>,
    val captured: Any?,
    val classId: Byte,
) : () -> Unit {
    /**
     * The public constructors fix classId, so captured always matches the cast in invoke.
     */
    constructor(state: MutableState<Boolean>, lazy: Lazy<*>) : this(state, lazy, 0)

    constructor(state: MutableState<Boolean>, function: () -> Unit) : this(state, function, 1)

    override fun invoke() {
        when (classId) {
            0.toByte() -> with(captured as Lazy<*>) {
                state.value = false
                runOnIOScope { value }
            }

            else -> if (!state.value) (captured as () -> Unit).invoke()
        }
    }
}
