/*
 * Draws a full-width padded row holding a rounded, clickable surface that shows the current folder
 * through LibraryFoldersContent. The surface's accessibility description names the folder.
 */
package ac.mdiq.podcini.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LibraryFolderRow(currentFolder: String) {
	Row(
		modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Surface(
			onClick = {},
			modifier = Modifier.weight(1f).semantics {
				// A blank name, whether empty or only spaces, is read out as "Current location:
				// All Subscriptions"; "Music" is read as "Current location: Music".
				contentDescription = "Current location: ${currentFolder.ifBlank { "All Subscriptions" }}"
			},
			shape = MaterialTheme.shapes.extraLarge,
			color = MaterialTheme.colorScheme.surfaceContainerHigh,
		) {
			LibraryFoldersContent(currentFolder)
		}

	}
}
