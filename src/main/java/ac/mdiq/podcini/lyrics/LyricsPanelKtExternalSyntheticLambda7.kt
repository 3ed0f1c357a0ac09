/*
 * Runs one of three reset actions chosen by id: it clears a text state, turns a flag off, or acts
 * on an OnlineFeedVM.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.compose.episodeForInfo
import androidx.compose.runtime.MutableState

class LyricsPanelKtExternalSyntheticLambda7(private val target: Any?, private val id: Byte) : Function0<Unit> {
    override fun invoke() {
        when (id.toInt()) {
            0 -> {
                (target as MutableState<String>).value = ""
                return
            }
            1 -> {
                (target as MutableState<Boolean>).value = false
                return
            }
            else -> {
                val it = target as ac.mdiq.podcini.ui.screens.OnlineFeedVM
                // Only one step happens per call: a set episodeForInfo is cleared first, and
                // showEpisodes goes false only on a call made once it is null.
                if (episodeForInfo != null) episodeForInfo = null else it.showEpisodes = false
                return
            }
        }
    }
}
