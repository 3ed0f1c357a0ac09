/*
 * Handler that ends editing and sets the panel's mode string to tap.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.MutableState

private class TapModeLambda(private val uiEditing: MutableState<Boolean>, private val uiMode: MutableState<String>) : () -> Unit {
    override fun invoke() {
        uiEditing.value = false
        uiMode.value = "tap"
    }
}
