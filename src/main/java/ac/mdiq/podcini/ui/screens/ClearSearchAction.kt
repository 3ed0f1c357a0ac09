/*
 * Click handler that empties the given search text state.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class ClearSearchAction(private val state: MutableState<String>) : () -> Unit {
    override fun invoke() {
        state.value = ""
    }
}
