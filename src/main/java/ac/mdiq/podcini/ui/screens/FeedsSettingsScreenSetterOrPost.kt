/*
 * Kind 0 writes the string argument into a captured text state, and any other kind runs a block on
 * the thread that owns the captured toolbar provider's view. The caller must match target and
 * argument types to kind. Every branch casts without checking first, so a wrong pairing throws
 * ClassCastException.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.MutableState
import android.os.Looper

/** Shared function object; [kind] selects which action runs on the captured [target]. */
internal class FeedsSettingsScreenSetterOrPost(private val target: Any, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind other than 0 takes the posting branch, not just kind 1.
        when (kind.toInt()) {
            0 -> {
                val state = target as MutableState<String>
                state.value = arg as String
            }
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                val block = arg as () -> Any?
                val view = provider.view
                // Run directly on the view's looper thread, otherwise post it there
                if (view.handler?.looper === Looper.myLooper()) {
                    block()
                } else {
                    // If the view has no handler but the caller has a looper, the safe call posts
                    // nothing and the block never runs.
                    view.handler?.post { block() }
                }
            }
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
