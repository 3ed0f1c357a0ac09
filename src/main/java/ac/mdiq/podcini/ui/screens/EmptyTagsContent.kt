/*
 * Shows the library's no-tags message in a lazy list item and picks the hint from the
 * destination's browse kind.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

class EmptyTagsContent(
    private val destination: LibraryDestination
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LibraryEmptyMessage(R.string.browse_no_tags,
            when (destination.browseKind) {
                "music" -> R.string.music_tag_folder_hint
                "podcast" -> R.string.podcast_tag_folder_hint
                else -> R.string.browse_no_tags_hint
            })
    }
}
