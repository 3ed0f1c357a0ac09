/*
 * Tells an audio output provider listener that the supported formats have changed, in the form of
 * a media3 ListenerSet event. It also has a static helper that returns an iterator over enum
 * entries.
 */
package ac.mdiq.podcini.activity

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioOutputProvider
import kotlin.enums.EnumEntriesList

class MainActivityExternalSyntheticOutline2 : ListenerSet.Event<AudioOutputProvider.Listener> {
    /**
     * The ListenerSet runs this once for each registered listener when the event is sent.
     */
    override fun invoke(listener: AudioOutputProvider.Listener) {
        listener.onFormatSupportChanged()
    }

    companion object {
        // Only entries is iterated; list merely has to be non-null.
        @JvmStatic
        fun entriesIterator(list: EnumEntriesList<*>, entries: EnumEntriesList<*>): Iterator<*> {
            return entries.iterator()
        }
    }
}
