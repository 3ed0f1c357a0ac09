/*
 * A one-argument callback chosen by classId. Branches 0 and 1 both write the received Boolean into
 * a captured state. The remaining branch runs as a DisposableEffect body for a text context-menu
 * toolbar provider. It starts the provider's snapshot state observer and returns a dispose handle
 * built around the provider, so the observer's lifetime follows the effect.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class MediaTagsKtLambda20(private val captured: Any, private val classId: Byte) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? {
        when (classId.toInt()) {
            0, 1 -> {
                val selected = p1 as Boolean
                (captured as MutableState<Boolean>).value = selected
                return Unit
            }
            else -> {
                captured as AndroidTextContextMenuToolbarProvider
                val scope = p1 as DisposableEffectScope
                val observer = captured.snapshotStateObserver
                // The observer is started on entering the effect, before the handle that the
                // effect keeps for disposal is returned.
                observer.start()
                return `AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1`(captured)
            }
        }
    }
}
