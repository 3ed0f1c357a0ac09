/*
 * Builds the header shown above a library destination's results, picking each block from the
 * destination's tag, section and browseKind. The blocks are independent checks, so a tag
 * destination can show its path, the subtag list and the shortcut row together. Callbacks and row
 * contents are wrapped in remember keyed on what they capture, so recomposition reuses them until
 * the destination or a callback changes. Only the album block reads the results, and then only for
 * its media count.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.library.LibraryMovesLambda1
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.storage.model.libraryTagPath
import ac.mdiq.podcini.storage.model.tagParents
import ac.mdiq.podcini.ui.compose.PodcastArtwork
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R

/** Header of a library destination: tag path, subtags, album details and the creator/tag shortcut row. */
class UnifiedLibraryScreenLambda142(
    private val destination: LibraryDestination,
    private val onNavigate: (LibraryDestination) -> Unit,
    private val subtags: List<String>,
    private val catalogue: LibraryCatalogue,
    private val onUpdate: (LibraryDestination) -> Unit,
    private val tagCounts: Map<String, Int>,
    private val onBrowseTag: (tagName: String, descendants: Boolean) -> Unit,
    private val results: LibraryResults,
) {
    @Composable
    operator fun invoke() {
        val media = results.media
        val tag = destination.tag
        val section = destination.section
        if (tag.isNotBlank()) {
            // Parents of the current tag, without the "Tags" root.
            val parents = remember(tag) { tagParents(libraryTagPath(tag)).filter { it != "Tags" } }
            // The initial first visible index equals the number of parents (3 parents start at
            // index 3), so earlier parents begin scrolled out of view. The initial index only
            // applies when the state is first created, so a later change in path length does not
            // rescroll.
            val tagPathState = rememberLazyListState(parents.size)
            LazyRow(
                state = tagPathState,
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = remember(onNavigate, destination, parents) {
                    UnifiedLibraryScreenLambda170(destination, parents, onNavigate)
                }
            )
            // The destination filter's descendants flag is passed to the surface content together
            // with onUpdate, which decides how it is shown and changed.
            val descendants = destination.filter.descendants
            Surface(
                modifier = Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 4.dp
                ).fillMaxWidth(),
                shape = MaterialTheme.shapes.medium,
                color = MaterialTheme.colorScheme.surfaceContainer
            ) {
                // The object is built and invoked at once so that it composes inside the Surface
                // content.
                UnifiedLibraryScreenLambda171(descendants, onUpdate, destination)()
            }
        }
        // This block also runs when the tag is blank, as long as the section is "tag" and there
        // are subtags.
        if (section == "tag" && subtags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // Only the first three subtags are listed inline.
            for (tagName in subtags.take(3)) {
                // Counts are looked up by the libraryKey form of the name, not the raw name, and a
                // tag missing from the map shows 0.
                val count = tagCounts[libraryKey(tagName)] ?: 0
                TagBrowseRow(destination, tagName, count, onNavigate, onBrowseTag, destination.filter)
            }
            // Five subtags give three rows plus this action, while exactly three give no action
            // row.
            if (subtags.size > 3) {
                BrowseActionRow(
                    stringResource(R.string.browse_all_subtags),
                    librarySectionIcon("tags"),
                    remember(onNavigate, destination) { UnifiedLibraryScreenLambda172(destination, onNavigate) },
                    Modifier.padding(horizontal = 16.dp)
                )
            }
        }
        if (section == "album") {
            // This is a linear search by key, and if no album matches, the whole album block is
            // skipped.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            if (album != null) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PodcastArtwork(album.image, Modifier.size(96.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = album.title,
                            style = MaterialTheme.typography.titleLarge
                        )
                        TextButton(
                            onClick = remember(onNavigate, destination, album) {
                                UnifiedLibraryScreenLambda173(onNavigate, destination, album)
                            }
                        ) {
                            UnifiedLibraryScreenLambda174(album)(this)
                        }
                        // media.size is both the plural quantity and the format argument, so a
                        // count of 1 selects the singular form.
                        Text(
                            text = pluralStringResource(R.plurals.browse_media_count, media.size, media.size),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
        // Because && binds tighter than ||, this reads as creator, or tag with no browseKind, so a
        // creator section shows the row whatever its browseKind.
        if (section == "creator" || section == "tag" && destination.browseKind == null) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(destination, onUpdate) { LibraryMovesLambda1(destination, onUpdate, 1.toByte()) }
            )
        }
    }
}
