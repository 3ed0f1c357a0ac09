/*
 * Fills a lazy list with a header, then one row per playlist, and adds an empty-state row only
 * when there are no playlists.
 */
package ac.mdiq.podcini.ui.screens

import ac.mdiq.podcini.storage.model.LibraryDestination
import ac.mdiq.podcini.storage.model.LibraryFilter

import androidx.compose.foundation.lazy.LazyListScope

internal class LibraryListContent(
	private val results: LibraryResults,
	private val header: Any?,
	private val filter: LibraryFilter,
	private val onSelect: (Any?) -> Unit,
	private val destination: LibraryDestination,
	private val onEmptyAction: () -> Unit,
) : Function1<LazyListScope, Unit> {
	override fun invoke(scope: LazyListScope) {
		scope.item {
			LibraryListHeader(header)
		}
		val playlists = results.playlists
		val destination = destination
		val playlistKey = LibraryPlaylistKey(0)
		// Each row's key is its PlaylistRow id, from LibraryPlaylistKey with id 0.
		scope.items(playlists.size, key = { playlistKey(playlists[it]) }, contentType = LibraryPlaylistsItemKey(playlists)) {
			LibraryPlaylistsItem(playlists, it)
		}
		// The empty row gets the filter and onEmptyAction, so it can respond to the current
		// filtering.
		if (playlists.isEmpty()) {
			scope.item {
				LibraryEmptyPlaylists(filter, onSelect, destination, onEmptyAction)
			}
		}
	}
}
