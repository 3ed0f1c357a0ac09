/*
 * Renders the download entry of an episode action menu, a clickable row with a download icon and
 * label, unless hidden is true. Its tap handler receives the EpisodeSelection as well as onSelect
 * and the three boolean states. invoke builds it as an EpisodesVMKtExternalSyntheticLambda84,
 * remembers it, and calls it when the row is tapped.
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

class EpisodesVMKtExternalSyntheticLambda62(private val selection: EpisodeSelection,
                                            private val expanded: MutableState<Boolean>,
                                            private val selectedState: MutableState<Boolean>,
                                            private val dialogState: MutableState<Boolean>,
                                            private val modifier: Modifier,
                                            private val onSelect: (Boolean) -> Unit,
                                            private val hidden: Boolean
) {
    @Composable
    operator fun invoke() {
        if (!hidden) {
            // The keys include selection and selectedState, so a new selection object or a new
            // selectedState instance rebuilds the handler. A new dialogState instance on its own
            // does not.
            val onClick: () -> Unit = remember(onSelect, expanded, selection, selectedState) { EpisodesVMKtExternalSyntheticLambda84(selection, onSelect, selectedState, dialogState, expanded) }
            Row(modifier.clickable { onClick() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(ImageVector.vectorResource(R.drawable.ic_download), stringResource(R.string.download))
                Text(stringResource(R.string.download_label))
            }
        }
    }
}
