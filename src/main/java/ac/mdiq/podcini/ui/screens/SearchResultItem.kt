/*
 * Lazy-list item that shows a label as a rounded, clickable Surface inside a full-width, padded
 * row. The click does nothing because it runs NoOpAction. The Surface carries the label as its
 * accessibility description, while SurfaceContent draws the visible text.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

private class SearchResultItem(private val label: String) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the Surface take all the row width left after padding; with a single
            // child the 8dp spacing never applies.
            Surface(
                onClick = remember { NoOpAction },
                modifier = Modifier
                    .weight(1f)
                    .semantics(mergeDescendants = false) {
                        // With mergeDescendants = false, child semantics stay separate, and this
                        // description is set on the Surface's own node.
                        contentDescription = label
                    },
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                content = SurfaceContent(label)
            )
        }
    }
}
