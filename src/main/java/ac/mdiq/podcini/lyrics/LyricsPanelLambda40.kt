/*
 * A no-argument action that always sets the captured flag to false. For any classId other than 0,
 * it first hands AVPlayerScreenToolbarCountAction(1, null) to runOnIOScope.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.ui.screens.AVPlayerScreenToolbarCountAction
import androidx.compose.runtime.MutableState

class LyricsPanelLambda40(
    val isMediaPlayer: MutableState<Boolean>,
    // Selects which of the bodies in invoke runs.
    val classId: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (classId.toInt()) {
            0 -> {
                isMediaPlayer.value = false
            }
            else -> {
                runOnIOScope(AVPlayerScreenToolbarCountAction(1, null))
                isMediaPlayer.value = false
            }
        }
    }
}
