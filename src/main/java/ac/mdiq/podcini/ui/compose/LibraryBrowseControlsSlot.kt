/*
 * Composables for library browsing: an episode's album shown as text in a row, and a navigation
 * entry's content hosted under a saveable state holder.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.model.Episode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation3.runtime.NavEntry

@Composable
internal fun RowScope.LibraryBrowseControlsAlbum(episode: Episode) {
    Text(episode.album)
}

/* Shows the entry's content with its saved state kept under the entry's content key. */
@Composable
internal fun LibraryBrowseControlsSlot(
    holder: SaveableStateHolder,
    entry: NavEntry<*>,
) {
    // Reusing one contentKey restores that entry's saved state when it is shown again.
    holder.SaveableStateProvider(entry.contentKey) {
        entry.Content()
    }
}
