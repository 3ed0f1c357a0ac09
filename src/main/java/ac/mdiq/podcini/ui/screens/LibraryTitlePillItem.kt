/*
 * Draws one full-width row for a lazy list: a pill-shaped surface in the theme's extraLarge shape
 * and surfaceContainerHigh colour, with the title as text.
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

class LibraryTitlePillItem(private val title: String) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The 16dp side and 8dp vertical padding frame the single child, and spacedBy(8.dp) only
        // adds gaps between children, so with one surface it adds no space.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the surface take all the width left inside the padded row, and the
            // semantics block makes the title its content description for accessibility services.
            Surface(
                onClick = {  },
                modifier = Modifier.weight(1f).semantics { contentDescription = title },
                shape = MaterialTheme.shapes.extraLarge,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                content = {
                    Text(title, modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp))
                }
            )
        }
    }
}
