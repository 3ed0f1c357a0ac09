/*
 * Uses a byte tag to choose between two actions: writing a Boolean argument into a MutableState,
 * or starting a text context menu provider's snapshot state observer inside a disposable effect.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

internal class FeedsStateOrObserverAction(
    private val target: Any,
    private val classId: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            // Any argument that is not a Boolean fails this cast.
            0.toByte() -> (target as MutableState<Boolean>).value = p1 as Boolean
            else -> {
                val provider = target as AndroidTextContextMenuToolbarProvider
                val scope = p1 as DisposableEffectScope
                // The observer starts before the dispose object is built, and that object, made
                // from the same provider, is returned in place of Unit.
                provider.snapshotStateObserver.start()
                return `AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1`(provider)
            }
        }
        return Unit
    }
}
