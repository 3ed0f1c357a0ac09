/*
 * Implements a no-argument function whose body depends on a discriminator byte fixed at
 * construction: it either updates two Compose states or builds a lazy-grid item provider. Each
 * branch casts the state and captured references to its own expected types, so callers must pass
 * objects that match the chosen classId.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Two lambdas share this class; [classId] selects which body [invoke] runs.
 */
class UnifiedLibraryScreenLambda82(
    private val state: State<*>,
    private val captured: Any,
    private val classId: Byte
) :
    Function0<Any> {
    override fun invoke(): Any {
        // Every classId other than 0 takes the grid branch, so 1 and 5 behave identically.
        when (classId.toInt()) {
            0 -> {
                // Hides the search bar and switches the query mode to "url"
                @Suppress("UNCHECKED_CAST")
                val isSearchBarVisible = state as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val query = captured as MutableState<String>
                // This branch returns Unit, so only the grid branch yields a usable result.
                isSearchBarVisible.value = false
                query.value = "url"
                return Unit
            }
            else -> {
                // Builds the grid item provider from the current interval content and the nearest visible range
                val gridState = captured as LazyGridState
                // A wrong type for state or captured throws ClassCastException when invoke runs,
                // not at construction.
                val content = state.value as LazyGridIntervalContent
                // The range value is read at call time, so each invocation uses the scroll
                // position at that moment.
                val map = NearestRangeKeyIndexMap(gridState.scrollPosition.nearestRangeState.value, content)
                return LazyGridItemProviderImpl(gridState, content, map)
            }
        }
    }
}
