/*
 * Picks one of two actions by classId. Branch 0 clears the first flag and asks the player in the
 * second state to speed forward at speedforwardSpeed. The other branch treats the first state as a
 * Feed, sets it alone as feedsToSet, opens FeedsSettings and clears the second flag.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.database.speedforwardSpeed
import ac.mdiq.podcini.storage.model.Feed
import ac.mdiq.podcini.ui.screens.FeedsSettings
import ac.mdiq.podcini.ui.screens.feedsToSet
import ac.mdiq.podcini.ui.screens.navTo

import androidx.compose.runtime.MutableState

// Shared lambda body; classId selects the branch
class ArchivePlayerKtExternalSyntheticLambda25(private val firstState: MutableState<Any?>, private val secondState: MutableState<Any?>, private val classId: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                firstState.value = false
                val player = secondState.value as MediaPlayerBase?
                player?.speedForward(speedforwardSpeed)
                return Unit
            }
            else -> {
                val feed = firstState.value as Feed
                feedsToSet = listOf(feed)
                navTo(FeedsSettings)
                secondState.value = false
                return Unit
            }
        }
    }
}
