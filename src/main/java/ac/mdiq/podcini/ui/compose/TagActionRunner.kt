/*
 * Runs a suspend block with busy raised, clearing error first and setting it when the block
 * throws.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class TagActionRunner(
    private val busy: MutableState<Boolean>,
    private val error: MutableState<Boolean>,
    private val block: suspend () -> Unit
) {
    suspend operator fun invoke() {
        busy.value = true
        error.value = false
        try {
            block()
        } catch (e: Exception) {
            error.value = true
        } finally {
            // Cleared on every exit path.
            busy.value = false
        }
    }
}
