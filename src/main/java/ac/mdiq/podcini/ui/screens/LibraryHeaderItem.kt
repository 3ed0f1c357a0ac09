/*
 * Renders a section header in a lazy list as a full-width rounded pill that shows the given label
 * on a high surface-container colour.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LibraryHeaderItem(label: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) stretches the pill across the padded row. The semantics block sets the label
        // as its content description. mergeDescendants = false keeps the inner Text as a separate
        // accessibility node.
        Surface(
            onClick = {},
            modifier = Modifier.weight(1f).semantics(mergeDescendants = false) { contentDescription = label },
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh
        ) { Text(label) }
    }
}
