/*
 * Click handler that opens the header menu by setting the shared open flag to true.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class OpenHeaderMenuAction(
    private val headerMenuOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        headerMenuOpen.value = true
    }
}
