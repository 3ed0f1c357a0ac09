/*
 * Draws the entries of a tag dropdown. The sortedTags pairs appear in order up to the current
 * display limit, followed by a "Show more..." entry while tags remain hidden, or by a disabled
 * placeholder when there are none. Selecting an entry deletes that tag through onTagDelete, then
 * clears the search text, hides the keyboard and closes the menu. The leading icon button and the
 * accessibility click action instead pass the tag to onTagClick.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics

private class MediaTagsLambda85(
    private val textState: TextFieldState,
    private val tagsToDisplay: MutableIntState,
    private val expanded: MutableState<Boolean>,
    private val keyboard: SoftwareKeyboardController?,
    private val sortedTags: List<Pair<String, String>>,
    private  val onTagClick: (String) -> Unit,
    private val onTagDelete: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
            // Each pair is destructured as (tag, type): the second value is the visible text, and
            // the first is what both callbacks receive.
            sortedTags.take(tagsToDisplay.intValue).forEach { (tag, type) ->
                DropdownMenuItem(
                    text = { Text(type) },
                    leadingIcon = {
                        IconButton(onClick = { onTagClick(tag) }) {
                            Icon(Icons.Default.Delete, contentDescription = "Delete")
                        }
                    },
                    onClick = {
                        onTagDelete(tag)
                        textState.clearText()
                        keyboard?.hide()
                        expanded.value = false
                    },
                    modifier = Modifier.semantics {
                        // Returning true reports the accessibility action as handled.
                        onClick(label = "Toggle $tag") {
                            onTagClick(tag)
                            true
                        }
                    }
                )
            }
            if (sortedTags.size > tagsToDisplay.intValue) {
            DropdownMenuItem(
                text = { Text("Show more...") },
                onClick = { tagsToDisplay.intValue *= 2 },
            )
        }

            if (sortedTags.isEmpty()) {
            DropdownMenuItem(
                text = { Text("No tags...") },
                onClick = {},
                enabled = false,
            )
        }
    }
}
