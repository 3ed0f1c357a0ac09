/*
 * Builds an InputMethodSession from the captured request and a
 * KTypeParameterBase$$ExternalSyntheticLambda0 holding the session with id 1. The argument p0 is
 * ignored.
 */
package androidx.compose.ui.platform

import kotlin.jvm.internal.`KTypeParameterBase$$ExternalSyntheticLambda0`

public class `AndroidPlatformTextInputSession$$ExternalSyntheticLambda0`(@JvmField val request: PlatformTextInputMethodRequest, @JvmField val session: AndroidPlatformTextInputSession) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // A new lambda is created on each call, so no two sessions share one.
        val lambda = `KTypeParameterBase$$ExternalSyntheticLambda0`(session, 1.toByte())
        return InputMethodSession(request, lambda)
    }
}
