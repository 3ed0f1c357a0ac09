/*
 * One function object serves two callbacks chosen by kind: kind 0 stores the incoming string in a
 * MutableState, and any other kind starts the toolbar provider's snapshot observer.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class SettingsStateOrToolbarLambda(private val target: Any, private val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Both branches cast target and p1 unchecked, so pairing a kind with the wrong arguments
        // throws ClassCastException.
        0.toByte() -> {
            target as MutableState<String?>
            val value = p1 as String
            target.value = value; Unit
        }
        else -> {
            target as AndroidTextContextMenuToolbarProvider
            val scope = p1 as DisposableEffectScope
            target.snapshotStateObserver.start()
            // The observer stops when the effect scope is disposed, and the DisposableEffectResult
            // from onDispose is returned.
            scope.onDispose { target.snapshotStateObserver.stop() }
        }
    }
}
