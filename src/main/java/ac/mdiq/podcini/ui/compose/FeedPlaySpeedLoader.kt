/*
 * Handler for the use-default switch: it stores the choice, then loads the speed that matches it
 * into the speed state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.appPrefsFlow
import ac.mdiq.podcini.storage.model.Feed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class FeedPlaySpeedLoader(private val feeds: List<Feed>, private val useDefault: MutableState<Boolean>,
                                   private val speed: MutableFloatState) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        useDefault.value = it
        // -1 means use the default. A single feed shows its own speed, or the app speed when its
        // own is -1. Several feeds start at 1.
        speed.floatValue = if (useDefault.value) -1f
        else if (feeds.size == 1) {
            if (feeds[0].playSpeed == -1f) appPrefsFlow.value.playbackSpeed else feeds[0].playSpeed
        } else 1f
    }
}
