/*
 * Dispatches on kind: kind 0 reads target and extra as a destination and its select callback and
 * lays out browse mode chips, while any other kind stores an image URL on an episode.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.Episode
import ac.mdiq.podcini.storage.model.Image
import ac.mdiq.podcini.storage.model.LibraryDestination
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import io.github.zentelin.krdb.MutableRealm

// kind picks which of the merged lambdas runs
class UnifiedLibraryScreenLambda181(
    private val target: Any,
    private val extra: Any,
    private val kind: Byte
) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (kind.toInt()) {
            0 -> {
                val destination = target as LibraryDestination
                @Suppress("UNCHECKED_CAST")
                val onSelect = extra as (LibraryDestination) -> Unit
                val scope = arg as LazyListScope
                // The tag check comes first, so a tag destination that also browses music still
                // gets the playlists set.
                val sections = when {
                    destination.section == "tag" -> listOf("items", "podcasts", "playlists")
                    destination.browsesMusic -> listOf("items", "albums")
                    else -> listOf("items", "podcasts", "albums")
                }
                scope.items(sections) { section ->
                    LibraryBrowseModeChip(destination, section, onSelect)
                }
                Unit
            }
            else -> {
                val episode = target as Episode
                val url = extra as String
                val realm = arg as MutableRealm
                // Reloads the row by id inside this transaction; if no row is found, the callback
                // returns without changes.
                val cur = realm.query(Episode::class, "id == $0", episode.id).first().find() ?: return Unit
                // Only apply to the stored row if it still matches the given episode.
                if (cur.artist == episode.artist
                    && cur.album == episode.album
                    && cur.title == episode.title
                    && cur.fileUrl == episode.fileUrl) {
                    val first = cur.images.firstOrNull()
                    // A music-thumbnail already at index 0 is replaced rather than stacked, so
                    // repeated calls keep only one; any other first image shifts to index 1.
                    if (first?.purpose == "music-thumbnail") cur.images.removeAt(0)
                    cur.images.add(0, Image(url))
                }
                Unit
            }
        }
    }
}
