/*
 * Draws a menu row that, unless hidden, asks the caller to open the comment editor. It works like
 * the tag row, with the roles of addComment and tagDialog swapped.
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
fun CommentsAction(hidden: Boolean, modifier: Modifier = Modifier, onAction: (EpisodeMultiSelectActionHandler.Action?) -> Unit, actMenu: MutableState<Boolean>, tagDialog: MutableState<Boolean>, addComment: MutableState<Boolean>) {
    if (!hidden)
        // Setting addComment while clearing tagDialog keeps at most one editor flag true. onAction
        // then gets null because the request is carried only by the flags.
        Row(modifier = modifier.clickable(onClick = {
            addComment.value = true
            tagDialog.value = false
            actMenu.value = false
            onAction(null) })
            , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The icon has a null content description, so accessibility services read only the
            // text label.
            Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_comment_24), null)
            Text(stringResource(R.string.add_comments))
        }
}
