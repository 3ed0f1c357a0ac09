/*
 * Sets the held string state to "playlist" each time it is invoked, overwriting any earlier value.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

class SetPlaylistDialogMode(private val value: MutableState<String>) : () -> Unit {
    override fun invoke() {
        value.value = "playlist"
    }
}
