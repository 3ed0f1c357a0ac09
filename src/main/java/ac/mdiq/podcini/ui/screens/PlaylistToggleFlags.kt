/*
 * Switches from the first flag to the second, always writing false and true whatever their current
 * values are.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.runtime.MutableState

internal class PlaylistToggleFlags(
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        first.value = false
        second.value = true
    }
}
