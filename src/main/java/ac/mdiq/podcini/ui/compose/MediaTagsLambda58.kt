/*
 * For each episode id, loads the episode from realm and skips ids with no match. It shows the
 * title only when more than one id is given, then the tag save controls and, if the episode's feed
 * has tags, a labeled compact list of them.
 */
package ac.mdiq.podcini.ui.compose

import ac.mdiq.podcini.storage.database.realm
import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.ui.screens.openLibrary
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import studio.beldavan.podcini.R

class MediaTagsLambda58(
    val ids: List<Long>,
    val state: MutableIntState,
    val function: () -> Unit
) {
    @Composable
    operator fun invoke() {
        for (id in ids) {
            val episode = realm.query(Episode::class, "id == $0", id).first().find()
            if (episode == null) continue
            if (ids.size > 1) Text(episode.title ?: "", style = MaterialTheme.typography.titleSmall)
            // Each save callback raises state by 20, so 0 becomes 20.
            FileTagSaveControls(episode, { state.intValue += 20 })
            val inheritedTags = episode.feed?.tags.orEmpty()
            if (inheritedTags.isNotEmpty()) {
                Text(stringResource(R.string.file_tags_inherited), style = MaterialTheme.typography.labelSmall)
                CompactTagList(
                    inheritedTags,
                    { tag ->
                        openLibrary(LibraryDestination("tag", tag))
                        // Tapping an inherited tag first opens the library on that tag and then
                        // calls function.
                        function()
                    },
                    MediaTagsLambda75(function)
                )
            }
        }
    }
}
