/*
 * Runs the wrapped action only while the shown state is false.
 */
package ac.mdiq.podcini.ui.compose

class PlaylistControlsGuardedCall(private val action: () -> Unit, private val shown: androidx.compose.runtime.MutableState<Boolean>) : () -> Unit {
    override fun invoke() { if (!shown.value) action() }
}
