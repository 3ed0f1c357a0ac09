/*
 * Sets the top bar flag to true on every call; it never clears it.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class ShowTopBarAction(val showTopBar: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() { showTopBar.value = true }
}
