/*
 * Draws the header area of a library destination from its tag, section, the catalogue, tag counts
 * and results. Each block is decided on its own, so one destination can show several of them. A
 * tag page can get the tag chip row, the subtag list and the mode chips together. Clicks never
 * change state here: they pass a destination to onOpen or onToggleDescendants, which the caller
 * owns.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.database.LibraryCatalogue
import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.libraryKey
import ac.mdiq.podcini.ui.compose.PodcastArtwork
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import studio.beldavan.podcini.R
import kotlin.collections.take
import kotlin.text.isBlank

/**
 * The fields are captured once, and every recomposition reads them as they were captured.
 */
class UnifiedLibraryScreenKtExternalSyntheticLambda112(
    val destination: LibraryDestination,
    val onOpen: (LibraryDestination) -> Unit,
    val onToggleDescendants: (LibraryDestination) -> Unit,
    val subtags: List<String>,
    val catalogue: LibraryCatalogue,
    val tagCounts: Map<String, Int>,
    val results: LibraryResults,
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The media list is read up front, but only the album block uses it.
        val media = results.media
        val tag = destination.tag
        val section = destination.section
        // Any non-blank tag gets a row built from destination and onOpen. It also gets a chip that
        // shows filter.descendants as selected and sends destination to onToggleDescendants when
        // clicked.
        if (!tag.isBlank()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = UnifiedLibraryScreenKtExternalSyntheticLambda150(destination, onOpen),
            )
            FilterChip(
                selected = destination.filter.descendants,
                onClick = UnifiedLibraryScreenKtExternalSyntheticLambda151(destination, onToggleDescendants),
                label = { UnifiedLibraryScreenKtExternalSyntheticLambda152(destination).invoke(currentComposer, 0) },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        // The subtag list appears only on tag pages that have subtags. An empty list hides the
        // heading as well.
        if (section == "tag" && subtags.isNotEmpty()) {
            LibraryHeading(stringResource(R.string.browse_subtags))
            // At most three rows are drawn. Each count is looked up under libraryKey(subtag), and
            // a missing key shows 0.
            for (subtag in subtags.take(3)) {
                val tagKey = libraryKey(subtag)
                TagBrowseRow(destination, subtag, tagCounts[tagKey] ?: 0, onOpen, destination.filter)
            }
            // The extra button appears only when rows were left out. With 5 subtags, 3 rows are
            // drawn and the button is shown. With exactly 3 subtags there is no button.
            if (subtags.size > 3) {
                TextButton(
                    onClick = ClearSearchQueryAction(destination, onOpen),
                    modifier = Modifier.padding(horizontal = 8.dp),
                ) { `ComposableSingletons$UnifiedLibraryScreenKt`.`_lambda$_361881491`.invoke(this, currentComposer, 0) }
            }
        }
        if (section == "album") {
            // The album is found by comparing each catalogue album's key with destination.album,
            // and the first match wins.
            val album = catalogue.albums.firstOrNull { it.key == destination.album }
            // If no album matches, the album section draws nothing at all.
            if (album != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    PodcastArtwork(album.image, Modifier.size(96.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(text = album.title, style = MaterialTheme.typography.titleLarge)
                        TextButton(onClick = UnifiedLibraryScreenKtExternalSyntheticLambda154(onOpen, destination, album)) {
                            UnifiedLibraryScreenKtExternalSyntheticLambda155(album).invoke(this, currentComposer, 0)
                        }
                        // media.size is passed both as the plural quantity and as the format
                        // argument. A size of 1 picks the singular form and prints 1.
                        Text(text = pluralStringResource(R.plurals.browse_media_count, media.size, media.size), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            }
        }
        // Creator pages, and tag pages without a browse kind, get the mode chips
        if (section == "creator" || section == "tag" && destination.browseKind == null) {
            // The chips get destination and onToggleDescendants, and so they work through the same
            // callback as the descendants chip.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = UnifiedLibraryScreenKtExternalSyntheticLambda156(destination, onToggleDescendants),
            )
        }
    }
}
