/*
 * Draws a menu row that, unless hidden, asks the caller to open the tag editor. The caller owns
 * the three flags and shares them with sibling rows. This row sets tagDialog, clears addComment so
 * only one editor is requested, and closes the action menu.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

@Composable
fun EditTagsAction(hidden: Boolean, modifier: Modifier = Modifier, onAction: (EpisodeMultiSelectActionHandler.Action?) -> Unit, actMenu: MutableState<Boolean>, tagDialog: MutableState<Boolean>, addComment: MutableState<Boolean>) {
    if (!hidden)
        // All three flags are written before onAction is called with null, so the callback gets no
        // Action object and sees the flags in their final state.
        Row(modifier = modifier.clickable(onClick = {
            tagDialog.value = true
            addComment.value = false
            actMenu.value = false
            onAction(null) })
            , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_label_24), stringResource(R.string.ui_edit_tags))
            Text(stringResource(R.string.edit_tags))
        }
}
