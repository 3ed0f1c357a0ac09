/*
 * Handler that returns a value, with the behaviour picked by a byte code. It clears a text state,
 * builds an editable text state from a filter's duration ceiling, or opens a feed's details
 * screen.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.storage.specs.EpisodeFilter
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class LyricsPanelMisc(private val target: Any?, private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0.toByte() -> {
                (target as MutableState<Any?>).value = ""
                // Returns Unit so that every branch yields a value for the () -> Any? signature.
                return Unit
            }
            1.toByte() -> {
                val durationCeiling = (target as EpisodeFilter).durationCeiling
                // Int.MAX_VALUE means no ceiling is set; the ceiling is stored in milliseconds
                return mutableStateOf(if (durationCeiling != Int.MAX_VALUE) (durationCeiling / 1000).toString() else "")
            }
            else -> {
                if (AppDiagnostics.debugEnabled) AppDiagnostics.record("Debug", "SearchScreen", "icon clicked!", null)
                // Feeds that are still being built are skipped, so a click on one does nothing
                // beyond the optional debug record.
                if (!(target as Feed).isBuilding) navTo(FeedDetails(target.id, "Info"), PopMode.None)
                return Unit
            }
        }
    }
}
