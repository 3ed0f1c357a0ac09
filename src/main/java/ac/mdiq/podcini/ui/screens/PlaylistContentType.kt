/*
 * Content-type lambda over playlist rows. Each index is read so a bad index still throws, but
 * every row gets the same null type.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class PlaylistContentType(val items: MutableList<PlaylistRow>): Function1<Int, Any?> {
    // All entries share the default (null) content type
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
