/*
 * Wraps a name-and-description callback so that invoking it first sets a Boolean state to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissAndConfirm(
        val state: MutableState<Boolean>,
        val function: (name: String, description: String) -> Unit,
) : (String, String) -> Unit {
        override fun invoke(name: String, description: String) {
                state.value = false
                // The state is already false before function runs, even if function throws.
                function(name, description)
        }
}
