/*
 * Holds two one-argument callbacks: one writes incoming text into a MutableState, and the other
 * starts the toolbar provider's snapshot observer and returns a disposal object built from that
 * provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.runtime.MutableState

// Several small lambdas share this class; classId selects which body runs.
public class FilterEditorDisposableLambda(val captured: Any, val classId: Byte) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = captured as MutableState<String>
                val text = value as String
                // Each call replaces the stored text, so the latest value wins.
                state.value = text
                return Unit
            }
            else -> {
                val provider = captured as AndroidTextContextMenuToolbarProvider
                // The observer must be started before observeReads can deliver change callbacks
                // for the positioner scope.
                provider.snapshotStateObserver.start()
                return `AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1`(provider)
            }
        }
    }
}
