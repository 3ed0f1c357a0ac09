/*
 * Packages SelectionRangeMenu with its three optional selection callbacks as one composable
 * function object, so it can be passed wherever a lambda fits.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class SelectionRangeMenuContent(
    private val onSelectNone: (() -> Unit)?,
    private val onSelectAbove: (() -> Unit)?,
    private val onSelectBelow: (() -> Unit)?,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        SelectionRangeMenu(onSelectNone = onSelectNone, onSelectAbove = onSelectAbove, onSelectBelow = onSelectBelow)
    }
}
