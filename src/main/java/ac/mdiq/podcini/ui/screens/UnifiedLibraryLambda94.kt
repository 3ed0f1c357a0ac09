/*
 * When classId is 0, increments a captured int counter. Otherwise wraps the lambda stored in the
 * state into a new LazyGridIntervalContent.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class UnifiedLibraryLambda94(
    val state: MutableState<*>,  // captured counter / grid content state
    val classId: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? = when (classId.toInt()) {
        0 -> {
            val counter = state as MutableIntState
            counter.intValue = counter.intValue + 1
            Unit
        }
        else -> {
            // This branch requires state.value to hold a LazyGridScope lambda, because the cast is
            // unchecked until the content is used.
            LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
        }
    }
}
