/*
 * Zero-argument action whose behaviour classId selects: 0 clears a string state, and any other
 * value expands the player controls through updateExpanded(true).
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.PlayerControlsState
import androidx.compose.runtime.MutableState

internal class LyricsPanelLambda25(private val target: Any,
                                   private val classId: Byte) : Function0<Unit> {
    override operator fun invoke() {
        when (classId.toInt()) {
            0 -> (target as MutableState<String>).value = ""
            else -> (target as PlayerControlsState).updateExpanded(true)
        }
    }
}
