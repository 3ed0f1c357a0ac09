/*
 * Sets the shared flag to true; calling it again changes nothing.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

internal class LibraryDestinationActionsToggle(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
