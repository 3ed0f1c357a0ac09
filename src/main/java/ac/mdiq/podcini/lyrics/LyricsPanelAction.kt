/*
 * Runs one of two click actions chosen by classId. target must be a MutableState<String> when
 * classId is 0 and an Episode otherwise, because invoke casts it without checking.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.screens.EpisodeInfo
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import androidx.compose.runtime.MutableState

// classId 0 clears a text state, any other value opens the episode's info screen
private class LyricsPanelAction(private val target: Any, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0.toByte() -> (target as MutableState<String>).value = ""
            else -> navTo(EpisodeInfo((target as Episode).id), PopMode.None)
        }
    }
}
