/*
 * Handler with two paths chosen by the variant byte. Variant 0 closes a dialog and starts an
 * IO-scope task for an episode. Any other variant passes an AutoDLEQPolicy to a callback.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.specs.AutoDLEQPolicy

import androidx.compose.runtime.MutableState

import java.io.Serializable

class ArchiveUiKtExternalSyntheticLambda64(private val variant: Byte, private val payload: Serializable, private val target: Any) : () -> Unit {
    // variant 0: close the dialog and update the episode; otherwise hand the policy to the callback
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // How payload and target are cast depends on the variant. Variant 0 needs payload to be a
        // Lazy<Episode> and target a MutableState<Boolean>. Any other variant needs an
        // AutoDLEQPolicy payload and a one-argument function as target. For example, with variant
        // 1, payload P and callback f, the call is f(P).
        when (variant.toInt()) {
            0 -> {
                val showDialog = target as MutableState<Boolean>
                val episode = payload as Lazy<Episode>
                showDialog.value = false
                // The dialog is closed before the task is started, and the episode is passed
                // without being resolved.
                runOnIOScope(`ArchiveUiKt$PagedEpisodeRow$15$1$7$4$1$1$1`(episode, null))
            }
            else -> (target as (AutoDLEQPolicy) -> Any?).invoke(payload as AutoDLEQPolicy)
        }
    }
}
