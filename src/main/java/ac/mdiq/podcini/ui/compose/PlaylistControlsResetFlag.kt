/*
 * Sets the given Boolean state back to false each time it is invoked.
 */
package ac.mdiq.podcini.ui.compose

class PlaylistControlsResetFlag(private val flag: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() { flag.value = false }
}
