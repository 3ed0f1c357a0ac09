/*
 * Key lambda for the playlist list, where the supplied key function maps the PlaylistRow at each
 * index to its lazy-list key.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.library.PlaylistRow
import androidx.compose.runtime.Stable

@Suppress("kotlin:S6532", "kotlin:S117", "kotlin:S6526")
@Stable
class PlaylistKey(val key: (PlaylistRow) -> Any, val items: MutableList<PlaylistRow>): Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
