/*
 * Holds two no-argument callbacks: one passes a stored string to a stored callback, and the other
 * computes the anchor Rect for the text context menu toolbar. The second runs its calculation
 * inside the provider's snapshot observer, so later changes to any state it reads trigger
 * onPositionChange.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.actions.`ActionButton$$ExternalSyntheticLambda25`
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.internal.`AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda7`
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref

// Several small lambdas share this class; classId selects which body runs.
public class FilterEditorPositionerLambda(val receiver: Any?, val argument: Any?, val classId: Byte) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId.toInt()) {
            0 -> {
                (receiver as Function1<String?, Any?>).invoke(argument as String?)
                // The receiver's own return value is dropped, so this body always yields Unit.
                return Unit
            }
            else -> {
                val provider = receiver as AndroidTextContextMenuToolbarProvider
                val dataProvider = argument as TextContextMenuDataProvider
                val onPositionChange = provider.onPositionChange
                val calculate = `AndroidTextContextMenuToolbarProvider$$ExternalSyntheticLambda7`(provider, dataProvider)
                // Holds the value produced inside the observed block, because observeReads takes a
                // block that returns Unit.
                val result = Ref.ObjectRef<Any?>()
                // Compute the position while tracking the state it reads
                provider.snapshotStateObserver.observeReads("positioner", onPositionChange,
                    `ActionButton$$ExternalSyntheticLambda25`(result, calculate, 1.toByte()))
                // The calculation is expected to fill result during observeReads; if it never did,
                // this throws UninitializedPropertyAccessException instead of returning null.
                val element = result.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return element as Rect
            }
        }
    }
}
