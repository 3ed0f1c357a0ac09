/*
 * Shows the add-to-associated-queue entry of an episode action menu, a clickable row with a
 * playlist icon and its label, or nothing when hidden is true. No dialog state is taken here. The
 * remembered tap handler, an EpisodesVMKtExternalSyntheticLambda86, gets only selection,
 * selectedState, expanded and onSelect, and invoke runs it on each tap.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import studio.beldavan.podcini.R

class EpisodesVMKtExternalSyntheticLambda63(private val hidden: Boolean,
                                            private val modifier: Modifier,
                                            private val onSelect: (Boolean) -> Unit,
                                            private val expanded: MutableState<Boolean>,
                                            private val selection: EpisodeSelection,
                                            private val selectedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        if (!hidden) {
            // The handler is keyed on onSelect, expanded and selection. A different selectedState
            // instance with equal keys keeps the handler that captured the earlier one.
            val onClick: () -> Unit = remember(onSelect, expanded, selection) { EpisodesVMKtExternalSyntheticLambda86(selection, selectedState, expanded, onSelect) }
            Row(modifier.clickable { onClick() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // With a null content description the icon is treated as decorative, and the label
                // text carries the meaning.
                Icon(ImageVector.vectorResource(R.drawable.ic_playlist_play), contentDescription = null)
                Text(stringResource(R.string.add_to_associated_queue))
            }
        }
    }
}
