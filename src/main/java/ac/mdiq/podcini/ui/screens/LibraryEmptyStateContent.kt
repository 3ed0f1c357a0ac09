/*
 * Always draws the header, then adds one of two empty notices when there are no stored episodes.
 * Unlike the lazy builders, this is a composable function object invoked directly inside
 * composition.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import studio.beldavan.podcini.R

internal class LibraryEmptyStateContent(
        private val header: @Composable () -> Unit,
        private val results: LibraryResults,
        private val destination: LibraryDestination,
        private val list: List<*>,
        private val onOpen: (Any) -> Unit
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        header()
        val storedEpisodes = results.media
        val section = destination.section
        // The mood case is tested first because it is a narrower form of the general empty case
        // below and would otherwise be caught by it.
        return when {
            // The filter is checked on a copy with includePlayed forced true, so the played
            // setting alone cannot block this prompt.
            storedEpisodes.isEmpty() && section == "tag" && destination.tag == "Mood" && list.isEmpty()
                    && !destination.podcastOnly && !destination.filter.copy(includePlayed = true).isActive -> Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.browse_empty_moods), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(R.string.browse_empty_moods_hint), style = MaterialTheme.typography.bodyMedium)
                // remember keyed on onOpen keeps the same click lambda across recompositions until
                // the callback changes.
                OutlinedButton(onClick = remember(onOpen) { { onOpen("Mood") } }) {
                    BrowseMoodsLabel()
                }
            }
            // A tag section whose list still has entries falls to else, showing only the header.
            storedEpisodes.isEmpty() && (section != "tag" || list.isEmpty()) -> {
                LibraryEmptyMessage(R.string.library_no_items, if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint)
            }

            else -> Unit
        }
    }
}
