/*
 * Callback whose tag picks its work. Tag 0 returns the lyric timeline's cue at the millisecond
 * position held in the int state. Other tags set the active player from the view model and then
 * raise a boolean flag.
 */
package ac.mdiq.podcini.lyrics

import ac.mdiq.podcini.ui.screens.AVPlayerVM
import ac.mdiq.podcini.ui.screens.setActPlayerId

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class LyricsPreviewLambda0 private constructor(@JvmField val classId: Byte, @JvmField val `value`: Any?, @JvmField val state: MutableState<*>) : () -> Any? {
    constructor(o: Any?, state: MutableState<*>, `$id`: Byte) : this(`$id`, o, state)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? {
        when (this.classId.toInt()) {
            0 -> return (this.`value` as LyricTimeline).cueAt((state as MutableIntState).intValue)
            else -> {
                // A true playerId selects id 1 and false selects 0.
                setActPlayerId(if ((`value` as AVPlayerVM).playerId) 1 else 0)
                (state as MutableState<Boolean>).value = true
                return Unit
            }
        }
    }
}
