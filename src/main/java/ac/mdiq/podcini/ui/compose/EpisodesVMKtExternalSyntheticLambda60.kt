/*
 * Draws the edit-tags entry of an episode action menu as a tappable row with a label icon and its
 * text, and emits nothing while hidden is true. On each composition, invoke reuses a remembered
 * click handler and calls it from the row's clickable modifier. That handler is an
 * EpisodesVMKtExternalSyntheticLambda88 built from selectedState, dialogState, expanded and
 * onSelect.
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

class EpisodesVMKtExternalSyntheticLambda60(private val hidden: Boolean,
                                            private val modifier: Modifier,
                                            private val onSelect: (Boolean) -> Unit,
                                            private val expanded: MutableState<Boolean>,
                                            private val selectedState: MutableState<Boolean>,
                                            private val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        if (!hidden) {
            // Only onSelect and the expanded state object are remember keys, so the handler is
            // rebuilt when either of them changes. selectedState and dialogState stay as they were
            // captured when it was built.
            val onClick: () -> Unit = remember(onSelect, expanded) { EpisodesVMKtExternalSyntheticLambda88(selectedState, dialogState, expanded, onSelect) }
            Row(modifier.clickable { onClick() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(ImageVector.vectorResource(R.drawable.baseline_label_24), stringResource(R.string.ui_edit_tags))
                Text(stringResource(R.string.edit_tags))
            }
        }
    }
}
