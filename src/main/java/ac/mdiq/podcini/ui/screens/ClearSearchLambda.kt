/*
 * Resets both search states in one call, so the query and the type filter are cleared together.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ClearSearchLambda<T>(
    private val query: MutableState<String>,
    private val clearSearchTypeFilter: MutableState<T?>
) : Function0<Unit> {
    override fun invoke() {
        query.value = ""
        clearSearchTypeFilter.value = null
    }
}
