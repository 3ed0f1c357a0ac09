/*
 * Shows the add-comments entry of an episode action menu: a clickable row with a comment icon and
 * its label, skipped entirely when hidden is true. The tap handler is an
 * OpenCommentDialogAction holding the three shared boolean states and onSelect.
 * invoke remembers it, so recompositions reuse one instance while the keys stay equal.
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

class AddCommentSpeedDialRow(private val hidden: Boolean,
                                            private val modifier: Modifier,
                                            private val onSelect: (Boolean) -> Unit,
                                            private val expanded: MutableState<Boolean>,
                                            private val selectedState: MutableState<Boolean>,
                                            private val dialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        if (!hidden) {
            // The handler is rebuilt only when onSelect or the expanded state object changes.
            val onClick: () -> Unit = remember(onSelect, expanded) { OpenCommentDialogAction(selectedState, dialogState, expanded, onSelect as (Any?) -> Unit) as () -> Unit }
            Row(modifier.clickable { onClick() }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The icon passes a null content description, so accessibility services announce
                // only the text beside it.
                Icon(ImageVector.vectorResource(R.drawable.baseline_comment_24), contentDescription = null)
                Text(stringResource(R.string.add_comments))
            }
        }
    }
}
