/*
 * Builds the contents of a lazy grid for one library view. It always adds a header item first,
 * with a custom span. Next come one item per album when kind is "albums", or one per podcast for
 * any other kind. Each item gets a stable key and content type, so the grid can keep item state
 * when the lists change. When the chosen list is empty, an empty-state item naming the destination
 * closes the grid.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal class LibraryGridContent(
	private val kind: String,
	private val results: LibraryResults,
	private val header: Any?,
	private val onSelect: (Any?) -> Unit,
	private val destination: LibraryDestination,
) : Function1<LazyGridScope, Unit> {
	override fun invoke(scope: LazyGridScope) {
		val podcasts = results.podcasts
		val albums = results.albums
		val onSelect = onSelect
		val destination = destination
		scope.item(span = LibraryHeaderSpan()) { LibraryGridHeader(header) }
		if (kind == "albums") {
			val albumKey = LibraryAlbumKey(0)
			val albumsVal = albums
			val onSelectVal = onSelect
			val destVal = destination
			// Albums are keyed through LibraryAlbumKey with id 0, which returns each album's own
			// key.
			scope.items(
				albums.size,
				key = { albumKey(albumsVal[it]) },
				contentType = LibraryAlbumsItemKey(albums)
			) {
				LibraryAlbumsItem(destVal, albumsVal, onSelectVal, it)
			}
		} else {
			val podcastKey = LibraryPodcastKey()
			val podcastsVal = podcasts
			val onSelectVal = onSelect
			val destVal = destination
			scope.items(
				podcasts.size,
				key = { podcastKey(podcastsVal[it]) },
				contentType = LibraryPodcastsItemKey(podcasts)
			) { LibraryPodcastsItem(destVal, podcastsVal, onSelectVal, it) }
		}
		// The empty item appears after the header, so the header stays visible. For example, kind
		// "albums" with zero albums gives a header and an empty item, while kind "podcasts" with
		// three podcasts gives a header and three items.
		if ((kind == "albums" && albums.isEmpty()) || (kind != "albums" && podcasts.isEmpty())) {
			scope.item(
				span = LibraryEmptyKey(),
			) {
				LibraryEmptyContent(destination)
			}
		}
	}
}
