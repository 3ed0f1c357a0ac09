/*
 * Resets search on each call, emptying the query and setting searchDimension back to null.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

private class ResetSearchLambda(
    val query: MutableState<String>,
    val searchDimension: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        query.value = ""
        searchDimension.value = null
    }
}
