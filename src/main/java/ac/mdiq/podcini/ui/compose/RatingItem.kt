/*
 * Draws one tappable speed-dial row, a star icon next to a rating label, and draws nothing when
 * hidden is true. A tap hands the episode selection state, the selected episode state and the
 * onSelected callback to episodeSpeedDialOnSelected, and then sets speedDialOpen to true. The
 * caller creates and holds every MutableState, so both steps write straight into its state.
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
 * Calling an instance like a function draws it, so each instance is built and invoked inside a
 * composable scope.
 */
class RatingItem(private val hidden: Boolean, private val modifier: Modifier, private val onSelected: (Any?) -> Unit,
                 private val selectedEpisode: MutableState<Boolean>, private val speedDialOpen: MutableState<Boolean>, episodeSelection: MutableState<Boolean>) {
    private val episodeSelection: MutableState<Boolean> = episodeSelection
    @Composable
    operator fun invoke() {
        // If hidden is true, the row is never emitted, so it takes up no space and cannot be
        // tapped.
        if (!hidden) {
            // The helper runs before speedDialOpen is set, so its work on the selection states is
            // done before the dial is marked open.
            Row(modifier = modifier.clickable(onClick = {
                episodeSpeedDialOnSelected(episodeSelection, selectedEpisode, onSelected)
                speedDialOpen.value = true
            }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_star), contentDescription = stringResource(R.string.ui_rating))
                Text(stringResource(R.string.set_rating_label))
            }
        }
    }
}
