/*
 * Builds an InputMethodSession for the stored request when the runtime calls it with a coroutine
 * scope.
 */
package androidx.compose.ui.platform

import ac.mdiq.podcini.ui.compose.MediaTagsLambda73
import kotlinx.coroutines.CoroutineScope

class InputMethodSessionFactory(private val request: PlatformTextInputMethodRequest, private val session: AndroidPlatformTextInputSession) : Function1<CoroutineScope, InputMethodSession> {
    /**
     * The session reaches InputMethodSession wrapped in MediaTagsLambda73 with tag 1.
     */
    override fun invoke(scope: CoroutineScope): InputMethodSession { return InputMethodSession(request, MediaTagsLambda73(session, 1.toByte())) }
}
