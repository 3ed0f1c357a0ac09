/*
 * Implements a one-argument function over a captured receiver, with the branch chosen by kind.
 * Kind 0 reacts to the completion cause of a RawSourceChannel. Any other kind decides whether a
 * drag-and-drop event carries an accepted media type.
 */
package io.ktor.utils.io.jvm.javaio

import ac.mdiq.podcini.ui.screens.FindFeedsScreenKtExternalSyntheticLambda17
import android.content.ClipDescription
import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import io.ktor.utils.io.CloseToken
import java.util.concurrent.CancellationException

class RawSourceChannelLambda0(val receiver: Any, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val channel = receiver as RawSourceChannel
                val t = value as Throwable?
                if (t != null) {
                    // A cause that is not a cancellation is wrapped and kept as the cause, so the
                    // token always holds a CancellationException.
                    val token = t as? CancellationException
                        ?: kotlinx.coroutines.CancellationException(t.message ?: "Channel was cancelled", t)
                    // Only the first cause is recorded, and a null cause does nothing. Once
                    // closedToken is set, later calls leave both the token and the source
                    // untouched.
                    if (channel.closedToken == null) {
                        channel.closedToken = CloseToken(token)
                        channel.source.close()
                    }
                }
                return Unit
            }
            else -> {
                val lambda = receiver as FindFeedsScreenKtExternalSyntheticLambda17
                val clipDescription: ClipDescription? = (value as DragAndDropEvent).toAndroidDragEvent().clipDescription
                val mediaTypes = lambda.invoke() as Iterable<MediaType>
                // MediaType.All accepts any event. With a null clip description only All can
                // match, and an empty list yields false.
                return mediaTypes.any { mediaType -> mediaType == MediaType.All || clipDescription?.hasMimeType(mediaType.representation) == true }
            }
        }
    }
}
