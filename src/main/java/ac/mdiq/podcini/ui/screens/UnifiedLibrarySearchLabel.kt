/*
 * Composable label for the library search field. It chooses one of two string resources based on
 * isDefault, inserts query into the formatted one, and shows the result on a single line that ends
 * in an ellipsis.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

internal class UnifiedLibrarySearchLabel(val query: String, val isDefault: Boolean) {
    @Composable
    operator fun invoke() {
        // Without a narrowed scope the label offers a plain episode search
        val text: String = if (isDefault) {
            stringResource(R.string.browse_search_episodes)
        } else {
            // query is read only on this branch; when isDefault is true its value has no effect on
            // the label.
            stringResource(R.string.browse_search_within, query)
        }
        Text(
            text = text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
