/*
 * Tells every AudioOutput listener in a ListenerSet about an underrun, and offers a static helper
 * that throws NoSuchElementException.
 */
package kotlin

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioOutput
import java.util.NoSuchElementException

class UIntArrayIteratorExternalSyntheticBUOutline0() : ListenerSet.Event<Any?> {
    override fun invoke(obj: Any?) {
        (obj as AudioOutput.Listener).onUnderrun()
    }

    companion object {
        @JvmStatic
        fun m(s: String) {
            // Never returns normally; the given string becomes the exception message.
            throw NoSuchElementException(s)
        }
    }
}
