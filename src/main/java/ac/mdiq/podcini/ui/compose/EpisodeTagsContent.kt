/*
 * For each episode id, loads the episode from Realm and renders its tag save controls, followed by
 * any tags inherited from its feed as a compact list. Titles appear only when several episodes are
 * shown, and every save bumps the caller's counter.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

@Composable
fun EpisodeTagsContent(ids: List<Long>, counter: MutableIntState, onOpen: () -> Unit) {
    for (id in ids) {
        // The query runs during composition, once per id; ids with no matching episode render
        // nothing.
        val ep = realm.query(Episode::class, "id == $0", id).first().find()
        if (ep != null) {
            // A single episode needs no title heading.
            if (ids.size > 1) Text(ep.title?:"", style = MaterialTheme.typography.titleSmall)
            FileTagSaveControls(ep, onSaved = { counter.intValue++ })
            ep.feed?.tags?.takeIf { it.isNotEmpty() }?.let { inherited ->
                Text(
                    stringResource(R.string.file_tags_inherited),
                    style = MaterialTheme.typography.labelSmall,
                )
                CompactTagList(
                    tags = inherited,
                    onOpenTag = { onOpen() },
                    onOpenLibrary = OpenTagsLibrary(onOpen),
                )
            }
        }
    }
}
