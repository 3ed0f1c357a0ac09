/*
 * Fills a tag dropdown menu. Each tag pair gives an id, which is passed to isSelected and
 * onTagClick, and a display label. Only the first shownCount entries are drawn, each with a
 * display-only checkbox that mirrors its selection. A further item raises the limit while entries
 * remain hidden, and an empty list gets a single disabled item.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

class MediaTagsKtExternalSyntheticLambda85(
    val textFieldState: TextFieldState,
    val shownCount: MutableIntState,
    val expanded: MutableState<Boolean>,
    val keyboardController: SoftwareKeyboardController?,
    val tags: List<Pair<String, String>>,
    val isSelected: (String) -> Boolean,
    val onTagClick: (String) -> Unit
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // take returns the whole list when the count is at least its size, and throws if the count
        // is negative.
        for ((first, second) in tags.take(shownCount.intValue)) {
            // A click reports the tag first, then empties the search text, hides the keyboard and
            // closes the menu.
            DropdownMenuItem(
                text = { Text(second) },
                onClick = {
                    onTagClick(first)
                    textFieldState.clearText()
                    keyboardController?.hide()
                    expanded.value = false
                },
                modifier = Modifier.semantics { selected = isSelected(first) },
                leadingIcon = { Checkbox(checked = isSelected(first), onCheckedChange = null) }
            )
        }
        // Offers to show more entries while some are still hidden
        if (tags.size > shownCount.intValue) {
            // Each click adds 20 through MediaTagsKtExternalSyntheticLambda5. With 45 tags and a
            // count of 20, this item shows at 20 and 40 and disappears at 60.
            DropdownMenuItem(
                text = `ComposableSingletons$MediaTagsKt`.`_lambda$_657280393`,
                onClick = MediaTagsKtExternalSyntheticLambda5(shownCount, 0)
            )
        }
        if (tags.isEmpty()) {
            DropdownMenuItem(
                text = `ComposableSingletons$MediaTagsKt`.`lambda$2100008622`,
                onClick = {},
                enabled = false
            )
        }
    }
}
