/*
 * Provides a no-argument click handler whose effect is chosen by classId. With 0, it sets a
 * boolean state to true. With any other value, it opens the given feed's details screen.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.compose.setEpisodeForInfo
import ac.mdiq.podcini.ui.screens.FeedDetails
import ac.mdiq.podcini.ui.screens.PSState
import ac.mdiq.podcini.ui.screens.PopMode
import ac.mdiq.podcini.ui.screens.navTo
import ac.mdiq.podcini.ui.screens.psState
import androidx.compose.runtime.MutableState

class LyricsPreviewActions(private val target: Any?, private val classId: Byte) : () -> Unit {
    override fun invoke() {
        if (classId.toInt() == 0) (target as MutableState<Boolean>)
            .value = true
        else (target as Feed)
            .let { feed ->
                navTo(FeedDetails(feed.id), PopMode.None)
                // After navigating, the episode selected for info is cleared and psState is set to
                // PartiallyExpanded.
                setEpisodeForInfo(null)
                psState = PSState.PartiallyExpanded
            }
    }
}
