/*
 * Only clears the shared Boolean flag and does nothing else, the inverse of
 * UnifiedLibraryScreenLambda9.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class UnifiedLibraryScreenLambda86(private val state: MutableState<Boolean>): () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
