/*
 * With classId 0, it starts a download of the captured EpisodeSelection through
 * EpisodeAdrDLManager.manager.download. Otherwise, it wraps the latest grid content lambda in a
 * new LazyGridIntervalContent.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.sourcing.download.EpisodeAdrDLManager
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState

class EpisodesVMKtLambda91(private val captured: Any?, private val classId: Byte): Function0<Any?> {
    override fun invoke(): Any? {
        when(classId) {
            0.toByte() -> {
                val selected_ = captured as EpisodeSelection
                EpisodeAdrDLManager.manager.download(selected_)
                return Unit
            }
            else -> {
                val latestContent = captured as MutableState<LazyGridScope.() -> Unit>
                // The state's value is read on every call, so each new interval content is built
                // from the content lambda stored most recently.
                return LazyGridIntervalContent(latestContent.value)
            }
        }
    }
}
