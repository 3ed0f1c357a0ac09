/*
 * Forwards its arguments unchanged to PlaylistEditorDialog, so the dialog gets a composable call
 * site of its own.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.PlayQueue
import androidx.compose.runtime.Composable

@Composable
fun PlaylistEditorDialogRecompose(queue: PlayQueue?, fallbackQueue: PlayQueue?,
                                          selectedItems: List<Long>, isNew: Boolean, onDone: () -> Unit) {
    PlaylistEditorDialog(queue, fallbackQueue, selectedItems, isNew, onDone)
}
