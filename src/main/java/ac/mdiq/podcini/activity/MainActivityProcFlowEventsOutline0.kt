/*
 * Holds a playback listener event and a static error-reporting helper.
 */
package ac.mdiq.podcini.activity

import ac.mdiq.podcini.utils.AppDiagnostics
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioOutput

class MainActivityProcFlowEventsOutline0 : ListenerSet.Event<Any?> {
    /**
     * Called once for each AudioOutput.Listener in a ListenerSet. A listener of another type fails
     * the cast.
     */
    override fun invoke(listener: Any): Unit {
        (listener as AudioOutput.Listener).onOffloadPresentationEnded()
    }
    companion object {
        @JvmStatic
        fun report(
            messagePrefix: String,
            message: String?,
            screen: String?,
            state: String?,
            error: Throwable
        ): Unit {
            // The message is added to the prefix by string concatenation, so a null message is
            // written as the text "null". For example, "Load: " with null gives "Load: null".
            AppDiagnostics.record(
                screen.toString(),
                state.toString(),
                messagePrefix + message, error
            )
        }
    }
}
