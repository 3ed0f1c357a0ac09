/*
 * Builds the item rows of a dropdown menu inside its column scope, one DropdownMenuItem for each
 * string.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class DropdownItems(private val selectedText: MutableState<String>, private val expanded: MutableState<Boolean>,
                             private val items: List<String>, private val onSelected: (Int) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // A tap on a row writes that row's string to selectedText, reports its index through
        // onSelected, then collapses the menu through expanded; an empty list yields no rows.
        items.forEachIndexed { index, item ->
            DropdownMenuItem(
                text = { Text(item) },
                onClick = {
                    selectedText.value = items[index]
                    onSelected(index)
                    expanded.value = false
                }
            )
        }
    }
}
