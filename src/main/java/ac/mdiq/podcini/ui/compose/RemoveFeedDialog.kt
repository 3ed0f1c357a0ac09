/*
 * The remove-feed dialog: its content (RemoveFeedDialogContent) names the feeds and asks
 * for a reason; the reason field's state lives here. onDelete runs after the feeds are deleted,
 * onRemove after they are shelved; either closes the dialog.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Feed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import studio.beldavan.podcini.R

@Composable
fun RemoveFeedDialog(feeds: List<Feed>, onDismissRequest: () -> Unit, onDelete: () -> Unit, onRemove: () -> Unit) {
    val reasonState = remember { mutableStateOf(TextFieldValue("")) }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.medium) {
            val text = stringResource(R.string.remove_feed_label) + ": " + feeds.joinToString { it.title ?: "" }
            RemoveFeedDialogContent(text, feeds, onDelete, onRemove, reasonState).invoke(currentComposer, 0)
        }
    }
}
