/*
 * Returns a composable outlined text field bound to query, with the query label as its caption. It
 * shows query's value and passes each edit to a LyricsTextChange that is built once from query and
 * then remembered.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

internal fun LyricsTextField(
    query: MutableState<String>,
): @Composable () -> Unit = {
    val onValueChange = remember { LyricsTextChange(query) }
    OutlinedTextField(
        value = query.value,
        onValueChange = onValueChange,
        label = { Text(stringResource(R.string.lyrics_query_label)) }
    )
}
