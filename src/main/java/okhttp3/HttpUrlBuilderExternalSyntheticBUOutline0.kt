/*
 * Holds a listener event whose invoke only casts its argument to AnalyticsListener, and a helper
 * that throws IllegalArgumentException.
 */
package okhttp3

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

class HttpUrlBuilderExternalSyntheticBUOutline0 : ListenerSet.Event<Any?> {
    override fun invoke(obj: Any?) {
        (obj as AnalyticsListener).javaClass
    }

    companion object {
        @JvmStatic
        fun throwIllegalArgument(i: Int, obj: Any?, str: String) {
            // The message is str, then obj's text, then i as a character, so i = 41 ends it with
            // ')'.
            val t = i.toChar()
            val sb = StringBuilder(str)
            sb.append(obj)
            sb.append(t)
            throw IllegalArgumentException(sb.toString())
        }
    }
}
