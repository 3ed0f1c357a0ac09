/*
 * Renders the search field label: a fixed all-episodes prompt when searchAll is set, or else one
 * formatted with withinText.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import studio.beldavan.podcini.R

private class SearchLabelText(private val searchAll: Boolean, private val withinText: String) {

    @Composable
    operator fun invoke() {
        // Kept to one line, and any overflow ends in an ellipsis.
        Text(
            if (searchAll) stringResource(R.string.browse_search_episodes) else stringResource(R.string.browse_search_within, withinText),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
