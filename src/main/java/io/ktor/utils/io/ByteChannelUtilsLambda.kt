/*
 * Holds two function objects: one cancels a byte channel with a completion cause, the other builds
 * a Compose text input session for a coroutine scope.
 */
package io.ktor.utils.io

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import kotlinx.coroutines.CoroutineScope

/** Cancels [channel] with the received cause, if there is one. */
class ByteChannelUtilsLambda(private val channel: ByteReadChannel) : (Throwable?) -> Unit {
    public override fun invoke(it: Throwable?) {
        // A null cause leaves the channel untouched, so normal completion does nothing.
        if (it != null) {
            channel.cancel(it)
        }
    }
}

/** Creates a text input session for [view] within the given scope. */
class AndroidTextInputSessionFactory(private val view: AndroidComposeView) : (CoroutineScope) -> AndroidPlatformTextInputSession {
    public override fun invoke(scope: CoroutineScope): AndroidPlatformTextInputSession {
        // Each call creates a new session using the view's own text input service.
        return AndroidPlatformTextInputSession(view, view.textInputService, scope)
    }
}
