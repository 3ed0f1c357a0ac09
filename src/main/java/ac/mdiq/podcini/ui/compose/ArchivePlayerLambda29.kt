/*
 * Bundles three states and, depending on the constructor, either seeks the player to the slider
 * position and hides the slider, or copies a feed's queueText into a string state and shows the
 * player.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.MediaPlayerBase
import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

class ArchivePlayerLambda29 private constructor(val classId: Int, val first: MutableState<*>, val second: MutableState<*>, val third: MutableState<*>) : () -> Unit {
    /**
     * The slider float is truncated to Int for seekTo, so 1234.9 seeks to 1234; with a null player
     * the seek is skipped but the slider still hides.
     */
    constructor(playerState: MutableState<MediaPlayerBase?>, sliderValue: MutableFloatState, showSlider: MutableState<Boolean>) : this(0, playerState, sliderValue, showSlider)

    constructor(feed: MutableState<Feed?>, queueText: MutableState<String>, playerVisible: MutableState<Boolean>) : this(1, feed, queueText, playerVisible)

    override fun invoke() {
        when (classId) {
            0 -> {
                (first.value as MediaPlayerBase?)?.seekTo((second as MutableFloatState).floatValue.toInt())
                (third as MutableState<Boolean>).value = false
            }
            else -> {
                (second as MutableState<String>).value = (first.value as Feed).queueText
                (third as MutableState<Boolean>).value = true
            }
        }
    }
}
