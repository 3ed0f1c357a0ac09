/*
 * Action that, for classId 0, resets the episode shown for info by passing null to
 * setEpisodeForInfo.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.ui.compose.setEpisodeForInfo
import androidx.compose.ui.platform.noLocalProvidedFor

// classId selects which of the two merged actions this instance performs
class ClearEpisodeInfoAction(private val classId: Byte) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            CLASS_ID_1 -> setEpisodeForInfo(null)
            else -> noLocalProvidedFor("LocalTextToolbar")
        }
    }

    companion object {
        private const val CLASS_ID_1: Byte = 0
    }
}
