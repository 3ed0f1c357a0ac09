/*
 * Click handler for one dropdown choice: it shows the chosen string, reports its index, then
 * closes the menu.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.runtime.MutableState

private class SelectItemAction(private val items: List<String>, private val index: Int, private val onSelected: (Int) -> Unit, private val selectedText: MutableState<String>, private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val selectedOption = items[index]
        selectedText.value = selectedOption
        onSelected(index)
        // Collapsing comes last, so the menu stays open until onSelected returns.
        expanded.value = false
    }
}
