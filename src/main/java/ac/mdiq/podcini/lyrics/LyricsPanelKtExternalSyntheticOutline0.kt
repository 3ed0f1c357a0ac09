/*
 * Shared helpers. One joins a string with a decoder's string form; the other applies a set step
 * and then a reconcile step to UI nodes through two composers.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import kotlinx.serialization.encoding.Decoder

object LyricsPanelKtExternalSyntheticOutline0 {
    @JvmStatic
    fun m(str: String, decoder: Decoder): String {
        // append(Any) uses the decoder's toString, so the result is the prefix followed by that
        // text.
        return StringBuilder(str).append(decoder).toString()
    }

    @JvmStatic
    fun m(i: Int, composer: GapComposer, setBlock: ComposeUiNode.(Int) -> Unit, reconcileComposer: GapComposer, reconcileBlock: ComposeUiNode.() -> Unit) {
        // The set step always runs before the reconcile step, and each uses its own composer
        // argument.
        Updater<ComposeUiNode>(composer).set(i, setBlock)
        Updater<ComposeUiNode>(reconcileComposer).reconcile(reconcileBlock)
    }
}
