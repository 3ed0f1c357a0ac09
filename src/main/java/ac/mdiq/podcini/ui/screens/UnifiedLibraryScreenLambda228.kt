/*
 * Composable content that draws one padded row: a search icon followed by the captured text on a
 * single ellipsized line.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class UnifiedLibraryScreenLambda228(val text: String) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the low two bits of changed equal 2 and the composer may skip, in
        // which case skipToGroupEnd keeps the earlier output; for example, changed = 2 allows
        // skipping, while changed = 0 draws the row.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            val modifier = Modifier.padding(16.dp)
            Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
                // A null description keeps the icon silent for accessibility, so the text alone
                // describes the row.
                Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                val style = MaterialTheme.typography.bodyLarge
                Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis, style = style)
            }
        } else composer.skipToGroupEnd()
    }
}
