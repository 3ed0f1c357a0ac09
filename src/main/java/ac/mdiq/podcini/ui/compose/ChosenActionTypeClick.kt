/*
 * Dialog handler that reuses one shared ActionButton: it hides the dialog, points the button at
 * this episode and the chosen type, then clicks it.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes

import androidx.compose.runtime.MutableState

class ChosenActionTypeClick(
    private val type: ButtonTypes,
    private val showDialog: MutableState<Boolean>,
    private val actionButton: Lazy<ActionButton>,
    private val episode: Lazy<Episode>
) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
        val button = actionButton.value
        val item = episode.value
        // Item, typeToCancel and type are all overwritten before onClick, so values left from an
        // earlier use of the shared button do not reach this click.
        button.item = item
        // typeToCancel is always reset to DOWNLOAD, whichever type was chosen.
        actionButton.value.typeToCancel = ButtonTypes.DOWNLOAD
        actionButton.value.type = type
        actionButton.value.onClick(false)
    }
}
