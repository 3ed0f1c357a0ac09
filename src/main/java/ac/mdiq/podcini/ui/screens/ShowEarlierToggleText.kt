/*
 * Renders the label of a toggle that shows or hides earlier items, driven by a shared expanded
 * flag.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class ShowEarlierToggleText(
    private val hiddenCount: Int,
    private val expanded: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Reading expanded.value makes the label recompose when the flag flips; hiddenCount is
        // used only in the collapsed text.
        Text(if (expanded.value) stringResource(R.string.browse_hide_earlier) else stringResource(R.string.browse_show_earlier, hiddenCount))
    }
}
