/*
 * Clears the shared flag and sets the target string to "url", the counterpart of "playlist" in
 * UnifiedLibraryScreenLambda84.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda83(private val state: MutableState<Boolean>, private val target: MutableState<String>): () -> Unit {
    override fun invoke() {
        state.value = false
        target.value = "url"
    }
}
