/*
 * Draws one tappable speed-dial row, a comment icon with an add-comments caption, and draws
 * nothing when hidden is true. A tap calls episodeSpeedDialOnSelected with the shared selection
 * states and onSelected, and then marks speedDialOpen true. All state comes from the caller, so
 * those writes are seen wherever the same MutableState objects are read.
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

/**
 * invoke emits this row when it is called from a composable scope.
 */
class CommentItem(private val hidden: Boolean, private val modifier: Modifier, private val onSelected: (Any?) -> Unit,
                  private val selectedEpisode: MutableState<Boolean>, private val speedDialOpen: MutableState<Boolean>, episodeSelection: MutableState<Boolean>) {
    private val episodeSelection: MutableState<Boolean> = episodeSelection
    @Composable
    operator fun invoke() {
        // If hidden is true, the whole row, including its click handler, is left out.
        if (!hidden) {
            Row(modifier = modifier.clickable(onClick = {
                episodeSpeedDialOnSelected(episodeSelection, selectedEpisode, onSelected)
                speedDialOpen.value = true
            }),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null content description, so accessibility services read only the
                // caption from the Text next to it.
                Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_comment_24), null)
                Text(stringResource(R.string.add_comments))
            }
        }
    }
}
