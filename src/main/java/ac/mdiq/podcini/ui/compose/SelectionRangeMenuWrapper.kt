/*
 * Holds the three optional range-selection callbacks and renders SelectionRangeMenu with them when
 * invoked as a composable lambda.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable

class SelectionRangeMenuWrapper(
    private val onSelectNone: (() -> Unit)?,
    private val onSelectAbove: (() -> Unit)?,
    private val onSelectBelow: (() -> Unit)?,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        SelectionRangeMenu(onSelectNone = onSelectNone, onSelectAbove = onSelectAbove, onSelectBelow = onSelectBelow)
    }
}
