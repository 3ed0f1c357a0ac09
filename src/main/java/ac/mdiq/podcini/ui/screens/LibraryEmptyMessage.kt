/*
 * The message a library list shows in place of rows when it has none: a title and, under it, a
 * hint, both string resources.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun LibraryEmptyMessage(messageRes: Int, hintRes: Int) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(messageRes), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(hintRes), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
