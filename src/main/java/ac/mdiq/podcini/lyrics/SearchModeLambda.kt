/*
 * Handler that ends editing and sets the panel's mode string to search.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class SearchModeLambda(private val uiEditing: MutableState<Boolean>, private val uiMode: MutableState<String>) : () -> Unit {
    override fun invoke() {
        uiEditing.value = false
        uiMode.value = "search"
    }
}
