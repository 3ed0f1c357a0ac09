/*
 * Binds a stack and its JSON state into a no-argument function object that calls back with them.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.MutableState

internal class BackReference(
    private val stack: List<LibraryDestination>,
    private val stackJson: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        back(stack, stackJson)
    }
}
