/*
 * Draws one tappable speed-dial row, a label icon next to an edit-tags caption, and draws nothing
 * when hidden is true. A tap passes episodeSelection, selectedEpisode and onSelected to
 * episodeSpeedDialOnSelected, and then sets the caller's speedDialOpen state to true. The row is
 * built by the same steps as the rating, comment and queue rows, and only its icon and strings
 * differ.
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
 * The caller owns all three MutableState arguments, and invoke draws the row inside a composable
 * scope.
 */
class EditTagsItem(private val hidden: Boolean, private val modifier: Modifier, private val onSelected: (Any?) -> Unit,
                   private val selectedEpisode: MutableState<Boolean>, private val speedDialOpen: MutableState<Boolean>, episodeSelection: MutableState<Boolean>) {
    private val episodeSelection: MutableState<Boolean> = episodeSelection
    @Composable
    operator fun invoke() {
        // If hidden is true, no Row is emitted, so nothing can be tapped.
        if (!hidden) {
            // The selection helper must run before speedDialOpen becomes true, because that is the
            // order in which the caller's states change.
            Row(modifier = modifier.clickable(onClick = {
                episodeSpeedDialOnSelected(episodeSelection, selectedEpisode, onSelected)
                speedDialOpen.value = true
            }),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = ImageVector.vectorResource(R.drawable.baseline_label_24), contentDescription = stringResource(R.string.ui_edit_tags))
                Text(stringResource(R.string.edit_tags))
            }
        }
    }
}
