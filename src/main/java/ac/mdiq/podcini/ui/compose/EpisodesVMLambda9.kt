/*
 * Holds one state, and classId picks the action. Code 0 returns episodeLazyColumnOnDispose's
 * result. Any other code treats the state as a MutableLongState, stores the Long argument in it
 * and returns Unit.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class EpisodesVMLambda9(private val state: MutableState<Any?>, private val classId: Byte): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0.toByte() -> {
                return episodeLazyColumnOnDispose(state)
            }
            else -> {
                (state as MutableLongState).longValue = p1 as Long
            }
        }
        return Unit
    }
}
