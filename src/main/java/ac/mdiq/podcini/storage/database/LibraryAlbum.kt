/*
 * Immutable album row: key, title, artist, optional image and member episode ids.
 */
package ac.mdiq.podcini.storage.database

import kotlinx.collections.immutable.PersistentSet

data class LibraryAlbum(val key: String, val title: String, val artist: String,
						val image: String?, val itemIds: PersistentSet<Long>)
