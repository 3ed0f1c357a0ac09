/*
 * Fills a lazy list for the creators view. The composable passed as onOpen comes first as an
 * unkeyed header item. Then comes one item per creator, keyed by the creator's key and drawn by
 * LibraryCreatorItemContent with the whole list, its index and the play callback. When there are
 * no creators, an empty-state item follows the header instead, so the header is always shown.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import studio.beldavan.podcini.R

private class LibraryCreatorItems(
    private val results: LibraryResults,
    private val onOpen: @Composable () -> Unit,
    private val destination: LibraryDestination,
    private val onPlayEpisode: (Episode) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { onOpen() }

        val creators = results.creators
        // Creator keys must be unique, as Compose requires for lazy-list keys. Note that
        // onPlayEpisode is what reaches the item content under the name onOpen.
        scope.items(
            count = creators.size,
            key = { creators[it].key }
        ) { index ->
            LibraryCreatorItemContent(
                destination = destination,
                creators = creators,
                onOpen = onPlayEpisode,
                index = index
            )
        }
        // This is added after the header, so an empty result still shows the header and then the
        // empty-state message.
        if (creators.isEmpty()) {
            scope.item {
                EmptyState(
                    icon = Icons.Default.Person,
                    title = stringResource(R.string.browse_no_creators),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
