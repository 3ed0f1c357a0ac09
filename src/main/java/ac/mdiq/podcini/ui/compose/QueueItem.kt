/*
 * Draws one tappable speed-dial row, a playlist icon with an add-to-queue caption, and draws
 * nothing when hidden is true. A tap passes episodeSelection, selectedEpisode and onSelected to
 * episodeSpeedDialOnSelected, and then sets speedDialOpen to true. The three MutableState objects
 * belong to the caller, and this class only reads and writes them through that click handler.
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
 * Calling an instance like a function draws the row, so it must be invoked from a composable
 * scope.
 */
class QueueItem(private val hidden: Boolean, private val modifier: Modifier, private val onSelected: (Any?) -> Unit,
                private val selectedEpisode: MutableState<Boolean>, private val speedDialOpen: MutableState<Boolean>, episodeSelection: MutableState<Boolean>) {
    private val episodeSelection: MutableState<Boolean> = episodeSelection
    @Composable
    operator fun invoke() {
        // If hidden is true, nothing is emitted, so the row takes up no space.
        if (!hidden) {
            // The order is fixed: the selection helper runs first, and then the dial is marked
            // open.
            Row(modifier = modifier.clickable(onClick = {
                episodeSpeedDialOnSelected(episodeSelection, selectedEpisode, onSelected)
                speedDialOpen.value = true
            }),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_playlist_play), contentDescription = stringResource(R.string.enqueue))
                Text(stringResource(R.string.add_to_queue))
            }
        }
    }
}
