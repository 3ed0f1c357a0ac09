/*
 * Returns a lazy-list item that draws one full-width row, inset 16dp at the sides and 8dp top and
 * bottom, holding a single clickable Surface with the theme's extraLarge shape and
 * surfaceContainerHigh colour, whose semantics and content are both built from query.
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

internal fun UnifiedLibraryScreenKtExternalSyntheticLambda176(query: String): @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val shape = MaterialTheme.shapes.extraLarge
        val color = MaterialTheme.colorScheme.surfaceContainerHigh
        // Keyed on query, so the semantics block is rebuilt only when the query text changes and
        // reused as is otherwise.
        val semanticsProperties = remember(query) { UnifiedLibraryScreenKtExternalSyntheticLambda226(query) }
        // No keys, so one click handler instance survives every recomposition; it takes nothing
        // from query.
        val onClick = remember { UnifiedLibraryScreenKtExternalSyntheticLambda227() }
        // weight(1f) lets the Surface take all the row width left after padding, as it is the
        // row's only child.
        Surface(
            onClick = onClick,
            modifier = Modifier.weight(1f).semantics(properties = semanticsProperties),
            shape = shape,
            color = color,
            content = UnifiedLibraryScreenKtExternalSyntheticLambda228(query),
        )
    }
}
