/*
 * Shows the localized prompt asking the user to select text to search, in the title-medium style.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class SelectTextToSearchPrompt {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.select_text_to_search), style = MaterialTheme.typography.titleMedium)
    }
}
