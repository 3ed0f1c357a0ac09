/*
 * Runs one of two zero-argument bodies chosen by kind, using both captured values: build Compose
 * state holding a queue's rule feed ids, or pass an HTTP/2 connection's settings to its listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.mutableStateOf
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings
import kotlin.jvm.internal.Ref

// Several small lambdas share this class; kind selects which body runs.
class PlaylistControlsKtExternalSyntheticLambda13(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                // Falls back to the second queue when the first is absent
                val queue = (first as PlayQueue?) ?: (second as PlayQueue?)
                // toList takes a copy, so later changes to the queue do not reach the state; a
                // null queue or null ids give an empty list.
                val list: List<Long>? = queue?.ruleFeedIds?.toList()
                mutableStateOf(list ?: emptyList())
            }
            else -> {
                // Every kind other than 0 lands here, and second must be an ObjectRef whose
                // element is a Settings.
                val connection = first as Http2Connection
                val ref = second as Ref.ObjectRef<*>
                connection.listener.onSettings(connection, ref.element as Settings)
                Unit
            }
        }
    }
}
