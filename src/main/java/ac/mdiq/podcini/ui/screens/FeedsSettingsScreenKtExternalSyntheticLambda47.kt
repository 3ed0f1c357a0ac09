/*
 * Acts as a no-argument callback: variants 0 and 1 set the captured state to true, and any other
 * variant navigates to Queues for the captured PlayQueue's id and sets psState to
 * PartiallyExpanded.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.PlayQueue

import androidx.compose.runtime.MutableState

class FeedsSettingsScreenKtExternalSyntheticLambda47(private val captured: Any?, private val variant: Byte) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (variant.toInt()) {
            0 -> (captured as MutableState<Any?>).value = true
            1 -> (captured as MutableState<Any?>).value = true
            else -> {
                val queue = captured as PlayQueue
                navTo(Queues(queue.id), PopMode.None)
                val state = PSState.PartiallyExpanded
                psState = state
            }
        }
        return Unit
    }
}
