/*
 * Replays a TagConflictDialog call for the captured state and callbacks.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.updateChangedFlags
import ac.mdiq.podcini.storage.model.MediaTagState
import androidx.compose.runtime.Composer

class MediaTagsLambda4(
    val state: MediaTagState,
    val onDismiss: () -> Unit,
    val content: (List<String>, Boolean) -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Passes the flags captured at construction, with bit 0 set, through updateChangedFlags
        // rather than the changedFlags argument.
        TagConflictDialog(state, onDismiss, content, composer, updateChangedFlags(changed or 1))
    }
}
