/*
 * Seeds the smart-mode Boolean state from the primary queue. When that gives no value, smart is
 * true exactly when a fallback queue exists.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf

class PlaylistControlsSmartState(private val primary: PlayQueue?, private val fallback: PlayQueue?) :
    () -> androidx.compose.runtime.MutableState<Boolean> {
    override fun invoke() = mutableStateOf(primary?.smart ?: (fallback != null))
}
