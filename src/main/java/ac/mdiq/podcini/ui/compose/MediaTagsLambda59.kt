/*
 * Lays out a tags sheet: a header row with the title and a close button, then the caller's content
 * below it. The content lambda runs inside a Column, so it can use ColumnScope modifiers such as
 * weight. The enabled flag only gates the close button.
 */
package ac.mdiq.podcini.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

internal class MediaTagsLambda59(private val content: @Composable ColumnScope.() -> Unit,
                                 private val onClose: () -> Unit,
                                 private val enabled: Boolean) {
    @Composable
    operator fun invoke() {
		Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
			Row(modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
				horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
				// weight(1f) lets the title take all spare width, which pushes the close button to
				// the row's right end.
				Text(stringResource(R.string.tags_label), modifier = Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
				// When enabled is false the button ignores taps, so onClose cannot run from here.
				IconButton(onClose, enabled = enabled, content = { CloseIconContent() })
			}
			// weight(1f) gives the content all the height left after the header row.
			Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { content() }
		}
	}
}
