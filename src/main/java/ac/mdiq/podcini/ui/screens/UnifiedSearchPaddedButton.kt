/*
 * Lazy-list item showing a horizontally padded text button, labelled with the search_browse_mode
 * string, that empties the shared query state when clicked.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

@Composable
private fun LazyItemScope.UnifiedSearchPaddedButton(state: MutableState<String>) {
    // Writing an empty string clears the held query text; the 16 dp horizontal padding is the same
    // as the show-episodes row uses.
    TextButton(onClick = remember(state) { { state.value = "" } }, modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(stringResource(R.string.search_browse_mode))
    }
}
