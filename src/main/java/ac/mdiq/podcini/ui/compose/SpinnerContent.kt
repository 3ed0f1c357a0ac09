/*
 * Captures items, the current selection, a modifier and a selection callback so that invoking this
 * composable renders a Spinner with them.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class SpinnerContent(
    private val items: List<String>,
    private val selected: String,
    private val modifier: Modifier,
    private val onSelected: (String) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spinner(items, selected, modifier, onSelected)
    }
}
