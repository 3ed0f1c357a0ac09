/*
 * Dialog handler that hides the dialog and then runs the stored button type against the episode.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes

import androidx.compose.runtime.MutableState

class ArchiveUiKtExternalSyntheticLambda55(private val type: ButtonTypes, private val showDialog: MutableState<Boolean>, private val episode: Lazy<Episode>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        // A new ActionButton is built on each call from the resolved episode and the stored type,
        // and onClick is then called with false.
        ActionButton(episode.value, type, 6).onClick(false)
    }
}
