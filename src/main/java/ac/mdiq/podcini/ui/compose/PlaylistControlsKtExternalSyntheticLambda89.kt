/*
 * Each call either sets a captured Boolean state to true (kind 0) or, for any other kind, builds a
 * mouse selection observer tied to a SelectionManager's registrar.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.ui.screens.LogsScreenKtExternalSyntheticLambda23
import androidx.compose.foundation.text.modifiers.`SelectionModifierNodeKt$DefaultMouseSelectionObserver$1`
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState

class PlaylistControlsKtExternalSyntheticLambda89(@JvmField val captured: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            0 -> {
                (captured as MutableState<Boolean>).value = true
                Unit
            }
            else -> {
                val manager = captured as SelectionManager
                val selectionRegistrar = manager.selectionRegistrar
                val lambda = LogsScreenKtExternalSyntheticLambda23(manager, 1.toByte())
                // Kind 0 returns Unit, but this branch returns the new observer itself. That
                // observer gets a null first argument, the registrar and a
                // LogsScreenKtExternalSyntheticLambda23 built with kind 1.
                `SelectionModifierNodeKt$DefaultMouseSelectionObserver$1`(null, selectionRegistrar, lambda)
            }
        }
    }
}
