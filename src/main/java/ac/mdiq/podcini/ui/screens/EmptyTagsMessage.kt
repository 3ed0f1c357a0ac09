/*
 * Produces lazy item content for an empty tag list, with a fixed no-tags title and a hint chosen
 * by browseKind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

private fun emptyTagsMessage(
    destination: LibraryDestination,
): @Composable LazyItemScope.() -> Unit = {
    val hint = when (destination.browseKind) {
        "music" -> R.string.music_tag_folder_hint
        "podcast" -> R.string.podcast_tag_folder_hint
        else -> R.string.browse_no_tags_hint
    }
    LibraryEmptyMessage(R.string.browse_no_tags, hint)
}
