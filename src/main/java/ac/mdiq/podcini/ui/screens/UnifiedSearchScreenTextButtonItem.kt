/*
 * Renders a padded text button, labelled with the search_add_url string, inside a lazy list item
 * that sets the shared Boolean state to true when tapped. Nothing here sets it back to false.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class UnifiedSearchScreenTextButtonItem(private val state: MutableState<Boolean>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TextButton(
            onClick = {
                state.value = true },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        ) { Text(stringResource(R.string.search_add_url)) }
    }
}
