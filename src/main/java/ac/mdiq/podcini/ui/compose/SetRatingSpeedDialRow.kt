/*
 * Renders one entry of an episode action menu: a clickable row with a star icon and the set-rating
 * label, or nothing at all when hidden is true. invoke builds a click handler from the three
 * shared boolean states and onSelect, caches it across recompositions with remember, and runs it
 * on every tap of the row.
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

class SetRatingSpeedDialRow(private val hidden: Boolean,
                                            private val modifier: Modifier,
                                            private val onSelect: (Boolean) -> Unit,
                                            private val expanded: MutableState<Boolean>,
                                            private val selectedState: MutableState<Boolean>,
                                            private val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // When hidden is true, no row is emitted and the remember call is skipped too, so a later
        // switch back to visible creates the handler anew.
        if (!hidden) {
            val onClick: () -> Unit = remember(onSelect, expanded) { OpenRatingDialogAction(selectedState, dialogState, expanded, onSelect as (Any?) -> Unit) as () -> Unit }
            Row(modifier.clickable { onClick() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon(ImageVector.vectorResource(R.drawable.ic_star), stringResource(R.string.ui_rating))
                Text(stringResource(R.string.set_rating_label))
            }
        }
    }
}
