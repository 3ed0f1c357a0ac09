/*
 * Wraps back in a reusable no-argument callback bound to one stack and its JSON state.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.runtime.MutableState

class BackAction(private val stackJson: MutableState<String>, private val stack: List<LibraryDestination>) : () -> Unit {
    override fun invoke() { back(stack, stackJson) }
}
