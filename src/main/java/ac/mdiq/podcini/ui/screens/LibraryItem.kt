/*
 * Composes one library row as a full-width Material ListItem at least 72dp tall, delegating the
 * headline, supporting, leading and trailing slots to item helpers. The caller's modifier is
 * extended rather than replaced, so its earlier modifiers still apply.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class LibraryItem(
    private val title: String,
    private val checked: Boolean,
    private val count: Int,
    private val counts: Map<String, Int>,
    private val state: MutableState<UnifiedLibraryEntry?>,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        ListItem(
            headlineContent = @Composable { ItemHeadline(title) },
            modifier = modifier.fillMaxWidth().heightIn(min = 72.dp),
            supportingContent = @Composable { ItemSupportingText(count, title, checked) },
            leadingContent = @Composable { ItemLeading() },
            trailingContent = @Composable { ItemTrailing(title, counts, state) },
        )
    }
}
