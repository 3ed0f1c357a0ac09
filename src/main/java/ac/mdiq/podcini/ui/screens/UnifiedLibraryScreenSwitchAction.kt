/*
 * A function object whose invoke does one of two jobs, chosen by id, and casts its two untyped
 * fields to whatever that job needs. With id 0 it closes a menu and writes "url" into a string
 * state. Any other id builds a lazy-grid item provider from the current interval content and the
 * grid's state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Two unrelated actions share this class; id selects which one runs.
class UnifiedLibraryScreenSwitchAction(
    private val query: State<*>,
    private val state1: Any?,
    private val id: Byte
) : Function0<Any?> {

    /**
     * The caller must pair id with matching arguments. Id 0 needs two mutable states holding a
     * Boolean and a String. Any other id needs a state of interval content and a LazyGridState.
     */
    override fun invoke(): Any? = when (id) {
        0.toByte() -> {
            val menuExpanded: MutableState<Boolean> = query as MutableState<Boolean>
            val menuUrl: MutableState<String> = state1 as MutableState<String>
            menuExpanded.value = false
            menuUrl.value = "url"
            Unit
        }
        else -> {
            val intervals: State<LazyGridIntervalContent> = query as State<LazyGridIntervalContent>
            val gridState: LazyGridState = state1 as LazyGridState
            val intervalContent = intervals.value
            LazyGridItemProviderImpl(
                gridState,
                intervalContent,
                NearestRangeKeyIndexMap(
                    gridState.scrollPosition.nearestRangeState.value,
                    intervalContent
                )
            )
        }
    }
}
