/*
 * Callback that sets the given Boolean state to false when invoked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class LibraryClearFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { state.value = false }
}
