/*
 * Runs PlaylistPickerDialogAction with the list and queue on the IO scope, then dismisses at once
 * without waiting for it to finish.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.PlayQueue

class PlaylistControlsLambda85(
    private val onDismiss: () -> Unit,
    private val list: List<*>,
    private val queue: PlayQueue,
) : () -> Unit {
    override fun invoke() {
        runOnIOScope { PlaylistPickerDialogAction(list, queue).invoke() }
        onDismiss()
    }
}
