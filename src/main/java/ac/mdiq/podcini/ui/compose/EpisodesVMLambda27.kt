/*
 * For classId 0, clears the shared state to null. Otherwise, wraps the state's current value, a
 * LazyListScope builder, in a new LazyListIntervalContent.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class EpisodesVMLambda27(private val state: MutableState<Any?>, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> {
                state.value = null
                Unit
            }
            else -> {
                // If the state holds null or anything other than a builder here, the cast fails.
                LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
            }
        }
    }
}
