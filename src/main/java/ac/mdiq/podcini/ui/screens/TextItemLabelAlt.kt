/*
 * A composable label that shows the string at a fixed index of a state-held list.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class TextItemLabelAlt(
    val index: Int,
    val items: MutableState<List<String>>
) {
    @Composable
    operator fun invoke() {
        Text(items.value[index])
    }
}
