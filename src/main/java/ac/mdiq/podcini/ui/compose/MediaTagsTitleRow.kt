/*
 * Lays out a titled panel with a header row holding the tags heading and an edit icon button,
 * above a column that hosts content supplied by the caller. The click handler and enabled flag go
 * straight to the icon button, so a disabled icon ignores taps.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

class MediaTagsTitleRow(
    private val content: @Composable ColumnScope.() -> Unit,
    private val onIconClick: () -> Unit,
    private val iconEnabled: Boolean
) {
    @Composable
    operator fun invoke() {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1 on the heading gives it the row's spare width, which pushes the icon to
                // the end edge.
                Text(
                    text = stringResource(R.string.tags_label),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.headlineSmall,
                )
                IconButton(onClick = onIconClick, enabled = iconEnabled) {
                    Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                }
            }
            // Remaining height goes to the caller's content
            Column(modifier = Modifier.weight(1f)) {
                // Runs inside the inner Column's scope, so the caller can use ColumnScope
                // modifiers such as weight.
                content()
            }
        }
    }
}
