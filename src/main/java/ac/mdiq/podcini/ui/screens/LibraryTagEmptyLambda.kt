/*
 * Composable lazy list item that shows the message for when no tags exist.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

class LibraryTagEmptyLambda(private val destination: LibraryDestination) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The title is always browse_no_tags; the hint depends on destination.browseKind: "music"
        // and "podcast" get their tag-folder hints, and any other value gets the generic hint.
        LibraryEmptyMessage(
            R.string.browse_no_tags,
            when (destination.browseKind) {
                "music" -> R.string.music_tag_folder_hint
                "podcast" -> R.string.podcast_tag_folder_hint
                else -> R.string.browse_no_tags_hint
            },
        )
    }
}
