/*
 * Shows the conflict message when conflict is true and the saved message otherwise, both taken
 * from string resources.
 */
package ac.mdiq.podcini.lyrics

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
private fun LyricsStatusText(conflict: Boolean) {
    Text(stringResource(if (conflict) R.string.lyrics_conflict else R.string.lyrics_saved))
}
