/*
 * Returns a lazy-list item lambda that renders the given label as text inside a rounded, tinted
 * surface spanning the row.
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

/**
 * The label is captured when the lambda is built, so showing a different label takes a new lambda
 * rather than an update to an existing row.
 */
internal fun UnifiedLibraryLabelRow(label: String): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the surface all row width left after the 16 dp side padding, and the
        // content description exposes the label on the surface itself.
        Surface(
            onClick = {},
            modifier = Modifier.weight(1f).semantics { contentDescription = label },
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
        ) {
            Text(text = label, modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp))
        }
    }
}
