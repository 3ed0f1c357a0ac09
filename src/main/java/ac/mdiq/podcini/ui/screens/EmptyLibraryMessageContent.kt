/*
 * Draws the wrapped content and, beneath it, an empty-library message when results.media is empty.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.runtime.Composable
import studio.beldavan.podcini.R

internal class EmptyLibraryMessageContent(
        private val content: @Composable () -> Unit,
        private val results: LibraryResults,
        private val destination: LibraryDestination,
        private val tags: List<Tag>,
) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
                // The content is always drawn, and any message is placed after it.
                content()

                if (results.media.isEmpty()) {
                        // For the "tag" section, the message also needs an empty tags list. For
                        // example, no media with three tags shows the content alone.
                        if (destination.section != "tag" || tags.isEmpty()) {
                                LibraryEmptyMessage(
                                        R.string.library_no_items,
                                        if (destination.browsesMusic) R.string.browse_music_empty_hint else R.string.browse_no_matches_hint
                                )
                        }
                }
        }
}
