/*
 * Packs two callbacks into one type, chosen by which constructor ran and recorded in kind. The
 * button constructor sets kind 0 and stores a button type, a dialog flag, and the lazy action
 * button and episode. The tag constructor sets kind 1 and stores the tag state, scope, dismiss
 * callback and busy flag. invoke casts first, second and third back according to kind, so their
 * contents must match that constructor.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.MediaTagState
import ac.mdiq.podcini.ui.actions.ActionButton
import ac.mdiq.podcini.ui.actions.ButtonTypes
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ArchiveUiKtLambda45 : Function0<Unit> {
    private val kind: Int
    private val first: Any
    private val second: Any
    private val third: Any
    private val state: MutableState<Boolean>

    constructor(tagState: MediaTagState, scope: CoroutineScope, onDismiss: () -> Unit, busy: MutableState<Boolean>) {
        kind = 1
        first = tagState
        second = scope
        third = onDismiss
        state = busy
    }

    constructor(
        type: ButtonTypes,
        showDialog: MutableState<Boolean>,
        actionButton: Lazy<ActionButton>,
        episode: Lazy<Episode>
    ) {
        kind = 0
        first = type
        state = showDialog
        second = actionButton
        third = episode
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val type = first as ButtonTypes
                val actionButton = second as Lazy<ActionButton>
                val episode = third as Lazy<Episode>
                state.value = false
                // The button gets the episode, cancel type and new type before onClick(false), so
                // the click acts on them.
                actionButton.value.item = episode.value
                actionButton.value.typeToCancel = ButtonTypes.DOWNLOAD
                actionButton.value.setType(type)
                actionButton.value.onClick(false)
            }
            else -> {
                val tagState = first as MediaTagState
                // Metadata is written only through the block handed to fileTagSaveControlsAction.
                fileTagSaveControlsAction(second as CoroutineScope, third as () -> Unit, state) {
                    tagState.writeMetadata()
                }
            }
        }
    }
}
