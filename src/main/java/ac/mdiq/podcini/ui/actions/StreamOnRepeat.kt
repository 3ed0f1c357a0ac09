/*
 * Streams the button's episode on repeat from the Int it receives; repeat is set before start, so
 * start can see it.
 */
package ac.mdiq.podcini.ui.actions

import ac.mdiq.podcini.playback.PlaybackStarter

class StreamOnRepeat(private val button: ActionButton) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val playerSlot = p1 as Int
        val playbackStarter = PlaybackStarter(button.item, button.queueEntryId)
        playbackStarter.shouldStreamThisTime()
        playbackStarter.repeat = true
        playbackStarter.start(playerSlot)
    }
}
