/*
 * Runs one of three zero-argument actions by id: id 0 calls a captured function, id 1 starts
 * playback of an ActionButton's item, and other ids return the item provider built by the lambda
 * currently held in a state.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.playback.PlaybackStarter
import ac.mdiq.podcini.ui.actions.ActionButton
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.MutableState

class FeedsLambda34(val captured: Any?, private val id: Byte):Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> (captured as Function0<Unit>).invoke()
            1.toByte() -> {
                captured as ActionButton
                val playbackStarter = PlaybackStarter(captured.item, captured.queueEntryId)
                playbackStarter.shouldStreamThisTime()
                playbackStarter.start(0)
                ActionButton.playVideoIfNeeded(captured.item)
            }
            else -> return (captured as MutableState<Function0<LazyLayoutItemProvider>>).value.invoke()
        }
        return Unit
    }
}
