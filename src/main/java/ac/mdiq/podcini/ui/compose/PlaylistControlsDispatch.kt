/*
 * Acts as a one-argument function whose behaviour is fixed at construction by classId and a
 * captured object. Each call casts the captured object and the argument to the types that branch
 * expects.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Owner

// classId 0 stores the given string in the captured state; any other id returns the captured owner's pointer icon service.
class PlaylistControlsDispatch(
        private val captured: Any,
        private val classId: Byte
) : Function1<Any?, Any?> {
    /**
     * A cast fails with ClassCastException when captured or arg does not match the branch chosen
     * by classId.
     */
    override fun invoke(arg: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                val mutableState: MutableState<String> = captured as MutableState<String>
                val state: String = arg as String
                // Writing the state triggers recomposition of whatever reads it.
                mutableState.value = state
                return Unit
            }
            else -> {
                val owner: Owner = captured as Owner
                val scope: CompositionLocalAccessorScope = arg as CompositionLocalAccessorScope
                // The scope argument is cast but not otherwise used by this branch.
                return owner.pointerIconService
            }
        }
    }
}
