/*
 * Picks one of two no-argument callbacks over two captured values by classId. Branch 0 clears both
 * Boolean states. The other branch computes the text context menu toolbar's position inside a
 * snapshot read observation scoped to "positioner". Later changes to the state read during that
 * computation are routed to the provider's onPositionChange. It returns the Rect that the
 * computation produced.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.FeedsSettingsScreenLambda145
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda7`
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref

class ArchiveUiKtLambda41(val first: Any?, val second: Any?, val classId: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                val state = first as MutableState<Boolean>
                val otherState = second as MutableState<Boolean>
                state.value = false
                otherState.value = false
                return Unit
            }
            else -> {
                val provider = first as AndroidTextContextMenuToolbarProvider
                val dataProvider = second as TextContextMenuDataProvider
                val onPositionChange = provider.onPositionChange
                val computePosition = `AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda7`(provider, dataProvider)
                // The holder starts null and is filled only by the observed block.
                val result = Ref.ObjectRef<Rect>()
                // observeReads runs the block at once and records the snapshot state it reads,
                // linking later changes of that state to onPositionChange.
                provider.snapshotStateObserver.observeReads(
                    "positioner",
                    onPositionChange,
                    FeedsSettingsScreenLambda145(result as Ref.ObjectRef<Any?>, computePosition)
                )
                // If the block leaves the holder unset, the caller gets
                // UninitializedPropertyAccessException instead of a null position.
                return result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
            }
        }
    }
}
