/*
 * Dispatches on id: for 0 it runs a Function0 on the looper of the captured AndroidComposeView's
 * handler, and for any other id it reads AppPrefs from a captured State and passes it to upsertBlk
 * together with a lambda built from the Boolean argument. Both branches return Unit.
 */
package androidx.compose.ui.platform

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.`PlaybackKt$$ExternalSyntheticLambda57`

import android.os.Looper

import androidx.compose.runtime.State

public class `AndroidComposeView$$ExternalSyntheticLambda12`(@JvmField val captured: Any, @JvmField val id: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val view = captured as AndroidComposeView
                val function = p0 as Function0<*>
                val handler = view.handler
                // Runs the function at once when already on the view's looper, otherwise posts it there
                if (handler?.looper === Looper.myLooper()) {
                    function.invoke()
                } else {
                    // With a null handler, the safe call skips the post, so the function runs only
                    // if the calling thread also has no looper, making both sides of the check
                    // null.
                    view.handler?.post { function.invoke() }
                }
                return Unit
            }
        }
        // Every id other than 0 lands here. The casts throw ClassCastException if captured is not
        // a State holding AppPrefs or p0 is not a Boolean.
        upsertBlk((captured as State<*>).value as AppPrefs, `PlaybackKt$$ExternalSyntheticLambda57`(p0 as Boolean))
        return Unit
    }
}
