/*
 * Adds one clickable row per play queue to a lazy list, each row showing the queue's display name;
 * tapping a row adds the sources to the back of that queue and then calls onSelect.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.addToQueue
import ac.mdiq.podcini.storage.database.runOnIOScope
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.PlayQueue
import ac.mdiq.podcini.storage.model.getDisplayName
import ac.mdiq.podcini.storage.specs.EnqueueLocation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun LazyListScope.PlaylistControlsItems(playlists: List<PlayQueue>, sources: List<Episode>, onSelect: () -> Unit) {
    // Rows are keyed by queue id, and Compose requires these keys to be unique within the list.
    // Each row adds the sources to its own queue; onSelect follows (e.g. to close the picker).
    items(playlists, key = { it.id }) { pl ->
        Row(Modifier.fillMaxWidth().clickable { runOnIOScope { addToQueue(sources, pl, EnqueueLocation.BACK) }; onSelect() }.padding(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(pl.getDisplayName())
        }
    }
}
