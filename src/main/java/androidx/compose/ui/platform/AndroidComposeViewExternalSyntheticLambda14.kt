/*
 * For id 0, moves focus within the captured AndroidComposeView in the given FocusDirection through
 * its focusOwner and discards the result. Any other id reads AppPrefs from a captured State and
 * passes it to upsertBlk with a lambda that wraps the Boolean argument.
 */
package androidx.compose.ui.platform

import ac.mdiq.podcini.storage.database.upsertBlk
import ac.mdiq.podcini.storage.model.AppPrefs
import ac.mdiq.podcini.ui.screens.prefscreens.`PlaybackKt$$ExternalSyntheticLambda45`

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection

public class `AndroidComposeView$$ExternalSyntheticLambda14`(@JvmField val captured: Any, @JvmField val id: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(p0: Any?): Any? {
        when (id.toInt()) {
            0 -> {
                val view = captured as AndroidComposeView
                val direction = p0 as FocusDirection
                view.focusOwner.moveFocus(direction, false)
                return Unit
            }
        }
        // Every id other than 0 falls through to this call, so captured must then be a State
        // holding AppPrefs.
        upsertBlk((captured as State<*>).value as AppPrefs, `PlaybackKt$$ExternalSyntheticLambda45`(p0 as Boolean))
        return Unit
    }
}
