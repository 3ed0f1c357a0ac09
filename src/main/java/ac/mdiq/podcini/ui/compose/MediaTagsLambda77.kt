/*
 * Callback chosen by classId. Id 0 increments a captured int state, id 1 sets a captured Boolean
 * state to true, and any other id returns the coroutine scope of a captured nested-scroll node.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.nestedscroll.NestedScrollNode

// classId selects which of the merged lambda bodies runs
class MediaTagsLambda77(private val captured: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId.toInt()) {
            // Both state-changing branches return Unit explicitly, so every branch gives a value
            // for the Any? result.
            0 -> {
                (captured as MutableIntState).intValue++
                Unit
            }
            1 -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            else -> (captured as NestedScrollNode).nestedCoroutineScope
        }
    }
}
