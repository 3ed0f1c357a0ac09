/*
 * Two-payload function: kind 0 makes state from a PlayQueue's ruleTagDescendants, defaulting to
 * true, and other kinds deliver settings to an HTTP/2 connection's listener.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.internal.Ref.ObjectRef
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class PlaylistControlsLambda4(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> mutableStateOf(((first as PlayQueue? ?: second as PlayQueue?)?.ruleTagDescendants) ?: true)
            else -> {
                val connection = first as Http2Connection
                // Reads the ObjectRef element when invoked, so the latest assigned settings are
                // the ones delivered.
                connection.listener.onSettings(connection, (second as ObjectRef<*>).element as Settings)
                Unit
            }
        }
    }
}
